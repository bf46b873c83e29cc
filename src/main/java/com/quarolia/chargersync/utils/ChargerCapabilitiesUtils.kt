package com.quarolia.chargersync.utils

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.enums.ConnectionType
import com.quarolia.chargersync.featureFlags.FeatureFlag
import com.quarolia.chargersync.managers.AbbBluetoothClient
import com.quarolia.chargersync.repositories.FirmwareRepository

/**
 * Small object with helpers to know supported functionalities on a charger.
 */
object ChargerCapabilitiesUtils {

  private const val RFID = "RFID"
  private const val WIFI = "WIFI"
  private const val MOBILE = "4G"
  private const val ETHERNET = "LAN"

  /**
   * 1.6.0 is the version where load balance was introduced.
   */
  const val V160 = "1.6.0"

  /**
   * 1.6.8 is the version where force remove cable operation was introduced.
   */
  private const val V168 = "1.6.8"

  const val V180 = "1.8.0"

  /**
   * 1.8.2 is the version where force lock cable operation was introduced.
   */
  const val V182 = "1.8.2"

  /**
   * Password length will vary depending on firmware version.
   * @param charger AC charger
   */
  fun getValidPasswordLength(charger: Charger?): Int {
    val firmwareVersion = charger?.softVersion ?: ""
    return when {
      (charger != null && charger.isFxDevice) -> 63
      // Below 1.6.0 gives 31. From 1.6.0 up to but not including 1.6.8 gives 32. 1.6.8 or later,
      // or an FX device, gives 63.
      compareVersions(firmwareVersion, V160) -> if (!compareVersions(firmwareVersion, V168)) 32 else 63
      else -> 31
    }
  }

  /**
   * Load balance is supported on FX devices and on firmware 1.6.0+.
   * @param charger AC charger
   */
  fun isLoadBalanceSupported(charger: Charger?): Boolean {
    val firmwareVersion = charger?.softVersion ?: ""
    return when {
      (charger != null && charger.isFxDevice || compareVersions(firmwareVersion, V160)) -> true
      else -> false
    }
  }

  /**
   * 1.6.8 adds support for remote cable removal.
   * They should also only be available when connectors are sockets.
   * @param charger AC charger
   */
  fun isForceCableRemovingSupported(charger: Charger?): Boolean {
    // A null charger or outlet fails the socket test first, which smart-casts charger to non-null
    // for the rest.
    return charger?.outlet?.contains("socket") == true && (charger.isFxDevice || compareVersions(charger.softVersion, V168))
  }

  fun isForceCableLockSupported(charger: Charger?): Boolean {
    return FeatureFlag.ForceLock.isAvailable() && charger?.outlet?.contains("socket") == true && (charger.isFxDevice || compareVersions(charger.softVersion, V182))
  }

  /**
   * Connection types listed in the charger's net modules.
   */
  fun getSupportedConnectionTypes(charger: Charger?): List<ConnectionType> {
    val connectionTypes = mutableListOf<ConnectionType>()
    // These are substring matches, so one netModule string can yield several types.
    if (charger?.netModule?.contains(WIFI) == true) {
      connectionTypes.add(ConnectionType.WIFI)
    }
    if (charger?.netModule?.contains(MOBILE) == true) {
      connectionTypes.add(ConnectionType.MOBILE)
    }
    if (charger?.netModule?.contains(ETHERNET) == true) {
      connectionTypes.add(ConnectionType.ETHERNET)
    }
    return connectionTypes
  }

  fun isSolarSupported(charger: Charger?): Boolean {
    val firmwareVersion = charger?.softVersion ?: ""
    return when {
      (FeatureFlag.Solar.isAvailable() && (charger == null || !charger.isFxDevice) && compareVersions(firmwareVersion, V182)) -> true
      else -> false
    }
  }

  private fun String.stripV(): String {
    return if (startsWith("v", ignoreCase = true)) drop(1) else this
  }

  /**
   * Returns true when firmware is at least the minimum. A leading "v" is ignored, missing parts
   * count as 0 ("1.6" equals "1.6.0"), and a blank string is treated as "0". Parts compare
   * numerically, so "v1.8.10" passes "1.8.2". A non-numeric part throws NumberFormatException.
   */
  fun compareVersions(firmwareVersion: String, minimumFeatureVersion: String): Boolean {
    val a = firmwareVersion.stripV().ifBlank { "0" }.split(".")
    val b = minimumFeatureVersion.stripV().ifBlank { "0" }.split(".")
    for (i in 0 until maxOf(a.size, b.size)) {
      val numA = a.getOrElse(i) { "0" }.toInt()
      val numB = b.getOrElse(i) { "0" }.toInt()
      if (numA < numB) return false
      if (numA > numB) return true
    }

    return true
  }

  suspend fun getFirmwareInfo(
    deviceSerialNumber: Int,
    onNewSecureFirmware: (Boolean) -> Unit,
    onSafetyFirmware: (Boolean) -> Unit,
    onSolarFWReady: (Boolean) -> Unit = {},
    onNoInternet: () -> Unit = {}
  ) {
    // refresh the rules; a failed request is reported, then the stored rules are used
    kotlin.runCatching {
      FirmwareRepository.getUpgradeAndDowngradeRules(deviceSerialNumber)
    }.onFailure { onNoInternet() }

    // The lookup reads the stored rules, so a failed refresh falls back to what was saved earlier.
    val upgradeInfo = FirmwareRepository.downgradeUpgradeRuleDao.findUpgradeByDeviceIdAsync(deviceSerialNumber)
    // With no package info, none of the callbacks is invoked.
    if (upgradeInfo?.packageInfo == null) return

    val requiresBleEncryption = upgradeInfo.packageInfo.isBleEncryptionPack
    val isSafetyFirmware = upgradeInfo.packageInfo.doFirmwareNotice
    // Solar is ready if the offered upgrade is exactly 1.8.2, or the connected charger already
    // runs 1.8.2 or later.
    val isSolarUpgradeReady = (upgradeInfo.version == ChargerCapabilitiesUtils.V182) || compareVersions(
      AbbBluetoothClient.getInstance().firmwareVersion,
      ChargerCapabilitiesUtils.V182
    )

    onNewSecureFirmware(requiresBleEncryption)
    onSafetyFirmware(isSafetyFirmware)
    onSolarFWReady(isSolarUpgradeReady)
  }
}
