/*
 * Pairs a session item id with its previous and next paging keys, each nullable.
 */
package com.quarolia.chargersync.data.entities

import be.evrorio.paging.base.BaseRemoteKeys

data class SessionRemoteKeys(
    override val itemId: String,
    override val prevKey: Int?,
    override val nextKey: Int?,
): BaseRemoteKeys()
