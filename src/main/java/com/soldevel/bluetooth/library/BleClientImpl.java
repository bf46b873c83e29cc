/*
 * Keeps one link per MAC string and drives scanning, connecting, MTU and RSSI requests, reads,
 * writes and notification setup for each link. Most public calls are moved to the main thread by
 * runOnMain and then act on that device's Connection. A Connection counts as connected only once
 * service discovery has succeeded after the GATT connect, and both steps retry and time out
 * according to BleConnectOptions. Closing a Connection fails its running and queued requests and
 * reports the loss to status listeners. A broadcast receiver handles adapter power and bond
 * changes, and incoming notifications are routed by a service/characteristic key to the response
 * given to notify or indicate.
 */
package com.soldevel.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;

import com.soldevel.bluetooth.library.common.IBluetoothClient;
import com.soldevel.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.soldevel.bluetooth.library.connect.listener.BluetoothStateListener;
import com.soldevel.bluetooth.library.connect.options.BleConnectOptions;
import com.soldevel.bluetooth.library.connect.response.BleConnectResponse;
import com.soldevel.bluetooth.library.connect.response.BleMtuResponse;
import com.soldevel.bluetooth.library.connect.response.BleNotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadRssiResponse;
import com.soldevel.bluetooth.library.connect.response.BleResponse;
import com.soldevel.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleWriteResponse;
import com.soldevel.bluetooth.library.model.BleGattCharacter;
import com.soldevel.bluetooth.library.model.BleGattProfile;
import com.soldevel.bluetooth.library.model.BleGattService;
import com.soldevel.bluetooth.library.receiver.listener.BleCharacterChangeListener;
import com.soldevel.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.soldevel.bluetooth.library.search.BluetoothSearchHelper;
import com.soldevel.bluetooth.library.search.SearchRequest;
import com.soldevel.bluetooth.library.search.response.SearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Bluetooth LE transport over android.bluetooth: one BluetoothGatt per device. GATT callbacks
 * are posted to the main thread before they are acted on, and the GATT operations of a device run
 * one at a time, each waiting for its callback. Writes are split into chunks of MTU - 3 bytes.
 */
final class BleClientImpl implements IBluetoothClient {
    /**
     * The standard Client Characteristic Configuration descriptor; setNotification writes the
     * enable or disable value into it.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Reported to connect status listeners and returned by getConnectStatus.
     */
    private static final int STATUS_CONNECTED = 16;
    private static final int STATUS_DISCONNECTED = 32;
    /**
     * Passed to write responses for every failed write; a successful write reports 0.
     */
    private static final int CODE_WRITE_FAILED = -8;
    /**
     * The MTU assumed until onMtuChanged reports a new one. With it a write chunk is 23 - 3 = 20
     * bytes, the 3 being the ATT header.
     */
    private static final int DEFAULT_MTU = 23;
    /**
     * How long a started request waits for its callback before finish fails it. setNotification
     * replaces this with the options' notify timeout.
     */
    private static final int REQUEST_TIMEOUT_MILLIS = 5000;

    /**
     * Each Request carries one of these kinds, and finish completes the running request only for a
     * callback of the same kind. Descriptor writes and notification setup share
     * KIND_WRITE_DESCRIPTOR because both end in onDescriptorWrite.
     */
    private static final int KIND_MTU = 1;
    private static final int KIND_READ = 2;
    private static final int KIND_WRITE = 3;
    private static final int KIND_READ_DESCRIPTOR = 4;
    private static final int KIND_WRITE_DESCRIPTOR = 5;
    private static final int KIND_RSSI = 6;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BleClientImpl sInstance;

