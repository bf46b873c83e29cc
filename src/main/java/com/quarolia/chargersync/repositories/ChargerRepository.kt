/*
 * Keeps the local charger table in step with the remote device service: every remote call goes
 * through doCall from BaseRepository, and the chargers it returns are written through chargerDao
 * so that LiveData observers see them. The isLastConnected flag is the only local state these
 * methods guard. When the server returns chargers, the flag is copied from the stored rows onto
 * the new objects, or moved by updateConnectedCharger. addCharger inserts the new charger, stores
 * its encrypted cipher through HawkManager, and then makes it the connected charger.
 */
package com.quarolia.chargersync.repositories

import androidx.lifecycle.LiveData
import be.evrorio.networking.base.BaseRepository
import com.quarolia.chargersync.data.dao.ChargerDao
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.LocalSession
import com.quarolia.chargersync.data.entities.NoticeResponse
import com.quarolia.chargersync.hawkManager.HawkManager
import com.quarolia.chargersync.managers.SecureManager
import com.quarolia.chargersync.networking.ProtectedRestclient
import com.quarolia.chargersync.networking.requests.ConnectRequest
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.networking.requests.UploadDeviceSessions
import com.quarolia.chargersync.networking.responses.CipherResponse
import com.quarolia.chargersync.ui.App

object ChargerRepository: BaseRepository {
    /**
     * This is read when the object is first accessed, so App.database must be usable before any
     * member of this repository is touched.
     */
    val chargerDao: ChargerDao = App.database.chargerDao();

    fun findLastConnectedDevice() : LiveData<Charger> {
        return chargerDao.findLastConnectedDevice()
    }

    suspend fun getChargers() {
        val devices = doCall(ProtectedRestclient.getService.getDevices())
        // An empty remote list wipes every stored charger, including the last-connected one.
        if (devices.isEmpty()) {
            chargerDao.deleteAllFromTable()
            return
        }
        // Carry the last-connected flag over to the freshly fetched list
        val oldDevices = chargerDao.findAllEntities()
        val oldId = oldDevices?.firstOrNull { it.isLastConnected }
        // The match is by id: if stored charger 7 was flagged and the fetched list still contains
        // id 7, that fetched object is flagged; if id 7 is gone, no fetched charger is flagged.
        val newDevice = devices.firstOrNull { oldId != null && it.id == oldId.id }
        newDevice?.let {
            it.isLastConnected = true
        }
        chargerDao.insertManyDeleteOthers(devices)
    }

    /**
     * With null, the fetched charger keeps whatever isLastConnected it was built with; true or
     * false overrides it through a copy before insert.
     */
    suspend fun getCharger(id: Int, wasLastConnectedCharger: Boolean? = null){
        var charger = doCall(ProtectedRestclient.getService.getDevice(id))
        wasLastConnectedCharger?.let {
            charger = charger.copy(isLastConnected = it)
        }

        chargerDao.insert(charger)
    }

    suspend fun updateCharger(id: Int, request: UpdateChargerRequest) : Charger {
        doCall(ProtectedRestclient.getService.updateDevice(id, request))
        // The update response is discarded and the charger is fetched again; the flag is then
        // re-applied, because the fetched object does not carry the local flag.
        val charger = doCall(ProtectedRestclient.getService.getDevice(id))
        val oldDevices = chargerDao.findAllEntities()
        val connectedDevice = oldDevices?.firstOrNull { it.isLastConnected }
        connectedDevice?.let {
            if (charger.id == it.id) {
                charger.isLastConnected = true
            }
        }
        chargerDao.insert(charger)

        return charger;
    }

    /**
     * Moves the flag: the previously connected row is cleared and the given charger is set in a
     * single DAO call; with no previous row the charger is simply inserted.
     */
    suspend fun updateConnectedCharger(charger: Charger){
        val connectedCharger = chargerDao.findLastConnectedDeviceAsync()
        charger.isLastConnected = true
        connectedCharger?.let {
            it.isLastConnected = false
            chargerDao.updateLastConnectedDevice(it, charger)
            return
        } ?: run {
            chargerDao.insert(charger)
        }
    }

    suspend fun deleteCharger(charger: Charger) {
        doCall(ProtectedRestclient.getService.deleteDevice(charger.id))
        chargerDao.deleteCharger(charger)
    }

    suspend fun addCharger(deviceNumber: String, pinCode: String) : Charger {
        val device = doCall(ProtectedRestclient.getService.addDevice(deviceNumber, pinCode))
        chargerDao.insert(device)

        // The cipher is encrypted with the current user id and stored under the device id; a
        // charger without a cipher skips this step.
        device.cipher?.let {
            val secureKey = SecureManager.encryptCipher(
                HawkManager.getCurrentUserId(),
                it.secretKey,
                it.info
            )
            HawkManager.updateSecureCiphers(secureKey, device.id)
        }

        updateConnectedCharger(device)
        return device
    }

    suspend fun isDeviceBound(deviceNumber: String){
        // The response is discarded, so callers only learn whether doCall completed.
        doCall(ProtectedRestclient.getService.getDeviceBoundStatus(deviceNumber))
    }

    suspend fun resetPinCode(id: Int, pinCode: String){
        val device = doCall(ProtectedRestclient.getService.resetPinCode(id, pinCode))
        chargerDao.update(device)
    }

    suspend fun uploadSessions(id: Int, sessions: List<LocalSession>){
        doCall(ProtectedRestclient.getService.uploadChargeSessions(id, UploadDeviceSessions(sessions)))
    }

    suspend fun getCipherForChargerId(id: Int): CipherResponse{
        return doCall(ProtectedRestclient.getService.getCipherForCharger(id))
    }

    suspend fun uploadConnectResult(connectRequest: ConnectRequest) {
        doCall(ProtectedRestclient.getService.uploadConnectResult(connectRequest))
    }

    suspend fun fetchNotice(type: String, deviceNumber: String): NoticeResponse{
        // The service takes deviceNumber before type, the reverse of this method's parameter
        // order.
        return doCall(ProtectedRestclient.getService.fetchNotice(deviceNumber, type))
    }
}
