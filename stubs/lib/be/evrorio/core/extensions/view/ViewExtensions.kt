// Stands in for the maker's be.evrorio.core.extensions.view helpers.
package be.evrorio.core.extensions.view

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

fun RecyclerView.addDivider(@DrawableRes drawableRes: Int, orientation: Int) {
    val divider = DividerItemDecoration(context, orientation)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>?) {
    layoutManager = LinearLayoutManager(context)
    if (adapter != null) this.adapter = adapter
}

/** null clears the error and its space. */
fun TextInputLayout.setErrorLayout(error: String?) {
    this.error = error
    isErrorEnabled = error != null
}
