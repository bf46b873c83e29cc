/*
 * Drives the Bluetooth SDK client against one simulated charger, twice. First it uses an encrypted
 * BLE link to a GATT charger installed at a fixed MAC. Then, after a disconnect and a re-init, it
 * goes over WebSocket through a gateway that relays to the same simulator. Each callback-based SDK
 * call becomes a blocking one: its answer is stored and the Robolectric main looper is spun until
 * that answer arrives.
 */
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
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's client reaches the simulated charger over Bluetooth (encrypted) and over the remote gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargerReachTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Test
    public void cdBleClientChargesOverBleAndOverTheGateway() throws Exception {
        CDSDKInitializer.initialize(RuntimeEnvironment.getApplication(), false);
        BackendStub.Device d = new BackendStub().charger(BackendStub.DEFAULT_SERIAL);
        ChargerSimulator charger = new ChargerSimulator(d);
        new GattCharger(charger, MAC).install();
        CDBleClient c = CDBleClient.getInstance();
        c.setUserId(42);
        // The backend device's cipher key and info are hex strings, and the SDK takes them as
        // bytes.
        c.init(MAC, d.deviceNumber, d.id, HexFormat.of().parseHex(d.cipher.secretKey), HexFormat.of().parseHex(d.cipher.info));
        connect(c, ConnectMode.BLE);
        assertTrue("encrypted link", c.getEncrypted());
        chargeOnce(c, 1);

        c.disconnect();
        GatewayStub gateway = new GatewayStub(charger).begin();
        c.init(MAC, d.deviceNumber, d.id, gateway.url(), "authen", "session", false);
        connect(c, ConnectMode.WEBSOCKET);
        // Both links reach the same simulator, so its history now holds the BLE session and this
        // one, a total count of 2.
        chargeOnce(c, 2);
        gateway.end();
    }

    /**
     * Returns once the listener has reported code 100 among its responses; status changes are not
     * looked at.
     */
    private void connect(CDBleClient c, ConnectMode mode) throws Exception {
        List<Integer> results = new ArrayList<>();
        c.connect(mode, new ConnectListener() {
            @Override public void onResponse(ConnectMode m, int code) { results.add(code); }
            @Override public void onStatusChange(ConnectMode m, int status) { }
        });
        await(() -> results.contains(100));
    }

    private void chargeOnce(CDBleClient c, int sessions) throws Exception {
        assertEquals(0, call(c::startCharge).getCode());
        assertEquals(6, ((ReadStatusResponse) call(c::readStatus)).getStatusCode());
        assertEquals(0, call(c::stopCharge).getCode());
        assertEquals(sessions, ((HistoryChargeRecordResponse) call(c::historyChargeRecord)).getTotalCount());
    }

    /**
     * The one-slot array lets the anonymous listener store the answer, since a captured local must
     * be effectively final. Only onReceive fills it, and the first non-null answer that await sees
     * is returned.
     */
    private CDBleResponse call(Consumer<WriteListener<CDBleResponse>> command) throws Exception {
        CDBleResponse[] answer = {null};
        command.accept(new WriteListener<CDBleResponse>() {
            @Override public void onReceive(CDBleResponse r) { answer[0] = r; }
            @Override public void onResponse(int code) { }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Polls up to 300 rounds. Each round moves the main looper's clock 50 ms and sleeps 10 ms of
     * real time for the SDK's other threads, so the looper may run 15 s in all. The last check
     * fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
