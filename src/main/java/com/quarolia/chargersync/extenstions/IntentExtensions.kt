/*
 * Activity and Fragment extensions that hand work to other apps through implicit intents: calendar
 * entries, map navigation and search, file and web viewing, mail and text sharing. Most functions
 * build one Intent from their arguments and start it. Some first check resolveActivity against the
 * package manager and then either do nothing or call a supplied callback when no app can handle
 * the intent. Functions taking a nullable value do nothing on null. The map functions pin the
 * intent to one maps package, so other map apps are never offered.
 */
package com.quarolia.chargersync.extenstions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.webkit.MimeTypeMap
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quarolia.chargersync.R

/**
 * With a null item nothing happens; otherwise the calendar's insert screen opens prefilled with
 * the item's times, texts, location and all-day setting.
 */
internal fun Activity.addToCalendar(calendarItem: ICalendarItem?) {
    calendarItem?.let {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.beginTime)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.endTime)
            putExtra(CalendarContract.Events.TITLE, it.itemTitle)
            putExtra(CalendarContract.Events.DESCRIPTION, it.itemDescription)
            putExtra(CalendarContract.Events.EVENT_LOCATION, it.eventLocation)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, it.allDay)
        }
        // There is no resolveActivity check here, so on a device without a calendar app
        // startActivity throws ActivityNotFoundException to the caller.
        this.startActivity(intent)
    }
}

internal fun Activity.startGoogleMaps(
    latitude: Double? = null,
    longitude: Double? = null,
    queryIfNoCoordinates: String = ""
) {
    // Coordinates are used only when both are non-null; otherwise the query text is URI-encoded
    // and used instead. For example, latitude 52.1 with longitude 4.3 gives q=52.1,4.3, while
    // latitude alone falls back to the query.
    val destString = if (longitude != null && latitude != null) {
        "$latitude,$longitude"
    } else {
        Uri.encode(queryIfNoCoordinates)
    }

    val uri = Uri.parse("google.navigation:q=$destString")
    Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }.also {
        // When no app in the maps package resolves the URI, the call silently does nothing.
        if (it.resolveActivity(packageManager) != null) {
            startActivity(it)
        }
    }
}

internal fun Activity.startGoogleMaps(address: IMapsAddress) {

   // The address string is parsed as a complete URI, with no navigation prefix added. Without
   // coordinates the street, house number, postal code and city are the destination.
   val uri = Uri.parse(address.getLocationString("${address.street} ${address.houseNumber}, ${address.postalCode} ${address.city}"))
   Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }.also {
        if (it.resolveActivity(packageManager) != null) {
            startActivity(it)
        }
    }
}

/**
 * locationString goes into the URI as given, without Uri.encode, so any encoding is left to the
 * caller.
 */
internal fun Activity.startGoogleMaps(locationString: String) {
    val uri = Uri.parse("google.navigation:q=$locationString")
    Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }.also {
        if (it.resolveActivity(packageManager) != null) {
            startActivity(it)
        }
    }
}

internal fun Activity.openAddressInGoogleMaps(addressString: String, onErrorNoGoogleApp: () -> Unit) {
    // geo:0,0 with a q parameter makes the map app search for the encoded address instead of
    // plotting the zero coordinates; onErrorNoGoogleApp runs when nothing in the maps package
    // resolves.
    val uri = Uri.parse("geo:0,0?q=${Uri.encode(addressString)}")
    Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }.also {
        if (it.resolveActivity(packageManager) != null) {
            startActivity(it)
        } else onErrorNoGoogleApp.invoke()
    }
}

/**
 * The MIME type is guessed from the URL's extension. A known type other than text/plain opens the
 * URL directly with that type. Plain text, an unknown extension or any exception sends the whole
 * encoded URL to the online viewer. For example, report.pdf maps to application/pdf and opens
 * locally, while notes.txt goes to the viewer.
 */
fun Activity.openFileFromUrl(url: String?) {
    url?.let {
        try {
            val extension = MimeTypeMap.getFileExtensionFromUrl(it)
            val mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)
            if (mime != "text/plain" && mime != null) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(Uri.parse(it), mime)
                        flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://docs.google.com/viewer?url=${Uri.encode(it)}")
                    )
                )
            }
        } catch (e: Exception) {
            // Fall back to the online document viewer
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.google.com/viewer?url=${Uri.encode(it)}")
                )
            )
        }
    }
}

/**
 * A null receipt does nothing. A bare mailto: URI limits SENDTO to mail apps, and the address is
 * passed in EXTRA_EMAIL as a one-element array because that extra takes a String array.
 */
internal fun Activity.sendMail(receipt: String?, subject: String? = null) {
    receipt?.let {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        startActivity(Intent.createChooser(intent, null))
    }
}

internal fun Activity.startWeb(url: String?) {
    url?.let {
        CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.white))
            .build()
            .apply {
                launchUrl(this@startWeb, Uri.parse(if (it.startsWith("http")) it else "http://$it"))
            }
    }
}

/**
 * Unlike startWeb, the URL is parsed as given with no scheme added, and doOnNoActivity runs when
 * nothing can view it; by default it does nothing.
 */
internal fun Activity.openWebPage(url: String?, doOnNoActivity: () -> Unit = {}) {
    url?.let {
        val uri = Uri.parse(it)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            doOnNoActivity()
        }
    }
}

/**
 * Shares the URL as plain text through a chooser started from the fragment, so the fragment must
 * be attached to a host.
 */
internal fun Fragment.shareUrl(url: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }.also {
        startActivity(Intent.createChooser(it, null))
    }
}
