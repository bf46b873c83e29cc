package com.quarolia.chargersync.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.quarolia.chargersync.hosts.backend.BackendStub;
import com.quarolia.chargersync.hosts.charger.ChargerSimulator;
import com.quarolia.chargersync.hosts.charger.GatewayStub;
import com.quarolia.chargersync.hosts.charger.GattCharger;
import com.soldevel.bluetooth.library.CDBleClient;
import com.soldevel.bluetooth.library.CDSDKInitializer;
import com.soldevel.bluetooth.library.common.ConnectMode;
import com.soldevel.bluetooth.library.listener.ConnectListener;
import com.soldevel.bluetooth.library.listener.WriteListener;
import com.soldevel.bluetooth.library.response.CDBleResponse;
import com.soldevel.bluetooth.library.response.HistoryChargeRecordResponse;
import com.soldevel.bluetooth.library.response.ReadStatusResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargerReachTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void cdBleClientReachesTheChargerOverBleAndTheGateway() throws Exception {
        CDSDKInitializer.initialize(RuntimeEnvironment.getApplication(), true);
        BackendStub.Device d = new BackendStub().charger(BackendStub.DEFAULT_SERIAL);
        ChargerSimulator sim = new ChargerSimulator(d);
        new GattCharger(sim, "AA:BB:CC:DD:EE:01").install();
        CDBleClient c = CDBleClient.getInstance();
        c.setUserId(42);
        c.init("AA:BB:CC:DD:EE:01", d.deviceNumber, d.id, HexFormat.of().parseHex(d.cipher.secretKey), HexFormat.of().parseHex(d.cipher.info));
        c.connect(ConnectMode.BLE, listener());
        await(() -> seen.contains(100));
        assertTrue("encrypted link", c.getEncrypted());
        session(c);

        c.disconnect();
        seen.clear();
        GatewayStub gw = new GatewayStub(sim).begin();
        c.init("AA:BB:CC:DD:EE:01", d.deviceNumber, d.id, gw.url(), "authen", "session", false);
        c.connect(ConnectMode.WEBSOCKET, listener());
        await(() -> seen.contains(100));
        session(c);
        gw.end();
    }

    private void session(CDBleClient c) throws Exception {
        int before = sim(c);
        c.startCharge(writer(r -> {}));
        await(() -> seen.size() > 0 && seen.get(seen.size() - 1) instanceof CDBleResponse);
        c.readStatus(writer(r -> assertEquals(6, ((ReadStatusResponse) r).getStatusCode())));
        await(() -> seen.get(seen.size() - 1) instanceof ReadStatusResponse);
        c.stopCharge(writer(r -> assertEquals(0, r.getCode())));
        await(() -> seen.get(seen.size() - 1).getClass().getSimpleName().equals("StopChargeResponse"));
        c.historyChargeRecord(writer(r -> assertEquals(before + 1, ((HistoryChargeRecordResponse) r).getTotalCount())));
        await(() -> seen.get(seen.size() - 1) instanceof HistoryChargeRecordResponse);
        System.out.println("SEEN " + seen);
    }

    private int sim(CDBleClient c) throws Exception {
        int[] n = {-1};
        c.historyChargeRecord(writer(r -> n[0] = ((HistoryChargeRecordResponse) r).getTotalCount()));
        await(() -> n[0] >= 0);
        return n[0];
    }

    private ConnectListener listener() {
        return new ConnectListener() {
            @Override public void onResponse(ConnectMode m, int code) { seen.add(code); }
            @Override public void onStatusChange(ConnectMode m, int status) { seen.add("status " + status); }
        };
    }

    private <T extends CDBleResponse> WriteListener<T> writer(Consumer<T> check) {
        return new WriteListener<T>() {
            @Override public void onReceive(T r) { check.accept(r); seen.add(r); }
            @Override public void onResponse(int code) { seen.add("code " + code); }
        };
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out, seen " + seen, done.getAsBoolean());
    }
}
