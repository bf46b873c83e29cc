// Stands in for the maker's be.evrorio.core.extensions.fragment helpers.
package be.evrorio.core.extensions.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

fun Fragment.hideKeyboard() {
    val token = (activity?.currentFocus ?: view)?.windowToken ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(token, 0)
}

fun Fragment.showSnackBar(message: String, view: View = requireView()) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
