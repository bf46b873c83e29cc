/*
 * Builds the navigation action from this screen to country selection, carrying chargerId.
 */
package com.quarolia.chargersync.ui.addcharger.changename

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarolia.chargersync.R

class ChangeNameFragmentDirections private
	constructor() {
	private data class ActionChangeNameFragmentToSelectCountryFragment(
		val chargerId: Int
	) : NavDirections {
		override val actionId: Int =
				R.id.action_changeNameFragment_to_selectCountryFragment

		/**
		 * A new Bundle is built on each access, using the same "chargerId" key that the argument
		 * readers expect.
		 */
		override val arguments: Bundle get() {
			val result = Bundle()
			result.putInt("chargerId", this.chargerId)
			return result
		}
	}

	companion object {
		fun actionChangeNameFragmentToSelectCountryFragment(chargerId: Int): NavDirections =
				ActionChangeNameFragmentToSelectCountryFragment(chargerId)
	}
}
