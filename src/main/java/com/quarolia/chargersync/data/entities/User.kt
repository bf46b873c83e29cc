/*
 * Holds one user record that implements BaseEntity; only id is required, and every other field is
 * nullable and defaults to null.
 */
package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity

data class User(
    override var id: Int,
    var authen: String? = null,
    var name: String? = null,
    var face: String? = null,
    var accept: Int? = null,
    var timeZone: Int? = null,
    var forbidStatus: Int? = null,
    var createdAt: String? = null,
    var currency: Currency? = null,
    var sessionId: String? = null
) : BaseEntity {
}
