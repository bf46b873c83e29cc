// Stands in for the maker's be.evrorio.core.ui.base.BaseFragment, the root of its fragment bases.
package be.evrorio.core.ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
