// Stands in for the charger itself (the wallbox that the SDK in com.soldevel.bluetooth.library talks to): a protocol
// engine that keeps the charger's state and answers every frame from it. Plain and AES-GCM (A5) framing, both identity
// handshakes, and the commands the app sends. Transports (GattCharger, GatewayStub) open a Session per link.
package com.quarolia.chargersync.hosts.charger;

import com.quarolia.chargersync.hosts.backend.BackendStub;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ChargerSimulator {
    /** What a transport offers a session: frames to the app, timers on the transport's thread, and the link's end. */
    public interface Link {
        void send(byte[] frame);

        void after(long millis, Runnable r);

        void drop();
    }

    /** Status byte of 0xB5/0xAF. */
    public static final int IDLE = 0, PLUGGED = 1, WAITING = 2, SUSPENDED_EVSE = 4, CHARGING = 6, FINISHED = 8, FAULT = 0x0F;
    /** Start types and stop reasons of the charge records. */
    static final int START_CARD = 2, START_BLE = 3, START_APP = 5, START_PLUG = 6;
    static final int STOP_CARD = 0, STOP_APP = 8, STOP_BLE = 9, STOP_UNPLUG = 13, STOP_FAULT = 15;
    static final int VOLT = 230, BLOCK = 512, BOOT_MILLIS = 20_000;
    private static final byte[] DES_KEY = "changeme".getBytes(US_ASCII);
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String deviceNumber;
    public String softVersion = "1.8.2", hardwareVersion = "V1.2", model = "WB22-3P";
    public int ratedCurrent = 32, phases = 3;
    /** Whether the charger advertises the encrypted handshake (manufacturer data FE, mode 2). */
    public boolean encryption = true;
    public LongSupplier clock = System::currentTimeMillis;
    final byte[] key, info;

    private final List<Session> sessions = new ArrayList<>();
    private final List<Rec> records = new ArrayList<>();
    private final List<String> cards = new ArrayList<>();
    private final Map<Integer, byte[]> attrs = new HashMap<>();
    private final byte[][] tcp = {null, ip(0, 192, 168, 1, 50, 255, 255, 255, 0, 192, 168, 1, 1, 192, 168, 1, 1),
            ip(0, 192, 168, 1, 51, 255, 255, 255, 0, 192, 168, 1, 1, 192, 168, 1, 1)};
    private Charge charge;
    private boolean plugged = true, finished, locked, booting;
    private int fault, solar, nextSeq = 1, tz, voice = 50, config, powerLimit, netMode = 2;
    private long offset;
    private int chargeMode;
    private final int[] window = new int[4];
    private int randomEn, randomMode, randomTime;
    private boolean rangesOn;
    private final List<int[]> ranges = new ArrayList<>();
    private String ssid = "", password = "", apn = "", apnUser = "", apnPassword = "";
    private byte[] smartMeter = {0}, modbus = {0, 1, (byte) 0x80, 0x25, 0, 0, 0, 1}, meter = {0, 0, 0, 0};
    private Session addCard, upgrading;
    private int addCardTicket;
    private ByteArrayOutputStream image;
    private int imageLength, imageSum;
    private String imageVersion;

    /** A charger that knows the serial number, cipher and firmware of the backend's record. */
    public ChargerSimulator(BackendStub.Device d) {
        this(d.deviceNumber, d.cipher == null ? null : d.cipher.secretKey, d.cipher == null ? null : d.cipher.info);
        softVersion = d.softVersion;
        hardwareVersion = d.hardwareVersion;
        model = d.model;
        ratedCurrent = (int) d.ratedCurrent;
        phases = (int) d.powerType;
        powerLimit = ratedCurrent;
    }

    public ChargerSimulator(String serial, String keyHex, String infoHex) {
        deviceNumber = serial.replace("-", "");
        key = keyHex == null ? null : HexFormat.of().parseHex(keyHex);
        info = infoHex == null ? null : HexFormat.of().parseHex(infoHex);
        powerLimit = ratedCurrent;
        attrs.put(10, new byte[]{0, 0, 0, 1});
        attrs.put(9, new byte[]{1});
        attrs.put(12, new byte[20]);
        attrs.put(14, new byte[]{0});
        attrs.put(16, new byte[0]);
        attrs.put(20, new byte[]{1, 2});
    }

    // ------------------------------------------------------------------------------------ what happens at the charger

    public synchronized Session open(Link link, boolean remote) {
        Session s = new Session(link, remote);
        sessions.add(s);
        return s;
    }

    public synchronized int status() { return status(now()); }

    /** Whether the charger has booted, i.e. accepts links. */
    public synchronized boolean available() { return !booting; }

    /** Whether the charger reaches the internet, i.e. the remote gateway. */
    public synchronized boolean online() { return !booting && netDetail() == 0x200; }

    /** A car is plugged in or out; with free vending a plug-in starts charging at once. */
    public synchronized void plug(boolean in) {
        tick();
        if (!in && charge != null) stop(STOP_UNPLUG);
        plugged = in;
        finished = false;
        if (in && (config & 4) != 0) start(START_PLUG, 0, "");
    }

    /** An RFID card is held to the reader: learnt in add-card mode, otherwise it starts or stops a session. */
    public synchronized void tapCard(String card) {
        tick();
        if (addCard != null) {
            Session s = addCard;
            addCard = null;
            boolean room = cards.contains(card) || cards.size() < 63;
            if (room && !cards.contains(card)) cards.add(card);
            s.reply(0xD0, 0, room ? out().b(0).ascii(card, 16).toByteArray() : one(2));
        } else if (cards.contains(card)) {
            if (charge == null) start(START_CARD, 1, card);
            else if (card.equals(charge.id)) stop(STOP_CARD);
        }
    }

    /** Sets the fault bitmap of 0xB5 (1 emergency stop, 2 leakage, ... 4096 e-lock); a fault ends a session. */
    public synchronized void fault(int bits) {
        tick();
        fault = bits;
        if (bits != 0 && charge != null) stop(STOP_FAULT);
    }

    /** The current that the solar panels offer (A), used by the avoid-injection and solar-only modes. */
    public synchronized void solar(int amps) {
        tick();
        solar = amps;
    }

    /** The installer fits solar panels (solar enabled, max power by default) and a Modbus RTU grid meter with local load management. */
    public synchronized void solarInstalled(int mainsAmps) {
        smartMeter = out().b(1, 0, 1).le(9600, 4).b(1).le(mainsAmps, 4).le(mainsAmps, 4).le(6, 4).b(0, 0).toByteArray();
        attrs.put(10, new byte[]{1, 0, 0, 1});
    }

    /** The installer sets a random start delay of this many seconds (0 turns it off), as country rules ask. */
    public synchronized void randomDelay(int seconds) {
        randomEn = seconds > 0 ? 1 : 0;
        randomTime = seconds;
    }

    private long now() { return clock.getAsLong(); }

    private long deviceSeconds(long at) { return (at + offset) / 1000; }

    private int status(long at) {
        if (fault != 0) return FAULT;
        if (!plugged) return IDLE;
        if (charge == null) return finished ? FINISHED : PLUGGED;
        if (at < charge.delayUntil || !inWindow(at)) return WAITING;
        return current(at) < 6 ? SUSPENDED_EVSE : CHARGING;
    }

    /** Scheduled mode (0xB3 mode 1) charges only inside the window, kept in UTC. */
    private boolean inWindow(long at) {
        if (chargeMode != 1) return true;
        int m = (int) (deviceSeconds(at) / 60 % 1440), from = window[0] * 60 + window[1], to = window[2] * 60 + window[3];
        return from <= to ? m >= from && m < to : m >= from || m < to;
    }

    /** The current the charger allows: rating, power control, the load plan's time range and the solar mode. */
    private int current(long at) {
        int a = Math.min(ratedCurrent, powerLimit);
        if (rangesOn) {
            ZonedDateTime t = Instant.ofEpochSecond(deviceSeconds(at)).atZone(ZoneOffset.ofHours(tz));
            int day = t.getDayOfWeek().ordinal(), second = t.toLocalTime().toSecondOfDay();
            for (int[] r : ranges) if ((r[0] >> day & 1) != 0 && second >= r[1] && second < r[2]) a = Math.min(a, r[3]);
        }
        byte[] mode = attrs.get(9);
        if (mode[0] == 3) a = Math.min(a, solar);
        if (mode[0] == 2) a = Math.min(a, solar + (mode.length > 1 ? mode[1] : 0));
        return a;
    }

    /** Adds the energy since the last look, at the current of that moment. */
    private void tick() {
        long t = now();
        if (charge == null) return;
        if (t > charge.last && status(charge.last) == CHARGING) {
            int a = current(charge.last);
            double hours = (t - charge.last) / 3.6e6;
            charge.wh += a * VOLT * phases * hours;
            charge.solarWh += Math.min(a, solar) * VOLT * phases * hours;
        }
        charge.last = t;
    }

    /** 0 when the session runs (or already ran), 1 when no car is plugged in or a fault stands. */
    private int start(int type, int idType, String id) {
        if (fault != 0 || !plugged) return 1;
        if (charge != null) return 0;
        Charge c = charge = new Charge();
        c.seq = nextSeq++;
        c.type = type;
        c.idType = idType;
        c.id = id;
        c.last = now();
        c.start = deviceSeconds(c.last);
        c.delayUntil = randomEn == 1 && randomTime > 0 ? c.last + randomTime * 1000L : 0;
        byte[] d = attrs.get(10);
        attrs.put(9, d[3] == 2 && d.length > 4 ? new byte[]{2, d[4]} : new byte[]{d[3]});
        finished = false;
        locked = true;
        return 0;
    }

    private void stop(int reason) {
        tick();
        Rec r = new Rec();
        r.c = charge;
        r.end = deviceSeconds(now());
        r.reason = reason;
        records.add(r);
        charge = null;
        finished = plugged;
        locked = false;
    }

    /** Restarts into the given firmware: every link drops, and links are refused until the boot is over. */
    private void reboot(Session by, String version) {
        softVersion = version;
        booting = true;
        by.link.after(BOOT_MILLIS, () -> {
            synchronized (this) {
                booting = false;
            }
        });
        for (Session s : new ArrayList<>(sessions)) {
            s.close();
            s.link.drop();
        }
    }

    // ------------------------------------------------------------------------------------------------- commands

    /** The answer body to one authenticated command, or null when the answer comes later (or was sent already). */
    private byte[] command(Session s, int cmd, byte[] b) {
        tick();
        long t = now();
        switch (cmd) {
            case 0xB0:
                offset = (le(b, 0, 4) & 0xFFFFFFFFL) * 1000 - t;
                tz = u8(b, 4) - 12;
                return out().le(deviceSeconds(t), 4).toByteArray();
            case 0xB1:
                return sysInfo(t);
            case 0xB2:
                voice = u8(b, 0);
                return one(0);
            case 0xB3:
                if (u8(b, 0) > 2) return one(1);
                chargeMode = b[0];
                for (int i = 0; i < 4; i++) window[i] = chargeMode == 0 ? 0 : u8(b, i + 1);
                return one(0);
            case 0xB4:
                return one(start(s.remote ? START_APP : START_BLE, 2, s.userId));
            case 0xB5:
                return chargeStatus(t, false);
            case 0xAF:
                return chargeStatus(t, true);
            case 0xB6:
                if (charge == null) return s.fail(0x51);
                stop(s.remote ? STOP_APP : STOP_BLE);
                return new byte[4];
            case 0xB7:
                return history();
            case 0xAD:
                return records(s, u8(b, 0));
            case 0xB9:
                return upgradeStart(s, b);
            case 0xBA:
                return upgradeBlock(s, b);
            case 0xA4:
                return scheduledLimit(t, b);
            case 0xA7:
                return attribute(b);
            case 0xF0:
                return configuration(t, le(b, 0, 2));
            case 0xAA:
            case 0xAB:
                return tcpIp(cmd, b);
            case 0xC0:
                if (u8(b, 1) < 6 || u8(b, 1) > ratedCurrent) return one(1);
                powerLimit = u8(b, 1);
                return one(0);
            case 0xE0:
                return out().b(1, ratedCurrent, powerLimit).toByteArray();
            case 0xE1:
                Out o = out().b(cards.size());
                for (String c : cards) o.ascii(c, 16);
                return o.toByteArray();
            case 0xCA:
                if (u8(b, 0) != 2 || b.length < 2 + 20 * u8(b, 1)) return out().b(u8(b, 0), 1).toByteArray();
                cards.clear();
                for (int i = 0; i < u8(b, 1); i++) cards.add(text(b, 2 + 20 * i, 20));
                return out().b(2, 0).toByteArray();
            case 0xD0:
                int ticket = ++addCardTicket;
                addCard = s;
                s.link.after(le(b, 0, 4) * 1000L, () -> {
                    synchronized (this) {
                        if (addCard == s && ticket == addCardTicket) {
                            addCard = null;
                            s.reply(0xD0, 0, one(1));
                        }
                    }
                });
                return null;
            case 0xE7:
                if ((fault & 4096) != 0) return out().b(1).le(0x102, 2).toByteArray();
                locked = true;
                return new byte[3];
            case 0xD1:
                if ((fault & 4096) != 0) return out().b(1).le(0x102, 2).toByteArray();
                if (status(t) == CHARGING) return out().b(1).le(0x103, 2).toByteArray();
                locked = false;
                return new byte[3];
            case 0xDC:
                config = u8(b, 0);
                if ((config & 4) != 0 && plugged && charge == null && !finished) start(START_PLUG, 0, "");
                return one(0);
            case 0xDD:
                return out().b(config, 0).toByteArray();
            case 0xCE:
                int mode = u8(b, 0);
                if (mode != 4 && mode != 5 && mode != 6 && mode != 12) return one(1);
                netMode = mode == 4 ? 0 : mode == 12 ? 2 : mode == 6 ? 1 : 5;
                return one(0);
            case 0xD3:
                int detail = netDetail();
                return out().b(detail == 0x200 ? 0 : 1, netMode).le(detail, 2).toByteArray();
            case 0xD2:
                int split = indexOf(b, 0x0A), end = b.length - 1;
                if (b.length < 3 || b[0] != 2 || split < 0 || b[end] != 3) return out().b(1).le(0x101, 2).toByteArray();
                ssid = new String(b, 1, split - 1, UTF_8);
                password = new String(b, split + 1, end - split - 1, UTF_8);
                return new byte[3];
            case 0xE4:
                return out().b(2).raw(ssid.getBytes(UTF_8)).b(0x0A).raw(password.getBytes(UTF_8)).b(3).toByteArray();
            case 0xDE:
                return mobile(b);
            case 0xDF:
                return out().b(apn.length()).ascii(apn, apn.length()).b(apnUser.length()).ascii(apnUser, apnUser.length())
                        .b(apnPassword.length()).ascii(apnPassword, apnPassword.length())
                        .ascii(String.format("86%013d", Math.floorMod(deviceNumber.hashCode(), 10_000_000_000_000L)), 18)
                        .ascii(String.format("20610%010d", Math.floorMod(deviceNumber.hashCode(), 10_000_000_000L)), 16)
                        .b(netMode >= 3 ? 23 : 0).toByteArray();
            case 0xE2:
                smartMeter = b.clone();
                return one(0);
            case 0xE3:
                return smartMeterReport();
            case 0xE6:
                return out().b(chargeMode, window[0], window[1], window[2], window[3]).toByteArray();
            case 0xE8:
                if (b.length != 8 && b.length != 15) return one(1);
                modbus = b.clone();
                return one(0);
            case 0xE9:
                return modbus.clone();
            case 0xF1:
                meter = b.clone();
                return one(0);
            case 0xF2:
                return out().b(0).raw(meter).toByteArray();
            default:
                return s.fail(0x14);
        }
    }

    private byte[] sysInfo(long t) {
        int[] v = version(softVersion);
        return out().ascii(deviceNumber, 20).b(1, 0).ascii("CSYN", 4).b(0, 1).b(v[2], v[1], v[0])
                .ascii((model + "#".repeat(20)).substring(0, 20), 20).b(0, 0, 0, ratedCurrent, phases).b(chargeMode)
                .b(window[0], window[1], window[2], window[3]).b(voice).le(deviceSeconds(t), 4).b(1, 1, status(t)).toByteArray();
    }

    /** 0xB5 (energy in 0.01 kWh) or, with solar, 0xAF (energy in Wh plus the solar share). */
    private byte[] chargeStatus(long t, boolean withSolar) {
        int st = status(t);
        Out o = out().b(st);
        if (st == FAULT) return o.le(fault, 2).toByteArray();
        if (st != CHARGING) return o.toByteArray();
        int a = current(t), sun = Math.min(a, solar);
        o.b(phases == 3 ? 1 : 0).le(charge.seq, 4).le(withSolar ? (long) charge.wh : (long) charge.wh / 10, withSolar ? 4 : 2);
        for (int p = 0; p < phases; p++) o.le(VOLT * 100, 4).le(a * 100, 2);
        o.le(deviceSeconds(t) - charge.start, 4).b(ratedCurrent);
        if (withSolar) {
            o.le((long) charge.solarWh, 4);
            for (int p = 0; p < phases; p++) o.le(sun * 100, 2);
        }
        return o.toByteArray();
    }

    /** 0xB7: the newest records that fit, 38 bytes each, after the total count. */
    private byte[] history() {
        Out o = out().b(0, 0).le(records.size(), 2);
        for (Rec r : records.subList(Math.max(0, records.size() - 26), records.size())) {
            o.le(r.c.seq, 4).le((long) r.c.wh / 10, 2).b(r.c.type, 0, 2, r.c.idType).ascii(r.c.id, 15)
                    .le(r.c.start, 4).le(r.end, 4).le(r.end - r.c.start, 4).b(r.reason);
        }
        return o.toByteArray();
    }

    /** 0xAD: up to 23 records (44 bytes each), counted back from the newest by the offset; none is a failure. */
    private byte[] records(Session s, int skip) {
        int to = records.size() - skip, from = Math.max(0, to - 23);
        if (to <= 0) return s.fail(0x51);
        Out o = out().le(44 * (to - from) + 5, 2).le(to - from, 2);
        for (Rec r : records.subList(from, to)) {
            o.le(r.c.seq, 4).le((long) r.c.wh, 4).b(r.c.type, 0, 2, r.c.idType).ascii(r.c.id, 15).le(r.c.start, 4)
                    .le(r.end, 4).le(r.end - r.c.start, 4).b(r.reason).le((long) r.c.solarWh / 100, 4);
        }
        return o.b(1).toByteArray();
    }

    /** 0xA4: type 2 reads the plan; 1 sets the random delay and the ranges, 3 skips a pending delay, 4 the delay, 5 the ranges. */
    private byte[] scheduledLimit(long t, byte[] b) {
        int type = u8(b, 0), result = 0;
        if (type != 2) {
            if (b.length < 7 || type < 1 || type > 5) return one(1);
            List<int[]> given = new ArrayList<>();
            for (int i = 0; b.length > 7 && i < u8(b, 7) && 8 + 10 * i + 10 <= b.length; i++) {
                int p = 8 + 10 * i;
                given.add(new int[]{u8(b, p), le(b, p + 1, 4), le(b, p + 5, 4), u8(b, p + 9)});
            }
            if (type == 1 || type == 4) {
                randomEn = u8(b, 2);
                randomMode = u8(b, 3);
                randomTime = le(b, 4, 2);
            }
            if (type == 1 || type == 5) {
                rangesOn = b[6] == 1;
                ranges.clear();
                ranges.addAll(given);
            }
            if (type == 3) {
                result = charge != null && t < charge.delayUntil ? 0 : 1;
                if (result == 0) charge.delayUntil = 0;
            }
        }
        Out o = out().b(result, 1, randomEn, randomMode).le(randomTime, 2).b(rangesOn ? 1 : 0);
        if (rangesOn) {
            o.b(ranges.size());
            for (int[] r : ranges) o.b(r[0]).le(r[1], 4).le(r[2], 4).b(r[3]);
        }
        return o.toByteArray();
    }

    /** 0xA7: writes a device attribute; 0xF0 reads it back under its query type. */
    private byte[] attribute(byte[] b) {
        int attr = le(b, 0, 2), result = 0;
        byte[] d = Arrays.copyOfRange(b, 2, b.length);
        switch (attr) {
            case 3:
            case 4:
                int mode = d.length > (attr == 3 ? 3 : 0) ? d[attr == 3 ? 3 : 0] : 0;
                if (mode < 1 || mode > 3) result = 1;
                else attrs.put(attr == 3 ? 10 : 9, d);
                break;
            case 5:
                if (d.length != 20) result = 1;
                else attrs.put(12, d);
                break;
            case 16:
                int n = d.length < 2 ? -1 : le(d, 0, 2);
                if (n < 0 || n > d.length - 2) result = 1;
                else attrs.put(16, Arrays.copyOfRange(d, 2, 2 + n));
                break;
            case 14:
            case 20:
            case 1:
                attrs.put(attr, d);
                break;
            default:
                result = 2;
        }
        return out().le(attr, 2).b(result).toByteArray();
    }

    /** 0xF0: type 2 is the load-management summary, 3 the e-lock, others the attributes written with 0xA7. */
    private byte[] configuration(long t, int type) {
        byte[] v;
        if (type == 2) {
            int items = (powerLimit < ratedCurrent ? 1 : 0) | (rangesOn ? 2 : 0) | (smartMeter[0] == 1 ? 4 : 0) | attrs.get(10)[0] << 3;
            v = out().le(items, 4).le(current(t), 2).toByteArray();
        } else if (type == 3) {
            v = one(locked ? 1 : 2);
        } else {
            v = attrs.get(type);
        }
        if (v == null) return out().le(type, 2).b(1).toByteArray();
        return out().le(type, 2).b(0).le(v.length, 2).raw(v).toByteArray();
    }

    /** 0xAA reads, 0xAB writes an interface's address set: [mode][ip][mask][gateway][dns]. */
    private byte[] tcpIp(int cmd, byte[] b) {
        int type = u8(b, 0);
        if (type != 1 && type != 2) return out().b(type, 1).toByteArray();
        if (cmd == 0xAA) return out().b(type).raw(tcp[type]).toByteArray();
        if (b.length < 2 || b[1] == 1 && (b.length < 18 || le(b, 2, 4) == 0)) return out().b(type, 1).toByteArray();
        if (b[1] == 1) tcp[type] = Arrays.copyOfRange(b, 1, 18);
        else tcp[type][0] = 0;
        return out().b(type, 0).toByteArray();
    }

    private byte[] mobile(byte[] b) {
        if (b.length == 1 && b[0] == 0) {
            apn = apnUser = apnPassword = "";
            return one(0);
        }
        int p = 1;
        String[] v = new String[3];
        for (int i = 0; i < 3; i++) {
            int n = p < b.length ? u8(b, p) : 0;
            if (p + 1 + n > b.length && n > 0) return one(1);
            v[i] = n == 0 ? "" : new String(b, p + 1, n, US_ASCII);
            p += 1 + n;
        }
        apn = v[0];
        apnUser = v[1];
        apnPassword = v[2];
        return one(0);
    }

    /** 0xE3 repeats what 0xE2 set, except that the extra data's length grows from one byte to LE16. */
    private byte[] smartMeterReport() {
        byte[] m = smartMeter;
        int p = 1;
        if (m[0] == 1 && m.length > 1) {
            p = 2 + (m[1] == 0 ? 5 : 14);
            if (p < m.length && m[p++] == 1) p += 12 + (p + 12 < m.length && m[p + 12] == 1 ? 2 : 1);
        }
        if (p + 1 >= m.length || m[p] == 0) return m.clone();
        return out().raw(Arrays.copyOf(m, p + 1)).le(u8(m, p + 1), 2).raw(Arrays.copyOfRange(m, p + 2, m.length)).toByteArray();
    }

    private int netDetail() {
        switch (netMode) {
            case 0:
                return 0;
            case 1:
                return ssid.isEmpty() ? 0x1005 : password.length() < 8 ? 0x1006 : 0x200;
            default:
                return 0x200;
        }
    }

    // ---------------------------------------------------------------------------------------- firmware upgrade

    /** 0xB9: takes the announced image, then pulls it in blocks with 0xBA. */
    private byte[] upgradeStart(Session s, byte[] b) {
        if (charge != null || b.length < 17) return s.fail(0x13);
        imageVersion = u8(b, 3) + "." + u8(b, 2) + "." + u8(b, 1);
        imageLength = le(b, 4, 4);
        imageSum = (u8(b, 8) << 24) | (u8(b, 9) << 16) | (u8(b, 10) << 8) | u8(b, 11);
        image = new ByteArrayOutputStream();
        upgrading = s;
        s.reply(0xB9, 0, new byte[0]);
        pull(s);
        return null;
    }

    private void pull(Session s) {
        int from = image.size() + 1;
        s.reply(0xBA, 0, out().le(from, 4).le(Math.min(imageLength, from + BLOCK - 1), 4).toByteArray());
    }

    /** 0xBA from the app: [checksum BE32][length LE32][block]; a bad block is pulled again, the whole image is checked last. */
    private byte[] upgradeBlock(Session s, byte[] b) {
        if (upgrading != s || b.length < 8) return s.fail(0x13);
        byte[] block = Arrays.copyOfRange(b, 8, b.length);
        int sum = (u8(b, 0) << 24) | (u8(b, 1) << 16) | (u8(b, 2) << 8) | u8(b, 3);
        if (le(b, 4, 4) == block.length && sum == checksum(block)) image.write(block, 0, block.length);
        if (image.size() < imageLength) {
            pull(s);
            return null;
        }
        upgrading = null;
        boolean good = image.size() == imageLength && checksum(image.toByteArray()) == imageSum;
        s.reply(0xBB, 0, one(good ? 0 : 1));
        if (good) reboot(s, imageVersion);
        return null;
    }

    /** The sum of the little-endian 32-bit words, zero-padded, low 32 bits. */
    static int checksum(byte[] b) {
        long sum = 0;
        for (int i = 0; i < b.length; i++) sum += (long) (b[i] & 0xFF) << 8 * (i % 4);
        return (int) sum;
    }

    // ------------------------------------------------------------------------------------------------- one link

    /** One link to the app: its reassembly buffer, token, handshake and the user it authenticated. */
    public final class Session {
        final Link link;
        final boolean remote;
        private byte[] buffer = new byte[0];
        private byte[] token = new byte[8], serverNonce;
        private boolean authed, encrypted;
        private int status;
        String userId = "";

        Session(Link link, boolean remote) {
            this.link = link;
            this.remote = remote;
        }

        /** Bytes written by the app: frames are reassembled by their header length, each answered in turn. */
        public void receive(byte[] chunk) {
            synchronized (ChargerSimulator.this) {
                if (!sessions.contains(this)) return;
                buffer = concat(buffer, chunk);
                while (true) {
                    int start = 0;
                    while (start < buffer.length && buffer[start] != (byte) 0xFE && buffer[start] != (byte) 0xAA) start++;
                    buffer = Arrays.copyOfRange(buffer, start, buffer.length);
                    if (buffer.length < 8) return;
                    boolean a5 = buffer[6] == (byte) 0xA5;
                    int total = (a5 ? 8 : 16) + le(buffer, 4, 2);
                    if (buffer.length < total) return;
                    byte[] frame = Arrays.copyOf(buffer, total);
                    buffer = Arrays.copyOfRange(buffer, total, buffer.length);
                    if (xor(frame) == frame[7]) handle(frame, a5);
                }
            }
        }

        public void close() {
            synchronized (ChargerSimulator.this) {
                sessions.remove(this);
                if (addCard == this) addCard = null;
                if (upgrading == this) upgrading = null;
            }
        }

        private void handle(byte[] frame, boolean a5) {
            int cmd = u8(frame, 1);
            byte[] plain;
            if (a5) {
                int tail = cmd == 0xFE ? 66 : 28, n = frame.length - 8;
                if (key == null || n < tail + 8) return;
                byte[] iv = Arrays.copyOfRange(frame, frame.length - tail + (cmd == 0xFE ? 22 : 0), frame.length - tail + (cmd == 0xFE ? 34 : 12));
                byte[] tag = Arrays.copyOfRange(frame, frame.length - tail + (cmd == 0xFE ? 34 : 12), frame.length - tail + (cmd == 0xFE ? 50 : 28));
                if (cmd == 0xFE && !Arrays.equals(Arrays.copyOfRange(frame, frame.length - 16, frame.length), info)) return;
                plain = gcm(Cipher.DECRYPT_MODE, iv, concat(Arrays.copyOfRange(frame, 8, frame.length - tail), tag));
                if (plain == null) {
                    encrypted = true;
                    reply(cmd, 0x11, new byte[0]);
                    return;
                }
            } else {
                plain = Arrays.copyOfRange(frame, 8, frame.length);
            }
            encrypted = a5;
            status = 0;
            byte[] tok = Arrays.copyOf(plain, 8), body = Arrays.copyOfRange(plain, 8, plain.length);
            byte[] answer;
            if (cmd == 0xFE) answer = a5 ? handshake(body) : identify(body);
            else if (!authed || !Arrays.equals(tok, token)) answer = fail(0x16);
            else answer = command(this, cmd, body);
            if (answer != null) reply(cmd, status, answer);
        }

        /** Plain identity authentication: the DES-encrypted AuthenticationInfo must name this charger. */
        private byte[] identify(byte[] body) {
            byte[] auth;
            try {
                Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY)));
                auth = c.doFinal(body, 2, 56);
            } catch (GeneralSecurityException | RuntimeException e) {
                return one(0xFF);
            }
            if (!names(auth)) return one(0xFF);
            token = random(8);
            authed = true;
            int[] v = version(softVersion);
            return out().b(0).ascii((hardwareVersion + "#".repeat(20)).substring(0, 20), 20).b(v[2], v[1], v[0]).b(1, 0)
                    .raw(token).toByteArray();
        }

        /** The encrypted handshake: nonce exchange (1), token issue (2), AuthenticationInfo (3). */
        private byte[] handshake(byte[] body) {
            int step = body.length > 0 ? body[0] : 0;
            if (step == 1 && body.length >= 17) {
                serverNonce = random(16);
                return out().b(1, 0).raw(Arrays.copyOfRange(body, 1, 17)).raw(serverNonce).toByteArray();
            }
            if (step == 2 && body.length >= 17) {
                if (serverNonce == null || !Arrays.equals(serverNonce, Arrays.copyOfRange(body, 1, 17))) return one(2, 1);
                token = random(8);
                return out().b(2, 0).raw(token).toByteArray();
            }
            if (step == 3 && body.length >= 49) {
                authed = serverNonce != null && names(Arrays.copyOfRange(body, 1, 49));
                return one(3, authed ? 0 : 1);
            }
            return fail(0x11);
        }

        private boolean names(byte[] auth) {
            if (auth.length < 37 || !text(auth, 0, 20).equals(deviceNumber)) return false;
            userId = text(auth, 22, 15);
            return true;
        }

        byte[] fail(int code) {
            status = code;
            return new byte[0];
        }

        /** Frames one answer the way the app wrote to us: plain with the token, or A5 with token and body sealed. */
        void reply(int cmd, int st, byte[] body) {
            byte[] rest;
            if (!encrypted) rest = concat(token, body);
            else if (st != 0) rest = new byte[0];
            else {
                byte[] iv = random(12), sealed = gcm(Cipher.ENCRYPT_MODE, iv, concat(token, body));
                int n = sealed.length - 16;
                rest = concat(concat(Arrays.copyOf(sealed, n), cmd == 0xFE ? aad() : new byte[0]),
                        concat(iv, Arrays.copyOfRange(sealed, n, sealed.length)));
            }
            int len = encrypted ? rest.length : rest.length - 8;
            byte[] f = concat(new byte[]{(byte) 0xFE, (byte) cmd, (byte) st, 0, (byte) len, (byte) (len >> 8),
                    (byte) (encrypted ? 0xA5 : 0), 0}, rest);
            f[7] = xor(f);
            link.send(f);
        }
    }

    private byte[] gcm(int mode, byte[] iv, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            c.updateAAD(aad());
            return c.doFinal(in);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** Device number zero-padded to 20, then the firmware digits as LE16 ("1.8.2" gives 182). */
    byte[] aad() {
        byte[] a = Arrays.copyOf(deviceNumber.getBytes(US_ASCII), 22);
        int v = Integer.parseInt(softVersion.replace(".", ""));
        a[20] = (byte) v;
        a[21] = (byte) (v >> 8);
        return a;
    }

    // -------------------------------------------------------------------------------------------------- helpers

    private static final class Charge {
        int seq, type, idType;
        String id;
        long start, last, delayUntil;
        double wh, solarWh;
    }

    private static final class Rec {
        Charge c;
        long end;
        int reason;
    }

    private static final class Out extends ByteArrayOutputStream {
        Out b(int... v) {
            for (int x : v) write(x);
            return this;
        }

        Out le(long v, int n) {
            for (int i = 0; i < n; i++) write((int) (v >> 8 * i));
            return this;
        }

        Out raw(byte[] a) {
            write(a, 0, a.length);
            return this;
        }

        Out ascii(String s, int n) { return raw(Arrays.copyOf(s.getBytes(US_ASCII), n)); }
    }

    private static Out out() { return new Out(); }

    private static byte[] one(int... v) { return out().b(v).toByteArray(); }

    static int[] version(String v) {
        String[] p = v.split("\\.");
        return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
    }

    private static byte[] ip(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    private static int u8(byte[] b, int i) { return i < b.length ? b[i] & 0xFF : 0; }

    private static int le(byte[] b, int i, int n) {
        int v = 0;
        for (int k = n - 1; k >= 0; k--) v = v << 8 | u8(b, i + k);
        return v;
    }

    private static String text(byte[] b, int from, int n) {
        int end = from;
        while (end < Math.min(b.length, from + n) && b[end] != 0) end++;
        return new String(b, from, end - from, US_ASCII);
    }

    private static int indexOf(byte[] b, int v) {
        for (int i = 0; i < b.length; i++) if (b[i] == v) return i;
        return -1;
    }

    private static byte xor(byte[] f) {
        byte x = 0;
        for (int i = 0; i < f.length; i++) if (i != 7) x ^= f[i];
        return x;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    // ------------------------------------------------------------------------------------- read back by the tests

    /** The configuration byte of 0xDC/0xDD (4 is free vending). */
    public synchronized int config() { return config; }

    /** The schedule of 0xB3/0xE6 as "mode start-end", e.g. "1 22:00-06:00" ("0" when off). */
    public synchronized String schedule() {
        return chargeMode == 0 ? "0" : String.format("%d %02d:%02d-%02d:%02d", chargeMode, window[0], window[1], window[2], window[3]);
    }

    /** The default output current of 0xC0/0xE0 (A). */
    public synchronized int powerLimit() { return powerLimit; }

    /** The scheduled-limit ranges of 0xA4 as "weekday-bits HH:mm-HH:mm limit", none while they are off. */
    public synchronized List<String> ranges() {
        List<String> l = new ArrayList<>();
        if (rangesOn) for (int[] r : ranges)
            l.add(String.format("%d %02d:%02d-%02d:%02d %d", r[0], r[1] / 3600, r[1] % 3600 / 60, r[2] / 3600, r[2] % 3600 / 60, r[3]));
        return l;
    }

    // ---------------------------------------------------------------------------------------- RFID white list

    /** The installer registers a card at the charger itself, so that only the charger's white list holds it. */
    public synchronized void learnCard(String card) { if (!cards.contains(card)) cards.add(card); }

    /** The white list is emptied at the charger itself (a reset), so an app that read it before still shows its cards. */
    public synchronized void clearCards() { cards.clear(); }

    /** The card numbers of the white list (0xE1/0xCA). */
    public synchronized List<String> cards() { return new ArrayList<>(cards); }

    /** Whether the charger waits for a card to be tapped (0xD0). */
    public synchronized boolean addingCard() { return addCard != null; }

    // ------------------------------------------------------------------ grid meter and storage (charging mode)

    /** The installer wires a grid meter of this maker: 0xF2 reports it as a 0xF1 write (type 1, no part number) sets it. */
    public synchronized void gridMeterMaker(String maker) {
        meter = out().b(1, maker.length()).ascii(maker, maker.length()).b(0, 0).toByteArray();
    }

    /** The app's storage area (attribute 16 of 0xA7/0xF0) as text. */
    public synchronized String storage() { return new String(attrs.get(16), UTF_8); }

    /** Fills the storage area, as an app did earlier. */
    public synchronized void storage(String text) { attrs.put(16, text.getBytes(UTF_8)); }

    /** The default solar control mode of attribute 3 (1 max speed, 2 avoid injection, 3 solar only). */
    public synchronized int defaultSolarMode() { return attrs.get(10)[3]; }

    // Read-backs for tests: the network mode and Wi-Fi credentials of 0xCE/0xD2, and the e-lock of 0xD1/0xE7.

    /** The network mode of 0xD3 (0 offline, 1 Wi-Fi, 2 Ethernet, 5 4G) and the Wi-Fi "ssid/password" of 0xD2. */
    public synchronized String network() { return netMode + " " + ssid + "/" + password; }

    /** Whether the e-lock holds the cable. */
    public synchronized boolean locked() { return locked; }

    /** The e-lock keeps the cable after the car is done: locked with no session. */
    public synchronized void cableStuck() { locked = true; }
}
