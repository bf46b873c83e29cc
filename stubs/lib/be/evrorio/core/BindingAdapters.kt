// Stands in for the maker's be.evrorio.core binding adapters (BindingAdaptersKt), which the generated bindings call.
package be.evrorio.core

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("enabledIf")
fun enabledIf(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/** 0 (a null bound value) clears the text. */
@BindingAdapter("htmlText")
fun setHtmlText(view: TextView, resId: Int) {
    view.text = if (resId == 0) null
    else HtmlCompat.fromHtml(view.context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
