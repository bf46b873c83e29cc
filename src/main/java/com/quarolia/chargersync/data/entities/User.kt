package com.quarolia.chargersync.data.entities

import be.evrorio.room.BaseEntity

data class User(
    private var id: Int,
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
    /**
     * Overrides BaseEntity's nullable getter, though id here is a non-null Int and never null.
     */
    override fun getId(): Int? {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }
}
