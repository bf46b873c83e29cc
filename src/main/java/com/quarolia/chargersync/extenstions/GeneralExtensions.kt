/*
 * Small Android helpers: a debounced search listener, locale-ordered weekdays, view styling and
 * traversal, LiveData and lifecycle coroutine wrappers, Custom Tab launching and Bluetooth device
 * naming. The functions share no state, and each depends only on its receiver and arguments.
 */
package com.quarolia.chargersync.extenstions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Every focused change cancels the pending job and starts a new one, so queryChange receives only
 * text left unchanged for delayMillis.
 */
fun SearchView.onQueryChangeCR(delayMillis: Long = 1000L, queryChange: (String) -> Unit){
    var job: Job? = null
    var isTyping = false
    setOnQueryTextListener(object :SearchView.OnQueryTextListener{
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {

            // Changes that arrive while the view lacks focus start no job and are never delivered.
            if(hasFocus()){
                if(!isTyping){
                    isTyping = true
                }

                job?.cancel()

                // Uses the view tree's lifecycle scope when one is attached, so a pending call is
                // cancelled with that lifecycle; otherwise it falls back to GlobalScope.
                job = (findViewTreeLifecycleOwner()?.lifecycleScope ?: GlobalScope).launch(Dispatchers.Main) {
                    delay(delayMillis)
                    isTyping = false
                    queryChange(newText)
                }
            }
            return true
        }

    })
}

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val weekFields = WeekFields.of(Locale.getDefault())
    val weekDay = weekFields.firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    if (weekDay != DayOfWeek.MONDAY) {
        // Example: with Sunday first (ordinal 6), rhs is [SUNDAY] and lhs is MONDAY..SATURDAY,
        // giving SUNDAY..SATURDAY.
        val rhs = daysOfWeek.sliceArray(weekDay.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until weekDay.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

fun TextView.showStrikeThrough(show:Boolean){
    // Only the strike-through bit changes; all other paint flags are kept.
    paintFlags = if(show){
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else{
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Visits descendants depth-first, each child before its own children; the receiver itself is never
 * passed to function.
 */
fun ViewGroup.deepForEach(function: (View) -> Unit) {
    var index = 0
    var view: View
    // childCount is read once, so function must not add or remove children of this group while the
    // loop runs.
    val count = childCount
    while (count > index) {
        view = getChildAt(index)
        function(view)
        if (view is ViewGroup) view.deepForEach(function)
        index++
    }
}

fun Long.asDateTime(): DateTime {
    return DateTime(this)
}

fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> {
    // The source is observed only while the result has active observers.
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        result.value = it
    }
    // MediatorLiveData is a MutableLiveData. A value set on the result is replaced by the next
    // value from the source.
    return result
}

/**
 * block runs only for 0 and receives 0; null returns 0 without calling block, and 5 returns 5.
 */
inline fun Int?.ifZero(block: (Int?) -> Int): Int {
    return if(this == 0){
        block(this)
    } else{
        this ?: 0
    }
}

/**
 * The colour arguments are colour resource ids resolved against context, and sharing is turned
 * off.
 */
private fun startWeb(context: Context, url: String, toolbarColor: Int = android.R.color.black, navigationBarColor: Int = toolbarColor){
    val intent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setNavigationBarDividerColor(ContextCompat.getColor(context, navigationBarColor))
                .setNavigationBarColor(ContextCompat.getColor(context, navigationBarColor))
                .setToolbarColor(ContextCompat.getColor(context, toolbarColor)).build()
        ).setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .build()
    val uri =  Uri.parse(if (url.startsWith("http")) url else "http://$url")
    intent.launchUrl(context, uri)
}

fun Activity.startWeb(url: String, toolbarColor: Int = android.R.color.black, navigationBarColor: Int = toolbarColor) = startWeb(this, url, toolbarColor, navigationBarColor)

//Create extension for launching the current coroutine lifecycle scope with current repeatOnLifecycle() methode. BUT make the state variable optional.

inline fun LifecycleOwner.launchWithRepeatOnLifeCycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline block: suspend () -> Unit
) {
    // block restarts each time the lifecycle reaches state and is cancelled when it drops below
    // it; with the default CREATED it runs until the owner is destroyed.
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            block()
        }
    }
}

@SuppressLint("MissingPermission")
fun BluetoothDevice.getSafeName(context: Context): String{
    // Because && binds tighter than ||, this returns an empty string when BLUETOOTH_CONNECT is not
    // granted on Android 12 and later, or whenever the name is null.
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context.applicationContext,
            Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || this.name == null){
        ""
    } else{
        this.name
    }
}
