package com.soldevel.bluetooth.library.common;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * SDK-wide settings and the state of the current connection.
 */
public final class Constants {
    public static boolean DEBUG = false;
    public static String sdkVersionName = "";
    public static String packageName = "";

    /** 0 = none, 1051 device not found, 1052 GATT connect, 1053 service/notify characteristic, 1054 MTU, 1055 notify, 1056 identity auth. */
    public static int connectFailedReason = 0;

    public static boolean isDetectingConnectivityHealth = false;
    public static int connectivityHealthCmd = 211;

    /** Frames received from the charger (hex decoded), for response tracking. */
    public static final Queue<byte[]> writeResultQueue = new ConcurrentLinkedQueue<>();
    public static final Queue<byte[]> connectivityHealthQueue = new ConcurrentLinkedQueue<>();

    /** ATT MTU of the current link; 23 until a larger one is negotiated. */
    public static int gattCurrentMtuSize = 23;

    public static String currentManufacturer = "";
    public static String communicationVersion = "";

    public static int firmwareUpgradeLastLimit = 0;
    public static int firmwareUpgradeLastOffset = 0;

    private Constants() {
    }
}
