/*
 * Checks that feature flags turn on from the app version alone. Each test swaps
 * FeatureFlagManager's global version provider for one with a fixed version and reads each flag's
 * isAvailable. The @After method puts the config-backed provider back, so no other test sees the
 * fixed version.
 */
package com.quarolia.chargersync.featureFlags

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagTest {

    /**
     * Sets the app and QA versions to the same parsed value; the !! fails the test at once if the
     * string does not parse.
     */
    private fun appVersion(version: String) {
        FeatureFlagManager.versionProvider = object : FeatureFlagVersionProvider {
            override val appVersion = Version.parse(version)!!
            override val qaVersion = appVersion
        }
    }

    @After
    fun restore() {
        FeatureFlagManager.versionProvider = ConfigFeatureFlagVersionProvider()
    }

    @Test
    fun theAppVersionDecidesWhichFlagsAreOn() {
        assertEquals(listOf(FeatureFlag.InAppReview, FeatureFlag.Solar), FeatureFlag.values().filter { it.isAvailable })
        appVersion("2.1.0")
        assertTrue("the minimum version is inclusive", FeatureFlag.Solar.isAvailable)
        appVersion("2.0.10-rc.1")
        assertFalse(FeatureFlag.Solar.isAvailable)
        assertTrue(FeatureFlag.InAppReview.isAvailable)
    }

    @Test
    fun aToggleIsIgnoredInProduction() {
        FeatureFlag.ForceLock.isAvailable = true
        FeatureFlag.Solar.isAvailable = false
        assertFalse(FeatureFlag.ForceLock.isAvailable)
        assertTrue(FeatureFlag.Solar.isAvailable)
    }
}
