/*
 * Stand-in for the app's servers, which can't be reached here: the API gateway behind
 * in/dravivo/network/core/APIInterface.java (Retrofit base = the DOMAIN_URL preference), its document service
 * (uploadDocument / downloadDocument) and the helpdesk behind app/support/SupportApi.kt (https://helpdesk.example).
 * One plain HTTP server on loopback; all state in memory, seeded from /backend/backend-data.json. OTPs are
 * written to System.out. Start: BackendServer.start(port) in tests, or `main [port]` (default 8085) by hand.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    interface Handler { JsonObject handle(Call c); }

    /** One gateway call: the envelope's headers and request, the session's agent (secured endpoints), uploaded files. */
    record Call(JsonObject headers, JsonObject req, JsonObject agent, List<Part> files) {}

    /** A refused call: answered with response_status FAILURE and this code and message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    record Otp(String purpose, String code, long expires) {}
    record Session(String mobile, long expires) {}
    record Part(String name, String filename, String type, byte[] bytes) {}
    record Doc(String code, String ownerUserId, String name, int version, List<Part> files) {}
    record ESign(String docId, String mobile, String hash) {}

    private static final long OTP_LIFE = 5 * 60_000L, SESSION_LIFE = 12 * 3600_000L;
    private static final int MAX_MPIN_TRIES = 3;
    private static final String BLOCKED = "Your account is blocked after 3 wrong MPIN attempts. Reset your MPIN with Forgot PIN.";

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair mpinKey;
    private final Map<String, Handler> open = new HashMap<>(), secured = new HashMap<>();
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();   // mobile -> agent (live state)
    private final Map<String, Session> sessions = new HashMap<>();          // token -> session
    private final Map<String, String> latestToken = new HashMap<>();        // mobile -> newest token
    private final Map<String, Otp> otps = new HashMap<>();                  // mobile -> pending OTP
    private final Map<String, Doc> docs = new HashMap<>();
    private final Map<String, ESign> esigns = new HashMap<>();
    private final Set<String> signedDocs = new HashSet<>();
    private int nextId = 1;

    private BackendServer(int port) throws IOException, GeneralSecurityException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String pin = s(a, "mpin");
            a.remove("mpin");
            put(a, "mpin_hash", pin == null || pin.isEmpty() ? "" : sha256(pin), "failed_tries", 0);
            agents.put(s(a, "mobile"), a);
        }
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048, random);
        mpinKey = kpg.generateKeyPair();

        open.put("getEncryptionKey", this::encryptionKey);
        open.put("agentLogin", this::login);
        open.put("setAuthValue", this::setAuthValue);
        open.put("registerDevice", this::registerDevice);
        open.put("forgotAuthValue", this::forgotAuthValue);
        open.put("getBulkDatatypeMaster", this::bulkMaster);
        secured.put("getAgentProfile", this::agentProfile);
        secured.put("getAgentDetails", this::agentDetails);
        secured.put("getPermissionList", this::permissionList);
        secured.put("getBankList", c -> ok("Bank list", "bank_iin_list", data.get("banks").deepCopy()));
        secured.put("acceptTerms", this::acceptTerms);
        secured.put("updateFCMTokenForUser", c -> {
            c.agent().addProperty("fcm_token", required(c.req(), "fcm_token"));
            return status(200, "Token registered", "SUCCESS");
        });
        secured.put("initiateEsign", this::initiateEsign);
        secured.put("completeEsign", this::completeEsign);
        secured.put("uploadDocument", this::upload);
        secured.put("downloadDocument", this::downloadDocumentJson);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Backend stand-in at " + server.baseUrl() + " (set DOMAIN_URL to it)");
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath(), name = path.replaceAll("/+$", "").replaceAll(".*/", "");
            synchronized (this) {
                if (path.contains("/api/v2/tickets")) helpdeskTicket(ex, body);
                else if (path.startsWith("/esign/")) esignPage(ex, path.split("/"));
                else if (path.startsWith("/pages/")) html(ex, s(data.getAsJsonObject("pages"), name));
                else if (name.equals("downloadDocument") && ex.getRequestMethod().equals("GET")) downloadFile(ex);
                else gateway(ex, name, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** POST {"headers":{..},"request":{..}} to .../<endpoint> (or multipart with that envelope as the "meta" part). */
    private void gateway(HttpExchange ex, String name, byte[] body) throws IOException {
        Handler h = open.containsKey(name) ? open.get(name) : secured.get(name);
        JsonObject reply;
        try {
            if (h == null) throw new Fail(220199, "Unknown endpoint " + name);
            List<Part> files = null;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                List<Part> parts = multipart(body, type);
                body = parts.stream().filter(p -> "meta".equals(p.name())).findFirst().orElseThrow(() -> new Fail(220101, "The meta part is missing")).bytes();
                files = parts.stream().filter(p -> p.filename() != null).toList();
            }
            JsonObject env = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject headers = obj(env, "headers");
            reply = h.handle(new Call(headers, obj(env, "request"), secured.containsKey(name) ? sessionAgent(headers) : null, files));
        } catch (Fail f) {
            reply = status(f.code, f.getMessage(), "FAILURE");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = status(220100, "The request could not be read: " + e, "FAILURE");
        }
        System.out.println("[backend] " + name + " -> " + reply.get("response_status"));
        send(ex, h == null ? 404 : 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The agent whose session token is in headers.authorization; 11016 for none/expired, 11018 when replaced by a newer login. */
    private JsonObject sessionAgent(JsonObject headers) {
        String token = s(headers, "authorization"), userId = s(headers, "user_id");
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expires() < System.currentTimeMillis())
            throw new Fail(11016, "Your session has expired. Please log in again.");
        if (!token.equals(latestToken.get(session.mobile())))
            throw new Fail(11018, "You have logged in on another device. Please log in again.");
        JsonObject agent = agents.get(session.mobile());
        if (userId != null && !userId.isEmpty() && !userId.equals(s(agent, "user_id")))
            throw new Fail(11016, "Your session does not belong to this user. Please log in again.");
        return agent;
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject encryptionKey(Call c) {
        if (!"MPIN-ENCRYPTION-KEY".equals(s(c.req(), "key_type"))) throw new Fail(220101, "Unsupported key type " + s(c.req(), "key_type"));
        return ok("Encryption key", "key_value", Base64.getEncoder().encodeToString(mpinKey.getPublic().getEncoded()));
    }

    /** agentLogin: TRIAL tells the app the next step (and sends the OTP a new device needs); REAL checks the MPIN and opens a session. */
    private JsonObject login(Call c) {
        JsonObject a = agentByHandle(c.req());
        if (a.get("failed_tries").getAsInt() >= MAX_MPIN_TRIES) throw new Fail(220126, BLOCKED);
        String mobile = s(a, "mobile"), device = s(c.headers(), "device_id"), byod = s(a, "byod");
        boolean known = device != null && contains(a.getAsJsonArray("devices"), device), pinSet = !s(a, "mpin_hash").isEmpty();
        if (!"REAL".equals(s(c.headers(), "run_mode"))) {
            if (known && a.has("pin_change_required")) return step(40135, byod, "Set a new MPIN");
            if (known && pinSet) return step(40142, byod, "Enter your MPIN");
            newOtp(mobile, "REGISTER");
            if (!pinSet) return step(40143, "TRUE", "Verify the OTP and set your MPIN");
            return "TRUE".equals(byod) ? step(40141, "TRUE", "Verify the OTP to register this device")
                    : step(40136, "FALSE", "Verify the OTP and your MPIN to register this device");
        }
        if (!known) throw new Fail(220127, "This device is not registered for " + mobile + ". Log in again to register it.");
        if (!"MPIN".equals(s(c.req(), "auth_type"))) throw new Fail(220101, "auth_type must be MPIN");
        checkMpin(a, s(c.req(), "auth_value"));
        return sessionReply(a, 40033, "Login successful");
    }

    /** setAuthValue: DEFAULT_REGISTER (OTP + first MPIN + device), DEFAULT_VALIDATE (OTP + MPIN + this device), DEFAULT (MPIN change that login asked for). */
    private JsonObject setAuthValue(Call c) {
        JsonObject a = agentByHandle(c.req());
        String fn = String.valueOf(s(c.headers(), "function_code")), mobile = s(a, "mobile");
        if (!"MPIN".equals(s(c.req(), "auth_type"))) throw new Fail(220101, "auth_type must be MPIN");
        switch (fn) {
            case "DEFAULT_REGISTER" -> {
                if (!s(a, "mpin_hash").isEmpty()) throw new Fail(220101, "An MPIN is already set for " + mobile + ". Use Forgot PIN to change it.");
                checkOtp(mobile, "REGISTER", s(c.req(), "otp"));
                a.addProperty("mpin_hash", mpinHash(s(c.req(), "auth_value")));
                addDevice(a, required(c.req(), "serial_number"));
            }
            case "DEFAULT_VALIDATE" -> {
                checkOtp(mobile, "REGISTER", s(c.req(), "otp"));
                checkMpin(a, s(c.req(), "auth_value"));
                addDevice(a, required(c.headers(), "device_id"));
            }
            default -> {
                if (!a.has("pin_change_required")) throw new Fail(220101, "No MPIN change is due for " + mobile);
                if (!contains(a.getAsJsonArray("devices"), String.valueOf(s(c.headers(), "device_id"))))
                    throw new Fail(220127, "This device is not registered for " + mobile);
                setNewMpin(a, s(c.req(), "auth_value"));
            }
        }
        a.addProperty("failed_tries", 0);
        otps.remove(mobile);
        return sessionReply(a, 40034, fn.equals("DEFAULT_VALIDATE") ? "Device registered" : "MPIN set");
    }

    private JsonObject registerDevice(Call c) {
        JsonObject a = agentByHandle(c.req());
        checkOtp(s(a, "mobile"), "REGISTER", s(c.req(), "otp"));
        addDevice(a, required(c.req(), "serial_number"));
        otps.remove(s(a, "mobile"));
        return put(sessionReply(a, 40039, "Device registered"), "user_id", a.get("user_id"));
    }

    /** forgotAuthValue: INITIATE sends an OTP; CONFIRM checks the OTP and an identity document, sets the MPIN and unblocks. */
    private JsonObject forgotAuthValue(Call c) {
        JsonObject a = agentByHandle(c.req());
        String mobile = s(a, "mobile"), fn = s(c.headers(), "function_code");
        if ("INITIATE".equals(fn)) {
            newOtp(mobile, "FORGOT");
            return step(40137, s(a, "byod"), "OTP sent to your mobile number");
        }
        if (!"CONFIRM".equals(fn)) throw new Fail(220101, "function_code must be INITIATE or CONFIRM");
        checkOtp(mobile, "FORGOT", s(c.req(), "otp"));
        String doc = required(c.req(), "document_value").replace(" ", "");
        if (a.getAsJsonObject("documents").entrySet().stream().noneMatch(d -> d.getValue().getAsString().equalsIgnoreCase(doc)))
            throw new Fail(328082, "The document details do not match our records");
        setNewMpin(a, s(c.req(), "auth_value"));
        a.addProperty("failed_tries", 0);
        if (c.req().has("manufacturer")) addDevice(a, required(c.headers(), "device_id"));
        otps.remove(mobile);
        return put(loginBody(a, 40138, "MPIN reset. Please log in with your new MPIN"), "byod", a.get("byod"));
    }

    private JsonObject agentByHandle(JsonObject req) {
        String mobile = s(req, "handle_value");
        if (!"MSISDN".equals(s(req, "handle_type")) || mobile == null || !mobile.matches("\\d{10}"))
            throw new Fail(220101, "Enter a valid 10 digit mobile number");
        JsonObject a = agents.get(mobile);
        if (a == null) throw new Fail(220102, "Mobile number " + mobile + " is not registered");
        return a;
    }

    private void checkMpin(JsonObject a, String authValue) {
        if (s(a, "mpin_hash").isEmpty()) throw new Fail(220101, "No MPIN is set yet. Log in again to set it.");
        int tries = mpinHash(authValue).equals(s(a, "mpin_hash")) ? 0 : a.get("failed_tries").getAsInt() + 1;
        a.addProperty("failed_tries", tries);
        if (tries >= MAX_MPIN_TRIES) throw new Fail(220126, BLOCKED);
        if (tries > 0) throw new Fail(220125, "Incorrect MPIN. " + (MAX_MPIN_TRIES - tries) + " attempt(s) left.");
    }

    private void setNewMpin(JsonObject a, String authValue) {
        String hash = mpinHash(authValue);
        if (hash.equals(s(a, "mpin_hash"))) throw new Fail(220206, "The new MPIN must differ from the current one");
        a.addProperty("mpin_hash", hash);
        a.remove("pin_change_required");
    }

    /**
     * The SHA-256 hex inside an MPIN as the app sends it: Base64 (the presenters' encodeData) of the PIN pad's bytes,
     * which are AppUtils.encryptWithMpinKey's output (Base64 of RSA/PKCS#1 over "millis_sha256hex(mpin)").
     */
    private String mpinHash(String authValue) {
        if (authValue == null || authValue.isBlank()) throw new Fail(220101, "auth_value (the encrypted MPIN) is required");
        byte[] bytes = authValue.getBytes(StandardCharsets.ISO_8859_1);
        for (int layer = 0; layer < 3; layer++) {
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, mpinKey.getPrivate());
                String plain = new String(rsa.doFinal(bytes), StandardCharsets.UTF_8);
                if (plain.matches("\\d+_[0-9a-f]{64}")) return plain.substring(plain.indexOf('_') + 1);
                break;
            } catch (GeneralSecurityException e) {
                bytes = Base64.getMimeDecoder().decode(new String(bytes, StandardCharsets.ISO_8859_1));
            } catch (IllegalArgumentException e) {
                break;
            }
        }
        throw new Fail(220130, "The MPIN could not be read. Fetch a new encryption key and try again.");
    }

    private void newOtp(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, new Otp(purpose, code, System.currentTimeMillis() + OTP_LIFE));
        System.out.println("[backend] OTP for " + mobile + " (" + purpose + "): " + code);
    }

    /** The pending OTP must match; the caller drops it once the whole call succeeds. */
    private void checkOtp(String mobile, String purpose, String given) {
        Otp otp = otps.get(mobile);
        if (otp == null || !otp.purpose().equals(purpose) || otp.expires() < System.currentTimeMillis())
            throw new Fail(220122, "The OTP has expired or was not requested. Please request a new OTP.");
        if (!otp.code().equals(given == null ? "" : given.trim())) throw new Fail(264001, "Incorrect OTP");
    }

    private void addDevice(JsonObject a, String device) {
        if (!contains(a.getAsJsonArray("devices"), device)) a.getAsJsonArray("devices").add(device);
    }

    private JsonObject sessionReply(JsonObject a, int code, String message) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(s(a, "mobile"), System.currentTimeMillis() + SESSION_LIFE));
        latestToken.put(s(a, "mobile"), token);
        return put(loginBody(a, code, message), "session_token", token, "byod", a.get("byod"));
    }

    /** The agent, user and employee parts of the login, setAuthValue and forgotAuthValue replies. */
    private JsonObject loginBody(JsonObject a, int code, String message) {
        JsonObject address = put(a.getAsJsonObject("address").deepCopy(), "address_type", "OFFICE", "address_type_value", "Office");
        JsonObject agent = put(pick(a, "salutation", "first_name", "last_name", "gender", "date_of_birth", "agent_code"),
                "id", a.get("agent_id"), "address_details_list", one(address));
        return put(status(code, message, "SUCCESS"), "agent_details", agent,
                "user_details", put(new JsonObject(), "id", a.get("user_id"), "preferred_language", "en"),
                "employee_details", put(new JsonObject(), "id", a.get("employee_id")));
    }

    private static JsonObject step(int code, String byod, String message) { return put(status(code, message, "SUCCESS"), "byod", byod); }

    // ---------------------------------------------------------------- home

    private JsonObject agentProfile(Call c) {
        JsonObject a = ownHandle(c);
        JsonArray attrs = new JsonArray();
        a.getAsJsonObject("attributes").entrySet().forEach(e -> attrs.add(put(new JsonObject(), "attrkey", e.getKey(), "attr_value", e.getValue())));
        return put(status(200, "Agent profile", "SUCCESS"), "agent_id", a.get("agent_id"), "user_type_code", a.get("user_type_code"),
                "prompt_terms", pendingTerms(a), "eSign_flag", a.get("esign_done"),
                "corporate_attribute_list", attrs, "partner_attributes_list", new JsonArray());
    }

    /** getAgentDetails: the handle's agent (the caller's own by default), as the profile and wallet screens read it. */
    private JsonObject agentDetails(Call c) {
        String handle = s(c.req(), "handle_value");
        JsonObject a = handle == null || handle.isEmpty() ? c.agent() : agentByHandle(c.req());
        JsonArray attrs = new JsonArray();
        a.getAsJsonObject("attributes").entrySet().forEach(e -> attrs.add(put(new JsonObject(), "attr_key", e.getKey(), "attr_value", e.getValue())));
        return put(status(200, "Agent details", "SUCCESS"),
                "agent_details", put(pick(a, "salutation", "first_name", "last_name", "gender", "email", "photo_urn"),
                        "id", a.get("agent_id"), "dob", a.get("date_of_birth"), "virtual_account_number", a.get("van")),
                "corporate_details", put(a.getAsJsonObject("corporate").deepCopy(), "status", "ACTIVE"),
                "corporate_attributes", attrs,
                "agent_address_details", one(put(a.getAsJsonObject("address").deepCopy(), "type", "OFFICE")),
                "role_details", put(new JsonObject(), "code", a.get("role"), "id", role(a).get("id"), "name", role(a).get("name"),
                        "permission_code_list", role(a).get("permissions").deepCopy()),
                "agent_account_details", new JsonArray(), "agent_document_details", new JsonArray());
    }

    /** getPermissionList: the role's permission codes as permission → features → user stories → permissions, plus the role. */
    private JsonObject permissionList(Call c) {
        if (!s(c.agent(), "user_id").equals(s(c.req(), "user_id"))) throw new Fail(220101, "user_id does not match the logged-in user");
        JsonObject role = role(c.agent());
        JsonArray codes = role.getAsJsonArray("permissions"), features = new JsonArray();
        for (JsonElement fe : data.getAsJsonArray("features")) {
            JsonObject f = fe.getAsJsonObject();
            JsonArray perms = new JsonArray();
            f.getAsJsonObject("permissions").entrySet().stream().filter(p -> contains(codes, p.getKey()))
                    .forEach(p -> perms.add(put(new JsonObject(), "checked", "true", "text", p.getValue(), "value", p.getKey())));
            if (!perms.isEmpty())
                features.add(put(new JsonObject(), "code", f.get("code"), "display_name", f.get("name"),
                        "user_stories", one(put(new JsonObject(), "code", f.get("code"), "display_name", f.get("name"), "permissions", perms))));
        }
        return put(status(200, "Permission list", "SUCCESS"),
                "permission_list", one(put(new JsonObject(), "code", "LEADRAPP", "display_name", "Field app", "features", features)),
                "role_details", one(put(new JsonObject(), "role_code", c.agent().get("role"), "role_id", role.get("id"), "role_name", role.get("name"),
                        "permission_code_list", codes.deepCopy(), "user_role_mapping_db_id", s(c.agent(), "user_id") + "-" + s(role, "id"))));
    }

    /** getBulkDatatypeMaster: code_master_list of {data type, optional sub type}; a type may name a block of types (data file "blocks"). */
    private JsonObject bulkMaster(Call c) {
        JsonElement list = c.req().get("code_master_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new Fail(220101, "code_master_list is required");
        JsonArray result = new JsonArray();
        for (JsonElement q : list.getAsJsonArray()) {
            String type = null, sub = null;
            for (Map.Entry<String, JsonElement> e : q.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull() || e.getValue().getAsString().isEmpty()) continue;
                if (e.getKey().toLowerCase().contains("sub")) sub = e.getValue().getAsString();
                else if (e.getKey().toLowerCase().contains("type")) type = e.getValue().getAsString();
            }
            if (type == null) throw new Fail(220101, "Each code_master_list entry needs a data type");
            JsonArray block = data.getAsJsonObject("blocks").getAsJsonArray(type);
            for (JsonElement me : data.getAsJsonArray("master_data")) {
                JsonObject m = me.getAsJsonObject();
                if ((block != null ? contains(block, s(m, "datatype")) : type.equals(s(m, "datatype")))
                        && (sub == null || sub.equals(s(m, "datasubtype"))) && !result.contains(m)) result.add(m);
            }
        }
        JsonArray out = JsonParser.parseString(gson.toJson(result).replace("{base}", baseUrl())).getAsJsonArray();
        out.forEach(m -> m.getAsJsonObject().getAsJsonArray("codevalues").forEach(v -> put(v.getAsJsonObject(), "locale", "en")));
        return ok("Master data", "result_list", out);
    }

    private JsonObject acceptTerms(Call c) {
        JsonObject a = ownHandle(c);
        if (!"YES".equalsIgnoreCase(s(c.req(), "has_accepted"))) throw new Fail(220101, "has_accepted must be YES");
        String version = s(c.req(), "terms_version"), current = currentTerms(a);
        if (current == null || !current.equals(version)) throw new Fail(220101, "Terms version " + version + " is not the current one (" + current + ")");
        a.addProperty("terms_accepted", version);
        return status(200, "Terms accepted", "SUCCESS");
    }

    private JsonObject initiateEsign(Call c) {
        JsonObject a = ownHandle(c);
        if (!s(a, "user_type_code").equals(s(c.req(), "user_type_code"))) throw new Fail(220101, "user_type_code does not match the agent");
        if (a.get("esign_done").getAsBoolean()) throw new Fail(220170, "The agreement is already e-signed");
        String docId = "ESIGN-" + nextId++;
        String hash = sha256(docId + ":" + s(a, "mobile") + ":" + s(data.getAsJsonObject("pages"), "esign-agreement"));
        esigns.put(docId, new ESign(docId, s(a, "mobile"), hash));
        return put(ok("E-sign started", "doc_id", docId), "hash", hash, "url", baseUrl() + "esign/" + docId);
    }

    private JsonObject completeEsign(Call c) {
        JsonObject a = ownHandle(c);
        ESign e = esigns.get(String.valueOf(s(c.req(), "doc_id")));
        if (e == null || !e.mobile().equals(s(a, "mobile"))) throw new Fail(220171, "Unknown e-sign document");
        if (!e.hash().equals(s(c.req(), "hash"))) throw new Fail(220172, "The document hash does not match");
        if (!signedDocs.contains(e.docId())) throw new Fail(220173, "The document has not been signed yet");
        a.addProperty("esign_done", true);
        esigns.remove(e.docId());
        return status(200, "E-sign complete", "SUCCESS");
    }

    /** The pages the app's e-sign web view opens: /esign/ID (agreement), /esign/ID/sign, which ends on a URL with esign_status=success. */
    private void esignPage(HttpExchange ex, String[] path) throws IOException {
        ESign e = path.length > 2 ? esigns.get(path[2]) : null;
        if (e != null && path.length > 3 && path[3].equals("sign")) {
            signedDocs.add(e.docId());
            ex.getResponseHeaders().add("Location", "/esign/" + e.docId() + "/done?esign_status=success");
            send(ex, 302, "text/html", new byte[0]);
        } else html(ex, e == null ? null : path.length > 3 ? "<html><body><p>Document " + e.docId() + " signed.</p></body></html>"
                : "<html><body><p>" + s(data.getAsJsonObject("pages"), "esign-agreement") + "</p><a id=\"sign\" href=\"/esign/"
                + e.docId() + "/sign\">Sign document " + e.docId() + "</a></body></html>");
    }

    private JsonObject ownHandle(Call c) {
        String handle = s(c.req(), "handle_value");
        if (handle != null && !handle.equals(s(c.agent(), "mobile"))) throw new Fail(220101, "handle_value does not match the logged-in agent");
        return c.agent();
    }

    private JsonObject role(JsonObject a) { return data.getAsJsonObject("roles").getAsJsonObject(s(a, "role")); }

    /** The newest TNC code for the agent's role (master data TNC / TNC_<role>); pending while the agent hasn't accepted it. */
    private String currentTerms(JsonObject a) {
        String current = null;
        for (JsonElement me : data.getAsJsonArray("master_data"))
            if ("TNC".equals(s(me.getAsJsonObject(), "datatype")) && ("TNC_" + s(a, "role")).equals(s(me.getAsJsonObject(), "datasubtype")))
                for (JsonElement v : me.getAsJsonObject().getAsJsonArray("codevalues")) current = s(v.getAsJsonObject(), "code");
        return current;
    }

    private String pendingTerms(JsonObject a) {
        String current = currentTerms(a);
        return current == null || current.equals(s(a, "terms_accepted")) ? "" : current;
    }

    // ---------------------------------------------------------------- documents

    /** uploadDocument (multipart: "meta" envelope + "file" parts): a new document, or a new version of request.document_code. */
    private JsonObject upload(Call c) {
        List<Part> files = c.files() == null ? List.of() : c.files();
        if (files.isEmpty()) throw new Fail(220101, "No file was uploaded");
        JsonElement expected = c.req().get("file_numbers");
        if (expected != null && expected.getAsInt() != files.size())
            throw new Fail(220101, "Expected " + expected.getAsInt() + " file(s), received " + files.size());
        String code = s(c.req(), "document_code");
        Doc old = code == null ? null : docs.get(code);
        if (old != null && !old.ownerUserId().equals(s(c.agent(), "user_id"))) throw new Fail(220180, "Document " + code + " belongs to another user");
        if (old == null) code = "DOC-" + nextId++;
        Doc doc = new Doc(code, s(c.agent(), "user_id"), String.valueOf(s(c.req(), "name")), old == null ? 1 : old.version() + 1, files);
        docs.put(code, doc);
        return put(ok("Document uploaded", "code", code), "version", String.valueOf(doc.version()), "number_of_files", String.valueOf(files.size()));
    }

    /** GET downloadDocument?document_code=..&file_number=..&user_id=..: the file's bytes; 404 when unknown or not the user's. */
    private void downloadFile(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&"))
            if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        Doc doc = docs.get(q.get("document_code"));
        Part file = doc == null || !doc.ownerUserId().equals(q.get("user_id")) ? null : file(doc, q.get("file_number"));
        if (file == null) send(ex, 404, "text/plain", "Document not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, file.type() == null ? "application/octet-stream" : file.type(), file.bytes());
    }

    /** POST downloadDocument: the caller's file as Base64 in JSON (profile photo, certificates). */
    private JsonObject downloadDocumentJson(Call c) {
        Doc doc = docs.get(String.valueOf(s(c.req(), "document_code")));
        Part file = doc == null || !doc.ownerUserId().equals(s(c.agent(), "user_id")) ? null : file(doc, s(c.req(), "file_number"));
        if (file == null) throw new Fail(220180, "Document not found");
        return put(ok("Document", "code", doc.code()), "encoded_image", Base64.getEncoder().encodeToString(file.bytes()), "name", doc.name(),
                "file_name", file.filename(), "file_original_name", file.filename(), "file_type", file.type(), "type", file.type(), "size", file.bytes().length);
    }

    private static Part file(Doc doc, String number) {
        int n = number == null || !number.matches("\\d{1,4}") ? 1 : Integer.parseInt(number);
        return n >= 1 && n <= doc.files().size() ? doc.files().get(n - 1) : null;
    }

    // ---------------------------------------------------------------- helpdesk

    /** POST /api/v2/tickets/ (JSON, or multipart with attachments[]), Basic auth with the API key as user and as apikey header: 201 + the ticket. */
    private void helpdeskTicket(HttpExchange ex, byte[] body) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")), user = null;
        try {
            if (auth.startsWith("Basic ")) user = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)[0];
        } catch (IllegalArgumentException ignored) { }
        if (user == null || user.isEmpty() || !user.equals(ex.getRequestHeaders().getFirst("apikey"))) {
            send(ex, 401, "application/json", "{\"code\":\"invalid_credentials\",\"message\":\"You have to be logged in to perform this action.\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject t = new JsonObject();
        JsonArray attachments = new JsonArray(), errors = new JsonArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), now = java.time.Instant.now().toString().replaceAll("\\.\\d+", "");
        if (type.startsWith("multipart/")) {
            for (Part p : multipart(body, type))
                if (p.filename() == null) t.addProperty(p.name(), new String(p.bytes(), StandardCharsets.UTF_8));
                else attachments.add(put(new JsonObject(), "id", nextId++, "name", p.filename(), "content_type", p.type(), "size", p.bytes().length, "created_at", now));
        } else try {
            t = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException ignored) { }
        int status = intOf(t, "status"), priority = intOf(t, "priority"), source = t.has("source") ? intOf(t, "source") : 2;
        if (!String.valueOf(s(t, "email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(put(new JsonObject(), "field", "email", "message", "It should be a valid email address"));
        for (String f : new String[]{"subject", "description"})
            if (s(t, f) == null || s(t, f).isBlank()) errors.add(put(new JsonObject(), "field", f, "message", "It should not be blank"));
        if (status < 2 || status > 5) errors.add(put(new JsonObject(), "field", "status", "message", "It should be one of 2, 3, 4, 5"));
        if (priority < 1 || priority > 4) errors.add(put(new JsonObject(), "field", "priority", "message", "It should be one of 1, 2, 3, 4"));
        JsonObject reply = errors.isEmpty()
                ? put(pick(t, "email", "subject", "description"), "id", 1000 + nextId++, "status", status, "priority", priority, "source", source,
                        "description_text", t.get("description"), "attachments", attachments, "created_at", now, "updated_at", now)
                : put(new JsonObject(), "description", "Validation failed", "errors", errors);
        if (errors.isEmpty()) System.out.println("[backend] helpdesk ticket " + reply.get("id") + ": " + s(t, "subject"));
        send(ex, errors.isEmpty() ? 201 : 400, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    private static List<Part> multipart(byte[] body, String contentType) {
        if (!contentType.contains("boundary=")) throw new Fail(220101, "Expected a multipart body");
        byte[] sep = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int i = indexOf(body, sep, 0);
        while (i >= 0 && i + sep.length + 2 <= body.length && body[i + sep.length] != '-') {
            int start = i + sep.length + 2, headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, sep, headEnd);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(head);
            parts.add(new Part(headerAttr(head, "name"), headerAttr(head, "filename"), type.find() ? type.group(1).trim() : null,
                    Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            i = next;
        }
        return parts;
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void html(HttpExchange ex, String html) throws IOException {
        send(ex, html == null ? 404 : 200, "text/html", (html == null ? "<html><body>Not found</body></html>" : html).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/") || type.endsWith("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static JsonObject status(int code, String message, String status) {
        return put(new JsonObject(), "response_status", put(new JsonObject(), "code", code, "message", message, "status", status));
    }

    private static JsonObject ok(String message, String key, Object value) { return put(status(200, message, "SUCCESS"), key, value); }

    /** Adds key/value pairs; values may be JSON elements, strings, numbers, booleans or null. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (o.get(key) == null || !o.get(key).isJsonObject()) throw new Fail(220101, "The request has no " + key + " object");
        return o.getAsJsonObject(key);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isBlank()) throw new Fail(220101, key + " is required");
        return v;
    }

    private static int intOf(JsonObject o, String key) {
        String v = String.valueOf(s(o, key)).trim();
        return v.matches("\\d{1,3}") ? Integer.parseInt(v) : -1;
    }

    private static boolean contains(JsonArray array, String value) { return array.contains(new JsonPrimitive(value)); }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
