// Stands in for the remote-control gateway (wss://socket.gateway.example:18971 in managers/AbbBluetoothClient.kt): a
// loopback websocket server on Java-WebSocket that logs the app in on /ws/login?t=..&v=1&e=.. and relays its
// remote_control frames to the simulated chargers, wrapping their answers as WebSocketClientImpl reads them.
package com.quarolia.chargersync.hosts.charger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class GatewayStub extends WebSocketServer {
    private final Map<String, ChargerSimulator> chargers = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "gateway-timer");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);

    public GatewayStub(ChargerSimulator... chargers) {
        super(new InetSocketAddress("127.0.0.1", 0));
        for (ChargerSimulator c : chargers) this.chargers.put(c.deviceNumber, c);
        setDaemon(true);
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    public GatewayStub begin() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("gateway did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    /** The base address the app's chargersync.gateway.url setting takes. */
    public String url() { return "ws://127.0.0.1:" + getPort(); }

    public void end() {
        timer.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String session = query(uri.getRawQuery(), "t");
        boolean ok = uri.getPath().equals("/ws/login") && session != null && !session.isEmpty();
        conn.setAttachment(new ConcurrentHashMap<String, ChargerSimulator.Session>());
        conn.send(message("login", ok ? 0 : 401, null).toString());
        if (!ok) conn.close();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        if (!m.has("method") || !"remote_control".equals(m.get("method").getAsString())) return;
        String to = m.get("to").getAsString();
        ChargerSimulator charger = chargers.get(to);
        if (charger == null || !charger.online()) {
            conn.send(offline().toString());
            return;
        }
        Map<String, ChargerSimulator.Session> sessions = conn.getAttachment();
        sessions.computeIfAbsent(to, dn -> charger.open(new ChargerSimulator.Link() {
            @Override
            public void send(byte[] frame) {
                JsonObject data = new JsonObject();
                data.addProperty("raw", HexFormat.of().withUpperCase().formatHex(frame));
                data.addProperty("deviceNumber", dn);
                if (conn.isOpen()) conn.send(message("remote_control", 0, data).toString());
            }

            @Override
            public void after(long millis, Runnable r) { timer.schedule(r, millis, TimeUnit.MILLISECONDS); }

            @Override
            public void drop() {
                if (conn.isOpen()) conn.send(offline().toString());
                sessions.remove(dn);
            }
        }, true)).receive(HexFormat.of().parseHex(m.get("data").getAsString()));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Map<String, ChargerSimulator.Session> sessions = conn.getAttachment();
        if (sessions != null) sessions.values().forEach(ChargerSimulator.Session::close);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) { }

    private static JsonObject message(String method, int code, JsonObject data) {
        JsonObject m = new JsonObject();
        m.addProperty("method", method);
        m.addProperty("code", code);
        if (data != null) m.add("data", data);
        return m;
    }

    /** The charger left the network (or rebooted): the app closes the socket on status 3. */
    private static JsonObject offline() {
        JsonObject data = new JsonObject();
        data.addProperty("status", 3);
        return message("update_device_status", 0, data);
    }

    private static String query(String query, String name) {
        if (query == null) return null;
        for (String p : query.split("&")) if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        return null;
    }
}