    private final Context mContext;
    private final BluetoothSearchHelper mSearchHelper = new BluetoothSearchHelper();
    /**
     * Keyed by the mac string exactly as callers pass it. The device is looked up with the
     * upper-cased form, so two spellings of one address are two separate entries.
     */
    private final Map<String, Connection> mConnections = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists, so notifyConnectStatus can iterate while listeners are added or
     * removed.
     */
    private final Map<String, List<BleConnectStatusListener>> mConnectStatusListeners = new ConcurrentHashMap<>();
    private final List<BluetoothStateListener> mStateListeners = new CopyOnWriteArrayList<>();
    private final List<BluetoothBondListener> mBondListeners = new CopyOnWriteArrayList<>();

    /**
     * The first call creates the instance; the context passed on any later call is ignored.
     */
    static IBluetoothClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BleClientImpl.class) {
                if (sInstance == null) {
                    sInstance = new BleClientImpl(context);
                }
            }
        }
        return sInstance;
    }

    private BleClientImpl(Context context) {
        // The application context is kept, so this long-lived singleton holds no reference to the
        // Activity or Service that created it.
        mContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // mReceiver is declared further down, but Java runs all field initializers before the
        // constructor body, so it is already set here. The receiver stays registered for the life
        // of the instance.
        BluetoothUtils.registerReceiver(mReceiver, filter);
    }

    /**
     * On the main thread the work runs inline, so responses may fire before the public method
     * returns; from any other thread it is posted and runs later.
     */
    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            BluetoothContext.post(r);
        }
    }

    @Override
    public void search(SearchRequest request, SearchResponse response) {
        runOnMain(() -> mSearchHelper.search(request, response));
    }

    @Override
    public void stopSearch() {
        runOnMain(mSearchHelper::stopSearch);
    }

    @Override
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        runOnMain(() -> {
            Connection old = mConnections.get(mac);
            if (old != null && old.connected) {
                // An already connected device is answered at once with 0 and the profile found
                // earlier; the options are ignored and no new GATT is opened.
                if (response != null) response.onResponse(0, old.profile);
                return;
            }
            // An entry that is not connected is still setting up, and it is ended before the new
            // attempt replaces it.
            if (old != null) {
                // A different waiting caller hears that its attempt failed; the same caller retries.
                if (old.connectResponse != response) old.failConnect();
                else old.close();
            }
            BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
            // checkBluetoothAddress accepts only upper-case hex, so a lower-case mac is
            // upper-cased first. A null mac becomes an empty string, which fails the check and
            // yields -1.
            String address = mac == null ? "" : mac.toUpperCase(Locale.ROOT);
            if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) {
                if (response != null) response.onResponse(-1, null);
                return;
            }
            Connection c = new Connection(mac, adapter.getRemoteDevice(address),
                    options != null ? options : new BleConnectOptions.Builder().build(), response);
            // Stored before connect() starts, so disconnect and later calls can reach an attempt
            // that is still in progress.
            mConnections.put(mac, c);
            c.connect();
        });
    }

    @Override
    public void disconnect(String mac) {
        runOnMain(() -> {
            // Also ends an attempt still in setup. close clears connectResponse first, so that
            // caller is never answered, and listeners hear 32 only if they had heard 16.
            Connection c = mac == null ? null : mConnections.get(mac);
            if (c != null) c.close();
        });
    }

    @Override
    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        runOnMain(() -> {
            // connection() returns null until service discovery has finished, so a request made
            // while connecting fails at once with -1 and is not queued.
            Connection c = connection(mac);
            if (c == null) {
                response.onResponse(-1, null);
                return;
            }
            // Requests are inner classes of the Connection: start issues the GATT call and returns
            // whether it was accepted, and onDone runs once finish, close or failQueued ends the
            // request.
            c.enqueue(c.new Request(KIND_MTU) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    // The result arrives later in onMtuChanged, which also stores the new MTU used
                    // for sizing write chunks.
                    return gatt.requestMtu(mtu);
                }

                @Override
                void onDone(int code, Object value) {
                    // On success the value is the Integer newMtu that onMtuChanged passed to
                    // finish.
                    response.onResponse(code, code == 0 ? (Integer) value : null);
                }
            });
        });
    }

    @Override
    public void readRssi(String mac, BleReadRssiResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            if (c == null) {
                response.onResponse(-1, null);
                return;
            }
            c.enqueue(c.new Request(KIND_RSSI) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    // The RSSI comes back in onReadRemoteRssi and is handed to finish as an
                    // Integer.
                    return gatt.readRemoteRssi();
                }

                @Override
                void onDone(int code, Object value) {
                    response.onResponse(code, code == 0 ? (Integer) value : null);
                }
            });
        });
    }

    /**
     * Drops the device's GATT cache through the hidden BluetoothGatt.refresh().
     */
    @Override
    public void refreshCache(String mac) {
        runOnMain(() -> {
            Connection c = mac == null ? null : mConnections.get(mac);
            if (c == null || c.gatt == null) return;
            try {
                // getMethod finds only public methods. Any failure, such as the method being
                // absent or throwing, is logged and the call has no other effect.
                c.gatt.getClass().getMethod("refresh").invoke(c.gatt);
            } catch (Exception e) {
                BluetoothLog.e(e);
            }
        });
    }

    @Override
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        // Null mac or listener is ignored, and a listener already registered for the mac is not
        // added twice.
        if (mac == null || listener == null) return;
        List<BleConnectStatusListener> listeners = mConnectStatusListeners.get(mac);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            mConnectStatusListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mac == null ? null : mConnectStatusListeners.get(mac);
        if (listeners != null) listeners.remove(listener);
    }

    private void notifyConnectStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = mConnectStatusListeners.get(mac);
        if (listeners == null) return;
        for (BleConnectStatusListener listener : listeners) {
            // Each callback is posted, not called. In onServicesDiscovered the connect response is
            // therefore called before listeners hear 16.
            BluetoothContext.post(() -> listener.onConnectStatusChanged(mac, status));
        }
    }

    @Override
    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            // A missing connection, service or characteristic fails at once with -1, without
            // queuing anything.
            BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(service, character);
            if (ch == null) {
                response.onResponse(-1, null);
                return;
            }
            c.enqueue(c.new Request(KIND_READ) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    return gatt.readCharacteristic(ch);
                }

                @Override
                void onDone(int code, Object value) {
                    // A finished callback passes the copied bytes, with an empty array if the
                    // stack gave null, whatever the status. A timeout or a failed start passes
                    // null.
                    response.onResponse(code, (byte[]) value);
                }
            });
        });
    }

    @Override
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // The default type waits for a write response for each chunk; writeNoRsp below uses the
        // no-response type.
        write(mac, service, character, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, response);
    }

    @Override
    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        write(mac, service, character, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, response);
    }

    private void write(String mac, UUID service, UUID character, byte[] value, int writeType, BleWriteResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(service, character);
            // A null value or a missing characteristic is reported with CODE_WRITE_FAILED, and the
            // response gets back the value it passed.
            if (ch == null || value == null) {
                if (response != null) response.onWriteResponse(value, CODE_WRITE_FAILED);
                return;
            }
            // WriteRequest answers the response once, after the last chunk or at the first failed
            // one.
            c.enqueue(c.new WriteRequest(ch, value, writeType, response));
        });
    }

    @Override
    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(service, character);
            BluetoothGattDescriptor d = ch == null ? null : ch.getDescriptor(descriptor);
            if (d == null) {
                response.onResponse(-1, null);
                return;
            }
            c.enqueue(c.new Request(KIND_READ_DESCRIPTOR) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    return gatt.readDescriptor(d);
                }

                @Override
                void onDone(int code, Object value) {
                    response.onResponse(code, (byte[]) value);
                }
            });
        });
    }

    @Override
    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(service, character);
            BluetoothGattDescriptor d = ch == null ? null : ch.getDescriptor(descriptor);
            if (d == null || value == null) {
                response.onWriteResponse(value, CODE_WRITE_FAILED);
                return;
            }
            c.enqueue(c.new Request(KIND_WRITE_DESCRIPTOR) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    // writeGattDescriptor picks the API 33 call or the older setValue form.
                    return writeGattDescriptor(gatt, d, value);
                }

                @Override
                void onDone(int code, Object unused) {
                    // Maps the request result to 0 or CODE_WRITE_FAILED and echoes the value that
                    // was written.
                    response.onWriteResponse(value, code == 0 ? 0 : CODE_WRITE_FAILED);
                }
            });
        });
    }

    @Override
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        // The same object both receives notifications and hears whether the setup succeeded.
        setNotification(mac, service, character, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, response, response);
    }

    @Override
    public void indicate(String mac, UUID service, UUID character, BleNotifyResponse response) {
        setNotification(mac, service, character, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, response, response);
    }

    @Override
    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        setNotification(mac, service, character, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, null, response);
    }

    @Override
    public void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        // Sends the same disable value as unnotify, and that value clears indications as well.
        unnotify(mac, service, character, response);
    }

    /**
     * Switches notifications of a characteristic on (notifyResponse receives them) or off (notifyResponse
     * null): setCharacteristicNotification, then the value written to its CCC descriptor.
     */
    private void setNotification(String mac, UUID service, UUID character, byte[] cccValue,
                                 BleNotifyResponse notifyResponse, BleResponse response) {
        runOnMain(() -> {
            Connection c = connection(mac);
            BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(service, character);
            BluetoothGattDescriptor cccd = ch == null ? null : ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (cccd == null) {
                if (response != null) response.onResponse(-1);
                return;
            }
            // Built the same way as the key mCharacterChangeListener derives from each incoming
            // notification, for example "<service uuid>/<characteristic uuid>".
            String key = key(service, character);
            if (notifyResponse != null) {
                // The receiver is registered before the descriptor write is even queued, so
                // notifications that arrive right after the write are delivered; turning
                // notifications off drops the receiver at once.
                c.notifyResponses.put(key, notifyResponse);
            } else {
                c.notifyResponses.remove(key);
            }
            Connection.Request request = c.new Request(KIND_WRITE_DESCRIPTOR) {
                @Override
                boolean start(BluetoothGatt gatt) {
                    // Because of the short-circuit, a false return from
                    // setCharacteristicNotification skips the descriptor write, and next() fails
                    // the request at once through finish.
                    return gatt.setCharacteristicNotification(ch, notifyResponse != null)
                            && writeGattDescriptor(gatt, cccd, cccValue);
                }

                @Override
                void onDone(int code, Object unused) {
                    // Only a failed enable removes the receiver; a disable has already removed it
                    // above.
                    if (code != 0 && notifyResponse != null) c.notifyResponses.remove(key);
                    if (response != null) response.onResponse(code);
                }
            };
            // Unlike other requests, this one takes its timeout and retry count from the connect
            // options. Each retry puts the same request back at the front of the queue after a
            // failed callback, a timeout or a failed start.
            request.timeout = c.options.getDiscoverNotifyTimeout();
            request.retries = c.options.getDiscoverNotifyRetry();
            c.enqueue(request);
        });
    }

    private static String key(UUID service, UUID character) {
        // The UUIDs' string forms joined by a slash.
        return service + "/" + character;
    }

    @Override
    public void cleanNotify(String mac) {
        runOnMain(() -> {
            Connection c = mac == null ? null : mConnections.get(mac);
            // Only local routing is cleared: no descriptor is written, so the device may keep
            // sending and mCharacterChangeListener drops what arrives.
            if (c != null) c.notifyResponses.clear();
        });
    }

    /**
     * Fails and drops the requests of mac that have not started yet, whatever type is.
     */
    @Override
    public void clearRequest(String mac, int type) {
        runOnMain(() -> {
            Connection c = mac == null ? null : mConnections.get(mac);
            // The request already running is left to finish normally.
            if (c != null) c.failQueued();
        });
    }

    @Override
    public int getConnectStatus(String mac) {
        // A device still connecting or discovering services reports 32.
        return connection(mac) != null ? STATUS_CONNECTED : STATUS_DISCONNECTED;
    }

    @Override
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        // The contains check keeps a listener from being registered twice.
        if (listener != null && !mStateListeners.contains(listener)) mStateListeners.add(listener);
    }

    @Override
    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        mStateListeners.remove(listener);
    }

    @Override
    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        if (listener != null && !mBondListeners.contains(listener)) mBondListeners.add(listener);
    }

    @Override
    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        mBondListeners.remove(listener);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // ERROR is the fallback when the extra is absent; it matches neither branch, so
                // nothing happens.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {
                    // No link survives the radio going off.
                    for (Connection c : new ArrayList<>(mConnections.values())) c.failConnect();
                }
                // Turning-on and turning-off states are not reported; listeners get true for on
                // and false for off.
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    for (BluetoothStateListener listener : mStateListeners) {
                        listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                // A broadcast without a device is ignored.
                if (device == null) return;
                for (BluetoothBondListener listener : mBondListeners) {
                    listener.onInvoke(device.getAddress(), bondState);
                }
            }
        }
    };

    /**
     * Hands each notification to the response registered for its characteristic.
     */
    private final BleCharacterChangeListener mCharacterChangeListener = new BleCharacterChangeListener() {
        @Override
        protected void onCharacterChanged(String mac, UUID serviceUUID, UUID characterUUID, byte[] data) {
            // Notifications for a mac with no Connection, or for a characteristic with no
            // registered response, are dropped.
            Connection c = mConnections.get(mac);
            BleNotifyResponse response = c == null ? null : c.notifyResponses.get(key(serviceUUID, characterUUID));
            if (response != null) response.onNotify(mac, data);
        }
    };

    /**
     * The connected device of mac, null when there is none.
     */
    private Connection connection(String mac) {
        Connection c = mac == null ? null : mConnections.get(mac);
        // connected is set only in onServicesDiscovered, so an entry still setting up counts as
        // absent.
        return c != null && c.connected ? c : null;
    }

    /**
     * From API 33 the value goes with the call and a status code comes back. Before that it is
     * stored on the shared characteristic object, along with the write type, and then written.
     */
    private static boolean writeGattCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic ch, byte[] value, int writeType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return gatt.writeCharacteristic(ch, value, writeType) == BluetoothStatusCodes.SUCCESS;
        }
        ch.setWriteType(writeType);
        ch.setValue(value);
        return gatt.writeCharacteristic(ch);
    }

    private static boolean writeGattDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor d, byte[] value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return gatt.writeDescriptor(d, value) == BluetoothStatusCodes.SUCCESS;
        }
        d.setValue(value);
        return gatt.writeDescriptor(d);
    }

    /**
     * Copies only the UUIDs and properties of each service and characteristic into the profile
     * given to connect responses.
     */
    private static BleGattProfile buildProfile(List<BluetoothGattService> services) {
        List<BleGattService> list = new ArrayList<>();
        for (BluetoothGattService service : services) {
            List<BleGattCharacter> characters = new ArrayList<>();
            for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                characters.add(new BleGattCharacter(ch.getUuid(), ch.getProperties()));
            }
            list.add(new BleGattService(service.getUuid(), characters));
        }
        return new BleGattProfile(list);
    }

    private static byte[] copy(byte[] value) {
        // Called on the callback's thread before posting, so later reuse of the stack's array
        // cannot change what the main-thread step sees; null becomes an empty array.
        return value == null ? new byte[0] : value.clone();
    }

    /**
     * The link to one device. Everything here runs on the main thread.
     */
    private final class Connection extends BluetoothGattCallback {
        final String mac;
        final BluetoothDevice device;
        final BleConnectOptions options;
        /**
         * Receivers for notify and indicate, keyed by key(service, character).
         */
        final HashMap<String, BleNotifyResponse> notifyResponses = new HashMap<>();
        private final ArrayDeque<Request> requests = new ArrayDeque<>();
        /**
         * Non-null only while a connect attempt is pending; the callbacks use it to tell setup
         * apart from an established link.
         */
        BleConnectResponse connectResponse;
        BluetoothGatt gatt;
        BleGattProfile profile;
        /**
         * volatile because getConnectStatus reads it through connection() without switching
         * threads.
         */
        volatile boolean connected;
        /**
         * The request that has started and waits for its callback; while it is set, next() starts
         * nothing else.
         */
        private Request current;
        /**
         * Counts attempts against getConnectRetry and getDiscoverServiceRetry, and discoverTries
         * is reset on each GATT connect.
         */
        private int connectTries;
        private int discoverTries;
        /**
         * Updated only by a successful onMtuChanged and used by WriteRequest to size its chunks.
         */
        private int mtu = DEFAULT_MTU;

        /**
         * Kept as fields so removeCallbacks can cancel exactly the timer that was posted.
         */
        private final Runnable connectTimeout = this::retryConnect;
        private final Runnable discoverTimeout = this::retryDiscover;
        /**
         * A request with no callback in time is finished as GATT_FAILURE, which either retries it
         * or reports -1.
         */
        private final Runnable requestTimeout = () -> {
            if (current != null) finish(current.kind, BluetoothGatt.GATT_FAILURE, null);
        };

        Connection(String mac, BluetoothDevice device, BleConnectOptions options, BleConnectResponse response) {
            this.mac = mac;
            this.device = device;
            this.options = options;
            this.connectResponse = response;
        }

        void connect() {
            // Closes any earlier BluetoothGatt first, so a retry never leaves two open for one
            // device.
            closeGatt();
            try {
                // A direct connection (autoConnect false) over LE, with this Connection receiving
                // the callbacks.
                gatt = device.connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                BluetoothLog.e(e);
                gatt = null;
            }
            if (gatt == null) {
                retryConnect();
                return;
            }
            // If no connected state arrives within the connect timeout, retryConnect runs.
            BluetoothContext.postDelayed(connectTimeout, options.getConnectTimeout());
        }

        private void retryConnect() {
            BluetoothContext.removeCallbacks(connectTimeout);
            BluetoothContext.removeCallbacks(discoverTimeout);
            closeGatt();
            // With getConnectRetry() = 2 the checks are 0 < 2, 1 < 2, then 2 < 2, so there are
            // three attempts in all before failConnect.
            if (connectTries++ < options.getConnectRetry()) {
                connect();
            } else {
                failConnect();
            }
        }

        private void discover() {
            // The timer is posted before discoverServices, so when that call returns false
            // retryDiscover can cancel it.
            BluetoothContext.postDelayed(discoverTimeout, options.getDiscoverServiceTimeout());
            if (!gatt.discoverServices()) retryDiscover();
        }

        private void retryDiscover() {
            BluetoothContext.removeCallbacks(discoverTimeout);
            // Counted the same way: getDiscoverServiceRetry() = 1 allows two discovery attempts.
            if (discoverTries++ < options.getDiscoverServiceRetry()) {
                discover();
            } else {
                failConnect();
            }
        }

        private void failConnect() {
            // Taken before close clears it, so the caller hears -1 after the link is torn down.
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            close();
            if (response != null) response.onResponse(-1, null);
        }

        /**
         * Ends the link: pending requests fail, listeners hear 32 if they had heard 16.
         */
        void close() {
            // The two-argument remove deletes the entry only while it still maps to this object,
            // so an old Connection being closed leaves a newer one for the same mac in place.
            mConnections.remove(mac, this);
            connectResponse = null;
            BluetoothContext.removeCallbacks(connectTimeout);
            BluetoothContext.removeCallbacks(discoverTimeout);
            closeGatt();
            Request r = current;
            // Cleared before onDone so the running request ends without going through finish; it
            // gets -1 with no retry.
            current = null;
            BluetoothContext.removeCallbacks(requestTimeout);
            if (r != null) r.onDone(-1, null);
            failQueued();
            // Listeners heard 16 only if discovery succeeded, so a failed setup reports nothing to
            // them.
            if (connected) {
                connected = false;
                notifyConnectStatus(mac, STATUS_DISCONNECTED);
            }
        }

        private void closeGatt() {
            if (gatt == null) return;
            try {
                gatt.disconnect();
                // The reference is dropped even if a SecurityException interrupts these calls.
                gatt.close();
            } catch (SecurityException e) {
                BluetoothLog.e(e);
            }
            // With gatt null, callbacks still arriving from the old object fail the g != gatt
            // checks.
            gatt = null;
        }

        BluetoothGattCharacteristic characteristic(UUID service, UUID character) {
            // gatt is null after close or between connect attempts.
            if (gatt == null || service == null || character == null) return null;
            BluetoothGattService s = gatt.getService(service);
            return s == null ? null : s.getCharacteristic(character);
        }

        void enqueue(Request request) {
            requests.add(request);
            // Does nothing while another request is running; finish starts the queued one later.
            next();
        }

        void failQueued() {
            Request r;
            // Each request not yet started gets -1, in queue order.
            while ((r = requests.poll()) != null) {
                r.onDone(-1, null);
            }
        }

        private void next() {
            // Waits when a request is running, when there is no GATT object or when the queue is
            // empty.
            if (current != null || gatt == null || requests.isEmpty()) return;
            current = requests.poll();
            boolean started;
            try {
                started = current.start(gatt);
            } catch (Exception e) {
                BluetoothLog.e(e);
                started = false;
            }
            if (started) {
                // The timeout covers only the wait for the callback. A start that fails or throws
                // goes straight to finish, which retries the request or reports -1, and then
                // starts the next one.
                BluetoothContext.postDelayed(requestTimeout, current.timeout);
            } else {
                finish(current.kind, BluetoothGatt.GATT_FAILURE, null);
            }
        }

        /**
         * Completes the running request if it is of kind; a failed one runs again while it has retries.
         */
        private void finish(int kind, int status, Object value) {
            Request r = current;
            // A late callback of another kind is ignored. For example, an onMtuChanged arriving
            // after the MTU request timed out, while a read runs, leaves the read untouched.
            if (r == null || r.kind != kind) return;
            BluetoothContext.removeCallbacks(requestTimeout);
            current = null;
            // retries is decremented only on failure. With retries = 1, the first failure requeues
            // the request at the front and leaves 0; the second gives onDone(-1).
            if (status != BluetoothGatt.GATT_SUCCESS && r.retries-- > 0) {
                requests.addFirst(r);
            } else {
                // The GATT status is reduced to 0 or -1, so onDone never sees the specific code.
                r.onDone(status == BluetoothGatt.GATT_SUCCESS ? 0 : -1, value);
            }
            // Starts the requeued request, or the next one, including a chunk that
            // WriteRequest.onDone put back.
            next();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BluetoothContext.post(() -> {
                // Callbacks from an earlier BluetoothGatt, closed for a retry, are ignored.
                if (g != gatt) return;
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    // A connected report with no pending connect response starts nothing.
                    if (connectResponse == null) return;
                    BluetoothContext.removeCallbacks(connectTimeout);
                    discoverTries = 0;
                    discover();
                } else if (connectResponse != null) {
                    retryConnect();
                } else {
                    close();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothContext.post(() -> {
                // Once setup has finished or been dropped, a further discovery result is ignored.
                if (g != gatt || connectResponse == null) return;
                BluetoothContext.removeCallbacks(discoverTimeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    retryDiscover();
                    return;
                }
                // The profile and connected flag are set before the caller is answered, so calls
                // made from inside the response find the device connected.
                profile = buildProfile(g.getServices());
                connected = true;
                BleConnectResponse response = connectResponse;
                connectResponse = null;
                notifyConnectStatus(mac, STATUS_CONNECTED);
                response.onResponse(0, profile);
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            BluetoothContext.post(() -> {
                if (g != gatt) return;
                // The MTU is kept only on success. newMtu reaches finish either way, but onDone
                // passes it on only for code 0.
                if (status == BluetoothGatt.GATT_SUCCESS) mtu = newMtu;
                finish(KIND_MTU, status, newMtu);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            BluetoothContext.post(() -> {
                if (g == gatt) finish(KIND_WRITE, status, null);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value, int status) {
            byte[] data = copy(value);
            BluetoothContext.post(() -> {
                if (g == gatt) finish(KIND_READ, status, data);
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // Forwards the deprecated form, with the characteristic's current value, to the
            // byte-array form, so both paths copy and post the same way.
            onCharacteristicRead(g, ch, ch.getValue(), status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            byte[] data = copy(value);
            BluetoothContext.post(() -> {
                if (g == gatt) finish(KIND_READ_DESCRIPTOR, status, data);
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            onDescriptorRead(g, d, status, d.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            BluetoothContext.post(() -> {
                if (g == gatt) finish(KIND_WRITE_DESCRIPTOR, status, null);
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            BluetoothContext.post(() -> {
                if (g == gatt) finish(KIND_RSSI, status, rssi);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            byte[] data = copy(value);
            // The service UUID is read on the callback thread and is null when the characteristic
            // has no service.
            UUID service = ch.getService() != null ? ch.getService().getUuid() : null;
            BluetoothContext.post(() -> {
                // Delivered through mCharacterChangeListener, which finds the receiver by key.
                if (g == gatt) mCharacterChangeListener.onInvoke(mac, service, ch.getUuid(), data);
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            onCharacteristicChanged(g, ch, ch.getValue());
        }

        /**
         * One GATT operation: start issues it, onDone gets 0 (value set) or -1 after its callback.
         */
        abstract class Request {
            final int kind;
            /**
             * Per-request timeout in milliseconds. retries starts at 0, so only requests that set
             * it are repeated.
             */
            int timeout = REQUEST_TIMEOUT_MILLIS;
            int retries;

            Request(int kind) {
                this.kind = kind;
            }

            abstract boolean start(BluetoothGatt gatt);

            abstract void onDone(int code, Object value);
        }

        /**
         * A characteristic write, sent in chunks of MTU - 3 bytes, each after the previous one's callback.
         */
        final class WriteRequest extends Request {
            private final BluetoothGattCharacteristic ch;
            private final byte[] value;
            private final int writeType;
            private final BleWriteResponse response;
            /**
             * offset counts bytes already accepted, and chunkLength is the size of the chunk in
             * flight.
             */
            private int offset;
            private int chunkLength;

            WriteRequest(BluetoothGattCharacteristic ch, byte[] value, int writeType, BleWriteResponse response) {
                super(KIND_WRITE);
                this.ch = ch;
                this.value = value;
                this.writeType = writeType;
                this.response = response;
            }

            @Override
            boolean start(BluetoothGatt gatt) {
                // With 50 bytes and an MTU of 23, the chunks are 20, 20 and 10 bytes. An empty
                // value sends one empty chunk. The max(1, ...) keeps the chunk at least one byte
                // when the MTU is 3 or less.
                chunkLength = Math.min(value.length - offset, Math.max(1, mtu - 3));
                return writeGattCharacteristic(gatt, ch, Arrays.copyOfRange(value, offset, offset + chunkLength), writeType);
            }

            @Override
            void onDone(int code, Object unused) {
                // offset also advances on failure, but then the response is answered and the
                // request is not queued again.
                offset += chunkLength;
                if (code == 0 && offset < value.length) {
                    // Requeued at the front before finish calls next(), so the next chunk goes out
                    // ahead of any other queued request.
                    requests.addFirst(this);
                } else if (response != null) {
                    // The response gets the whole original value, not the last chunk.
                    response.onWriteResponse(value, code == 0 ? 0 : CODE_WRITE_FAILED);
                }
            }
        }
    }
}
