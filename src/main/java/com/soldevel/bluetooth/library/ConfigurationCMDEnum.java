/*
 * Enumerates eleven configuration commands. Each pairs a code equal to the same-named CMD constant
 * with a short label.
 */
package com.soldevel.bluetooth.library;

/**
 * 配置命令
 */
public enum ConfigurationCMDEnum {

	/**
	 * 充电桩基础信息配置
	 */
	CHARGE_POINT_BASIC_INFORMATION(193, "充电桩基础信息配置"),
	/**
	 * 充电桩使用配置
	 */
	CHARGE_POINT_EMPLOY_INFORMATION(194, "充电桩使用配置"),
	/**
	 * 电网层配置
	 */
	POWER_NETWORK_LAYER_CONFIGURATION(195, "电网层配置"),
	/**
	 * 电气保护配置
	 */
	ELECTRICAL_PROTECTION_SETTINGS(196, "电气保护配置"),
	/**
	 * 网络接口配置
	 */
	SOCKET_CONFIGURATION(197, "网络接口配置"),
	/**
	 * LAN配置
	 */
	NETWORK_OF_LAN_CONFIGURATION(198, "LAN配置"),
	/**
	 * WIFI配置
	 */
	NETWORK_OF_WIFI_CONFIGURATION(199, "WIFI配置"),
	/**
	 * BLE配置
	 */
	BLUETOOTH_DEVICE_INFORMATION(200, "BLE配置"),
	/**
	 * NFC配置
	 */
	NFC_DEVICE_SETTINGS(201, "NFC配置"),
	/**
	 * GSM配置
	 */
	GSM_CONFIGURATION(207, "GSM配置"),
	/**
	 * 电网类型，0:单相，1：三项
	 */
	GRID_NETWORK_CONFIGURATION(191, "NET TYPE配置"),
	/**
	 * The lone semicolon ends the constant list so that the fields and constructor can follow.
	 */
	;

	/**
	 * Both fields are package-private and set only by the constructor. The label is free text and
	 * can differ from the doc comment, as with GRID_NETWORK_CONFIGURATION.
	 */
	int cmd;
	String cmdDesc;

	ConfigurationCMDEnum(int cmd, String cmdDesc) {
		this.cmd = cmd;
		this.cmdDesc = cmdDesc;
	}
}
