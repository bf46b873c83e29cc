/*
 * Turns accelerometer readings into shake callbacks for one listener at a time. registerListener
 * stores the listener and subscribes to the default accelerometer at normal rate. Each reading's
 * vector length minus standard gravity is compared with a threshold, and readings within 500 ms of
 * the last reported shake are ignored. unregisterListener stops sensor delivery and drops the
 * listener.
 */
package com.quarolia.chargersync.featureFlags

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 *  Detects shake events using the device's accelerometer.
 */
class ShakeDetector(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var listener: OnShakeListener? = null
    private var lastShakeTime: Long = 0

    fun registerListener(listener: OnShakeListener) {
        this.listener = listener
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterListener() {
        sensorManager.unregisterListener(this)
        listener = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type != Sensor.TYPE_ACCELEROMETER) return

        val currentTime = System.currentTimeMillis()
        // This gap keeps a single shaking gesture from firing repeatedly; lastShakeTime starts at
        // 0, so the first reading always passes.
        if ((currentTime - lastShakeTime) <= SHAKE_TIMEOUT) return

        // Subtracting gravity makes a device at rest read near 0. For example, components 30, 30
        // and 20 give a length of about 46.9, which minus 9.81 is about 37.1 and stays below the
        // threshold of 40.
        val acceleration = sqrt((
                event.values[0] *
                        event.values[0] +
                        event.values[1] *
                        event.values[1] +
                        event.values[2] *
                        event.values[2]
                ).toDouble()
        ).toFloat() - SensorManager.GRAVITY_EARTH

        if (acceleration > SHAKE_THRESHOLD) {
            lastShakeTime = currentTime
            listener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    companion object {
        private const val SHAKE_THRESHOLD = 40
        private const val SHAKE_TIMEOUT = 500
    }
}
