/*
 * Extracts a Wi-Fi SSID and password from a reply whose decoded bytes frame them with markers:
 * 0x02 before the SSID, 0x0A between the SSID and the password, and 0x03 after the password. One
 * pass over the buffer records where the markers are, and a second step copies the bytes between
 * them. Both fields stay null unless all three markers are found.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class QueryWifiInfoResponse extends CDBleResponse {
    private String ssid;
    private String password;

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void process(String valueStr) {
        if (valueStr.length() < 2) {
            return;
        }

        byte[] bytes = ByteUtils.stringToBytes(valueStr);
        if (bytes == null) {
            return;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);

        // Fewer than three bytes cannot contain all three markers.
        if (byteBuffer.capacity() < 3) {
            return;
        }

        // Each index stays -1 until its marker is seen.
        int startIndexSsid = -1;
        int endIndexSsid = -1;
        int startIndexPassword = -1;
        int endIndexPassword = -1;

        byte startRecordValue = 0x02;
        byte split = 0x0A;
        byte endValue = 0x03;


        // Every byte is scanned, so when a marker value occurs more than once, the last occurrence
        // wins, even one inside the SSID or password.
        while (byteBuffer.hasRemaining()) {
            byte b = byteBuffer.get();
            if (b == startRecordValue) {
                // After get(), position() already points past the marker, so it is the index of
                // the first field byte. The end indices subtract 1 to land on the marker itself,
                // which makes them exclusive bounds.
                startIndexSsid = byteBuffer.position();
            } else if (b == split) {
                endIndexSsid = byteBuffer.position() - 1;
                startIndexPassword = byteBuffer.position();
            } else if (b == endValue) {
                endIndexPassword = byteBuffer.position() - 1;
            }
        }

        BluetoothLog.d("startIndexSsid=" + startIndexSsid);
        BluetoothLog.d("endIndexSsid=" + endIndexSsid);
        BluetoothLog.d("startIndexPassword=" + startIndexPassword);
        BluetoothLog.d("endIndexPassword=" + endIndexPassword);

        // Worked case: bytes 02 61 62 0A 63 03 give startSsid 1, endSsid 3, startPassword 4 and
        // endPassword 5. The SSID is then the two bytes 61 62 and the password the one byte 63.
        if (startIndexSsid != -1 && endIndexSsid != -1 && startIndexPassword != -1 && endIndexPassword != -1) {
            ((Buffer) byteBuffer).position(startIndexSsid);
            byte[] ssidBytes = new byte[endIndexSsid - startIndexSsid];
            byteBuffer.get(ssidBytes);

            ((Buffer) byteBuffer).position(startIndexPassword);
            byte[] passwordBytes = new byte[endIndexPassword - startIndexPassword];
            byteBuffer.get(passwordBytes);
            BluetoothLog.d("ssidBytes=" + Arrays.toString(ssidBytes));

            // new String uses the platform default charset; an empty slice gives "".
            String ssidString = ssidBytes.length > 0 ? new String(ssidBytes) : "";
            String passwordString = passwordBytes.length > 0 ? new String(passwordBytes) : "";
            BluetoothLog.d("ssidString=" + ssidString);

            this.ssid = ssidString;
            this.password = passwordString;
        }
    }

    @Override
    public String toString() {
        return "QueryWifiInfoResponse{" +
                "ssid='" + ssid + '\'' +
                ", password='" + password + '\'' +
                ", code=" + code +
                '}';
    }
}
