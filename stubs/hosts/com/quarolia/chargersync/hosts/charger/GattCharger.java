// Stands in for the charger's Bluetooth LE side, below android.bluetooth through Robolectric's Bluetooth shadows: it
// advertises the charger (name = serial, manufacturer data FE/mode/version), serves service fff0 with notify fff1 and
// write fff2 (the app's manifest meta-data), hands the app's writes to a ChargerSimulator session and notifies its answers.
package com.quarolia.chargersync.hosts.charger;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

import com.quarolia.chargersync.hosts.keystore.AndroidKeyStoreStandIn;
import com.soldevel.bluetooth.library.search.BluetoothSearcher;
import com.soldevel.bluetooth.library.search.le.BluetoothLESearcher;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import static org.robolectric.Shadows.shadowOf;

public final class GattCharger {
    public static final UUID SERVICE = uuid(0xfff0), NOTIFY = uuid(0xfff1), WRITE = uuid(0xfff2), CCCD = uuid(0x2902);

    public final ChargerSimulator charger;
    public final String mac;
    /** The advertisement; its version bytes are rewritten in place when the charger reboots into new firmware. */
    private final byte[] advert;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ChargerSimulator.Session session;

    public GattCharger(ChargerSimulator charger, String mac) {
        this.charger = charger;
        this.mac = mac;
        advert = charger.encryption
                ? new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, 2, 0x0A, 0, 6, (byte) 0xFF, (byte) 0xFE, 2, 0, 0, 0}
                : new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, 2, 0x0A, 0, 3, (byte) 0xFF, 0, 0};
        version();
    }

    /** Puts the charger in range: Bluetooth permissions granted, the adapter on, the advertisement in the scanner. */
    public GattCharger install() {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        scanWith(adapter);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(charger.deviceNumber);
        shadowOf(device).setGattConnectionInterceptor(this::attach);
        try {
            Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
            parse.setAccessible(true);
            // Each scan result here reports a fixed RSSI of -55 and a timestamp of 0, whereas a
            // real scan result carries the measured signal strength and the time it was received.
            ScanResult result = new ScanResult(device, (ScanRecord) parse.invoke(null, (Object) advert), -55, 0L);
            ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
            scanner.addScanResult(result);
            advertise(scanner, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Advertises again every 250 ms, as a charger does, to the scans running at that moment (not while it boots). */
    private void advertise(ShadowBluetoothLeScanner scanner, ScanResult result) {
        main.postDelayed(() -> {
            if (charger.available()) {
                // Every registered scan callback gets this result, whatever filters its scan was
                // started with, whereas Android's scanner passes on only the results that match a
                // scan's filters.
                for (ScanCallback c : scanner.getScanCallbacks()) c.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
            advertise(scanner, result);
        }, 250);
    }

    /** The app's BLE searcher is made once per process with the adapter of that moment; Robolectric makes one per test. */
    private static void scanWith(BluetoothAdapter adapter) {
        try {
            Field f = BluetoothSearcher.class.getDeclaredField("mBluetoothAdapter");
            f.setAccessible(true);
            f.set(BluetoothLESearcher.getInstance(), adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new GATT client: the charger's services, a callback wrapper that sees the writes, and the link coming up. */
    private void attach(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = shadow.getGattCallback();
        int[] mtu = {23};
        ChargerSimulator.Session[] own = {null};
        ChargerSimulator.Link link = new ChargerSimulator.Link() {
            @Override
            public void send(byte[] frame) {
                main.post(() -> {
                    for (int i = 0; i < frame.length; i += mtu[0] - 3) {
                        byte[] chunk = Arrays.copyOfRange(frame, i, Math.min(frame.length, i + mtu[0] - 3));
                        notify.setValue(chunk);
                        // Chunks reach the app whether or not it has written the CCCD, whereas a
                        // real BLE peripheral sends notifications only after the client enables
                        // them through that descriptor.
                        app.onCharacteristicChanged(gatt, notify, chunk);
                    }
                });
            }

            @Override
            public void after(long millis, Runnable r) { main.postDelayed(r, millis); }

            @Override
            public void drop() {
                version();
                main.post(() -> shadow.notifyDisconnection(mac));
            }
        };
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                if (state == BluetoothProfile.STATE_CONNECTED && own[0] == null) {
                    if (session != null) session.close();
                    own[0] = session = charger.open(link, false);
                } else if (state != BluetoothProfile.STATE_CONNECTED && own[0] != null) {
                    own[0].close();
                    own[0] = null;
                }
                app.onConnectionStateChange(g, status, state);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

            @Override
            public void onMtuChanged(BluetoothGatt g, int value, int status) {
                mtu[0] = value;
                app.onMtuChanged(g, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue().clone();
                app.onCharacteristicWrite(g, c, status);
                if (own[0] != null && WRITE.equals(c.getUuid())) own[0].receive(value);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) { app.onReadRemoteRssi(g, rssi, status); }
        });
        // While the charger is unavailable, no connection event is ever posted, whereas Android
        // would in time report a failed connection to the GATT callback.
        if (charger.available()) main.post(() -> shadow.notifyConnection(mac));
    }

    /** Manufacturer data ends with the firmware digits as LE16 ("1.8.2" gives 182), as the SDK reads them. */
    private void version() {
        if (!charger.encryption) return;
        int v = Integer.parseInt(charger.softVersion.replace(".", ""));
        advert[advert.length - 2] = (byte) v;
        advert[advert.length - 1] = (byte) (v >> 8);
    }

    private static UUID uuid(int short16) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", short16));
    }
}
