/*
 * Downloads the currency list from the protected service into the local database. getCurrencyById
 * reads only that local table, so it depends on getCurrencies having stored data first.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository
import com.quarolia.chargersync.data.dao.CurrencyDao
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

object CurrencyRepository : BaseRepository {
    val currencyDao: CurrencyDao = App.database.currencyDao()

    suspend fun getCurrencies() {
        // Inserting runs only after doCall has returned the fetched list.
        currencyDao.insertAll(
            doCall(
                ProtectedRestclient.getService.getCurrencies()
            )
        )
    }

    fun getCurrencyById(currencyType: Int) = currencyDao.findByCurrencyType(currencyType)
}
