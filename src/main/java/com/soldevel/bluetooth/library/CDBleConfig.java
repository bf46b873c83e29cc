/*
 * Keeps the BLE identifiers read at setup as MD5 digests and, through parseUUID, fills the UUID
 * fields from a discovered GATT profile. Each service and characteristic UUID is cut to four hex
 * digits of its high bits, hashed and compared with the stored digests. A later match overwrites
 * an earlier one.
 */
package com.soldevel.bluetooth.library;

import com.soldevel.bluetooth.library.model.BleGattCharacter;
import com.soldevel.bluetooth.library.model.BleGattProfile;
import com.soldevel.bluetooth.library.model.BleGattService;
import com.soldevel.bluetooth.library.utils.MD5Utils;

import java.util.List;
import java.util.UUID;

/**
 * Ble 配置
 */
class CDBleConfig {


	public static String service = "";
	public static String portService = "";
	public static String descriptor = "";
	public static String characteristic = "";

	public static UUID serviceUUID;
	public static UUID portServiceUUID;
	public static UUID descriptorUUID;
	public static UUID characteristicUUID;


	public static void parseUUID(BleGattProfile profile) {
		List<BleGattService> services = profile.getServices();
		if (services == null) {
			return;
		}
		for (BleGattService bleGattService : services) {
			// toHexString drops leading zeros, so these are the first four non-zero-led digits. A
			// high half below 0x1000 gives fewer than four characters, and substring then throws.
			String s = Long.toHexString(bleGattService.getUUID().getMostSignificantBits()).substring(0, 4);

			// 配置中的值是 MD5 摘要，需对 UUID 前缀做同样处理后再比较
			boolean isOgfService = service.equals(MD5Utils.encode(s));
			if (!isOgfService) {
				continue;
			}
			serviceUUID = bleGattService.getUUID();

			List<BleGattCharacter> characters = bleGattService.getCharacters();
			if (characters == null) {
				continue;
			}

			for (BleGattCharacter c : characters) {
				String s2 = Long.toHexString(c.getUuid().getMostSignificantBits()).substring(0, 4);
				if (descriptor.equals(MD5Utils.encode(s2))) {
					descriptorUUID = c.getUuid();
				} else if (characteristic.equals(MD5Utils.encode(s2))) {
					characteristicUUID = c.getUuid();
				}
			}
		}
	}
}
