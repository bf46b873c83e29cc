/*
 * Wraps one nullable DowngradeUpgradeRule, so a missing rule can be represented.
 */
package com.quarolia.chargersync.data.entities

data class RuleResponse(
    val rule: DowngradeUpgradeRule?
)
