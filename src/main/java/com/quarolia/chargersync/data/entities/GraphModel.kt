/*
 * Pairs a text label with a float value for one graph point.
 */
package com.quarolia.chargersync.data.entities

data class GraphModel(
    val name: String,
    val value: Float
)
