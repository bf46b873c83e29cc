// Stands in for the app's REST backend https://backend.example/ (the OAuth sign-in and the api/v2 routes of
// networking/ApiManagerService.kt): a loopback server on the JDK's HttpServer that keeps users, chargers, sessions,
// RFID cards, schedules, energy plans, exports and sent mails in memory and computes every answer from the requests.
package com.quarolia.chargersync.hosts.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStub {
    public static final String CLIENT_ID = "YOUR_CLIENT_ID", CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String DEFAULT_SERIAL = "TACW1234567G0001", DEFAULT_PIN = "12345678";
    private static final long TOKEN_TTL = 3600, CODE_TTL = 900;
    private static final int MAX_CARDS = 15;
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US),
            ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"),
            HH_MM = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");
    private static final Set<String> FORMATS = Set.of("csv", "excel", "pdf");
    private static final String[][] NOTIFICATIONS = {
            {"charging_session.session_ended", "Charging session ended"},
            {"export.monthly_reminder", "Monthly export reminder"},
            {"device.firmware_update_available", "New firmware available"},
            {"charging_session.session_started_by_someone_else", "Charging started by someone else"}};

    /** A charger in the store. Its public fields are what the charger itself knows (serial, PIN, cipher, firmware). */
    public static final class Device {
        public int id;
        public String deviceNumber, pinCode, aliasNumber = "", countryCode, regionCode, address = "", longitude = "", latitude = "";
        public String model = "WB22-3P", hardwareModel = "WB22", partNumber = "WB22-3P-T-01", hardwareVersion = "V1.2",
                softVersion = "1.8.2", outlet = "socket";
        public long elecPower = 22000, ratedCurrent = 32, powerType = 3;
        public List<String> netModule = List.of("WIFI", "LAN"), certified = List.of("CE");
        public JsonObject support, compatibility;
        public boolean countryRequired = true, isPublic;
        public int online;
        public Integer productType = 0;
        public String createdAt = isoNow();
        public Cipher cipher = new Cipher();
        transient Integer ownerId, timeZone;
    }

    /** The charger's BLE key material, upper-case hex of 16 random bytes each. */
    public static final class Cipher {
        public String secretKey = randomHex(16).toUpperCase(Locale.ROOT), info = randomHex(16).toUpperCase(Locale.ROOT);
    }

    /** A firmware package that upgrade and downgrade rules pick from; its bytes are served under files/firmware/. */
    public static final class Firmware {
        public String model, hardwareVersion, version, features;
        public boolean bleEncryption, mandatory, notice, autoInstall;
        transient int id;

        String name() { return (model + "-" + hardwareVersion + "-" + version).replaceAll("[^A-Za-z0-9.-]", "_") + ".bin"; }
    }

    /** A mail the backend sent: reset codes and session exports. */
    public record Mail(String to, String subject, String body, String attachmentName, byte[] attachment) {}

    static final class User {
        int id;
        String authen, name, face, createdAt, sessionId;
        Integer accept = 1, forbidStatus = 0, timeZone;
        JsonObject currency;
        transient String salt, hash, appVersion;
        transient Map<String, Boolean> notifications = new LinkedHashMap<>();
    }

    static final class Grant {
        final int userId;
        final String access, refresh;
        long expiresAt;

        Grant(int userId, String access, String refresh, long expiresAt) {
            this.userId = userId; this.access = access; this.refresh = refresh; this.expiresAt = expiresAt;
        }
    }

    static final class ResetCode {
        String code, newCode;
        long expiresAt;
        boolean used;
    }

    static final class Session {
        String orderId, startTime, stopTime, chargeFinishReason, userCodeDetail;
        int duration, range, currencyType, abnormal, userId, userType, userCodeType, isCompanyCarSession, startType;
        float cost, energy;
        Integer solarEnergy;
        transient int deviceId;
        transient long start;
    }

    static final class Card {
        String id, serialNumber, name, email, createdAt, updatedAt;
        Integer userId, deviceId;
        int status = 1;
    }

    static final class Schedule {
        int id;
        Integer userId, deviceId, open;
        String startTime, endTime;
    }

    static final class Plan {
        int id, deviceId, open, currencyType;
        String onPeakSt, onPeakEt, onPeakPrice, midPeakSt, midPeakEt, midPeakPrice, offPeakSt, offPeakEt, offPeakPrice,
                averagePrice, priceDetail;
        transient double[] hourly;
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String error;

        Fail(int status, String detail, String error) { super(detail); this.status = status; this.error = error; }
    }

    private final Gson gson = new Gson();
    private final JsonArray currencies, countries, gridMeters;
    private final JsonObject parameters;
    /**
     * All users, tokens, chargers and records live only in these maps of this one object, so
     * nothing survives it and each new BackendStub starts from just its single charger and the
     * catalogue.
     */
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Grant> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, ResetCode> resetCodes = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Firmware> firmware = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<Integer, Schedule> schedules = new LinkedHashMap<>();
    private final Map<Integer, Plan> plans = new HashMap<>();
    private final Map<String, JsonObject> autoExports = new HashMap<>();
    private final List<JsonObject> connectEvents = new ArrayList<>();
    private final List<Mail> mails = new ArrayList<>();
    private int nextUserId = 1, nextDeviceId = 1, nextScheduleId = 1, nextFirmwareId = 1;
    private HttpServer server;

    public BackendStub() { this(DEFAULT_SERIAL, DEFAULT_PIN); }

    /** A backend that knows one charger with the given serial number and PIN. */
    public BackendStub(String serial, String pin) {
        currencies = JsonParser.parseString(BackendCatalogue.CURRENCIES).getAsJsonArray();
        countries = JsonParser.parseString(BackendCatalogue.COUNTRIES).getAsJsonArray();
        gridMeters = JsonParser.parseString(BackendCatalogue.GRID_METERS).getAsJsonArray();
        parameters = JsonParser.parseString(BackendCatalogue.PARAMETERS).getAsJsonObject();
        for (Firmware f : gson.fromJson(BackendCatalogue.FIRMWARE, Firmware[].class)) addFirmware(f);
        addCharger(serial, pin);
    }

    public synchronized BackendStub start() {
        try {
            // Binds to loopback on port 0, so the system picks a free port instead of a fixed
            // public host; url() reads that port and only works after start().
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** Adds a charger that a user can bind with this serial number and PIN; the caller may adjust its fields. */
    public synchronized Device addCharger(String serial, String pin) {
        Device d = new Device();
        d.id = nextDeviceId++;
        d.deviceNumber = serial;
        d.pinCode = pin;
        d.support = obj("installer", obj("name", "", "company", "", "phone", "", "email", ""),
                "abb", obj("name", "Customer support", "company", "ChargerSync", "phone", "+32 2 000 00 00",
                "email", "support@support.example"));
        devices.put(serial, d);
        return d;
    }

    public synchronized Device charger(String serial) { return devices.get(serial); }

    public synchronized Firmware addFirmware(Firmware f) {
        f.id = nextFirmwareId++;
        firmware.add(f);
        return f;
    }

    /** The last password-reset code mailed to this address, or null. */
    public synchronized String resetCode(String email) {
        ResetCode c = resetCodes.get(email.trim().toLowerCase(Locale.ROOT));
        return c == null ? null : c.code;
    }

    public synchronized List<Mail> mails(String to) {
        return mails.stream().filter(m -> m.to().equalsIgnoreCase(to)).toList();
    }

    public synchronized List<JsonObject> connectEvents() { return List.copyOf(connectEvents); }

    /** Lets every access token run out, so that the next protected call gets a 401 and the app refreshes. */
    public synchronized void expireAccessTokens() { byAccess.values().forEach(g -> g.expiresAt = 0); }

    // ---------------------------------------------------------------------------------------------- transport

    private final class Req {
        final String method, path, body, contentType;
        final Map<String, String> query, form;
        final com.sun.net.httpserver.Headers headers;
        User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            headers = ex.getRequestHeaders();
            query = decode(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            contentType = Objects.toString(headers.getFirst("Content-Type"), "");
            form = contentType.contains("x-www-form-urlencoded") ? decode(body) : Map.of();
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(body.isBlank() ? "{}" : body);
            if (!e.isJsonObject()) throw fail(400, "The request body must be a JSON object");
            return e.getAsJsonObject();
        }

        String q(String k) { return query.get(k); }

        String f(String k) { return form.get(k); }
    }

    /**
     * Synchronized with every public accessor, so requests are served one at a time and tests can
     * read the maps while the app is calling.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object res = route(new Req(ex));
            if (res instanceof byte[] b) {
                out = b;
                type = "application/octet-stream";
            } else out = gson.toJson(res).getBytes(UTF_8);
        } catch (Fail f) {
            status = f.status;
            out = error(f).getBytes(UTF_8);
        } catch (RuntimeException e) {
            status = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException || e instanceof ClassCastException
                    || e instanceof NumberFormatException || e instanceof UnsupportedOperationException ? 400 : 500;
            if (status == 500) e.printStackTrace();
            out = error(new Fail(status, "Malformed request: " + e.getMessage(), null)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String error(Fail f) {
        String title = switch (f.status) {
            case 400 -> "Bad Request"; case 401 -> "Unauthorized"; case 403 -> "Forbidden"; case 404 -> "Not Found";
            case 409 -> "Conflict"; case 422 -> "Unprocessable Entity"; default -> "Server Error";
        };
        JsonObject o = obj("message", f.getMessage());
        if (f.error != null) o.addProperty("error", f.error);
        JsonArray errors = new JsonArray();
        errors.add(obj("status", String.valueOf(f.status), "title", title, "detail", f.getMessage()));
        o.add("errors", errors);
        return gson.toJson(o);
    }

    private Object route(Req r) {
        String key = r.method + " " + r.path;
        Matcher m;
        if ((m = match(r.path, "files/firmware/([^/]+)")) != null && r.method.equals("GET")) return firmwareFile(m.group(1));
        switch (key) {
            case "POST api/oauth/token": return token(r);
            case "POST api/v2/users/register": return register(r);
            case "POST api/v2/forgot-password": return forgotPassword(r);
            case "POST api/v2/verify-reset-password-code": return verifyResetCode(r);
            case "POST api/v2/reset-password": return resetPassword(r);
            default: break;
        }
        r.user = authenticate(r);
        switch (key) {
            case "GET api/v2/users/me": return r.user;
            case "POST api/v2/users/me": return updateUser(r);
            case "DELETE api/v2/users/me": return deleteUser(r.user);
            case "POST api/v2/users/me/password": return changePassword(r);
            case "GET api/v2/users/me/app-settings": return appSettings(r.user);
            case "POST api/v2/users/me/app-settings": return updateAppSettings(r);
            case "GET api/v2/devices":
                return devices.values().stream().filter(d -> Objects.equals(d.ownerId, r.user.id)).map(d -> charger(d, false)).toList();
            case "POST api/v2/devices/bind": return bind(r);
            case "GET api/v2/devices/bound": return bound(r);
            case "GET api/v2/devices/upgrade-rules/upgrade": return rule(r, true);
            case "GET api/v2/devices/upgrade-rules/downgrade": return rule(r, false);
            case "GET api/v2/notices": return notice(r);
            case "POST api/v2/events/connect": return connectEvent(r);
            case "GET api/v2/grid-meters": return gridMeters;
            case "GET api/v2/currencies": return currencies;
            case "GET api/v2/countries": return countries();
            case "GET api/v2/rfid-cards": return cards(r);
            case "POST api/v2/rfid-cards": return createCard(r);
            case "PUT api/v2/rfid-cards": return replaceCards(r);
            default: break;
        }
        if ((m = match(r.path, "api/v2/devices/(\\d+)(/[a-z/-]+)?")) != null) {
            Device d = owned(r, Integer.parseInt(m.group(1)));
            switch (r.method + " " + Objects.toString(m.group(2), "")) {
                case "GET ": return charger(d, false);
                case "POST ": return updateDevice(r, d);
                case "DELETE ": unbind(d); return obj("message", "Charger removed");
                case "POST /cipher": return obj("deviceNumber", d.deviceNumber, "userId", r.user.id, "cipher", d.cipher);
                case "POST /reset-pincode": return resetPin(r, d);
                case "GET /sessions": return sessionPage(r, d);
                case "POST /sessions": return uploadSessions(r, d);
                case "GET /trends": return trends(r, d);
                case "POST /sessions/export": return export(r, d);
                case "GET /sessions/auto-export": return autoExport(r.user, d);
                case "POST /sessions/auto-export": return updateAutoExport(r, d);
                case "GET /schedules":
                    return schedules.values().stream().filter(s -> s.deviceId == d.id).toList();
                case "POST /schedules": return saveSchedule(r, d, null);
                case "GET /price": return plan(d, r.user);
                case "POST /price": return savePlan(r, d);
                default: break;
            }
        }
        if ((m = match(r.path, "api/v2/devices-compatibility/([^/]+)")) != null && r.method.equals("POST")) {
            Device d = ownedSerial(r, m.group(1));
            JsonElement solar = r.json().get("solar");
            require(solar != null && solar.isJsonPrimitive() && solar.getAsJsonPrimitive().isBoolean(), 422, "solar must be true or false");
            d.compatibility = obj("solar", solar.getAsBoolean());
            return obj("deviceNumber", d.deviceNumber, "compatibility", d.compatibility);
        }
        if ((m = match(r.path, "api/v2/sessions/([^/]+)")) != null && r.method.equals("POST")) return toggleCompany(r, m.group(1));
        if ((m = match(r.path, "api/v2/rfid-cards/([^/]+)")) != null) {
            Card c = cards.get(m.group(1));
            if (c == null || !Objects.equals(c.userId, r.user.id)) throw fail(404, "RFID card not found");
            switch (r.method) {
                case "GET": return c;
                case "POST": return updateCard(r, c);
                case "DELETE": c.status = 2; c.updatedAt = isoNow(); return obj("message", "RFID card removed");
                default: break;
            }
        }
        if ((m = match(r.path, "api/v2/schedules/(\\d+)")) != null) {
            Schedule s = schedules.get(Integer.parseInt(m.group(1)));
            if (s == null || !Objects.equals(s.userId, r.user.id)) throw fail(404, "Schedule not found");
            if (r.method.equals("POST")) return saveSchedule(r, owned(r, s.deviceId), s);
            if (r.method.equals("DELETE")) { schedules.remove(s.id); return obj("message", "Schedule removed"); }
        }
        if ((m = match(r.path, "api/v2/countries/([^/]+)(/regions)?")) != null && r.method.equals("GET")) {
            JsonObject c = country(m.group(1));
            if (c == null) throw fail(404, "Country not found");
            if (m.group(2) == null) return location(c, null, true);
            JsonArray out = new JsonArray();
            for (JsonElement e : regionsOf(c)) out.add(location(e.getAsJsonObject(), c, false));
            return out;
        }
        if ((m = match(r.path, "api/v2/regions/([^/]+)")) != null && r.method.equals("GET")) {
            for (JsonElement c : countries)
                for (JsonElement e : regionsOf(c.getAsJsonObject()))
                    if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(m.group(1)))
                        return location(e.getAsJsonObject(), c.getAsJsonObject(), true);
            throw fail(404, "Region not found");
        }
        throw fail(404, "No route for " + key);
    }

    // ---------------------------------------------------------------------------------------------- sign-in and account

    private Object token(Req r) {
        if (!CLIENT_ID.equals(r.f("client_id")) || !CLIENT_SECRET.equals(r.f("client_secret")))
            throw new Fail(400, "Client authentication failed", "invalid_client");
        String grant = Objects.toString(r.f("grant_type"), "");
        if (grant.equals("password")) {
            User u = byEmail(r.f("username"));
            if (u == null || r.f("password") == null || !hash(u.salt, r.f("password")).equals(u.hash))
                throw new Fail(400, "Invalid email or password", "invalid_grant");
            return issue(u);
        }
        if (grant.equals("refresh_token")) {
            Grant g = byRefresh.remove(Objects.toString(r.f("refresh_token"), ""));
            if (g == null || !users.containsKey(g.userId)) throw new Fail(400, "The refresh token is invalid", "invalid_grant");
            byAccess.remove(g.access);
            return issue(users.get(g.userId));
        }
        throw new Fail(400, "Unsupported grant type", "unsupported_grant_type");
    }

    private JsonObject issue(User u) {
        Grant g = new Grant(u.id, randomHex(32), randomHex(32), now() + TOKEN_TTL);
        byAccess.put(g.access, g);
        byRefresh.put(g.refresh, g);
        return obj("access_token", g.access, "token_type", "Bearer", "expires_in", TOKEN_TTL, "refresh_token", g.refresh,
                "accessToken", g.access, "tokenType", "Bearer", "expiresIn", TOKEN_TTL, "refreshToken", g.refresh);
    }

    private User authenticate(Req r) {
        String h = Objects.toString(r.headers.getFirst("Authorization"), "");
        Grant g = h.startsWith("Bearer ") ? byAccess.get(h.substring(7).trim()) : null;
        if (g == null || !users.containsKey(g.userId)) throw new Fail(401, "Unauthenticated", "invalid_token");
        if (g.expiresAt <= now()) throw new Fail(401, "The access token has expired", "invalid_token");
        User u = users.get(g.userId);
        if (r.headers.getFirst("X-APP-VERSION") != null) u.appVersion = r.headers.getFirst("X-APP-VERSION");
        return u;
    }

    private void revokeTokens(int userId) {
        byAccess.values().removeIf(g -> g.userId == userId);
        byRefresh.values().removeIf(g -> g.userId == userId);
    }

    private Object register(Req r) {
        String email = validEmail(r.f("email")), name = Objects.toString(r.f("name"), "").trim();
        require(byEmail(email) == null, 422, "This email address is already registered.");
        require(!name.isEmpty(), 422, "The name is required.");
        checkNewPassword(r.f("password"), r.f("confirmPassword"));
        int tz = parseInt(Objects.toString(r.f("timeZone"), "0"), "timeZone");
        require(tz >= -12 && tz <= 14, 422, "The time zone is not valid.");
        User u = new User();
        u.id = nextUserId++;
        u.authen = email;
        u.name = name;
        u.timeZone = tz;
        u.createdAt = LocalDateTime.now(ZoneOffset.UTC).format(DT);
        u.currency = currency(1);
        u.sessionId = randomHex(24);
        setPassword(u, r.f("password"));
        for (String[] n : NOTIFICATIONS) u.notifications.put(n[0], true);
        users.put(u.id, u);
        return obj("id", u.id, "message", "Account registered");
    }

    private Object forgotPassword(Req r) {
        String email = validEmail(r.f("email"));
        if (byEmail(email) != null) {
            ResetCode c = new ResetCode();
            c.code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
            c.expiresAt = now() + CODE_TTL;
            resetCodes.put(email, c);
            // The mail is only appended to the in-memory list, not delivered; a test reads the
            // code through resetCode() or mails().
            mails.add(new Mail(email, "Reset your password", "Your password reset code is " + c.code
                    + ". It is valid for " + CODE_TTL / 60 + " minutes.", null, null));
        }
        return obj("message", "If this address is registered, a reset code has been sent to it.");
    }

    private Object verifyResetCode(Req r) {
        ResetCode c = resetCodes.get(validEmail(r.f("email")));
        require(c != null && !c.used && c.expiresAt > now() && c.code.equals(Objects.toString(r.f("code"), "").trim()),
                422, "The code is not valid or has expired.");
        c.newCode = UUID.randomUUID().toString();
        return obj("newCode", c.newCode);
    }

    private Object resetPassword(Req r) {
        JsonObject b = r.json();
        String email = validEmail(str(b, "email"));
        ResetCode c = resetCodes.get(email);
        User u = byEmail(email);
        require(u != null && c != null && !c.used && c.expiresAt > now() && Objects.equals(c.newCode, str(b, "code")),
                422, "The reset code is not valid or has expired.");
        checkNewPassword(str(b, "password"), str(b, "confirmPassword"));
        setPassword(u, str(b, "password"));
        c.used = true;
        revokeTokens(u.id);
        return obj("message", "Password changed");
    }

    private Object updateUser(Req r) {
        JsonObject b = r.json();
        String name = Objects.toString(str(b, "name"), "").trim(), email = validEmail(str(b, "email"));
        require(!name.isEmpty(), 422, "The name is required.");
        User other = byEmail(email);
        require(other == null || other == r.user, 422, "This email address is already registered.");
        r.user.name = name;
        r.user.authen = email;
        return r.user;
    }

    private Object changePassword(Req r) {
        require(r.f("password") != null && hash(r.user.salt, r.f("password")).equals(r.user.hash), 422,
                "The current password is not correct.");
        checkNewPassword(r.f("newPassword"), r.f("confirmPassword"));
        setPassword(r.user, r.f("newPassword"));
        return obj("message", "Password changed");
    }

    private JsonObject appSettings(User u) {
        JsonArray list = new JsonArray();
        for (String[] n : NOTIFICATIONS) list.add(obj("key", n[0], "enabled", u.notifications.get(n[0]), "title", n[1]));
        return obj("id", "app-settings-" + u.id, "userId", u.id, "notifications", list,
                "app", obj("version", u.appVersion, "info", u.appVersion == null ? "" : "Version " + u.appVersion));
    }

    private Object updateAppSettings(Req r) {
        JsonObject n = r.json().getAsJsonObject("notifications");
        require(n != null, 422, "notifications is required");
        for (String k : n.keySet()) {
            require(r.user.notifications.containsKey(k), 422, "Unknown notification: " + k);
            require(n.get(k).isJsonPrimitive() && n.get(k).getAsJsonPrimitive().isBoolean(), 422, k + " must be true or false");
        }
        n.keySet().forEach(k -> r.user.notifications.put(k, n.get(k).getAsBoolean()));
        return appSettings(r.user);
    }

    private Object deleteUser(User u) {
        devices.values().stream().filter(d -> Objects.equals(d.ownerId, u.id)).toList().forEach(this::unbind);
        cards.values().removeIf(c -> c.userId == u.id);
        schedules.values().removeIf(s -> s.userId == u.id);
        autoExports.keySet().removeIf(k -> k.startsWith(u.id + "/"));
        resetCodes.remove(u.authen);
        revokeTokens(u.id);
        users.remove(u.id);
        return obj("message", "Account deleted", "email", u.authen);
    }

    // ---------------------------------------------------------------------------------------------- chargers

    private JsonObject charger(Device d, boolean withCipher) {
        JsonObject o = gson.toJsonTree(d).getAsJsonObject();
        if (!withCipher) o.remove("cipher");
        return o;
    }

    private Device owned(Req r, int id) {
        Device d = devices.values().stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (d == null || !Objects.equals(d.ownerId, r.user.id)) throw fail(404, "Charger not found");
        return d;
    }

    private Device ownedSerial(Req r, String serial) {
        Device d = devices.get(Objects.toString(serial, "").trim());
        if (d == null || !Objects.equals(d.ownerId, r.user.id)) throw fail(404, "Charger not found");
        return d;
    }

    private Object bound(Req r) {
        Device d = devices.get(Objects.toString(r.q("deviceNumber"), "").trim());
        if (d == null) throw fail(404, "Charger not found");
        require(d.ownerId == null || d.ownerId == r.user.id, 409, "Charger already linked to another account");
        return obj("deviceNumber", d.deviceNumber, "bound", d.ownerId != null);
    }

    private Object bind(Req r) {
        Device d = devices.get(Objects.toString(r.f("deviceNumber"), "").trim());
        if (d == null) throw fail(404, "Charger not found");
        require(d.pinCode.equals(r.f("pinCode")), 422, "The PIN code is not correct.");
        require(d.ownerId == null || d.ownerId == r.user.id, 409, "Charger already linked to another account");
        d.ownerId = r.user.id;
        return charger(d, true);
    }

    private void unbind(Device d) {
        d.ownerId = d.timeZone = null;
        d.countryCode = d.regionCode = null;
        d.aliasNumber = d.address = d.latitude = d.longitude = "";
        d.compatibility = null;
        sessions.values().removeIf(s -> s.deviceId == d.id);
        cards.values().removeIf(c -> c.deviceId == d.id);
        schedules.values().removeIf(s -> s.deviceId == d.id);
        autoExports.keySet().removeIf(k -> k.endsWith("/" + d.id));
        plans.remove(d.id);
    }

    private Object updateDevice(Req r, Device d) {
        JsonObject b = r.json();
        String alias = str(b, "aliasNumber"), cc = str(b, "countryCode"), rc = str(b, "regionCode"),
                version = str(b, "softVersion"), tz = str(b, "timeZone");
        if (alias != null) require(alias.trim().length() <= 40, 422, "The charger name must have at most 40 characters.");
        if (cc != null) require(country(cc) != null, 422, "Unknown country: " + cc);
        String country = cc != null ? cc.toUpperCase(Locale.ROOT) : d.countryCode;
        if (rc != null && !rc.isEmpty())
            require(country != null && region(country(country), rc) != null, 422, "Unknown region " + rc + " for country " + country);
        if (version != null) require(!version.isBlank() && version.length() <= 32, 422, "The firmware version is not valid.");
        Integer hours = tz == null ? null : parseInt(tz.trim(), "timeZone");
        if (hours != null) require(hours >= -12 && hours <= 14, 422, "The time zone is not valid.");
        if (alias != null) d.aliasNumber = alias.trim();
        if (cc != null && !country.equals(d.countryCode)) d.regionCode = null;
        if (cc != null) d.countryCode = country;
        if (rc != null) d.regionCode = rc.isEmpty() ? null : str(region(country(country), rc), "code");
        if (version != null) d.softVersion = version.trim();
        if (hours != null) d.timeZone = hours;
        JsonObject c = d.countryCode == null ? null : country(d.countryCode), reg = d.regionCode == null ? null : region(c, d.regionCode);
        JsonObject place = reg != null ? reg : c;
        d.address = c == null ? "" : reg == null ? str(c, "name") : str(reg, "name") + ", " + str(c, "name");
        d.latitude = place == null ? "" : place.get("latitude").getAsString();
        d.longitude = place == null ? "" : place.get("longitude").getAsString();
        return charger(d, false);
    }

    private Object resetPin(Req r, Device d) {
        String pin = Objects.toString(r.f("pinCode"), "");
        require(pin.matches("[A-Za-z0-9]{8}"), 422, "The PIN code must have 8 letters or digits.");
        d.pinCode = pin;
        return charger(d, false);
    }

    private Object connectEvent(Req r) {
        JsonObject b = r.json();
        parseTime(str(b, "timestamp"), "timestamp");
        for (String k : List.of("result", "supportedMode", "connectedMode"))
            require(b.has(k) && b.get(k).isJsonPrimitive(), 422, k + " is required");
        require(Set.of(0, 1).contains(b.get("result").getAsInt()), 422, "result must be 0 or 1");
        require(str(b, "deviceNumber") == null || devices.containsKey(str(b, "deviceNumber")), 404, "Charger not found");
        b.addProperty("userId", r.user.id);
        connectEvents.add(b);
        return obj("message", "Event recorded");
    }

    // ---------------------------------------------------------------------------------------------- firmware

    private Firmware pick(Device d, String hardwareVersion, String current, boolean newer) {
        String hw = hardwareVersion == null || hardwareVersion.isBlank() ? d.hardwareVersion : hardwareVersion;
        return firmware.stream().filter(f -> f.model.equals(d.model) && f.hardwareVersion.equalsIgnoreCase(hw))
                .filter(f -> Integer.signum(compareVersions(f.version, current)) == (newer ? 1 : -1))
                .max((a, b) -> compareVersions(a.version, b.version)).orElse(null);
    }

    private Object rule(Req r, boolean upgrade) {
        Device d = ownedSerial(r, r.q("deviceNumber"));
        String current = r.q("currentVersion") == null || r.q("currentVersion").isBlank() ? d.softVersion : r.q("currentVersion");
        Firmware f = pick(d, r.q("hardwareVersion"), current, upgrade);
        if (f == null) return obj("rule", null);
        return obj("rule", obj("id", f.id, "version", f.version, "deviceId", d.id, "ruleIsForUpdate", upgrade,
                "package", obj("name", f.name(), "url", url() + "files/firmware/" + f.name(), "checksum", checksum(bytes(f)),
                        "isBleEncryptionPack", f.bleEncryption, "doFirmwareNotice", f.notice, "featureDetails", f.features,
                        "autoInstall", f.autoInstall, "isMandatory", f.mandatory)));
    }

    private Object notice(Req r) {
        Device d = ownedSerial(r, r.q("deviceNumber"));
        Firmware f = "firmware_upgrade".equals(r.q("type")) ? pick(d, null, d.softVersion, true) : null;
        if (f == null || !f.notice) throw fail(404, "No notice");
        return obj("title", "Firmware " + f.version + " is available",
                "content", "Your charger runs " + d.softVersion + ". Version " + f.version + " brings: " + f.features);
    }

    private Object firmwareFile(String name) {
        return firmware.stream().filter(f -> f.name().equals(name)).findFirst().map(BackendStub::bytes)
                .orElseThrow(() -> fail(404, "No such file"));
    }

    /**
     * Instead of a firmware image, the stub serves 8192 bytes from a Random seeded by the package
     * name, so the same name always gives the same bytes and the checksum in rule() matches the
     * downloaded file.
     */
    private static byte[] bytes(Firmware f) {
        byte[] b = new byte[8192];
        new Random(f.name().hashCode()).nextBytes(b);
        return b;
    }

    /** The sum of the file's little-endian 32-bit words (zero-padded), low 32 bits, as 8 hex digits. */
    private static String checksum(byte[] b) {
        long sum = 0;
        for (int i = 0; i < b.length; i += 4)
            for (int k = 0; k < 4 && i + k < b.length; k++) sum += (b[i + k] & 0xFFL) << (8 * k);
        return String.format("%08X", sum & 0xFFFFFFFFL);
    }

    private static int compareVersions(String a, String b) {
        int[] x = versionParts(a), y = versionParts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int[] versionParts(String v) {
        return Arrays.stream(Objects.toString(v, "").split("\\D+")).filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }

    // ---------------------------------------------------------------------------------------------- sessions

    private int tz(Device d, User u) { return d.timeZone != null ? d.timeZone : u.timeZone != null ? u.timeZone : 0; }

    private Object uploadSessions(Req r, Device d) {
        JsonArray list = r.json().getAsJsonArray("sessions");
        require(list != null, 422, "sessions is required");
        int inserted = 0, updated = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            long start = num(o, "startTime", 0), end = num(o, "endTime", 0);
            int duration = (int) num(o, "duration", 0);
            require(start > 0 && duration >= 0, 422, "Each session needs a start time and a duration.");
            if (duration == 0 && end > start) duration = (int) (end - start);
            Integer zone = o.has("timeZone") && !o.get("timeZone").isJsonNull() ? o.get("timeZone").getAsInt() : null;
            if (d.timeZone == null && zone != null) d.timeZone = zone;
            int tz = zone != null ? zone : tz(d, r.user);
            String id = d.id + "-" + num(o, "seq", 0) + "-" + start;
            Session s = sessions.get(id);
            if (s == null) {
                s = new Session();
                s.orderId = id;
                sessions.put(id, s);
                inserted++;
            } else updated++;
            s.deviceId = d.id;
            s.start = start;
            s.duration = duration;
            s.startTime = format(start, tz);
            s.stopTime = format(end > 0 ? end : start + duration, tz);
            s.energy = num(o, "chargeElectricity", 0);
            s.solarEnergy = o.has("solarEnergy") && !o.get("solarEnergy").isJsonNull() ? o.get("solarEnergy").getAsInt() : null;
            s.chargeFinishReason = String.valueOf(num(o, "stopReason", -1));
            s.userId = r.user.id;
            s.userType = (int) num(o, "userType", 0);
            s.userCodeType = (int) num(o, "userIdType", 0);
            String card = Objects.toString(str(o, "userIdContent"), "").trim();
            s.userCodeDetail = card.isEmpty() ? null : card;
            s.startType = (int) num(o, "startingMode", -1);
            Plan p = plans.get(d.id);
            s.currencyType = currencyType(d, r.user);
            s.cost = (float) cost(p, s.energy / 1000.0, start, duration, tz);
        }
        return obj("inserted", inserted, "updated", updated);
    }

    /** The price of the energy, spread evenly over the session's minutes, each minute at its local hour's price. */
    private static double cost(Plan p, double kwh, long start, int duration, int tz) {
        if (p == null || kwh <= 0) return 0;
        int minutes = Math.max(1, duration / 60);
        double sum = 0;
        for (int m = 0; m < minutes; m++)
            sum += kwh / minutes * p.hourly[LocalDateTime.ofEpochSecond(start + 60L * m, 0, ZoneOffset.ofHours(tz)).getHour()];
        return Math.round(sum * 100) / 100.0;
    }

    private List<Session> filter(Device d, User u, String start, String end, String cardNumbers, String company) {
        int tz = tz(d, u);
        Long from = instant(start, tz, false), to = instant(end, tz, true);
        Set<String> wanted = cardNumbers == null || cardNumbers.isBlank() ? null
                : Arrays.stream(cardNumbers.split(",")).map(String::trim).collect(Collectors.toSet());
        Integer comp = company == null || company.isBlank() ? null : company.equals("1") || company.equalsIgnoreCase("true") ? 1 : 0;
        return sessions.values().stream().filter(s -> s.deviceId == d.id && (from == null || s.start >= from)
                        && (to == null || s.start <= to) && (wanted == null || wanted.contains(s.userCodeDetail))
                        && (comp == null || s.isCompanyCarSession == comp))
                .sorted(Comparator.comparingLong((Session s) -> s.start).reversed()).toList();
    }

    private Object sessionPage(Req r, Device d) {
        int page = parseInt(Objects.toString(r.q("page"), "0"), "page"), per = parseInt(Objects.toString(r.q("per_page"), "10"), "per_page");
        require(page >= 0 && per > 0 && per <= 100, 422, "page must be 0 or more and per_page 1 to 100");
        List<Session> all = filter(d, r.user, r.q("startTime"), r.q("endTime"), r.q("cardNumber"), r.q("isCompanyCarSession"));
        int from = (int) Math.min((long) page * per, all.size()), to = Math.min(from + per, all.size());
        String link = "api/v2/devices/" + d.id + "/sessions?per_page=" + per + "&page=";
        return obj("data", all.subList(from, to), "meta", obj("page", page, "perPage", per,
                "links", obj("prev", page > 0 ? link + (page - 1) : null, "next", to < all.size() ? link + (page + 1) : null)));
    }

    private Object toggleCompany(Req r, String orderId) {
        Session s = sessions.get(orderId);
        if (s == null) throw fail(404, "Session not found");
        owned(r, s.deviceId);
        JsonElement v = r.json().get("isCompanyCarSession");
        require(v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean(), 422, "isCompanyCarSession must be true or false");
        s.isCompanyCarSession = v.getAsBoolean() ? 1 : 0;
        return obj("orderId", s.orderId, "isCompanyCarSession", s.isCompanyCarSession);
    }

    private Object trends(Req r, Device d) {
        String type = Objects.toString(r.q("type"), "");
        require(Set.of("week", "month", "year").contains(type), 422, "type must be week, month or year");
        boolean monthly = type.equals("year");
        List<Session> list = filter(d, r.user, r.q("startTime"), r.q("endTime"), r.q("cardNumber"), r.q("isCompanyCarSession"));
        ZoneOffset zone = ZoneOffset.ofHours(tz(d, r.user));
        Long from = instant(r.q("startTime"), zone.getTotalSeconds() / 3600, false), to = instant(r.q("endTime"), zone.getTotalSeconds() / 3600, true);
        LocalDate today = LocalDate.now(zone), last = to == null ? today : min(day(to, zone), today);
        LocalDate first = list.isEmpty() ? last : min(LocalDate.parse(list.get(list.size() - 1).startTime.substring(0, 10)), last);
        LocalDate a = from == null ? first : day(from, zone);
        ChronoUnit unit = monthly ? ChronoUnit.MONTHS : ChronoUnit.DAYS;
        if (monthly) { a = a.withDayOfMonth(1); first = first.withDayOfMonth(1); }
        if (unit.between(a, last) > (monthly ? 120 : 400)) a = first;
        Map<String, JsonObject> buckets = new LinkedHashMap<>();
        for (LocalDate x = a; !x.isAfter(last) || buckets.isEmpty(); x = x.plus(1, unit))
            buckets.put(x.toString(), obj("date", x.toString(), "cost", 0f, "energy", 0f, "duration", 0, "trans", 0));
        for (Session s : list) {
            JsonObject t = buckets.get(monthly ? s.startTime.substring(0, 7) + "-01" : s.startTime.substring(0, 10));
            if (t == null) continue;
            t.addProperty("cost", t.get("cost").getAsFloat() + s.cost);
            t.addProperty("energy", t.get("energy").getAsFloat() + s.energy);
            t.addProperty("duration", t.get("duration").getAsInt() + s.duration);
            t.addProperty("trans", t.get("trans").getAsInt() + 1);
        }
        return obj("id", 1, "currencyType", currencyType(d, r.user), "trends", buckets.values());
    }

    private Object export(Req r, Device d) {
        JsonObject b = r.json();
        String format = Objects.toString(str(b, "format"), "").toLowerCase(Locale.ROOT), email = validEmail(str(b, "email"));
        require(FORMATS.contains(format), 422, "format must be csv, excel or pdf");
        String company = b.has("isCompanyCarSession") && !b.get("isCompanyCarSession").isJsonNull()
                ? (b.get("isCompanyCarSession").getAsBoolean() ? "1" : "0") : null;
        List<Session> list = filter(d, r.user, str(b, "startTime"), str(b, "endTime"), str(b, "cardNumber"), company);
        // The export is built and kept in the mails list for tests to inspect rather than sent to
        // the address.
        mails.add(exportMail(d, list, format, email));
        return obj("message", "Export sent", "email", email, "count", list.size());
    }

    private Mail exportMail(Device d, List<Session> list, String format, String email) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Start", "Stop", "Duration (s)", "Energy (kWh)", "Cost", "Currency", "Card", "Company car"});
        for (Session s : list)
            rows.add(new String[]{s.startTime, s.stopTime, String.valueOf(s.duration), String.format(Locale.US, "%.3f", s.energy / 1000),
                    String.format(Locale.US, "%.2f", s.cost), currencyTag(s.currencyType), Objects.toString(s.userCodeDetail, ""),
                    s.isCompanyCarSession == 1 ? "yes" : "no"});
        String title = "Charging sessions of " + (d.aliasNumber.isEmpty() ? d.deviceNumber : d.aliasNumber);
        String base = "sessions-" + d.deviceNumber;
        byte[] file = switch (format) {
            case "csv" -> rows.stream().map(row -> Arrays.stream(row).map(BackendStub::csvField).collect(Collectors.joining(",")))
                    .collect(Collectors.joining("\r\n", "", "\r\n")).getBytes(UTF_8);
            case "excel" -> spreadsheet(rows).getBytes(UTF_8);
            default -> pdf(title, rows);
        };
        String ext = switch (format) { case "csv" -> ".csv"; case "excel" -> ".xls"; default -> ".pdf"; };
        return new Mail(email, title, list.size() + " charging sessions are attached.", base + ext, file);
    }

    private static String csvField(String v) {
        return v.matches(".*[\",\r\n].*") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    /** An Excel 2003 XML workbook with one sheet. */
    private static String spreadsheet(List<String[]> rows) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">"
                + "<Worksheet ss:Name=\"Sessions\"><Table>");
        for (String[] row : rows) {
            x.append("<Row>");
            for (String v : row)
                x.append("<Cell><Data ss:Type=\"String\">").append(v.replace("&", "&amp;").replace("<", "&lt;")).append("</Data></Cell>");
            x.append("</Row>");
        }
        return x.append("</Table></Worksheet></Workbook>\n").toString();
    }

    /** A PDF with the rows as monospaced text, 50 lines a page. */
    private static byte[] pdf(String title, List<String[]> rows) {
        List<String> lines = new ArrayList<>(List.of(title, ""));
        rows.forEach(row -> lines.add(String.format("%-19s  %-19s  %8s  %8s  %8s  %-4s  %-16s  %s", (Object[]) row)));
        int pages = (lines.size() + 49) / 50;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<</Type/Catalog/Pages 2 0 R>>");
        objects.add("<</Type/Pages/Count " + pages + "/Kids[" + kids + "]>>");
        objects.add("<</Type/Font/Subtype/Type1/BaseFont/Courier>>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 8 Tf 10 TL 30 560 Td\n");
            for (String l : lines.subList(50 * p, Math.min(lines.size(), 50 * p + 50)))
                text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(")'\n");
            text.append("ET");
            objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 842 595]/Resources<</Font<</F1 3 0 R>>>>/Contents " + (5 + 2 * p) + " 0 R>>");
            objects.add("<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<</Size ").append(objects.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private Object autoExport(User u, Device d) {
        JsonObject stored = autoExports.get(u.id + "/" + d.id);
        return stored != null ? stored : obj("userId", u.id, "enabled", false, "format", "csv", "cycle", 1, "email", u.authen);
    }

    private Object updateAutoExport(Req r, Device d) {
        JsonObject b = r.json();
        String format = Objects.toString(str(b, "format"), "csv").toLowerCase(Locale.ROOT);
        int cycle = b.has("cycle") && !b.get("cycle").isJsonNull() ? b.get("cycle").getAsInt() : 1;
        require(FORMATS.contains(format), 422, "format must be csv, excel or pdf");
        require(Set.of(1, 3, 6).contains(cycle), 422, "cycle must be 1, 3 or 6 months");
        JsonElement enabled = b.get("enabled");
        require(enabled != null && enabled.isJsonPrimitive() && enabled.getAsJsonPrimitive().isBoolean(), 422, "enabled must be true or false");
        JsonObject row = obj("userId", r.user.id, "enabled", enabled.getAsBoolean(), "format", format, "cycle", cycle,
                "email", str(b, "email") == null || str(b, "email").isBlank() ? r.user.authen : validEmail(str(b, "email")),
                "cardNumber", str(b, "cardNumber"), "isCompanyCarSession", b.get("isCompanyCarSession"));
        autoExports.put(r.user.id + "/" + d.id, row);
        return row;
    }

    // ---------------------------------------------------------------------------------------------- RFID cards

    private Object cards(Req r) {
        boolean hidden = Boolean.parseBoolean(r.q("showHidden"));
        return cards.values().stream().filter(c -> c.userId == r.user.id && (hidden || c.status != 2)).toList();
    }

    private Object createCard(Req r) {
        JsonObject b = r.json();
        Device d = owned(r, (int) num(b, "deviceId", 0));
        String serial = Objects.toString(str(b, "serialNumber"), "").trim(), name = Objects.toString(str(b, "name"), "").trim();
        require(!serial.isEmpty(), 422, "The card number is required.");
        require(!name.isEmpty(), 422, "The card name is required.");
        String email = optionalEmail(str(b, "email"));
        Card c = card(d, serial);
        require(c == null || c.status == 2, 409, "This card is already added to the charger.");
        require(activeCards(d) < MAX_CARDS, 422, "A charger holds at most " + MAX_CARDS + " cards.");
        return putCard(r.user, d, c, serial, name, email);
    }

    private Object updateCard(Req r, Card c) {
        JsonObject b = r.json();
        String name = Objects.toString(str(b, "name"), "").trim();
        require(!name.isEmpty(), 422, "The card name is required.");
        c.email = optionalEmail(str(b, "email"));
        c.name = name;
        c.updatedAt = isoNow();
        return c;
    }

    private Object replaceCards(Req r) {
        JsonObject b = r.json();
        Device d = owned(r, (int) num(b, "deviceId", 0));
        Map<String, JsonObject> wanted = new LinkedHashMap<>();
        JsonElement list = b.get("cards");
        require(list != null && list.isJsonArray(), 422, "cards is required");
        for (JsonElement e : list.getAsJsonArray()) {
            String serial = Objects.toString(str(e.getAsJsonObject(), "serialNumber"), "").trim();
            require(!serial.isEmpty(), 422, "Every card needs a card number.");
            wanted.put(serial, e.getAsJsonObject());
        }
        require(wanted.size() <= MAX_CARDS, 422, "A charger holds at most " + MAX_CARDS + " cards.");
        for (Card c : cards.values())
            if (c.deviceId == d.id && c.status != 2 && !wanted.containsKey(c.serialNumber)) { c.status = 2; c.updatedAt = isoNow(); }
        wanted.forEach((serial, o) -> {
            Card c = card(d, serial);
            String name = Objects.toString(str(o, "name"), "").trim(), email = optionalEmail(str(o, "email"));
            if (c == null || c.status == 2 || !name.isEmpty() && !name.equals(c.name) || email != null && !email.equals(c.email))
                putCard(r.user, d, c, serial, name.isEmpty() ? c != null && c.name != null ? c.name : serial : name,
                        email != null || c == null ? email : c.email);
        });
        return obj("deviceId", d.id, "cards", wanted.size());
    }

    private Card card(Device d, String serial) {
        return cards.values().stream().filter(c -> c.deviceId == d.id && serial.equals(c.serialNumber)).findFirst().orElse(null);
    }

    private long activeCards(Device d) { return cards.values().stream().filter(c -> c.deviceId == d.id && c.status != 2).count(); }

    private Card putCard(User u, Device d, Card c, String serial, String name, String email) {
        if (c == null) {
            c = new Card();
            c.id = UUID.randomUUID().toString();
            c.createdAt = isoNow();
            cards.put(c.id, c);
        }
        c.serialNumber = serial;
        c.name = name;
        c.email = email;
        c.userId = u.id;
        c.deviceId = d.id;
        c.status = 1;
        c.updatedAt = isoNow();
        return c;
    }

    // ---------------------------------------------------------------------------------------------- schedules and prices

    private Object saveSchedule(Req r, Device d, Schedule s) {
        JsonObject b = r.json();
        String start = str(b, "startTime"), end = str(b, "endTime");
        int open = (int) num(b, "open", 0);
        require(start != null && HH_MM.matcher(start).matches() && end != null && HH_MM.matcher(end).matches(), 422,
                "Times must be given as HH:mm.");
        require(!start.equals(end), 422, "The start and end time must differ.");
        require(open == 0 || open == 1, 422, "open must be 0 or 1");
        if (s == null) {
            s = new Schedule();
            s.id = nextScheduleId++;
            s.userId = r.user.id;
            s.deviceId = d.id;
            schedules.put(s.id, s);
        }
        s.startTime = start;
        s.endTime = end;
        s.open = open;
        for (Schedule o : schedules.values()) if (open == 1 && o != s && o.deviceId == d.id) o.open = 2;
        return s;
    }

    private Object plan(Device d, User u) {
        Plan p = plans.get(d.id);
        if (p != null) return p;
        return obj("id", 0, "deviceId", 0, "onPeakSt", "", "onPeakEt", "", "onPeakPrice", "0", "midPeakSt", "", "midPeakEt", "",
                "midPeakPrice", "0", "offPeakSt", "", "offPeakEt", "", "offPeakPrice", "0", "open", 1, "averagePrice", "0",
                "priceDetail", "[]", "currencyType", currencyType(d, u));
    }

    private Object savePlan(Req r, Device d) {
        JsonObject b = r.json();
        for (String w : List.of("onPeak", "midPeak", "offPeak", "average"))
            for (String f : List.of("St", "Et", "Price"))
                if (str(b, w + f) == null && (f.equals("Price") || !w.equals("average"))) b.addProperty(w + f, f.equals("Price") ? "0" : "");
        Plan p = gson.fromJson(b, Plan.class);
        require(p.open == 1 || p.open == 2, 422, "open must be 1 (average) or 2 (time of use)");
        require(currency(p.currencyType) != null, 422, "Unknown currency");
        p.id = p.deviceId = d.id;
        p.hourly = new double[24];
        if (p.open == 1) Arrays.fill(p.hourly, price(p.averagePrice));
        else {
            String[][] windows = {{p.onPeakSt, p.onPeakEt, p.onPeakPrice}, {p.midPeakSt, p.midPeakEt, p.midPeakPrice},
                    {p.offPeakSt, p.offPeakEt, p.offPeakPrice}};
            int[] owner = new int[1440];
            Arrays.fill(owner, -1);
            for (int w = 0; w < 3; w++) {
                require(windows[w][0] != null && HH_MM.matcher(windows[w][0]).matches() && windows[w][1] != null
                        && HH_MM.matcher(windows[w][1]).matches(), 422, "Times must be given as HH:mm.");
                int a = LocalTime.parse(windows[w][0]).toSecondOfDay() / 60, e = LocalTime.parse(windows[w][1]).toSecondOfDay() / 60;
                for (int m = a, n = 0; n == 0 || m != e; m = (m + 1) % 1440, n++) {
                    require(owner[m] == -1, 422, "The time periods overlap.");
                    owner[m] = w;
                }
            }
            double off = price(p.offPeakPrice), sum = 0;
            for (int h = 0; h < 24; h++) sum += p.hourly[h] = owner[h * 60] < 0 ? off : price(windows[owner[h * 60]][2]);
            p.averagePrice = plain(sum / 24);
        }
        p.averagePrice = plain(price(p.averagePrice));
        JsonArray detail = new JsonArray();
        for (double v : p.hourly) detail.add(plain(v));
        p.priceDetail = detail.toString();
        plans.put(d.id, p);
        return p;
    }

    private static double price(String v) {
        try {
            double d = Double.parseDouble(Objects.toString(v, "0").replace(",", "").trim());
            if (d >= 0 && !Double.isInfinite(d)) return d;
        } catch (NumberFormatException ignored) {
        }
        throw fail(422, "Prices must be numbers of 0 or more.");
    }

    private static String plain(double v) {
        return java.math.BigDecimal.valueOf(Math.round(v * 10000) / 10000.0).stripTrailingZeros().toPlainString();
    }

    private int currencyType(Device d, User u) {
        Plan p = plans.get(d.id);
        if (p != null) return p.currencyType;
        JsonObject c = d.countryCode == null ? null : country(d.countryCode);
        if (c != null) return c.get("currency").getAsInt();
        return u.currency.get("currencyType").getAsInt();
    }

    private JsonObject currency(int type) {
        for (JsonElement e : currencies) if (e.getAsJsonObject().get("currencyType").getAsInt() == type) return e.getAsJsonObject();
        return null;
    }

    private String currencyTag(int type) { return currency(type) == null ? "" : str(currency(type), "tag"); }

    // ---------------------------------------------------------------------------------------------- countries and regions

    private JsonObject country(String code) {
        for (JsonElement e : countries) if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray regionsOf(JsonObject country) {
        return country.has("regions") ? country.getAsJsonArray("regions") : new JsonArray();
    }

    private static JsonObject region(JsonObject country, String code) {
        for (JsonElement e : regionsOf(country)) if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonArray countries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : countries) out.add(location(e.getAsJsonObject(), null, false));
        return out;
    }

    /** A country (parent null) or region in the app's compact or detailed form. */
    private JsonObject location(JsonObject src, JsonObject parent, boolean detail) {
        JsonObject o = obj("code", str(src, "code"), "name", str(src, "name"), "latitude", src.get("latitude"),
                "longitude", src.get("longitude"), "countryCode", parent == null ? str(src, "code") : str(parent, "code"),
                "alert", src.has("alert") ? src.get("alert") : parent != null ? parent.get("alert") : null);
        if (detail && src.has("params")) o.add("parameters", parameters.get(str(src, "params")));
        if (parent == null) {
            JsonArray regions = new JsonArray();
            for (JsonElement e : regionsOf(src)) regions.add(location(e.getAsJsonObject(), src, false));
            o.add("regions", regions);
            o.addProperty("hasRegions", regions.size() > 0);
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------------- helpers

    private User byEmail(String email) {
        String e = Objects.toString(email, "").trim();
        return users.values().stream().filter(u -> u.authen.equalsIgnoreCase(e)).findFirst().orElse(null);
    }

    private static String validEmail(String email) {
        String e = Objects.toString(email, "").trim().toLowerCase(Locale.ROOT);
        require(EMAIL.matcher(e).matches(), 422, "The email address is not valid.");
        return e;
    }

    private static String optionalEmail(String email) { return email == null || email.isBlank() ? null : validEmail(email); }

    private static void checkNewPassword(String password, String confirmation) {
        require(password != null && password.length() >= 8, 422, "The password must have at least 8 characters.");
        require(password.equals(confirmation), 422, "The passwords do not match.");
    }

    private static void setPassword(User u, String password) {
        u.salt = randomHex(16);
        u.hash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static long now() { return Instant.now().getEpochSecond(); }

    private static String isoNow() { return LocalDateTime.now(ZoneOffset.UTC).format(ISO); }

    private static String format(long epoch, int tz) { return LocalDateTime.ofEpochSecond(epoch, 0, ZoneOffset.ofHours(tz)).format(DT); }

    private static LocalDate day(long epoch, ZoneOffset zone) { return LocalDateTime.ofEpochSecond(epoch, 0, zone).toLocalDate(); }

    private static LocalDate min(LocalDate a, LocalDate b) { return a.isBefore(b) ? a : b; }

    private static void parseTime(String v, String name) {
        try {
            LocalDateTime.parse(Objects.toString(v, ""), DT);
        } catch (DateTimeParseException e) {
            throw fail(422, name + " must be given as yyyy-MM-dd HH:mm:ss");
        }
    }

    /** A bound of a time window: "" is open, "…Z" is UTC, a date alone is a whole local day, else local date and time. */
    private static Long instant(String v, int tz, boolean end) {
        if (v == null || v.isBlank()) return null;
        String s = v.trim();
        try {
            if (s.endsWith("Z")) return LocalDateTime.parse(s.substring(0, s.length() - 1)).toEpochSecond(ZoneOffset.UTC);
            if (s.length() == 10) return LocalDate.parse(s).plusDays(end ? 1 : 0).atStartOfDay().toEpochSecond(ZoneOffset.ofHours(tz)) - (end ? 1 : 0);
            return LocalDateTime.parse(s, DT).toEpochSecond(ZoneOffset.ofHours(tz));
        } catch (DateTimeParseException e) {
            throw fail(422, "Not a valid date: " + s);
        }
    }

    private static int parseInt(String v, String name) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw fail(422, name + " must be a whole number");
        }
    }

    private static long num(JsonObject o, String k, long dflt) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsLong();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static Matcher match(String path, String regex) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static void require(boolean ok, int status, String detail) {
        if (!ok) throw fail(status, detail);
    }

    private static Fail fail(int status, String detail) { return new Fail(status, detail, null); }
}
