/*
 * Fetches a charger's upgrade and downgrade rules from the protected API and saves them through
 * the rule DAO. The Int overload looks the charger up locally and does nothing if it is missing.
 * Each returned rule gets a random id, the charger's id and an update flag, which is true for
 * upgrade and false for downgrade.
 */
package com.quarolia.chargersync.repositories

import be.evrorio.networking.base.BaseRepository

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.DowngradeUpgradeRule
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.ui.App

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FirmwareRepository : BaseRepository {
    val chargerDao = App.database.chargerDao()
    val downgradeUpgradeRuleDao = App.database.downgradeUpgradeRuleDao()

    suspend fun getUpgradeAndDowngradeRules(chargerId: Int) {
        chargerDao.findChargerByIdAsync(chargerId)?.let {
            getUpgradeAndDowngradeRules(it)
        }
    }

    suspend fun getUpgradeAndDowngradeRules(device: Charger, newVersion: String? = null) {
        val list = ArrayList<DowngradeUpgradeRule>()
        // The upgrade query uses newVersion when it is given and otherwise the charger's current
        // software version, while the downgrade query below always uses the current version.
        doCall(
            ProtectedRestclient
                .getService
                .getUpgradeRules(
                    newVersion ?: device.softVersion,
                    device.deviceNumber,
                    device.hardwareVersion
                )
        )
            .rule
            ?.let {
                it.id = Random().nextInt()
                it.deviceId = device.id
                it.ruleIsForUpdate = true
                list.add(it)
            }

        doCall(
            ProtectedRestclient
                .getService
                .getDowngradeRules(
                    device.softVersion,
                    device.deviceNumber,
                    device.hardwareVersion
                )
        )
            .rule
            ?.let {
                it.id = Random().nextInt()
                it.deviceId = device.id
                it.ruleIsForUpdate = false
                list.add(it)
            }

        // The list holds at most two rules and is empty when neither response carries one; it is
        // written on the IO dispatcher.
        withContext(Dispatchers.IO) {
            downgradeUpgradeRuleDao.insertManyDeleteOthers(list.toList())
        }
    }
}
