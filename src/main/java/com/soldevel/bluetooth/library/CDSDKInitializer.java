package com.soldevel.bluetooth.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.soldevel.bluetooth.library.common.Constants;
import com.soldevel.bluetooth.library.utils.MD5Utils;

public class CDSDKInitializer {

	/**
	 * 初始化
	 * @param context
	 * @param debug 是否开启debug模式
	 */
	public static void initialize(Context context,boolean debug) {

		Constants.DEBUG = debug;


		// The context is stored before reading meta-data, so it is set even when that read fails.
		BluetoothContext.set(context);
		readMetaDataFromApplication(context);
	}

	private static void readMetaDataFromApplication(Context context) {
		// Any failure, including an absent meta-data bundle, is logged and not rethrown; fields assigned before
		// the failure keep their new values.
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

			Constants.packageName = context.getPackageName();

			// Stored as digests so parseUUID can compare digest with digest.
			CDBleConfig.service = MD5Utils.encode(info.metaData.getString("service"));
			CDBleConfig.descriptor = MD5Utils.encode(info.metaData.getString("descriptor"));
			CDBleConfig.portService = MD5Utils.encode(info.metaData.getString("portService"));
			CDBleConfig.characteristic = MD5Utils.encode(info.metaData.getString("characteristic"));
		} catch (Exception ex) {
			Log.e("CDSDKInitializer", "Failed to read BLE meta-data from application manifest", ex);
		}
	}
}
