/*
 * Returns the chosen GridMeter to the caller as a RESULT_OK extra under GRID_METER, then finishes;
 * setResult must come before finish to be delivered.
 */
@file:JvmName("IdentifyGridMeterActivityKt")

package com.quarolia.chargersync.ui.main.devicesettings.chargingMode.identifygridmeter

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.quarolia.chargersync.data.entities.GridMeter

fun Activity.finishActivity(
    gridMeter: GridMeter,
) {
    val bundle = bundleOf(IdentifyGridMeterActivity.GRID_METER to gridMeter)
    val intent = Intent().apply { putExtras(bundle) }
    setResult(Activity.RESULT_OK, intent)
    finish()
}
