/*
 * Implements the Bluetooth client interface over one WebSocket instead of a radio link. Connect
 * parses a device id, device number and URL and opens the socket asynchronously; results then
 * arrive through the adapter's callbacks. Writes without response go out as JSON remote_control
 * messages addressed to the stored device number, and incoming remote_control replies are fanned
 * out to the saved notify responses. While the socket is open a ping goes out every 30 seconds,
 * and a 10-second timer closes it unless a successful reply arrives first. The socket, the last
 * connect response and the listener maps all live in one shared instance, and many interface
 * methods, including search, read, write and descriptor access, have empty bodies.
 */
package com.soldevel.bluetooth.library;

import android.content.Context;
import android.text.TextUtils;

import com.soldevel.bluetooth.library.common.IBluetoothClient;
import com.soldevel.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.soldevel.bluetooth.library.connect.listener.BluetoothStateListener;
import com.soldevel.bluetooth.library.connect.options.BleConnectOptions;
import com.soldevel.bluetooth.library.connect.response.BleConnectResponse;
import com.soldevel.bluetooth.library.connect.response.BleMtuResponse;
import com.soldevel.bluetooth.library.connect.response.BleNotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadResponse;
import com.soldevel.bluetooth.library.connect.response.BleReadRssiResponse;
import com.soldevel.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.soldevel.bluetooth.library.connect.response.BleWriteResponse;
import com.soldevel.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.soldevel.bluetooth.library.search.SearchRequest;
import com.soldevel.bluetooth.library.search.response.SearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.ByteUtils;
import com.soldevel.bluetooth.library.utils.ListUtils;
import com.soldevel.bluetooth.library.utils.proxy.ProxyInterceptor;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as a proxy interceptor whose onIntercept answers true for every proxied method,
 * whatever the arguments.
 */
final class WebSocketClientImpl implements IBluetoothClient, ProxyInterceptor {
    private static final String TAG = "WebSocketClientImpl";

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile IBluetoothClient sInstance;

    /**
     * The application context is stored so the long-lived singleton does not keep a shorter-lived
     * context reachable.
     */
    private Context mContext;
    /**
     * Response of the latest connect call; each connect replaces it, and the login and
     * connect-error callbacks report to it.
     */
    private BleConnectResponse bleConnectResponse;

    private WebSocketFactory wsFactory;
    /**
     * The single current socket; connect replaces it, and every write, ping and status query goes
     * through it.
     */
    private WebSocket ws;

    /**
     * The outer key is the mac passed to notify, and saveNotifyListener uses that same mac again
     * as the inner key; each list allows duplicates.
     */
    private HashMap<String, HashMap<String, List<BleNotifyResponse>>> mNotifyResponses;
    /**
     * Status listeners per mac; on OPEN or CLOSED, every listener under every key is told, not
     * only those of one device.
     */
    private HashMap<String, List<BleConnectStatusListener>> mConnectStatusListeners;
    /**
     * Maps the deviceId from connect's address string to its deviceNumber, which writeNoRsp sends
     * as the to field.
     */
    private HashMap<String, String> mDeviceNumbers;

