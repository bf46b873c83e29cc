/*
 * Empty view model for the feature flag dialog that inherits BaseViewModel's behaviour.
 */
package com.quarolia.chargersync.featureFlags.ui

import be.evrorio.core.ui.base.BaseViewModel

class FeatureFlagsViewModel: BaseViewModel()