    /**
     * The unsynchronized check skips the lock once the instance exists; the second check stops two
     * threads that both saw null from each building one. Only the first caller's context is kept.
     */
    public static IBluetoothClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (WebSocketClientImpl.class) {
                if (sInstance == null) {
                    sInstance = new WebSocketClientImpl(context);
                }
            }
        }
        return sInstance;
    }

    private WebSocketClientImpl(Context context) {
        mContext = context.getApplicationContext();
        BluetoothContext.set(mContext);
        mNotifyResponses = new HashMap<>();
        mConnectStatusListeners = new HashMap<>();
        mDeviceNumbers = new HashMap<>();
        wsFactory = new WebSocketFactory();
    }

    @Override
    public void search(SearchRequest request, SearchResponse response) {

    }

    @Override
    public void stopSearch() {

    }

    @Override
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        // Any exception, such as a null mac or a failure in createSocket, is reported to the
        // response as -1.
        try {
            // Expected format: "deviceId,deviceNumber,url"
            String[] macs = mac.split(",");
            // For "d1,7,<url>" the parts are deviceId d1, deviceNumber 7 and the URL; a URL
            // containing a comma splits into more parts and fails here, and split drops trailing
            // empty parts, so "d1,7," gives length 2.
            if (macs.length != 3) {
                if (response != null) {
                    response.onResponse(-1, null);
                }
                return;
            }
            String deviceId = macs[0];
            String deviceNumber = macs[1];
            String url = macs[2];
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceNumber) || TextUtils.isEmpty(url)) {
                if (response != null) {
                    response.onResponse(-1, null);
                }
                return;
            }
            // Stored before the socket exists so a later writeNoRsp with deviceId as mac can find
            // the number; the entry stays even if the connection later fails.
            mDeviceNumbers.put(deviceId, deviceNumber);
            bleConnectResponse = response;
            // The old socket loses the adapter before closing, so its close reaches no status
            // listener, and its pending ping and disconnect timers are removed before the new
            // socket starts.
            if (ws != null) {
                ws.removeListener(webSocketAdapter);
                ws.disconnect();
                BluetoothContext.removeCallbacks(runnablePingSender);
                BluetoothContext.removeCallbacks(runnableDisconnect);
            }
            ws = wsFactory.createSocket(url);
            ws.addListener(webSocketAdapter);
            // Returns at once; the outcome arrives in onConnectError, or in onConnected followed
            // by a login message.
            ws.connectAsynchronously();
        } catch (Exception e) {
            e.printStackTrace();
            if (response != null) {
                response.onResponse(-1, null);
            }
        }
    }

    @Override
    public void disconnect(String mac) {
        // Closes the current socket whatever mac is given; the CLOSED state then reaches all
        // status listeners through the adapter.
        if (ws != null) {
            ws.disconnect();
        }
        // Disconnecting also clears the notify responses of this device.
        clearNotifyListener(mac);
    }

    @Override
    public void requestMtu(String mac, int mtu, BleMtuResponse response) {

    }

    @Override
    public void readRssi(String mac, BleReadRssiResponse response) {

    }

    @Override
    public void refreshCache(String mac) {

    }

    @Override
    public synchronized void registerConnectStatusListener(String mac, final BleConnectStatusListener connectStatusListener) {
        List<BleConnectStatusListener> listeners = mConnectStatusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mConnectStatusListeners.put(mac, listeners);
        }
        if (connectStatusListener != null && !listeners.contains(connectStatusListener)) {
            listeners.add(connectStatusListener);
        }
    }

    @Override
    public synchronized void unregisterConnectStatusListener(String mac, BleConnectStatusListener connectStatusListener) {
        List<BleConnectStatusListener> listeners = mConnectStatusListeners.get(mac);
        // The list stays in the map when it becomes empty.
        if (connectStatusListener != null && ! ListUtils.isEmpty(listeners)) {
            listeners.remove(connectStatusListener);
        }
    }

    @Override
    public void read(String mac, UUID service, UUID character, BleReadResponse response) {

    }

    @Override
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {

    }

    @Override
    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        try {
            // mac must be the deviceId given to connect; an unknown one returns silently without
            // calling response.
            String deviceNumber = mDeviceNumbers.get(mac);
            if (TextUtils.isEmpty(deviceNumber)) return;

            JSONObject json = new JSONObject();
            json.put("method", "remote_control");
            json.put("to", deviceNumber);
            json.put("data", ByteUtils.byteToString(value));
            // Success 0 is reported right after the frame is queued, not after any reply; a null
            // ws or response ends in the catch and is only printed.
            ws.sendText(json.toString());
            response.onWriteResponse(value, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response) {

    }

    @Override
    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {

    }

    /**
     * service and character are ignored: each mac holds one list, so saving the same response
     * twice makes it fire twice per message.
     */
    private synchronized void saveNotifyListener(String mac, UUID service, UUID character,
                                    BleNotifyResponse response) {
        if (TextUtils.isEmpty(mac)) return;
        HashMap<String, List<BleNotifyResponse>> notifyResponseMap = mNotifyResponses.get(mac);
        if (notifyResponseMap == null) {
            notifyResponseMap = new HashMap<>();
            mNotifyResponses.put(mac, notifyResponseMap);
        }
        List<BleNotifyResponse> responses = notifyResponseMap.get(mac);
        if (responses == null) {
            responses = new ArrayList<>();
            notifyResponseMap.put(mac, responses);
        }
        responses.add(response);
    }

    /**
     * Removes every response saved for mac, whatever service and character, and leaves the emptied
     * outer map in place.
     */
    private synchronized void removeNotifyListener(String mac, UUID service, UUID character) {
        if (TextUtils.isEmpty(mac)) return;
        HashMap<String, List<BleNotifyResponse>> notifyResponseMap = mNotifyResponses.get(mac);
        if (notifyResponseMap != null) {
            notifyResponseMap.remove(mac);
        }
    }

    private synchronized void clearNotifyListener(String mac) {
        // Clears the notify responses of mac only; notify registers them under its device number.
        mNotifyResponses.remove(mac);
        // Also drops the entry keyed by the device number mapped from mac.
        String deviceNumber = mDeviceNumbers.get(mac);
        if (deviceNumber != null) mNotifyResponses.remove(deviceNumber);
    }

    @Override
    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        // Reports success immediately; nothing is sent to the server.
        saveNotifyListener(mac, service, character, response);
        response.onResponse(0);
    }

    @Override
    public void indicate(String mac, UUID service, UUID character, BleNotifyResponse response) {

    }

    @Override
    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        // Reports success even when nothing was saved for mac.
        removeNotifyListener(mac, service, character);
        response.onResponse(0);
    }

    @Override
    public void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        // Same removal as unnotify; indicate itself saves nothing.
        unnotify(mac, service, character, response);
    }

    @Override
    public void cleanNotify(String mac) {
        clearNotifyListener(mac);
    }

    @Override
    public void clearRequest(String mac, int type) {

    }

    @Override
    public int getConnectStatus(String mac) {
        // 16 = connected, 32 = disconnected
        if (ws == null) {
            return 32;
        }
        // Only OPEN counts as connected; CONNECTING and CLOSING report 32.
        WebSocketState state = ws.getState();
        return state == WebSocketState.OPEN ? 16 : 32;
    }

    @Override
    public void registerBluetoothStateListener(BluetoothStateListener bluetoothStateListener) {

    }

    @Override
    public void unregisterBluetoothStateListener(BluetoothStateListener bluetoothStateListener) {

    }

    @Override
    public void registerBluetoothBondListener(BluetoothBondListener bluetoothBondListener) {

    }

    @Override
    public void unregisterBluetoothBondListener(BluetoothBondListener bluetoothBondListener) {

    }

    /**
     * 30 000 ms between pings.
     */
    private static final long PING_INTERVAL = 30 * 1000;

    // Closes the socket unless a successful remote_control reply cancels it first
    private Runnable runnableDisconnect = new Runnable() {
        @Override
        public void run() {
            // Armed 10 seconds after each onConnected; connect and the CLOSED state remove it, and
            // so does a remote_control reply with code 0.
            ws.disconnect();
        }
    };

    private final Runnable runnablePingSender = new Runnable() {
        @Override
        public void run() {
            try {
                // Reschedules itself only while the socket is OPEN, so the chain ends on its own
                // after a close; the first run is posted from onStateChanged.
                if (ws != null && ws.getState() == WebSocketState.OPEN) {
                    JSONObject json = new JSONObject();
                    json.put("method", "ping");
                    ws.sendText(json.toString());
                    BluetoothContext.postDelayed(this, PING_INTERVAL);
                } else {
                    BluetoothContext.removeCallbacks(this);
                }
            } catch (Exception t) {
            }
        }
    };

    private final WebSocketAdapter webSocketAdapter = new WebSocketAdapter() {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            BluetoothLog.v(String.format("WebSocket: onConnected: headers=%s", headers));
            // Starts the 10-second deadline; if no remote_control reply with code 0 cancels it,
            // runnableDisconnect closes the socket.
            BluetoothContext.postDelayed(runnableDisconnect, 10 * 1000);
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            BluetoothLog.v(String.format("WebSocket: onConnectError: exception=%s", exception));
            // Called directly on the socket library's thread, while the login results below go
            // through BluetoothContext.post.
            if (bleConnectResponse != null) {
                bleConnectResponse.onResponse(-1, null);
            }
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
            BluetoothLog.v(String.format("WebSocket: onStateChanged: newState=%s", newState));
            // Each OPEN starts a new ping chain; CLOSED cancels both timers.
            if (newState == WebSocketState.OPEN) {
                BluetoothContext.postDelayed(runnablePingSender, PING_INTERVAL);
            } else if (newState == WebSocketState.CLOSED) {
                BluetoothContext.removeCallbacks(runnablePingSender);
                BluetoothContext.removeCallbacks(runnableDisconnect);
            }

            // Locks on the outer instance, the same monitor as the synchronized register and
            // unregister methods, so the map cannot change mid-walk. Each listener gets 16 or 32
            // with its own key; states other than OPEN and CLOSED notify no one.
            if (mConnectStatusListeners != null) synchronized (WebSocketClientImpl.this) {
                for (Map.Entry<String, List<BleConnectStatusListener>> listener : mConnectStatusListeners.entrySet()) {
                    final String listenerUuid = listener.getKey();
                    final List<BleConnectStatusListener> listeners = listener.getValue();
                    for (final BleConnectStatusListener connectStatusListener : listeners) {
                        if (newState == WebSocketState.OPEN) {
                            BluetoothContext.post(() -> connectStatusListener.onConnectStatusChanged(listenerUuid, 16));
                        } else if (newState == WebSocketState.CLOSED) {
                            BluetoothContext.post(() -> connectStatusListener.onConnectStatusChanged(listenerUuid, 32));
                        }
                    }
                }
            }
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            BluetoothLog.v(String.format("WebSocket: onTextMessage: text=%s", text));

            // Text that is not JSON throws here out of the adapter; a message without a method
            // field falls into the final branch.
            JSONObject json = new JSONObject(text);
            String method = json.optString("method");
            if (method.equals("login")) {
                if (bleConnectResponse == null) {
                    return;
                }
                // A missing code counts as -1, so it is treated as failure: -1 is posted and the
                // socket is closed.
                int code = json.optInt("code", -1);
                if (code != 0) {
                    BluetoothContext.post(() -> bleConnectResponse.onResponse(-1, null));
                    websocket.disconnect();
                } else {
                    BluetoothContext.post(() -> bleConnectResponse.onResponse(0, null));
                }
            } else if (method.equals("update_device_status")) {
                if (bleConnectResponse == null) {
                    return;
                }
                JSONObject dataJson = json.optJSONObject("data");
                if (dataJson != null) {
                    int status = dataJson.optInt("status", -1);
                    // Status 1 or 3, or a data object without status, closes the socket; a message
                    // without data changes nothing.
                    if (status == 1 || status == 3 || status == -1) {
                        websocket.disconnect();
                    }
                }
            } else {
                // The method and code checks sit inside the loop, so a remote_control reply with
                // code 0 posts one task per saved response and cancels the disconnect timer only
                // when at least one response is saved.
                if (mNotifyResponses != null) synchronized (WebSocketClientImpl.this) {
                    for (Map.Entry<String, HashMap<String, List<BleNotifyResponse>>> response : mNotifyResponses.entrySet()) {
                        final String deviceNumber = response.getKey();
                        final HashMap<String, List<BleNotifyResponse>> responseDetails = response.getValue();
                        for (Map.Entry<String, List<BleNotifyResponse>> responseDetail : responseDetails.entrySet()) {
                            final List<BleNotifyResponse> responseDetailList = responseDetail.getValue();
                            for (final BleNotifyResponse notifyResponse : responseDetailList) {
                                if (method.equals("remote_control")) {
                                    int code = json.optInt("code", -1);
                                    if (code == 0) {
                                        BluetoothContext.removeCallbacks(runnableDisconnect);
                                        BluetoothContext.post(() -> {
                                            try {
                                                // Each posted task reads data from the shared json
                                                // and delivers only when the outer key equals
                                                // data.deviceNumber, passing that key as the mac and
                                                // raw decoded by ByteUtils.stringToBytes.
                                                JSONObject dataJson = json.getJSONObject("data");
                                                String dataStr = dataJson.optString("raw");
                                                String dnStr = dataJson.optString("deviceNumber");
                                                if (deviceNumber.equals(dnStr)) {
                                                    notifyResponse.onNotify(deviceNumber, ByteUtils.stringToBytes(dataStr));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        });
                                    } else if (code == 401) {
                                        // Code 401 closes the socket, once per saved response;
                                        // other codes are ignored.
                                        websocket.disconnect();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            BluetoothLog.v(String.format("WebSocket: onFrameSent: frame=%s", frame));
        }

        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            // Send failures are only logged; writeNoRsp has already reported success by then.
            BluetoothLog.v(String.format("WebSocket: onSendError: cause=%s", cause));
        }
    };

    @Override
    public boolean onIntercept(Object proxy, Method method, Object[] args) {
        return true;
    }
}
