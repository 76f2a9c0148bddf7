/*
 * Stand-in for the app's servers, which can't be reached here: the API gateway behind
 * in/dravivo/network/core/APIInterface.java (Retrofit base = the DOMAIN_URL preference), its document service
 * (uploadDocument / downloadDocument) and the helpdesk behind app/support/SupportApi.kt (https://helpdesk.example).
 * One plain HTTP server on loopback; all state in memory, seeded from /backend/backend-data.json. OTPs are
 * written to System.out. Start: BackendServer.start(port) in tests, or `main [port]` (default 8085) by hand. What the
 * back office would do is a method for tests: markPaid (payment gateway), confirmDeposit (bank), remedy (checker's rejection).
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
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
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
    private final Set<String> verified = new HashSet<>(), tickets = new HashSet<>();       // "PURPOSE:handle" verified by OTP; helpdesk ticket ids
    private final Map<String, JsonObject> geo = new LinkedHashMap<>(), branches = new LinkedHashMap<>(); // element id -> element; IFSC -> branch
    private final Map<String, JsonObject> orders = new LinkedHashMap<>(), ekyc = new HashMap<>(), pullbacks = new HashMap<>(), tasks = new LinkedHashMap<>();
    private final List<JsonObject> loadRequests = new ArrayList<>(), deposits = new ArrayList<>(), earnings = new ArrayList<>();
    private final Map<String, String> pgMode = new HashMap<>();                 // mobile -> payment mode of the last fee preview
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
        loadData();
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
        // onboarding
        secured.put("getClusterByPinCode", this::cluster);
        secured.put("createOrUpgradeAgent", this::createOrUpgradeAgent);
        secured.put("createOrUpdateDistributor", this::createOrUpdateDistributor);
        secured.put("getChildHierarchyElements", this::childElements);
        secured.put("getParentHierarchyList", this::parentElements);
        secured.put("getAgentList", this::agentList);
        secured.put("getAgentOnboardingDetails", c -> onboardingDetails(below(c, required(c.req(), "id"))));
        secured.put("aepsInitiateEkyc", this::initiateEkyc);
        secured.put("getWadhValue", this::wadhValue);
        secured.put("aepsEkycDemoAuthStatus", this::demoAuthStatus);
        secured.put("aepsEkyc", this::ekycDone);
        secured.put("getTaskList", this::taskList);
        secured.put("getTaskDetails", c -> taskDetails(task(c, str(c.req(), "id"))));
        secured.put("createOrUpdateTask", this::updateTask);
        // wallet
        secured.put("getActorAccountBalance", c -> ok("Balance", "balance_summary", balances(below(c, required(c.req(), "handle_value")), s(c.headers(), "function_sub_code"))));
        secured.put("getGallaNixRequests", this::loadRequestList);
        secured.put("updateGallaNixRequest", this::rejectLoadRequest);
        secured.put("cashIn", this::cashIn);
        secured.put("doTransfer", this::pullback);
        secured.put("selfGallaNix", this::selfLoad);
        secured.put("createOrder", this::createOrder);
        secured.put("statusEnquiry", this::statusEnquiry);
        secured.put("getRetailersOnboardedList", this::onboardedRetailers);
        secured.put("getAgentDetailsForGallaNix", this::transferee);
        secured.put("getAgentAccountStatement", this::statement);
        // bank accounts, IFSC and cards
        secured.put("getRemitterAccountInfo", this::accountList);
        secured.put("addGallaNixAccount", this::addAccount);
        secured.put("getBranchList", this::branchList);
        secured.put("getBranchDetails", c -> branchDetails(branches.get(String.valueOf(s(c.req(), "ifsc")).toUpperCase())));
        secured.put("getActivatedCardList", c -> ok("Activated cards", "activated_card_list", own(c, str(c.req(), "actor_details", "actor_handle_value")).get("cards").deepCopy()));
        secured.put("cardActivationTransaction", this::activateCard);
        // support, leads, retailer 360, nearby, earnings, stock, contacts, certificates
        secured.put("getContactSupportChannel", this::supportChannel);
        secured.put("saveSupportTicket", this::saveTicket);
        secured.put("getLeadsList", this::leads);
        secured.put("updateAgentDetails", this::deactivate);
        secured.put("findNearbyAgents", this::nearby);
        secured.put("getAgentEarningsReport", this::earningsReport);
        secured.put("buyOnboardingStocks", c -> buy(c, "ONBD_STOCK_PRICING", "number_of_stocks"));
        secured.put("buyMatmDevices", c -> buy(c, "MICRO_ATM_PRICING", "number_of_devices"));
        secured.put("sendPaymentsLink", this::paymentLink);
        secured.put("transferOnboardingStocks", this::transferStock);
        secured.put("getAgentOnboardingStockHistory", this::stockHistory);
        secured.put("getAgentOnboardingStockExpiryDetails", this::stockExpiry);
        secured.put("getAuditEsDataByUserStory", this::onboardingHistory);
        secured.put("customerContactSync", this::contactSync);
        secured.put("getBcCertificate", c -> certificate(c, "bc_certificate_urn"));
        secured.put("getDistributionCommissionLetter", c -> certificate(c, "distribution_commission_letter_urn"));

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
                else if (path.startsWith("/ekyc/")) ekycPage(ex, path.split("/"));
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

    /** forgotAuthValue: INITIATE sends an OTP; CONFIRM checks the OTP and an identity document (its type and number on record), sets the MPIN and unblocks. */
    private JsonObject forgotAuthValue(Call c) {
        JsonObject a = agentByHandle(c.req());
        String mobile = s(a, "mobile"), fn = s(c.headers(), "function_code");
        if ("INITIATE".equals(fn)) {
            newOtp(mobile, "FORGOT");
            return step(40137, s(a, "byod"), "OTP sent to your mobile number");
        }
        if (!"CONFIRM".equals(fn)) throw new Fail(220101, "function_code must be INITIATE or CONFIRM");
        checkOtp(mobile, "FORGOT", s(c.req(), "otp"));
        String doc = required(c.req(), "document_value").replace(" ", ""), type = required(c.req(), "document_type");
        if (!doc.equalsIgnoreCase(Objects.requireNonNullElse(s(a.getAsJsonObject("documents"), type), "")))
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

    // ---------------------------------------------------------------- back office (called by tests; no app screen does these)

    /** The payment gateway reports order ORDER paid: the wallet gets the amount less the charge of the previewed payment mode. */
    /** The OTP last sent to a handle (what its owner reads in the SMS), or null. */
    public synchronized String otp(String handle) { Otp o = otps.get(handle); return o == null ? null : o.code(); }

    public synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !"PENDING".equals(s(o, "status"))) throw new IllegalArgumentException("No unpaid order " + orderId);
        put(o, "status", "SUCCESS", "partner_ref", "pay_" + nextId++);
        post(agents.get(s(o, "mobile")), "AGENT_WALLET", o.get("amount").getAsDouble() - o.get("charge").getAsDouble(), "Online load " + orderId, orderId, "");
    }

    /** The bank confirms a deposit that the agent reported with selfGallaNix: the wallet is loaded. */
    public synchronized void confirmDeposit(String refId) {
        JsonObject d = deposits.stream().filter(x -> refId.equals(s(x, "request_id")) && "PENDING".equals(s(x, "status"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No pending deposit " + refId));
        post(agents.get(s(d, "mobile")), "AGENT_WALLET", d.get("amount").getAsDouble(), "Bank deposit " + s(d, "utr_number"), refId, "");
        put(d, "status", "APPROVED", "processed_on", String.valueOf(System.currentTimeMillis()), "processed_by", "back office");
    }

    /** A checker rejects part of an agent's onboarding: a remedial task (PendingTasksActivity codes) for the agent's onboarder. */
    public synchronized String remedy(String mobile, String taskCode, String reason) {
        JsonObject a = agents.get(mobile);
        if (a == null || !data.getAsJsonObject("task_types").has(taskCode)) throw new IllegalArgumentException("Unknown agent or task code");
        String id = String.valueOf(7000 + nextId++);
        tasks.put(id, put(new JsonObject(), "id", id, "code", taskCode, "mobile", mobile, "assignee", a.get("parent"), "status", "ASSIGNED",
                "reason", reason, "created", System.currentTimeMillis()));
        return id;
    }

    private void loadData() {
        JsonObject codes = data.getAsJsonObject("codes");
        for (Map.Entry<String, JsonElement> e : codes.entrySet()) {
            JsonArray values = new JsonArray();
            for (String cv : e.getValue().getAsString().split("\\|"))
                values.add(put(new JsonObject(), "code", cv.substring(0, cv.indexOf('=')), "value", cv.substring(cv.indexOf('=') + 1)));
            String[] t = e.getKey().split("/", 2);
            data.getAsJsonArray("master_data").add(put(new JsonObject(), "datatype", t[0], "datasubtype", t.length > 1 ? t[1] : "", "codevalues", values));
        }
        geoLevel(data.getAsJsonObject("geo"), put(new JsonObject(), "element_id", "356", "element_code", "356", "element_name", "INDIA", "level_code", "COUNTRY"), 0);
        for (JsonElement b : data.getAsJsonArray("branches")) {
            JsonArray r = b.getAsJsonArray();
            branches.put(r.get(0).getAsString(), put(new JsonObject(), "ifsc", r.get(0), "bank_master_id", r.get(1), "name", r.get(2), "address", r.get(3),
                    "city", r.get(4), "district", r.get(5), "state", r.get(6)));
        }
        long now = System.currentTimeMillis(), day = 86_400_000L;
        for (JsonObject a : agents.values()) {
            defaults(a);
            for (JsonElement ad : arr(a.getAsJsonObject("record"), "address_details"))   // seeded records name their village
                geo.values().stream().filter(g -> "VTC".equals(s(g, "level_code")) && s(g, "element_name").equals(s(ad.getAsJsonObject(), "geo_hierarchy_element_id")))
                        .findFirst().ifPresent(g -> ad.getAsJsonObject().add("geo_hierarchy_element_id", g.get("element_id")));
            JsonArray lots = new JsonArray();
            a.getAsJsonArray("stock").forEach(l -> lots.add(lot(l.getAsJsonArray().get(0).getAsInt(), now + l.getAsJsonArray().get(1).getAsLong() * day)));
            a.add("stock", lots);
        }
        for (JsonElement e : data.getAsJsonArray("load_requests")) {
            JsonArray r = e.getAsJsonArray();
            loadRequests.add(put(new JsonObject(), "id", String.valueOf(8000 + nextId++), "from", r.get(0), "to", r.get(1), "amount", r.get(2),
                    "at", now - r.get(3).getAsLong() * day, "status", "PENDING"));
        }
        for (JsonElement e : data.getAsJsonArray("earnings")) {
            JsonArray r = e.getAsJsonArray();
            earnings.add(put(new JsonObject(), "mobile", r.get(0), "code", r.get(1), "amount", r.get(2), "at", now - r.get(3).getAsLong() * day));
        }
        for (JsonElement e : data.getAsJsonArray("docs")) {
            JsonArray r = e.getAsJsonArray();
            docs.put(r.get(0).getAsString(), new Doc(r.get(0).getAsString(), r.get(1).getAsString(), r.get(2).getAsString(), 1,
                    List.of(new Part("file", r.get(2).getAsString(), "image/png", Base64.getDecoder().decode(r.get(3).getAsString())))));
        }
        for (JsonElement e : data.getAsJsonArray("tasks")) remedy(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString(), e.getAsJsonArray().get(2).getAsString());
    }

    /** Indexes the nested geo data (state → district → sub-district → [villages]) under element ids. */
    private void geoLevel(JsonElement children, JsonObject parent, int depth) {
        geo.put(s(parent, "element_id"), parent);
        String[] levels = {"STATE", "DISTRICT", "SUB-DISTRICT", "VTC"};
        List<String> names = new ArrayList<>();
        if (children.isJsonObject()) names.addAll(children.getAsJsonObject().keySet());
        else children.getAsJsonArray().forEach(n -> names.add(n.getAsString()));
        for (String n : names) {
            JsonObject e = put(new JsonObject(), "element_id", String.valueOf(100 + geo.size()), "element_code", n.replaceAll("[^A-Z0-9]+", "-"),
                    "element_name", n, "level_code", levels[depth], "parent", parent.get("element_id"));
            if (children.isJsonObject()) geoLevel(children.getAsJsonObject().get(n), e, depth + 1);
            else geo.put(s(e, "element_id"), e);
        }
    }

    /** The live-state fields every agent has (seeded ones may leave them out). */
    private static JsonObject defaults(JsonObject a) {
        Object[] kv = {"parent", "", "location", "", "level", "L3", "status", "ACTIVE", "created", System.currentTimeMillis(), "wallets", new JsonObject(),
                "stock", new JsonArray(), "stages", new JsonObject(), "kyc", new JsonObject(), "record", new JsonObject(), "ledger", new JsonArray(),
                "stock_history", new JsonArray(), "accounts", new JsonArray(), "cards", new JsonArray(), "tickets", new JsonArray(), "office_id", ""};
        for (int i = 0; i < kv.length; i += 2) if (!a.has((String) kv[i])) put(a, kv[i], kv[i + 1]);
        return a;
    }

    // ---------------------------------------------------------------- onboarding

    private JsonObject cluster(Call c) {
        String pin = required(c.req(), "pincode");
        JsonArray office = data.getAsJsonObject("offices").getAsJsonArray(pin);
        if (office == null) throw new Fail(220155, "No office serves PIN code " + pin);
        return put(status(200, "Cluster", "SUCCESS"), "cluster", office.get(0), "pincode", pin, "office_id", office.get(1));
    }

    private boolean knownOffice(String id) {
        return data.getAsJsonObject("offices").entrySet().stream().anyMatch(e -> e.getValue().getAsJsonArray().get(1).getAsString().equals(id));
    }

    /** OTP for a handle being onboarded (purpose ONBOARD: a new mobile; ALTERNATE: another mobile; EMAIL: an e-mail address). */
    private JsonObject sendOtp(JsonObject r, String purpose) {
        String handle = required(r, "handle_value").trim();
        if (!handle.matches(purpose.equals("EMAIL") ? "[^@\\s]+@[^@\\s]+\\.[^@\\s]+" : "[6-9]\\d{9}")) throw new Fail(220101, "Enter a valid " + (purpose.equals("EMAIL") ? "e-mail address" : "10 digit mobile number"));
        if (purpose.equals("ONBOARD") && agents.containsKey(handle)) throw new Fail(220150, "Mobile number " + handle + " is already registered");
        newOtp(handle, purpose);
        return status(200, "OTP sent to " + handle, "SUCCESS");
    }

    private JsonObject verifyOtp(JsonObject r, String purpose) {
        String handle = required(r, "handle_value").trim();
        checkOtp(handle, purpose, s(r, "otp"));
        otps.remove(handle);
        verified.add(purpose + ":" + handle);
        return status(200, "Verified", "SUCCESS");
    }

    private JsonObject createOrUpgradeAgent(Call c) {
        JsonObject r = c.req();
        String sub = String.valueOf(s(c.headers(), "function_sub_code"));
        if (sub.equals("GENERATE-OTP")) return sendOtp(r, "ONBOARD");
        if (sub.equals("VALIDATE-OTP")) return verifyOtp(r, "ONBOARD");
        if (sub.equals("L1")) {
            need(c, "AGNT-CRET");
            String mobile = onboardMobile(r);
            JsonObject d = o(r, "agent_details");
            required(d, "first_name");
            if (!knownOffice(required(d, "office_id"))) throw new Fail(220155, "Unknown office " + s(d, "office_id"));
            takeStock(c.agent(), 1, "Retailer " + mobile + " onboarded");
            JsonObject a = newAgent(mobile, "RETAILER", c.agent(), s(d, "office_id"));
            submit(a, r);
            a.getAsJsonObject("stages").addProperty("MOBILE_NUMBER", "SUBMITTED");
            return ok("Retailer created", "agent_id", a.get("agent_id"));
        }
        need(c, "AGNT-UPGD");
        JsonObject a = lead(c, sub.equals("CONSENT-CHECKLIST") ? required(r, "handle_value") : str(r, "agent_details", "agent_id"));
        String step = switch (sub) {
            case "L2" -> "KYC_DETAILS";
            case "L3-RETAILER-SHOP-DETAILS" -> "SHOP_DETAILS";
            case "CONSENT-CHECKLIST" -> "CONSENT_DETAILS";
            case "L3-PARTNER-DETAILS" -> "PARTNER_DETAILS";
            default -> throw new Fail(220101, "Unknown function_sub_code " + sub);
        };
        String before = Map.of("KYC_DETAILS", "MOBILE_NUMBER", "SHOP_DETAILS", "KYC_DETAILS", "CONSENT_DETAILS", "SHOP_DETAILS", "PARTNER_DETAILS", "CONSENT_DETAILS").get(step);
        if (!a.getAsJsonObject("stages").has(before)) throw new Fail(220153, "Submit the " + before.toLowerCase().replace('_', ' ') + " first");
        if (step.equals("SHOP_DETAILS")) required(o(r, "shop_details"), "name");
        if (step.equals("PARTNER_DETAILS") && arr(r, "partner_details").isEmpty()) throw new Fail(220101, "Choose at least one partner bank product");
        checkDocs(c, r);
        submit(a, r);
        a.getAsJsonObject("stages").addProperty(step, "SUBMITTED");
        if (step.equals("KYC_DETAILS")) a.addProperty("level", "L2");
        if (step.equals("PARTNER_DETAILS")) put(a, "level", "L3", "status", "ACTIVE");
        return ok("Details saved", "status", "SUBMITTED");
    }

    private JsonObject createOrUpdateDistributor(Call c) {
        JsonObject r = c.req();
        String fn = String.valueOf(s(c.headers(), "function_code")), sub = String.valueOf(s(c.headers(), "function_sub_code"));
        String purpose = fn.equals("EMAIL") ? "EMAIL" : fn.equals("ALTERNATE") ? "ALTERNATE" : "ONBOARD";
        if (sub.equals("GENERATE-OTP")) return sendOtp(r, purpose);
        if (sub.equals("VALIDATE-OTP")) return verifyOtp(r, purpose);
        if (!sub.equals("CREATE")) throw new Fail(220101, "Unknown function_sub_code " + sub);
        String type = required(r, "type");
        need(c, Map.of("DISTRIBUTOR", "DIST-CRET", "SUB-DISTRIBUTOR", "SUB-DIST-CRET", "SUPER-DISTRIBUTOR", "SUPER-DIST-CRET").getOrDefault(type, "?"));
        String mobile = onboardMobile(r);
        JsonObject d = o(r, "distributor_details");
        required(d, "first_name");
        if (!knownOffice(required(d, "office_id"))) throw new Fail(220155, "Unknown office " + s(d, "office_id"));
        for (String[] h : new String[][]{{"alternate_number", "ALTERNATE"}, {"email", "EMAIL"}})
            if (s(d, h[0]) != null && !s(d, h[0]).isBlank() && !verified.contains(h[1] + ":" + s(d, h[0]).trim()))
                throw new Fail(220151, "Verify " + s(d, h[0]) + " with its OTP first");
        JsonObject parent = s(r, "parent") == null || s(r, "parent").isBlank() ? c.agent() : found(s(r, "parent"));
        if (!type.equals("SUB-DISTRIBUTOR")) securityDeposit(o(r, "security_deposit_details"), mobile);
        checkDocs(c, r);
        JsonObject a = newAgent(mobile, type, parent, s(d, "office_id"));
        a.addProperty("status", "PENDING_VERIFICATION");
        submit(a, r);
        return status(200, "Distributor created. Verification is pending.", "SUCCESS");
    }

    /** A new distributor's first order: at least the minimum, paid by a payment link sent to that mobile or by a recent bank deposit. */
    private void securityDeposit(JsonObject dep, String mobile) {
        double paid = amount(s(dep, "amount")), least = num(codeValue("MIN_AMOUNT_ONBOARDING", "DISTRIBUTOR", "SECURITY_DEPOSIT"));
        if (paid < least) throw new Fail(220160, "The security deposit must be at least Rs." + money(least));
        String mode = required(dep, "payment_mode");
        String[] refs = required(dep, "reference_numbers").split(",");
        if (mode.equals("Online Transfer")) {
            for (String ref : refs)
                if (!orders.containsKey(ref.trim()) || !mobile.equals(s(orders.get(ref.trim()), "mobile"))) throw new Fail(220161, "No payment link " + ref + " was sent to " + mobile);
            return;
        }
        if (!codes("DISTRIBUTOR_INFO", "PAYMENT_MODES").contains(mode)) throw new Fail(220101, "Unknown payment mode " + mode);
        required(dep, "bank");
        long at = (long) num(required(dep, "date_of_deposit")), now = System.currentTimeMillis();
        if (at > now || at < now - 4 * 86_400_000L) throw new Fail(220162, "The deposit date must lie within the last 4 days");
        for (String ref : refs)
            if (!ref.trim().matches("[A-Za-z0-9]{6,22}")) throw new Fail(220163, "Invalid transaction reference " + ref);
    }

    private String onboardMobile(JsonObject r) {
        String mobile = required(r, "handle_value").trim();
        if (agents.containsKey(mobile)) throw new Fail(220150, "Mobile number " + mobile + " is already registered");
        if (!verified.contains("ONBOARD:" + mobile)) throw new Fail(220151, "Verify the mobile number " + mobile + " with its OTP first");
        return mobile;
    }

    private JsonObject newAgent(String mobile, String role, JsonObject parent, String office) {
        int k = agents.size() + 1;
        while (found(String.valueOf(1000 + k), false) != null) k++;
        String tag = role.equals("RETAILER") ? "RT" : role.equals("SUPER-DISTRIBUTOR") ? "SD" : "DS";
        JsonObject a = put(new JsonObject(), "mobile", mobile, "role", role, "user_type_code", role.equals("RETAILER") ? "SILVER_AGENT" : role,
                "user_id", String.valueOf(1000 + k), "agent_id", String.valueOf(2000 + k), "employee_id", String.valueOf(3000 + k), "agent_code", tag + "-" + (2000 + k),
                "salutation", "", "first_name", "", "last_name", "", "gender", "", "date_of_birth", "", "email", "", "van", "DRV" + tag.charAt(0) + (2000 + k),
                "byod", "TRUE", "devices", new JsonArray(), "documents", new JsonObject(), "terms_accepted", "", "esign_done", false,
                "corporate", put(new JsonObject(), "id", String.valueOf(500 + k), "code", "CORP-" + tag + "-" + (500 + k), "name", "", "type", role),
                "attributes", new JsonObject(), "address", put(new JsonObject(), "address_line_1", "", "address_line_2", "", "pincode", "", "address_hierarchy", new JsonArray()),
                "mpin_hash", "", "failed_tries", 0, "parent", parent.get("user_id"), "office_id", office, "level", "L1", "status", "LEAD");
        agents.put(mobile, defaults(a));
        verified.remove("ONBOARD:" + mobile);
        return a;
    }

    /** Merges an onboarding submission into the agent's record and takes the agent's own fields from it. */
    private void submit(JsonObject a, JsonObject req) {
        merge(a.getAsJsonObject("record"), req);
        JsonObject rec = a.getAsJsonObject("record");
        for (String k : new String[]{"agent_details", "distributor_details"}) {
            JsonObject d = o(rec, k);
            for (String[] f : new String[][]{{"first_name", "first_name"}, {"middle_name", "middle_name"}, {"last_name", "last_name"}, {"gender", "gender"},
                    {"email", "email"}, {"dob", "date_of_birth"}, {"father_name", "father_name"}, {"fathers_name", "father_name"}})
                if (s(d, f[0]) != null && !s(d, f[0]).isBlank()) a.addProperty(f[1], s(d, f[0]));
        }
        JsonObject corp = a.getAsJsonObject("corporate");
        if (s(corp, "name").isEmpty() || rec.has("shop_details")) corp.addProperty("name", Objects.requireNonNullElse(str(rec, "shop_details", "name"), s(a, "first_name") + " " + s(a, "last_name")));
        for (JsonElement e : arr(rec, "document_details")) a.getAsJsonObject("documents").addProperty(s(e.getAsJsonObject(), "type"), s(e.getAsJsonObject(), "identifier"));
        for (JsonElement e : arr(rec, "address_details")) {
            JsonObject ad = e.getAsJsonObject();
            if (!"OFFICE".equals(s(ad, "type")) && !s(a.getAsJsonObject("address"), "address_line_1").isEmpty() && !"PERMANENT".equals(s(a.getAsJsonObject("address"), "type"))) continue;
            JsonArray names = new JsonArray();
            for (JsonObject g = geo.get(String.valueOf(s(ad, "geo_hierarchy_element_id"))); g != null && g.has("parent"); g = geo.get(s(g, "parent"))) names.add(g.get("element_name"));
            JsonArray top = new JsonArray();
            for (int i = names.size() - 1; i >= 0; i--) top.add(names.get(i));
            a.add("address", put(pick(ad, "address_line_1", "address_line_2", "pincode", "locality", "landmark", "geo_hierarchy_element_id", "geocoded_lat_long", "type"), "address_hierarchy", top));
            if (s(ad, "geocoded_lat_long") != null && s(ad, "geocoded_lat_long").contains(",")) a.addProperty("location", s(ad, "geocoded_lat_long"));
        }
    }

    /** Deep merge; list entries with the same "type" are replaced, other entries appended. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey()), v = e.getValue();
            if (old != null && old.isJsonObject() && v.isJsonObject()) merge(old.getAsJsonObject(), v.getAsJsonObject());
            else if (old != null && old.isJsonArray() && v.isJsonArray()) {
                for (JsonElement n : v.getAsJsonArray()) {
                    String t = n.isJsonObject() ? s(n.getAsJsonObject(), "type") : null;
                    for (int i = old.getAsJsonArray().size() - 1; t != null && i >= 0; i--)
                        if (old.getAsJsonArray().get(i).isJsonObject() && t.equals(s(old.getAsJsonArray().get(i).getAsJsonObject(), "type"))) old.getAsJsonArray().remove(i);
                    old.getAsJsonArray().add(n.deepCopy());
                }
            } else into.add(e.getKey(), v.deepCopy());
        }
    }

    /** Every document a submission names must be an upload of the caller's; PAN and Aadhaar numbers must be well formed. */
    private void checkDocs(Call c, JsonObject r) {
        for (JsonElement e : arr(r, "document_details")) {
            JsonObject d = e.getAsJsonObject();
            String code = s(d, "urn") != null && !s(d, "urn").isBlank() ? s(d, "urn") : s(d, "code");
            Doc doc = code == null ? null : docs.get(code);
            if (doc == null || !doc.ownerUserId().equals(s(c.agent(), "user_id"))) throw new Fail(220180, "Upload the " + s(d, "type") + " document first");
            String id = String.valueOf(s(d, "identifier")).toUpperCase();
            if ("PAN".equals(s(d, "type")) && !id.matches("[A-Z]{5}\\d{4}[A-Z]")) throw new Fail(220181, "Invalid PAN " + id);
            // The app sends the Aadhaar number as the SHA-256 of its digits followed by the number masked to its last four digits.
            if ("AADHAAR".equals(s(d, "type")) && !id.replace(" ", "").matches("\\d{12}|[0-9A-F]{64}\\*{8}\\d{4}")) throw new Fail(220181, "Invalid Aadhaar number");
        }
        for (JsonElement e : arr(r, "address_details"))
            if (!"VTC".equals(s(geo.get(String.valueOf(s(e.getAsJsonObject(), "geo_hierarchy_element_id"))), "level_code")))
                throw new Fail(220182, "Choose the village or town of the " + s(e.getAsJsonObject(), "type") + " address");
    }

    /** An agent the caller onboarded (by mobile, user id, agent id or corporate id). */
    private JsonObject lead(Call c, String id) {
        JsonObject a = found(id);
        if (!s(c.agent(), "user_id").equals(s(a, "parent"))) throw new Fail(220152, "Agent " + id + " was not onboarded by you");
        if ("DEACTIVATED".equals(s(a, "status"))) throw new Fail(220152, "Agent " + id + " is deactivated");
        return a;
    }

    private JsonObject onboardingDetails(JsonObject a) {
        JsonObject rec = a.getAsJsonObject("record"), stages = a.getAsJsonObject("stages"), shop = o(rec, "shop_details");
        JsonArray levels = new JsonArray(), steps = new JsonArray(), kyc = new JsonArray(), addresses = new JsonArray(), docList = new JsonArray(), txn = new JsonArray();
        String[][] tiers = {{"L1", "Silver"}, {"L2", "Gold"}, {"L3", "Platinum"}};
        for (String[] t : tiers) levels.add(put(new JsonObject(), "code", t[0], "label", t[1], "status", t[0].compareTo(s(a, "level")) <= 0 ? "ACTIVE" : "PENDING"));
        for (String st : new String[]{"MOBILE_NUMBER", "KYC_DETAILS", "SHOP_DETAILS", "CONSENT_DETAILS", "PARTNER_DETAILS"})
            steps.add(put(new JsonObject(), "code", st, "status", stages.has(st) ? "SUBMITTED" : "PENDING"));
        for (String p : new String[]{"YBL", "RBL"}) {
            String v = s(a.getAsJsonObject("kyc"), p);
            if (v != null) kyc.add(put(new JsonObject(), "attr_key", p, "attr_value", v, "is_ekyc_done", String.valueOf("APPROVED".equals(v))));
        }
        for (JsonElement e : arr(rec, "address_details")) addresses.add(put(pick(e.getAsJsonObject(), "address_line_1", "address_line_2", "geo_hierarchy_element_id",
                "geocoded_lat_long", "landmark", "locality", "pincode", "type"), "id", s(a, "agent_id") + "-" + s(e.getAsJsonObject(), "type")));
        if (addresses.isEmpty()) addresses.add(put(a.getAsJsonObject("address").deepCopy(), "id", s(a, "agent_id") + "-OFFICE", "type", "OFFICE"));
        for (JsonElement e : arr(rec, "document_details")) {
            JsonObject d = e.getAsJsonObject(), doc = new JsonObject();
            JsonArray attrs = new JsonArray(), files = new JsonArray();
            for (JsonElement at : arr(d, "document_attributes")) attrs.add(put(new JsonObject(), "attr_key", first(at.getAsJsonObject(), "attr_key"), "attr_value", first(at.getAsJsonObject(), "attr_value")));
            for (JsonElement f : arr(d, "document_files")) files.add(put(new JsonObject(), "file_number", intOf(f.getAsJsonObject(), "file_number"), "name", s(f.getAsJsonObject(), "file_name")));
            docList.add(put(doc, "doc_attributes", attrs, "doc_files", files, "identifier", s(d, "identifier"), "type", s(d, "type"), "urn", first(d, "urn", "code")));
        }
        for (JsonElement e : arr(rec, "partner_details"))
            txn.add(put(new JsonObject(), "status", "SUBMITTED", "txn_code", s(e.getAsJsonObject(), "txn_type"), "txn_partner", "APPROVED".equals(s(a.getAsJsonObject("kyc"), "YBL")) ? "YBL" : "RBL", "txn_type", s(e.getAsJsonObject(), "txn_type")));
        JsonObject docsOf = a.getAsJsonObject("documents"), ad = o(rec, "agent_details");
        return put(status(200, "Onboarding details", "SUCCESS"), "id", a.get("agent_id"), "name", (s(a, "first_name") + " " + s(a, "last_name")).trim(),
                "fathers_name", Objects.requireNonNullElse(s(a, "father_name"), ""), "shop_name", a.getAsJsonObject("corporate").get("name"), "dob", a.get("date_of_birth"),
                "pan", Objects.requireNonNullElse(s(docsOf, "PAN"), ""), "aadhaar", Objects.requireNonNullElse(s(docsOf, "AADHAAR"), ""), "mobile_number", a.get("mobile"),
                "corp_code", a.getAsJsonObject("corporate").get("code"), "agent_photo_urn", Objects.requireNonNullElse(s(ad, "urn"), ""),
                "agent_shop_urn", Objects.requireNonNullElse(first(shop, "urn", "shop_photo_urn"), ""), "kyc_details", kyc, "onboarding_stage_status", levels,
                "data_capture_status", steps, "address_details", addresses, "prerequisite_status", new JsonArray(), "document_details", docList, "gender", a.get("gender"),
                "txn_type_status", txn, "additional_details", put(new JsonObject(), "email", a.get("email"), "preferred_language", Objects.requireNonNullElse(s(ad, "preferred_language"), "en"),
                        "shop_opening_time", s(shop, "opening_time"), "shop_closing_time", s(shop, "closing_time"), "shop_closed_on", s(shop, "closed_on"),
                        "shop_size", s(shop, "size"), "monthly_turnover", s(shop, "monthly_turnover"), "pincode", s(a.getAsJsonObject("address"), "pincode")));
    }

    private JsonObject childElements(Call c) {
        JsonObject r = c.req();
        if (!"GH-IN".equals(s(r, "template_code"))) throw new Fail(220101, "Unknown template " + s(r, "template_code"));
        String id = s(r, "element_id"), level = required(r, "level_code"), code = required(r, "element_code");
        JsonObject parent = id != null && geo.containsKey(id) ? geo.get(id)
                : geo.values().stream().filter(g -> level.equals(s(g, "level_code")) && code.equals(s(g, "element_code"))).findFirst().orElseThrow(() -> new Fail(220183, "Unknown " + level + " " + code));
        JsonArray elements = new JsonArray();
        geo.values().stream().filter(g -> s(parent, "element_id").equals(s(g, "parent"))).forEach(g -> elements.add(pick(g, "element_id", "element_code", "element_name", "level_code")));
        return ok("Elements", "hierarchy_elements", one(put(new JsonObject(), "level_code", parent.get("level_code"), "elements", elements)));
    }

    private JsonObject parentElements(Call c) {
        JsonArray chain = new JsonArray();
        for (JsonObject g = geo.get(required(c.req(), "element_id")); g != null; g = g.has("parent") ? geo.get(s(g, "parent")) : null)
            chain.add(pick(g, "element_id", "element_code", "element_name", "level_code"));
        if (chain.isEmpty()) throw new Fail(220183, "Unknown element " + s(c.req(), "element_id"));
        return ok("Hierarchy", "hierarchy", chain);
    }

    /** getAgentList: agents of a role (role_code) or the non-retailer agents under a parent (parent_id). */
    private JsonObject agentList(Call c) {
        JsonObject r = c.req();
        String role = s(r, "role_code"), parent = s(r, "parent_id"), q = str(r, "search_criteria", "mobile_number");
        if (parent != null && !parent.equals(s(c.agent(), "user_id"))) throw new Fail(220152, "parent_id must be your own user id");
        List<JsonObject> list = agents.values().stream().filter(a -> ("ACTIVE".equals(s(a, "status")) || parent != null && "PENDING_VERIFICATION".equals(s(a, "status"))) && (role != null ? role.equals(s(a, "role"))
                : parent != null && parent.equals(s(a, "parent")) && !"RETAILER".equals(s(a, "role"))) && (q == null || s(a, "mobile").contains(q))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, r)) out.add(put(new JsonObject(), "agent_id", Integer.parseInt(s(a, "agent_id")), "first_name", a.get("first_name"), "last_name", a.get("last_name"),
                "middle_name", a.get("middle_name"), "role_code", a.get("role"), "mobile_number", a.get("mobile"), "shop_name", a.getAsJsonObject("corporate").get("name")));
        return ok("Agents", "agent_list", out);
    }

    // partner-bank eKYC: RBL (web page, then fingerprint), YBL (OTP, wadh, fingerprint)
    private JsonObject initiateEkyc(Call c) {
        JsonObject r = c.req(), ad = o(r, "agent_details");
        String partner = required(r, "partner_id"), mobile = first(ad, "handle_value") != null ? s(ad, "handle_value") : str(r, "assistor_details", "handle_value");
        JsonObject a = below(c, mobile), auth = o(r, "auth_details");
        if (!partner.equals("RBL") && !partner.equals("YBL")) throw new Fail(220101, "Unknown partner " + partner);
        if (auth.has("auth_token")) {
            JsonObject sess = ekyc.get(s(auth, "auth_token"));
            if (sess == null || !s(a, "mobile").equals(s(sess, "mobile"))) throw new Fail(220184, "The eKYC session has expired. Start again.");
            checkOtp(s(a, "mobile"), "EKYC", s(auth, "auth_value"));
            otps.remove(s(a, "mobile"));
            String aadhaar = new String(Base64.getMimeDecoder().decode(String.valueOf(s(ad, "aadhaar"))), StandardCharsets.UTF_8).trim();
            if (!aadhaar.matches("\\d{12}|\\d{16}")) throw new Fail(220181, "Enter a valid Aadhaar number or VID");
            sess.addProperty("kyc_token", "KYC-" + UUID.randomUUID());
            return put(status(200, "OTP verified", "SUCCESS"), "dravivo_ref_number", sess.get("ref"), "metadata", one(put(new JsonObject(), "data_label", "KYC_TOKEN", "data_value", sess.get("kyc_token"))));
        }
        String ref = "EKYC-" + nextId++, token = UUID.randomUUID().toString();
        JsonObject sess = put(new JsonObject(), "ref", ref, "partner", partner, "mobile", a.get("mobile"), "demo", false);
        ekyc.put(ref, sess);
        if (partner.equals("YBL")) {
            ekyc.put(token, sess);
            newOtp(s(a, "mobile"), "EKYC");
        }
        return put(status(200, "eKYC started", "SUCCESS"), "dravivo_ref_number", ref, "metadata",
                one(put(new JsonObject(), "data_label", partner.equals("RBL") ? "URL" : "OTP_TOKEN", "data_value", partner.equals("RBL") ? baseUrl() + "ekyc/" + ref : token)));
    }

    private JsonObject wadhValue(Call c) {
        String token = required(c.req(), "kyc_token");
        JsonObject sess = ekyc.values().stream().filter(x -> token.equals(s(x, "kyc_token"))).findFirst().orElseThrow(() -> new Fail(220184, "Unknown KYC token"));
        sess.addProperty("wadh", Base64.getEncoder().encodeToString(HexFormat.of().parseHex(sha256("wadh:" + token))));
        return ok("Wadh", "wadh_value", sess.get("wadh"));
    }

    private JsonObject demoAuthStatus(Call c) {
        JsonObject sess = ekyc.get(String.valueOf(s(c.req(), "dravivo_ref_number")));
        if (sess == null) throw new Fail(220184, "Unknown eKYC reference");
        if (!sess.get("demo").getAsBoolean()) throw new Fail(220185, "The details on the bank's page are not confirmed yet");
        return ok("Demographic authentication done", "metadata", one(put(new JsonObject(), "data_label", "DEMO_AUTH", "data_value", "SUCCESS")));
    }

    private JsonObject ekycDone(Call c) {
        JsonObject r = c.req(), pid = o(r, "aadhaar_auth_data"), sess = ekyc.get(String.valueOf(s(r, "dravivo_ref_number")));
        if (sess == null || !s(sess, "partner").equals(s(r, "partner_id"))) throw new Fail(220184, "Unknown eKYC reference");
        if (s(pid, "encrypted_pid") == null || s(pid, "encrypted_pid").isBlank()) throw new Fail(220186, "Fingerprint data is missing. Capture it again.");
        checkPid(pid);
        if (s(sess, "partner").equals("RBL") && !sess.get("demo").getAsBoolean()) throw new Fail(220185, "The details on the bank's page are not confirmed yet");
        if (s(sess, "partner").equals("YBL") && (sess.get("wadh") == null || !s(sess, "kyc_token").equals(first(pid, "kyc_token")) || !s(sess, "wadh").equals(first(pid, "wadh_value"))))
            throw new Fail(220187, "The KYC token or wadh value does not match this eKYC");
        agents.get(s(sess, "mobile")).getAsJsonObject("kyc").addProperty(s(sess, "partner"), "APPROVED");
        ekyc.values().removeIf(x -> x == sess);
        return status(200, "eKYC successful", "SUCCESS");
    }

    /**
     * The PID block of an RD-service capture, as the app forwards it: a 2048-bit RSA-wrapped AES-256 session key, the
     * AES-encrypted SHA-256 HMAC, the certificate's expiry as yyyyMMdd and the device's RD parameters. Where the whole
     * PidData XML is sent (YBL), its Resp must be a success with the fingers asked for, and its Skey/Hmac the ones sent.
     */
    private static void checkPid(JsonObject pid) {
        String bad = "The fingerprint data is not well formed. Capture it again.";
        JsonObject rd = o(pid, "rd_service_parameters");
        try {
            Base64.Decoder b64 = Base64.getMimeDecoder();
            if (b64.decode(String.valueOf(s(pid, "session_key"))).length != 256 || b64.decode(String.valueOf(s(pid, "encrypted_hmac"))).length != 48
                    || !String.valueOf(s(pid, "certificate_identifier")).matches("\\d{8}") || s(rd, "dc") == null || s(rd, "dp_id") == null || s(rd, "rds_id") == null)
                throw new Fail(220186, bad);
            byte[] sent = b64.decode(s(pid, "encrypted_pid"));
            String text = new String(sent, StandardCharsets.UTF_8);
            if (!text.contains("<PidData")) {
                if (sent.length == 0 || sent.length % 16 != 0) throw new Fail(220186, bad);
                return;
            }
            org.w3c.dom.Document xml = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(text.trim().getBytes(StandardCharsets.UTF_8)));
            org.w3c.dom.Element resp = (org.w3c.dom.Element) xml.getElementsByTagName("Resp").item(0);
            if (resp == null || !"0".equals(resp.getAttribute("errCode"))) throw new Fail(220186, bad);
            int fCount = Integer.parseInt(resp.getAttribute("fCount"));
            String skey = xml.getElementsByTagName("Skey").item(0).getTextContent(), hmac = xml.getElementsByTagName("Hmac").item(0).getTextContent();
            if (fCount < 1 || fCount > 2 || !skey.equals(s(pid, "session_key").trim()) || !hmac.equals(s(pid, "encrypted_hmac").trim())
                    || b64.decode(xml.getElementsByTagName("Data").item(0).getTextContent()).length % 16 != 0)
                throw new Fail(220186, bad);
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail(220186, bad);
        }
    }

    /** The partner bank's page that the RBL custom tab opens: /ekyc/REF shows the details, /ekyc/REF/confirm confirms them. */
    private void ekycPage(HttpExchange ex, String[] path) throws IOException {
        JsonObject sess = path.length > 2 ? ekyc.get(path[2]) : null;
        if (sess != null && path.length > 3) sess.addProperty("demo", true);
        JsonObject a = sess == null ? null : agents.get(s(sess, "mobile"));
        html(ex, a == null ? null : path.length > 3 ? "<html><body><p>Details confirmed for " + s(a, "mobile") + ". Return to the app.</p></body></html>"
                : "<html><body><p>" + s(a, "first_name") + " " + s(a, "last_name") + ", PAN " + s(a.getAsJsonObject("documents"), "PAN") + "</p><a id=\"confirm\" href=\"/ekyc/"
                + path[2] + "/confirm\">Confirm details</a></body></html>");
    }

    private JsonObject taskList(Call c) {
        JsonObject r = c.req(), crit = o(r, "search_criteria");
        JsonArray statuses = arr(crit, "current_status"), assignees = arr(crit, "assignee_contributor");
        List<JsonObject> list = tasks.values().stream().filter(t -> s(c.agent(), "user_id").equals(s(t, "assignee"))
                && (statuses.isEmpty() || contains(statuses, s(t, "status"))) && (assignees.isEmpty() || contains(assignees, s(t, "assignee")))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject t : page(list, r)) {
            JsonObject a = agents.get(s(t, "mobile"));
            JsonElement type = data.getAsJsonObject("task_types").get(s(t, "code"));
            String[] loc = (s(a, "location") + ",").split(",");
            out.add(put(new JsonObject(), "id", t.get("id"), "task_code", t.get("code"), "task_type_name", type, "name", s(a, "first_name") + " " + s(a, "last_name"),
                    "description", t.get("reason"), "current_status", t.get("status"), "assignee_contributor", t.get("assignee"), "assignee_contributor_name", s(c.agent(), "first_name"),
                    "assignee_contributor_mobile_number", c.agent().get("mobile"), "created_by", "checker", "created_on", fmt(t.get("created").getAsLong(), "yyyy-MM-dd'T'HH:mm:ss"), "office_id", a.get("office_id"),
                    "office_name", a.get("office_id"), "task_type_id", t.get("code"), "estimated_tat", "2", "estimated_tat_unit", "DAYS", "tat_unit", "DAYS",
                    "task_age", String.valueOf((System.currentTimeMillis() - t.get("created").getAsLong()) / 86_400_000L), "latitude", loc[0], "longitude", loc.length > 1 ? loc[1] : ""));
        }
        return put(ok("Tasks", "task_list", out), "number_of_records", list.size(), "offset", s(r, "offset"), "page_size", s(r, "page_size"));
    }

    private JsonObject task(Call c, String id) {
        JsonObject t = id == null ? null : tasks.get(id);
        if (t == null || !s(c.agent(), "user_id").equals(s(t, "assignee"))) throw new Fail(220188, "Task " + id + " is not assigned to you");
        return t;
    }

    private JsonObject taskDetails(JsonObject t) {
        JsonObject a = agents.get(s(t, "mobile"));
        JsonElement type = data.getAsJsonObject("task_types").get(s(t, "code"));
        JsonObject fields = put(a.getAsJsonObject("record").deepCopy(), "agent_id", a.get("agent_id"), "performed_by", a.get("parent"),
                "poi_identifier", s(a.getAsJsonObject("documents"), "PAN"), "poa_identifier", s(a.getAsJsonObject("documents"), "AADHAAR"), "handle_value", a.get("mobile"));
        String[] loc = (s(a, "location") + ",").split(",");
        String created = String.valueOf(t.get("created").getAsLong());
        return put(status(200, "Task details", "SUCCESS"),
                "task_details", put(new JsonObject(), "id", t.get("id"), "office_id", a.get("office_id"), "name", type, "current_status", t.get("status"),
                        "task_type_id", t.get("code"), "task_type_version_id", "1", "created_on", created, "updated_on", created, "estimated_tat", "2",
                        "created_by", "checker", "updated_by", "checker", "is_deleted", "false"),
                "task_type_details", put(new JsonObject(), "id", t.get("code"), "task_code", t.get("code"), "task_type", "REMEDIAL", "task_sub_type", t.get("code"),
                        "task_category", "ONBOARDING", "category_name", "Onboarding", "name", type, "task_type_name", type, "description", type,
                        "task_type_version_id", "1", "tat", "2", "tat_unit", "DAYS", "is_system", "true", "is_feedback_required", "false", "is_maker_checker_enabled", "false",
                        "is_location_required", "false", "is_deleted", "false", "created_by", "checker", "updated_by", "checker", "created_on", created, "updated_on", created),
                "task_fields_details", put(new JsonObject(), "id", t.get("id"), "office_id", a.get("office_id"), "identifier", a.get("mobile"), "usecase", "ONBOARDING_REMEDIAL",
                        "data", gson.toJson(fields), "notes", "", "reject_reasons", t.get("reason")),
                "task_location_details", put(new JsonObject(), "id", t.get("id"), "object_type", "AGENT", "object_id", a.get("agent_id"), "latitude", loc[0], "longitude", loc.length > 1 ? loc[1] : ""),
                "task_activity_details", one(put(new JsonObject(), "id", t.get("id"), "task_id", t.get("id"), "activity_type", "REJECTED", "activity_time", created,
                        "task_initiated_by", "checker", "activity_data", t.get("reason"))));
    }

    /** createOrUpdateTask: the corrected data blob goes into the agent's record and the task is closed. */
    private JsonObject updateTask(Call c) {
        JsonObject r = c.req(), d = o(r, "task_details"), t = task(c, s(d, "id"));
        if (!"ASSIGNED".equals(s(t, "status"))) throw new Fail(220188, "Task " + s(t, "id") + " is already " + s(t, "status"));
        JsonArray fields = r.has("task_fields_details") ? arr(r, "task_fields_details") : arr(r, "task_fields");
        String blob = null;
        for (JsonElement f : fields) if ("data".equals(s(f.getAsJsonObject(), "task_field_type_code"))) blob = first(f.getAsJsonObject(), "field_blob", "field_value");
        if (blob == null || blob.isBlank()) throw new Fail(220101, "The task's data field is missing");
        JsonObject fix = JsonParser.parseString(blob).getAsJsonObject();
        checkDocs(c, fix);
        if ("FINANCIAL_DETAILS".equals(s(t, "code"))) securityDeposit(o(fix, "security_deposit_details"), s(t, "mobile"));
        submit(agents.get(s(t, "mobile")), fix);
        t.addProperty("status", Objects.requireNonNullElse(s(d, "current_status"), "COMPLETED"));
        return status(200, "Task updated", "SUCCESS");
    }

    // ---------------------------------------------------------------- wallet

    /** The agent's wallets as balance_summary: AGENT_WALLET, then CASHOUT_WALLET (retailers) or ONBOARDING_STOCK_WALLET (the others). */
    private JsonArray balances(JsonObject a, String only) {
        JsonArray out = new JsonArray();
        for (String w : new String[]{"AGENT_WALLET", "RETAILER".equals(s(a, "role")) ? "CASHOUT_WALLET" : "ONBOARDING_STOCK_WALLET"})
            if (only == null || !only.endsWith("_WALLET") || only.equals(w))
                out.add(put(new JsonObject(), "wallet_identifier", w, "balance", money(w.startsWith("ONBOARDING") ? stockCount(a) : balance(a, w))));
        return out;
    }

    private static double balance(JsonObject a, String wallet) {
        JsonElement b = a.getAsJsonObject("wallets").get(wallet);
        return b == null ? 0 : b.getAsDouble();
    }

    /** Moves money in or out of one wallet and writes the ledger; a debit beyond the balance is refused. */
    private double post(JsonObject a, String wallet, double delta, String narration, String ref, String party) {
        double after = Math.round((balance(a, wallet) + delta) * 100) / 100.0;
        if (after < 0) throw new Fail(220140, "Insufficient balance: " + money(balance(a, wallet)) + " in the " + wallet.toLowerCase().replace('_', ' '));
        a.getAsJsonObject("wallets").addProperty(wallet, after);
        a.getAsJsonArray("ledger").add(put(new JsonObject(), "ref", ref, "at", System.currentTimeMillis(), "wallet", wallet, "amount", delta, "narration", narration,
                "closing", after, "party", party));
        return after;
    }

    private String ref(String prefix) { return prefix + fmt(System.currentTimeMillis(), "yyMMddHHmmss") + (nextId++); }

    private JsonObject loadRequestList(Call c) {
        String st = Objects.requireNonNullElse(s(c.req(), "status"), "ALL"), me = s(own(c, s(c.req(), "handle_value")), "mobile");
        JsonArray out = new JsonArray();
        for (JsonObject q : loadRequests) {
            JsonObject from = agents.get(s(q, "from"));
            if (me.equals(s(q, "to")) && (st.equals("ALL") || st.equals(s(q, "status"))))
                out.add(put(new JsonObject(), "id", q.get("id"), "name", s(from, "first_name") + " " + s(from, "last_name"), "shop_name", from.getAsJsonObject("corporate").get("name"),
                        "mobile_number", q.get("from"), "transaction_amount", money(q.get("amount").getAsDouble()), "transaction_date", String.valueOf(q.get("at").getAsLong()), "status", q.get("status")));
        }
        return ok("Load requests", "wallet_load_request_list", out);
    }

    private JsonObject loadRequest(Call c, String id) {
        return loadRequests.stream().filter(q -> q.get("id").getAsString().equals(id) && s(c.agent(), "mobile").equals(s(q, "to")) && "PENDING".equals(s(q, "status")))
                .findFirst().orElseThrow(() -> new Fail(220141, "No pending load request " + id));
    }

    private JsonObject rejectLoadRequest(Call c) {
        if (!"REJECT".equals(s(c.headers(), "function_sub_code"))) throw new Fail(220101, "Unknown function_sub_code " + s(c.headers(), "function_sub_code"));
        JsonObject q = loadRequest(c, required(c.req(), "request_id"));
        put(q, "status", "REJECTED", "remarks", required(c.req(), "remarks"));
        return status(200, "Load request rejected", "SUCCESS");
    }

    /** cashIn: PAYMENT-GATEWAY (fee preview of an online load), DISTRIBUTOR (load another agent's wallet), APPROVE (a retailer's load request). */
    private JsonObject cashIn(Call c) {
        JsonObject r = c.req();
        String fn = String.valueOf(s(c.headers(), "function_code")), now = fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        double amount = amount(s(r, "transaction_amount"));
        JsonObject src = put(new JsonObject(), "component_type", "AMOUNT", "component_amount", money(amount), "component_code", "SOURCE_AMOUNT", "accounting_type", "TRANSFER");
        if (fn.equals("PAYMENT-GATEWAY")) {
            if (!"TRIAL".equals(s(c.headers(), "run_mode"))) throw new Fail(220101, "An online load is paid through the payment gateway order");
            String mode = required(r, "payment_mode");
            JsonElement pct = data.getAsJsonObject("pg_charges").get(mode);
            if (pct == null) throw new Fail(220101, "Unknown payment mode " + mode);
            pgMode.put(s(c.agent(), "mobile"), mode);
            return put(status(200, "Charges", "SUCCESS"), "transaction_details", array(src, put(new JsonObject(), "component_type", "CHARGE", "component_code", "PG_CHARGE",
                    "component_amount", money(amount * pct.getAsDouble() / 100), "accounting_type", "DISPLAY_TO_CUSTOMER")), "client_ref_number", r.get("client_ref_number"), "date_time", now,
                    "dravivo_reference_number", "", "balance_details", new JsonArray(), "actor_details", put(new JsonObject(), "actor_name", s(c.agent(), "first_name")));
        }
        if (!fn.equals("DISTRIBUTOR") && !fn.equals("APPROVE")) throw new Fail(220101, "Unknown function_code " + fn);
        JsonObject me = own(c, str(r, "assistor_details", "handle_value")), to = found(str(r, "actor_details", "handle_value"));
        JsonObject q = fn.equals("APPROVE") ? loadRequest(c, required(r, "request_id")) : null;
        if (q != null && (!s(q, "from").equals(s(to, "mobile")) || Math.abs(q.get("amount").getAsDouble() - amount) > 0.001))
            throw new Fail(220141, "The amount or retailer does not match load request " + s(q, "id"));
        if (to == me || !"ACTIVE".equals(s(to, "status"))) throw new Fail(220142, "Wallet of " + s(to, "mobile") + " cannot be loaded");
        checkMpin(me, str(r, "assistor_details", "auth_value"));
        String ref = ref("TXN");
        double left = post(me, "AGENT_WALLET", -amount, "Load to " + s(to, "mobile"), ref, s(to, "mobile"));
        post(to, "AGENT_WALLET", amount, "Load from " + s(me, "mobile"), ref, s(me, "mobile"));
        if (q != null) q.addProperty("status", "APPROVED");
        return put(status(200, "Wallet loaded", "SUCCESS"), "transaction_details", one(src), "dravivo_reference_number", ref, "client_ref_number", r.get("client_ref_number"),
                "balance_details", one(put(new JsonObject(), "actor_type", "AGENT", "wallet_type", "AGENT_WALLET", "balance_after_transaction", left, "cr_dr_indicator", "DR")),
                "actor_details", put(new JsonObject(), "actor_name", s(to, "first_name") + " " + s(to, "last_name")), "date_time", now);
    }

    /** doTransfer WALLET_PULLBACK: INITIATE sends the retailer an OTP (after the caller's MPIN when given); then the OTP moves the money. */
    private JsonObject pullback(Call c) {
        JsonObject r = c.req(), me = own(c, str(r, "credit_party_details", "handle_value")), from = below(c, str(r, "debit_party_details", "handle_value"));
        if (from == me || !"WALLET_PULLBACK".equals(s(r, "transaction_type"))) throw new Fail(220101, "Only a pull back from your retailer is supported");
        String wallet = "CASHOUT_WALLET".equals(s(r, "transaction_sub_type")) ? "CASHOUT_WALLET" : "AGENT_WALLET", mobile = s(from, "mobile");
        double amount = amount(s(r, "amount"));
        if ("INITIATE".equals(s(c.headers(), "function_code"))) {
            String pin = str(r, "debit_party_details", "auth_value");
            if (pin != null && !pin.isBlank()) checkMpin(me, pin);
            if (balance(from, wallet) < amount) throw new Fail(220140, "Insufficient balance: " + money(balance(from, wallet)) + " in the retailer's wallet");
            pullbacks.put(mobile, put(new JsonObject(), "to", me.get("mobile"), "amount", amount, "wallet", wallet));
            newOtp(mobile, "PULLBACK");
            return status(200, "OTP sent to the retailer", "SUCCESS");
        }
        JsonObject p = pullbacks.get(mobile);
        if (p == null || !s(p, "to").equals(s(me, "mobile")) || !s(p, "wallet").equals(wallet) || Math.abs(p.get("amount").getAsDouble() - amount) > 0.001)
            throw new Fail(220143, "Start the pull back again");
        checkOtp(mobile, "PULLBACK", s(r, "otp"));
        String ref = ref("PB");
        post(from, wallet, -amount, "Pull back by " + s(me, "mobile"), ref, s(me, "mobile"));
        post(me, "AGENT_WALLET", amount, "Pull back from " + mobile, ref, mobile);
        otps.remove(mobile);
        pullbacks.remove(mobile);
        return put(status(200, "Money pulled back", "SUCCESS"), "transaction_date", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "transaction_reference_number", ref,
                "client_reference_number", r.get("client_reference_number"), "shop_name", from.getAsJsonObject("corporate").get("name"), "retailer_name", s(from, "first_name") + " " + s(from, "last_name"),
                "transaction_details", one(put(new JsonObject(), "component_type", "AMOUNT", "component_amount", money(amount), "component_code", wallet, "accounting_type", "TRANSFER")));
    }

    /** selfGallaNix: INITIATE / INITIATE-CDM report a bank deposit (loaded once the bank confirms); FETCH-REATILER-TXN-LIST lists them. */
    private JsonObject selfLoad(Call c) {
        JsonObject r = c.req();
        String sub = String.valueOf(s(c.headers(), "function_sub_code")), mobile = s(c.agent(), "mobile");
        if (sub.startsWith("FETCH")) {
            List<JsonObject> mine = new ArrayList<>(deposits.stream().filter(d -> mobile.equals(s(d, "mobile"))).toList());
            Collections.reverse(mine);
            JsonArray out = new JsonArray();
            for (JsonObject d : page(mine, r)) out.add(put(pick(d, "transaction_id", "deposit_account_number", "machine_id", "processed_on", "deposit_date", "utr_number",
                    "created_on", "processed_by", "request_id", "deposit_type", "remarks", "status"), "id", d.get("id").getAsInt(), "amount", d.get("amount").getAsInt(),
                    "van", c.agent().get("van"), "wallet_account_number", c.agent().get("van"), "document_url", "", "failure_reason", ""));
            return put(ok("Deposits", "request_details", out), "total_count", mine.size(), "wallet_topup_message", "");
        }
        if (!sub.startsWith("INITIATE")) throw new Fail(220101, "Unknown function_sub_code " + sub);
        double amount = amount(s(r, "amount"));
        String account = required(r, "deposit_account_number"), utr = Objects.requireNonNullElse(s(r, "utr_number"), "").trim();
        if (codeValues("WALLER_LOAD", "BANK_ACCOUNT").stream().noneMatch(v -> account.equals(s(v, "code")) || account.equals(s(v, "value")))) throw new Fail(220144, "Deposit account " + account + " is not a company account");
        if (sub.equals("INITIATE-CDM")) required(r, "machine_id");
        else if (utr.isEmpty() && !String.valueOf(s(r, "deposit_type")).toLowerCase().startsWith("cash")) throw new Fail(220101, "utr_number is required");
        if (!utr.isEmpty() && deposits.stream().anyMatch(d -> utr.equalsIgnoreCase(s(d, "utr_number")))) throw new Fail(220145, "UTR " + utr + " was already reported");
        String id = String.valueOf(nextId++), refId = ref("DEP");
        long now = System.currentTimeMillis();
        deposits.add(put(new JsonObject(), "id", id, "request_id", refId, "mobile", mobile, "amount", amount, "deposit_type", r.get("deposit_type"), "deposit_account_number", account,
                "utr_number", utr, "machine_id", s(r, "machine_id"), "transaction_id", s(r, "transaction_id"), "deposit_date", s(r, "deposit_date"), "created_on", now,
                "status", "PENDING", "remarks", s(r, "email"), "processed_on", "", "processed_by", ""));
        return put(status(200, "Deposit reported", "SUCCESS"), "ref_id", refId, "amount", (long) amount, "date_time", fmt(now, "yyyy-MM-dd HH:mm:ss"), "deposit_account_number", account,
                "wallet_topup_message", "Your wallet is loaded once the bank confirms the deposit");
    }

    private JsonObject createOrder(Call c) {
        double amount = amount(s(c.req(), "amount"));
        String mobile = s(c.agent(), "mobile"), mode = pgMode.getOrDefault(mobile, "UPI"), id = "order_" + Long.toString(System.nanoTime(), 36);
        orders.put(id, put(new JsonObject(), "id", id, "mobile", mobile, "amount", amount, "mode", mode, "status", "PENDING", "at", System.currentTimeMillis(), "ref", ref("PG"),
                "charge", Math.round(amount * data.getAsJsonObject("pg_charges").get(mode).getAsDouble()) / 100.0));
        System.out.println("[backend] payment order " + id + " for " + money(amount) + " (unpaid until the gateway reports it paid)");
        return put(status(200, "Order created", "SUCCESS"), "order_id", id);
    }

    private JsonObject statusEnquiry(Call c) {
        String mobile = s(c.agent(), "mobile"), refNo = s(c.req(), "reference_no_value");
        List<JsonObject> list = orders.values().stream().filter(o -> mobile.equals(s(o, "mobile")) && (refNo == null || refNo.equals(s(o, "id")))).toList();
        if (refNo != null && list.isEmpty()) throw new Fail(220146, "No payment " + refNo);
        JsonArray txns = new JsonArray();
        for (JsonObject o : list) txns.add(put(new JsonObject(), "dravivoReferenceNo", Objects.requireNonNullElse(s(o, "ref"), ""), "partnerReferenceNo", o.get("id"),
                "transactionAmount", money(o.get("amount").getAsDouble()), "transactionCharge", money(o.get("charge").getAsDouble()),
                "transactionDate", fmt(o.get("at").getAsLong(), "yyyy-MM-dd HH:mm:ss.SSS"), "transactionMessage", "SUCCESS".equals(s(o, "status")) ? "Wallet loaded" : "Payment not received yet",
                "transactionStatus", o.get("status"), "transactionType", "PAYMENT_GATEWAY_TOPUP"));
        JsonObject st = put(new JsonObject(), "code", 200, "message", "Status", "status", "SUCCESS");
        return put(status(200, "Status", "SUCCESS"), "statusInquiry_response", put(new JsonObject(), "actorDetails",
                put(new JsonObject(), "actorType", "AGENT", "handleType", "MSISDN", "handleValue", mobile), "responseStatus", st, "txnDetails", txns));
    }

    private JsonObject onboardedRetailers(Call c) {
        JsonObject r = c.req();
        String assistor = Objects.requireNonNullElse(s(r, "assistor_id"), s(c.agent(), "user_id")), stage = s(r, "onboarded_stage"), q = str(r, "search_criteria", "mobile_number");
        JsonObject boss = below(c, assistor);
        List<JsonObject> list = agents.values().stream().filter(a -> "RETAILER".equals(s(a, "role")) && s(boss, "user_id").equals(s(a, "parent"))
                && !"DEACTIVATED".equals(s(a, "status")) && (stage == null || stage.isBlank() || stage.equals(s(a, "level"))) && (q == null || s(a, "mobile").contains(q))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, r)) out.add(put(new JsonObject(), "corporate_id", Integer.parseInt(s(a.getAsJsonObject("corporate"), "id")),
                "corporate_name", a.getAsJsonObject("corporate").get("name"), "geocoded_lat_long", a.get("location"), "handle_value", a.get("mobile"),
                "user_name", s(a, "first_name") + " " + s(a, "last_name")));
        return put(ok("Retailers", "onboarded_agents_list", out), "agents_count", list.size());
    }

    /** getAgentDetailsForGallaNix: the agent a wallet-to-wallet transfer goes to. */
    private JsonObject transferee(Call c) {
        JsonObject a = found(required(c.req(), "handle_value")), role = role(a);
        if (a == c.agent() || !"ACTIVE".equals(s(a, "status"))) throw new Fail(220142, "Wallet of " + s(a, "mobile") + " cannot be loaded");
        return put(status(200, "Agent details", "SUCCESS"),
                "role_details", put(new JsonObject(), "code", a.get("role"), "name", role.get("name"), "id", role.get("id"), "permission_code_list", "", "parent_role_id", "", "is_implicit", "false"),
                "corporate_details", pick(a.getAsJsonObject("corporate"), "id", "code", "name", "type"),
                "agent_details", put(pick(a, "gender", "first_name", "middle_name", "last_name", "salutation", "email", "father_name"), "id", a.get("agent_id"),
                        "db_user_id", Integer.parseInt(s(a, "user_id")), "dob", a.get("date_of_birth"), "photo_urn", ""),
                "agent_address_details", one(put(pick(a.getAsJsonObject("address"), "address_line_1", "address_line_2", "pincode"), "type", "OFFICE")));
    }

    private JsonObject statement(Call c) {
        JsonObject r = c.req(), a = own(c, s(r, "handle_value"));
        long from = day(s(r, "from_date"), 0), to = day(s(r, "to_date"), Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("ledger")) {
            JsonObject l = e.getAsJsonObject();
            if ("AGENT_WALLET".equals(s(l, "wallet")) && l.get("at").getAsLong() >= from && l.get("at").getAsLong() < to) list.add(0, l);
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : page(list, r)) out.add(put(new JsonObject(), "charges", "0.00", "closing_balance", l.get("closing"), "commission", "0.00", "narration", l.get("narration"),
                "remitter_mobile_number", l.get("party"), "tds", "0.00", "transaction_reference_number", l.get("ref"), "txn_amount", money(l.get("amount").getAsDouble()),
                "txn_date", fmt(l.get("at").getAsLong(), "yyyy-MM-dd"), "txn_time", fmt(l.get("at").getAsLong(), "HH:mm:ss"), "wallet_reference_number", c.agent().get("van")));
        return ok("Statement", "wallet_transaction_details", out);
    }

    // ---------------------------------------------------------------- bank accounts, IFSC, cards

    private JsonObject accountList(Call c) {
        JsonObject r = c.req(), a = own(c, str(r, "actor_details", "actor_handle_value"));
        String st = Objects.requireNonNullElse(s(r, "status"), "ALL"), q = Objects.requireNonNullElse(s(r, "account_number_search_string"), "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            if (s(acc, "account_number").contains(q) && (st.equals("ALL") || st.equals(s(acc, "status")) || st.equals("PENDING_VERIFIED") && s(acc, "status").matches("PENDING|VERIFIED")))
                list.add(acc);
        }
        JsonArray out = new JsonArray();
        for (JsonObject acc : page(list, r)) out.add(pick(acc, "ifsc_code", "account_number", "submitted_at", "account_holder_name", "bank_name", "status", "reject_reason"));
        return put(ok("Accounts", "remitter_account_info_detail_list", out), "total_count", String.valueOf(list.size()));
    }

    /**
     * addGallaNixAccount, first step (MPIN, no account id): the holder's name is checked against the agent's: VALIDATED
     * (validation SUCCESS) or NEEDS_PROOF (NAME_MISMATCH). Confirming a VALIDATED account (its id; the MPIN of the first
     * step stands) registers it with the bank of its IFSC: VERIFIED, or 222 when the bank does not know the IFSC.
     * A proof document (id and MPIN) puts an account whose name differs up for review: PENDING.
     */
    private JsonObject addAccount(Call c) {
        JsonObject r = c.req(), d = o(r, "account_details"), act = o(r, "actor_details"), a = own(c, s(act, "actor_handle_value"));
        String number = required(d, "account_number").trim(), ifsc = required(d, "ifsc_code").trim().toUpperCase(), id = s(d, "agent_cash_in_account_details_id");
        String proof = Objects.requireNonNullElse(s(d, "proof_urn"), "").trim(), auth = Objects.requireNonNullElse(s(act, "auth_value"), "").trim();
        JsonObject branch = branches.get(ifsc);
        String bank = branch == null ? "" : bankName(s(branch, "bank_master_id"));
        JsonObject acc = null;
        for (JsonElement e : a.getAsJsonArray("accounts")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) acc = e.getAsJsonObject();
        if (id != null && !id.isBlank() && acc == null) throw new Fail(220101, "Unknown account " + id);
        if (acc == null || !auth.isEmpty() || !"VALIDATED".equals(s(acc, "status"))) checkMpin(a, s(act, "auth_value"));
        if (acc == null) {
            if (!number.matches("\\d{9,18}")) throw new Fail(220101, "Enter a valid account number");
            if (s(d, "confirm_account_number") != null && !s(d, "confirm_account_number").isBlank() && !number.equals(s(d, "confirm_account_number").trim()))
                throw new Fail(220101, "The account numbers do not match");
            JsonArray kept = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("accounts")) {
                String st = s(e.getAsJsonObject(), "status");
                boolean same = number.equals(s(e.getAsJsonObject(), "account_number"));
                if (same && !st.matches("REJECTED|VALIDATED|NEEDS_PROOF")) throw new Fail(328011, "Account " + number + " is already registered");
                if (!same || st.equals("REJECTED")) kept.add(e);
            }
            a.add("accounts", kept);
            String holder = required(d, "account_holder_name").trim();
            boolean match = holder.replaceAll("\\s+", "").equalsIgnoreCase((s(a, "first_name") + s(a, "last_name")).replaceAll("\\s+", ""));
            acc = put(new JsonObject(), "id", String.valueOf(9000 + nextId++), "account_number", number, "account_holder_name", holder, "ifsc_code", ifsc, "bank_name", bank,
                    "status", match ? "VALIDATED" : "NEEDS_PROOF", "reject_reason", "", "submitted_at", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "mobile", s(d, "bank_mobile_number"));
            a.getAsJsonArray("accounts").add(acc);
        } else if ("VALIDATED".equals(s(acc, "status"))) {
            if (branch == null) return put(status(222, "IFSC " + ifsc + " could not be verified with the bank", "FAILURE"), "account_number", number, "bank_name", "", "ifsc_code", ifsc);
            put(acc, "status", "VERIFIED", "ifsc_code", ifsc, "bank_name", bank);
        }
        if ("NEEDS_PROOF".equals(s(acc, "status")) && !proof.isEmpty()) {
            Doc doc = docs.get(proof);
            if (doc == null || !doc.ownerUserId().equals(s(a, "user_id"))) throw new Fail(220180, "Upload the proof document first");
            put(acc, "status", "PENDING", "proof_urn", proof);
        }
        String v = switch (s(acc, "status")) { case "VERIFIED", "VALIDATED" -> "SUCCESS"; case "PENDING" -> "PENDING"; default -> "NAME_MISMATCH"; };
        String message = switch (s(acc, "status")) {
            case "VERIFIED" -> "Account verified"; case "VALIDATED" -> "Name verified. Confirm the IFSC to register the account";
            case "PENDING" -> "Account sent for verification"; default -> "The name differs from the bank's records. Add a proof document."; };
        return put(status(200, message, "SUCCESS"),
                "account_holder_name", acc.get("account_holder_name"), "validation_status", v, "account_number", acc.get("account_number"), "bank_name", acc.get("bank_name"),
                "ifsc_code", acc.get("ifsc_code"), "agent_cash_in_account_details_id", acc.get("id"));
    }

    private String bankName(String masterId) {
        for (JsonElement b : data.getAsJsonArray("banks")) if (masterId.equals(s(b.getAsJsonObject(), "bank_master_id"))) return s(b.getAsJsonObject(), "name");
        return "";
    }

    private JsonObject branchList(Call c) {
        JsonObject r = c.req();
        String bank = required(r, "bank_master_id");
        List<JsonObject> list = branches.values().stream().filter(b -> bank.equals(s(b, "bank_master_id"))
                && Arrays.stream(new String[]{"state", "district", "city"}).allMatch(k -> s(r, k) == null || s(r, k).isBlank() || s(r, k).equalsIgnoreCase(s(b, k)))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject b : page(list, r)) out.add(pick(b, "address", "name", "ifsc"));
        return put(ok("Branches", "branch_list", out), "number_of_records", String.valueOf(list.size()), "offset", s(r, "offset"), "page_size", s(r, "page_size"));
    }

    private JsonObject branchDetails(JsonObject b) {
        if (b == null) throw new Fail(220156, "IFSC not found");
        return put(status(200, "Branch", "SUCCESS"), "address", b.get("address"), "city", b.get("city"), "branch_name", b.get("name"), "bank_name", bankName(s(b, "bank_master_id")),
                "ifsc_code", b.get("ifsc"), "district", b.get("district"), "state", b.get("state"));
    }

    /** cardActivationTransaction: TRIAL previews the partner's fee, REAL takes the MPIN and debits the fee. */
    private JsonObject activateCard(Call c) {
        JsonObject r = c.req(), act = o(r, "actor_details"), a = own(c, s(act, "actor_handle_value"));
        String card = required(r, "card_number").replace(" ", ""), partner = required(r, "partner");
        String fee = codeValue("CDM", "FEE", partner + "_ACTIVATION_FEE");
        if (fee == null) throw new Fail(220101, "Unknown partner bank " + partner);
        double charge = num(fee);
        if (!card.matches("\\d{16}")) throw new Fail(220190, "Enter the 16 digit card number");
        for (JsonObject x : agents.values()) for (JsonElement e : x.getAsJsonArray("cards"))
            if (card.equals(s(e.getAsJsonObject(), "card_number"))) throw new Fail(220191, "Card " + card + " is already activated");
        if (Math.abs(amount(s(r, "transaction_amount")) - charge) > 0.001) throw new Fail(220192, "The activation fee is " + money(charge));
        String ref = "";
        if (!"TRIAL".equals(s(c.headers(), "run_mode"))) {
            try {
                checkMpin(a, s(act, "auth_value"));
            } catch (Fail f) {   // the activation screens read 220138 for a wrong MPIN and status FAIL for a refused activation
                return put(status(f.code == 220125 ? 220138 : f.code, f.getMessage(), "FAIL"), "card_number", card, "partner_bank", partner);
            }
            ref = ref("CDM");
            post(a, "AGENT_WALLET", -charge, "Card activation " + card.substring(12), ref, partner);
            a.getAsJsonArray("cards").add(put(new JsonObject(), "card_number", card, "partner", partner, "card_assigned_date", fmt(System.currentTimeMillis(), "yyyy-MM-dd")));
        }
        return put(status(200, ref.isEmpty() ? "Activation fee" : "Card activated", "SUCCESS"), "card_activation_charge", money(charge), "card_number", card,
                "dravivo_reference_number", ref, "partner_bank", partner, "transaction_date_and_time", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
    }

    // ---------------------------------------------------------------- support, leads, nearby, earnings, stock, certificates

    private JsonObject supportChannel(Call c) {
        JsonObject a = below(c, required(c.req(), "contact_number")), sup = data.getAsJsonObject("support");
        JsonArray chain = new JsonArray(), sales = new JsonArray();
        int order = 1;
        for (JsonObject p = found(s(a, "parent"), false); p != null; p = found(s(p, "parent"), false))
            chain.add(put(new JsonObject(), "distributor_channel_contact_number", p.get("mobile"), "distributor_channel_email_id", p.get("email"),
                    "distributor_channel_name", s(p, "first_name") + " " + s(p, "last_name"), "order", String.valueOf(order++)));
        for (JsonElement e : sup.getAsJsonArray("sales"))
            sales.add(put(new JsonObject(), "order", String.valueOf(sales.size() + 1), "sales_support_name", e.getAsJsonArray().get(0), "sales_support_contact_number", e.getAsJsonArray().get(1)));
        return put(status(200, "Support channels", "SUCCESS"), "distributor_channel_support", chain, "sales_support", sales,
                "dravivo_support", pick(sup, "contact_number", "email_id", "name"));
    }

    private JsonObject saveTicket(Call c) {
        JsonObject r = c.req(), t = o(r, "support_ticket_details");
        own(c, str(r, "actor_details", "handle_value"));
        if (!tickets.contains(String.valueOf(s(t, "request_id")))) throw new Fail(220193, "Helpdesk ticket " + s(t, "request_id") + " does not exist");
        if (!codes("SUPPORT_CATEGORY_DISTRIBUTOR", "").contains(String.valueOf(s(t, "category_code")))) throw new Fail(220101, "Unknown category " + s(t, "category_code"));
        c.agent().getAsJsonArray("tickets").add(put(t.deepCopy(), "mobile", c.agent().get("mobile"), "email_id", r.get("email_id")));
        return status(200, "Ticket saved", "SUCCESS");
    }

    /** getLeadsList: retailers the caller onboarded who are not yet fully onboarded (below L3) nor deleted. */
    private JsonObject leads(Call c) {
        JsonObject r = c.req();
        String q = str(r, "search_criteria", "mobile_number");
        List<JsonObject> list = agents.values().stream().filter(a -> s(c.agent(), "user_id").equals(s(a, "parent")) && "RETAILER".equals(s(a, "role"))
                && !"L3".equals(s(a, "level")) && !"DEACTIVATED".equals(s(a, "status")) && (q == null || q.isBlank() || s(a, "mobile").contains(q))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, r)) out.add(put(pick(a, "first_name", "middle_name", "last_name"), "id", a.get("agent_id"), "mobile_number", a.get("mobile"),
                "created_on", String.valueOf(a.get("created").getAsLong())));
        return put(ok("Leads", "agent_list", out), "number_of_records", String.valueOf(list.size()), "offset", s(r, "offset"), "page_size", s(r, "page_size"));
    }

    /** updateAgentDetails DEACTIVATE-AGENT: the caller deletes an agent it onboarded, with a reason. */
    private JsonObject deactivate(Call c) {
        JsonObject r = c.req(), d = o(r, "agent_details");
        if (!"DEACTIVATE-AGENT".equals(s(c.headers(), "function_sub_code"))) throw new Fail(220101, "Unknown function_sub_code " + s(c.headers(), "function_sub_code"));
        need(c, "LEAD_DELETE");
        JsonObject a = lead(c, required(d, "id"));
        if (s(d, "handle_value") != null && !s(d, "handle_value").equals(s(a, "mobile"))) throw new Fail(220101, "handle_value does not match agent " + s(d, "id"));
        put(a, "status", "DEACTIVATED", "deactivation_reason", required(r, "remarks"));
        return status(200, "Agent deactivated", "SUCCESS");
    }

    /** findNearbyAgents: active retailers within service_radius km of the point, nearest first. */
    private JsonObject nearby(Call c) {
        double lat = num(required(c.req(), "latitude")), lon = num(required(c.req(), "longitude"));
        double radius = num(Objects.requireNonNullElse(s(c.req(), "service_radius"), "4")) * 1000;
        List<Object[]> found = new ArrayList<>();
        for (JsonObject a : agents.values()) {
            String[] p = s(a, "location").split(",");
            if (!"RETAILER".equals(s(a, "role")) || !"ACTIVE".equals(s(a, "status")) || p.length != 2) continue;
            double la = num(p[0]), lo = num(p[1]), h = Math.pow(Math.sin(Math.toRadians(la - lat) / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(Math.toRadians(lo - lon) / 2), 2);
            double m = 2 * 6_371_000 * Math.asin(Math.sqrt(h));
            if (m <= radius) found.add(new Object[]{m, a});
        }
        found.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        JsonArray out = new JsonArray();
        for (Object[] f : found) {
            JsonObject a = (JsonObject) f[1];
            out.add(put(new JsonObject(), "code", a.get("agent_code"), "distance_in_meters", String.valueOf(Math.round((Double) f[0])), "id", a.get("agent_id"),
                    "latitude", s(a, "location").split(",")[0], "longitude", s(a, "location").split(",")[1], "mobile_number", a.get("mobile"),
                    "name", a.getAsJsonObject("corporate").get("name"), "agent_name", s(a, "first_name") + " " + s(a, "last_name")));
        }
        return ok("Nearby agents", "agent_list", out);
    }

    /** getAgentEarningsReport: MONTHLY_OVERALL / TRANSACTION (own earnings), DIST_HIERARCHY (the agents below, per agent). */
    private JsonObject earningsReport(Call c) {
        JsonObject r = c.req();
        String fn = String.valueOf(s(c.headers(), "function_code")), sub = String.valueOf(s(c.headers(), "function_sub_code"));
        String code = Objects.requireNonNullElse(s(r, "transaction_code"), "").replace("ALL", "");
        long[] span = period(Objects.requireNonNullElse(s(r, "query_period"), "CURRENT_MONTH"));
        JsonObject labels = new JsonObject();
        codeValues("EARNING_REPORT", "PRODUCT").forEach(v -> labels.add(s(v, "code"), v.get("value")));
        if (!fn.equals("DIST_HIERARCHY")) {
            Map<String, Double> sums = new LinkedHashMap<>();
            JsonArray out = new JsonArray();
            double total = 0;
            double[] parts = new double[6]; // the details dialog's rows: retailer sales, TDS, generation, own sales, adjustments, total
            for (JsonObject e : earnings)
                if (s(e, "mobile").equals(s(c.agent(), "mobile")) && in(e, span) && (code.isEmpty() || code.equals(s(e, "code")))) {
                    total += e.get("amount").getAsDouble();
                    if (fn.equals("TRANSACTION")) parts["RETAILER".equals(s(c.agent(), "role")) ? 3 : s(e, "code").equals("ONBOARDING") ? 2 : 0] += e.get("amount").getAsDouble();
                    else sums.merge(s(e, "code"), e.get("amount").getAsDouble(), Double::sum);
                }
            parts[5] = total;
            String[] names = {"Retailer sales", "TDS", "Generation", "Own sales", "Adjustments", "Total"};
            for (int i = 0; fn.equals("TRANSACTION") && i < 6; i++) out.add(put(new JsonObject(), "transaction_label", names[i], "transaction_code", code, "amount", money(parts[i])));
            sums.forEach((k, v) -> out.add(put(new JsonObject(), "transaction_label", labels.has(k) ? labels.get(k) : k, "transaction_code", k, "amount", money(v))));
            return put(ok("Earnings", "earnings_details", out), "total_earnings", money(total));
        }
        JsonObject top = below(c, str(r, "actor_details", "handle_value"));
        String q = str(r, "search_criteria", "mobile_number");
        List<JsonObject> under = new ArrayList<>();
        for (JsonObject a : agents.values()) {
            JsonObject p = found(s(a, "parent"), false);
            boolean direct = s(top, "user_id").equals(s(a, "parent")), viaDist = p != null && s(top, "user_id").equals(s(p, "parent"));
            if ((sub.equals("SDIST_DIST") ? direct && !"RETAILER".equals(s(a, "role")) : "RETAILER".equals(s(a, "role")) && (sub.equals("SDIST_RET") ? viaDist : direct))
                    && (q == null || q.isBlank() || s(a, "mobile").contains(q))) under.add(a);
        }
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject a : under) {
            double sum = 0;
            for (JsonObject e : earnings) if (s(e, "mobile").equals(s(a, "mobile")) && in(e, span) && (code.isEmpty() || code.equals(s(e, "code")))) sum += e.get("amount").getAsDouble();
            JsonObject dist = "RETAILER".equals(s(a, "role")) ? found(s(a, "parent"), false) : a;
            total += sum;
            rows.add(put(new JsonObject(), "transaction_code", code, "transaction_label", labels.has(code) ? labels.get(code) : "All products", "amount", money(sum),
                    "retailer_name", s(a, "first_name") + " " + s(a, "last_name"), "shop_name", a.getAsJsonObject("corporate").get("name"), "retailer_handle_value", a.get("mobile"),
                    "distributor_name", s(dist, "first_name") + " " + s(dist, "last_name"), "distributor_handle_value", dist.get("mobile")));
        }
        JsonArray out = new JsonArray();
        page(rows, r).forEach(out::add);
        return put(ok("Earnings", "earnings_details", out), "total_earnings", money(total), "total_count", String.valueOf(rows.size()), "offset", s(r, "offset"), "page_size", s(r, "page_size"));
    }

    /** [from, to) of a report period code (master data EARNING_REPORT/DATE_RANGE). */
    private static long[] period(String code) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate from = switch (code) {
            case "TODAY" -> today;
            case "YESTERDAY" -> today.minusDays(1);
            case "LAST_7_DAYS" -> today.minusDays(6);
            case "LAST_MONTH" -> today.withDayOfMonth(1).minusMonths(1);
            case "LAST_3_MONTHS" -> today.withDayOfMonth(1).minusMonths(2);
            case "CURRENT_MONTH" -> today.withDayOfMonth(1);
            default -> throw new Fail(220101, "Unknown query_period " + code);
        };
        java.time.LocalDate to = code.equals("YESTERDAY") ? today : code.equals("LAST_MONTH") ? today.withDayOfMonth(1) : today.plusDays(1);
        ZoneId z = ZoneId.systemDefault();
        return new long[]{from.atStartOfDay(z).toInstant().toEpochMilli(), to.atStartOfDay(z).toInstant().toEpochMilli()};
    }

    private static boolean in(JsonObject e, long[] span) { return e.get("at").getAsLong() >= span[0] && e.get("at").getAsLong() < span[1]; }

    private static JsonArray lot(int qty, long expiry) { return array(qty, expiry); }

    private static int stockCount(JsonObject a) {
        int n = 0;
        for (JsonElement l : a.getAsJsonArray("stock")) if (l.getAsJsonArray().get(1).getAsLong() > System.currentTimeMillis()) n += l.getAsJsonArray().get(0).getAsInt();
        return n;
    }

    /** Takes onboarding IDs, the soonest to expire first; the lots taken are returned (for a transfer). */
    private List<JsonArray> takeStock(JsonObject a, int qty, String narration) {
        if (stockCount(a) < qty) throw new Fail(220147, "Not enough onboarding IDs: " + stockCount(a) + " left. Buy IDs first.");
        List<JsonArray> lots = new ArrayList<>(), taken = new ArrayList<>();
        a.getAsJsonArray("stock").forEach(l -> { if (l.getAsJsonArray().get(1).getAsLong() > System.currentTimeMillis()) lots.add(l.getAsJsonArray()); });
        lots.sort(Comparator.comparingLong(l -> l.get(1).getAsLong()));
        for (int left = qty; left > 0; ) {
            JsonArray l = lots.remove(0);
            int n = Math.min(left, l.get(0).getAsInt());
            l.set(0, new JsonPrimitive(l.get(0).getAsInt() - n));
            taken.add(lot(n, l.get(1).getAsLong()));
            left -= n;
        }
        stockEntry(a, -qty, narration, ref("ID"));
        return taken;
    }

    private void stockEntry(JsonObject a, int qty, String narration, String ref) {
        a.getAsJsonArray("stock_history").add(put(new JsonObject(), "balance_after_transaction", String.valueOf(stockCount(a)), "narration", narration,
                "number_of_stocks", String.valueOf(qty), "transaction_ref_no", ref, "transaction_value_date", String.valueOf(System.currentTimeMillis())));
    }

    /** buyOnboardingStocks / buyMatmDevices: TRIAL quotes from the price tiers, REAL (own IDs only) takes the MPIN, debits the wallet and adds the IDs. */
    private JsonObject buy(Call c, String onboardPricing, String qtyKey) {
        JsonObject r = c.req(), ad = o(r, "agent_details");
        String sub = String.valueOf(s(c.headers(), "function_sub_code"));
        int qty = (int) amount(required(r, qtyKey));
        if (qty != amount(s(r, qtyKey)) || qty > 10_000) throw new Fail(220101, "Enter a whole number of units");
        boolean onboarding = sub.startsWith("ONBOARD-") || onboardPricing.equals("MICRO_ATM_PRICING"), trial = "TRIAL".equals(s(c.headers(), "run_mode"));
        String type = onboarding ? onboardPricing : "ONBOARDING_STOCK_PRICE", subType = onboardPricing.equals("MICRO_ATM_PRICING") ? "PRICING"
                : onboarding ? (sub.equals("ONBOARD-SUPER-DIST") ? "SUP_DIST" : "DIST") : s(c.agent(), "role");
        double unit = -1;
        for (JsonObject cv : codeValues(type, subType))
            if (qty >= Integer.parseInt(s(cv, "code").replaceAll("\\D.*", ""))) unit = num(s(cv, "value").replaceFirst("^[^0-9]*", ""));
        if (unit < 0) throw new Fail(220148, "No price for " + qty + " unit(s)");
        double total = Math.round(unit * qty * 100) / 100.0;
        long days = Long.parseLong(codeValue("ONBOARDING_STOCK", "CONFIG", "ID_EXPIRY_TIME")), expiry = System.currentTimeMillis() + days * 86_400_000L;
        JsonObject reply = put(status(200, trial ? "Price" : "IDs bought", "SUCCESS"), "charge_details", array(
                        put(new JsonObject(), "accounting_type", "INFO", "component_amount", money(unit), "component_code", "UNIT_PRICE", "component_type", "PRICE"),
                        put(new JsonObject(), "accounting_type", "DISPLAY_TO_CUSTOMER", "component_amount", money(total), "component_code", "TOTAL_AMOUNT", "component_type", "CHARGE")),
                "transaction_details", put(new JsonObject(), "balance_after_transaction", money(balance(c.agent(), "AGENT_WALLET")), "cr_dr_indicator", "DR", "currency", "INR",
                        "total_amount", money(total), "transaction_components", one(put(new JsonObject(), "amount", money(total), "component_name", qty + " x " + money(unit), "cr_dr_indicator", "DR"))),
                "expiry_time", expiry, "wallet_balance_after_transaction", money(balance(c.agent(), "AGENT_WALLET")), "dravivo_reference_number", "", "transaction_date", "", "transaction_reference_number", "");
        if (trial) return reply;
        if (onboarding) throw new Fail(220101, "Units for a new distributor are bought with the security deposit");
        own(c, s(ad, "handle_value"));
        checkMpin(c.agent(), s(ad, "auth_value"));
        String ref = ref("ID");
        double left = post(c.agent(), "AGENT_WALLET", -total, "Bought " + qty + " onboarding IDs", ref, "");
        c.agent().getAsJsonArray("stock").add(lot(qty, expiry));
        stockEntry(c.agent(), qty, "Bought " + qty + " IDs", ref);
        put(reply.getAsJsonObject("transaction_details"), "balance_after_transaction", String.valueOf(stockCount(c.agent())), "cr_dr_indicator", "CR", "currency", "ID",
                "total_amount", String.valueOf(qty), "transaction_components", one(put(new JsonObject(), "amount", String.valueOf(qty), "component_name", "Onboarding IDs", "cr_dr_indicator", "CR")));
        return put(reply, "wallet_balance_after_transaction", money(left), "dravivo_reference_number", ref, "transaction_reference_number", ref,
                "transaction_date", String.valueOf(System.currentTimeMillis()));
    }

    /** sendPaymentsLink: a payment order for a new distributor's security deposit; the link goes to that mobile (see the log). */
    private JsonObject paymentLink(Call c) {
        String mobile = required(c.req(), "handle_value");
        double amount = amount(s(c.req(), "amount"));
        String id = "plink_" + Long.toString(System.nanoTime(), 36);
        orders.put(id, put(new JsonObject(), "id", id, "mobile", mobile, "amount", amount, "mode", "LINK", "status", "PENDING", "at", System.currentTimeMillis(), "charge", 0));
        System.out.println("[backend] payment link for " + mobile + ": " + baseUrl() + "pay/" + id + " (" + money(amount) + ")");
        return ok("Payment link sent", "payment_link_reference_id", id);
    }

    private JsonObject transferStock(Call c) {
        JsonObject r = c.req(), debit = o(r, "debit_party_details"), me = own(c, s(debit, "handle_value"));
        JsonObject to = lead(c, str(r, "credit_party_details", "handle_value"));
        if ("RETAILER".equals(s(to, "role"))) throw new Fail(220149, "IDs can only be given to distributors");
        int qty = (int) amount(required(r, "number_of_stocks"));
        need(c, "TRFR-ONBD-STCK");
        checkMpin(me, s(debit, "auth_value"));
        String ref = ref("IDT");
        for (JsonArray l : takeStock(me, qty, "Transferred to " + s(to, "mobile"))) to.getAsJsonArray("stock").add(l);
        stockEntry(to, qty, "Received from " + s(me, "mobile"), ref);
        return put(status(200, "IDs transferred", "SUCCESS"), "transaction_reference_number", ref, "transaction_date", String.valueOf(System.currentTimeMillis()),
                "credit_party_name", s(to, "first_name") + " " + s(to, "last_name"), "transaction_details", put(new JsonObject(), "balance_after_transaction", String.valueOf(stockCount(me)),
                        "cr_dr_indicator", "DR", "currency", "ID", "total_amount", String.valueOf(qty),
                        "transaction_components", one(put(new JsonObject(), "amount", String.valueOf(qty), "component_name", "Onboarding IDs", "cr_dr_indicator", "DR"))));
    }

    private JsonObject stockHistory(Call c) {
        JsonObject r = c.req(), a = own(c, str(r, "agent_details", "handle_value"));
        List<JsonObject> list = new ArrayList<>();
        a.getAsJsonArray("stock_history").forEach(e -> list.add(0, e.getAsJsonObject()));
        JsonArray out = new JsonArray();
        page(list, r).forEach(out::add);
        return put(ok("Stock history", "transaction_list", out), "number_of_records", String.valueOf(list.size()), "offset", s(r, "offset"), "page_size", s(r, "page_size"));
    }

    private JsonObject stockExpiry(Call c) {
        JsonObject a = own(c, s(c.req(), "handle_value"));
        Map<String, Integer> byDate = new TreeMap<>();
        for (JsonElement l : a.getAsJsonArray("stock")) {
            long at = l.getAsJsonArray().get(1).getAsLong();
            if (at > System.currentTimeMillis() && l.getAsJsonArray().get(0).getAsInt() > 0) byDate.merge(fmt(at, "yyyy-MM-dd"), l.getAsJsonArray().get(0).getAsInt(), Integer::sum);
        }
        JsonArray out = new JsonArray();
        byDate.forEach((d, n) -> out.add(put(new JsonObject(), "quantity", n, "expiry_date", d)));
        return ok("Stock expiry", "stock_expiry_details", out);
    }

    /** getAuditEsDataByUserStory: the onboarding steps a retailer (by corp_code) below the caller has submitted, as timeline events. */
    private JsonObject onboardingHistory(Call c) {
        String corp = required(c.req(), "corp_code");
        JsonObject a = agents.values().stream().filter(x -> corp.equals(s(x.getAsJsonObject("corporate"), "code"))).findFirst()
                .orElseThrow(() -> new Fail(220183, "No agent with corp code " + corp));
        below(c, s(a, "mobile"));
        JsonObject by = found(s(a, "parent"), false);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> st : a.getAsJsonObject("stages").entrySet()) {
            JsonObject origin = put(new JsonObject(), "originator_id", by == null ? "" : s(by, "user_id"), "originator_name", by == null ? "" : s(by, "first_name") + " " + s(by, "last_name"),
                    "originator_type", "AGENT", "timestamp", a.get("created").getAsLong());
            out.add(put(new JsonObject(), "_id", s(a, "agent_id") + "-" + st.getKey(), "_index", "audit", "_score", 1, "_type", "_doc", "sort", array(a.get("created").getAsLong()),
                    "_source", put(new JsonObject(), "event_status", st.getValue().getAsString(), "identifier", s(a, "mobile"), "microservice", "onboarding", "origin", origin,
                            "purpose", "ONBOARDING", "sub_use_case", st.getKey(), "use_case", "AGENT_ONBOARDING", "user_story", "RETAILER_ONBOARDING", "notes", "", "attachments", "", "stan", "", "entities", new JsonArray())));
        }
        return ok("Onboarding history", "data", out);
    }

    /** customerContactSync: which of the phone numbers sent (any list in the request) belong to registered agents. */
    private JsonObject contactSync(Call c) {
        Set<String> found = new TreeSet<>();
        for (JsonElement e : c.req().entrySet().stream().map(Map.Entry::getValue).filter(JsonElement::isJsonArray).flatMap(x -> x.getAsJsonArray().asList().stream()).toList()) {
            String digits = (e.isJsonPrimitive() ? e.getAsString() : String.valueOf(first(e.getAsJsonObject(), "handle_value", "mobile_number", "phone_number"))).replaceAll("\\D", "");
            if (digits.length() >= 10 && agents.containsKey(digits.substring(digits.length() - 10))) found.add(digits.substring(digits.length() - 10));
        }
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return ok("Contacts", "handle_value_list", out);
    }

    /** getBcCertificate / getDistributionCommissionLetter: a PDF made for the agent, stored as the caller's document. */
    private JsonObject certificate(Call c, String key) {
        JsonObject a = below(c, required(c.req(), "mobile_number"));
        boolean letter = key.startsWith("distribution");
        if (letter && "RETAILER".equals(s(a, "role"))) throw new Fail(220194, "Commission letters are issued to distributors");
        if (!a.get("esign_done").getAsBoolean()) throw new Fail(220194, "The certificate is issued once the agent agreement is e-signed");
        String name = s(a, "first_name") + " " + s(a, "last_name"), code = "CERT-" + nextId++;
        byte[] pdf = pdf(letter ? "Distribution commission letter" : "Business correspondent agent certificate", "", "This certifies that " + name + " (" + s(a, "agent_code") + "),",
                a.getAsJsonObject("corporate").get("name").getAsString() + ", PIN " + s(a.getAsJsonObject("address"), "pincode") + ",",
                letter ? "distributes the business correspondent's services and earns commission as agreed." : "is an authorised agent of the business correspondent.",
                "", "Issued on " + fmt(System.currentTimeMillis(), "dd MMM yyyy"));
        docs.put(code, new Doc(code, s(c.agent(), "user_id"), code + ".pdf", 1, List.of(new Part("file", code + ".pdf", "application/pdf", pdf))));
        return ok("Certificate", key, code);
    }

    /** A one-page PDF with the lines in Helvetica. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") '");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            at.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        at.forEach(o -> out.append(String.format("%010d 00000 n \n", o)));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- helpers of the jobs' endpoints

    private void need(Call c, String permission) {
        if (!contains(role(c.agent()).getAsJsonArray("permissions"), permission)) throw new Fail(220160, "You are not permitted to do this (" + permission + ")");
    }

    /** The caller itself; a handle in the request must be the caller's own mobile number. */
    private static JsonObject own(Call c, String handle) {
        if (handle != null && !handle.isBlank() && !handle.trim().equals(s(c.agent(), "mobile"))) throw new Fail(220101, "Use your own mobile number (" + handle + " given)");
        return c.agent();
    }

    /** The caller or an agent in the caller's network below it. */
    private JsonObject below(Call c, String id) {
        JsonObject a = found(id);
        for (JsonObject p = a; p != null; p = found(s(p, "parent"), false)) if (p == c.agent()) return a;
        throw new Fail(220152, "Agent " + id + " is not in your network");
    }

    private JsonObject found(String id) { return found(id, true); }

    /** An agent by mobile number, user id, agent id or corporate id. */
    private JsonObject found(String id, boolean required) {
        JsonObject a = id == null ? null : agents.get(id.trim());
        for (Iterator<JsonObject> it = agents.values().iterator(); a == null && id != null && it.hasNext(); ) {
            JsonObject x = it.next();
            if (id.equals(s(x, "user_id")) || id.equals(s(x, "agent_id")) || id.equals(s(x.getAsJsonObject("corporate"), "id"))) a = x;
        }
        if (a == null && required) throw new Fail(220102, "No agent " + id);
        return a;
    }

    private List<JsonObject> codeValues(String type, String sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("master_data"))
            if (type.equals(s(m.getAsJsonObject(), "datatype")) && (sub.isEmpty() || sub.equals(s(m.getAsJsonObject(), "datasubtype"))))
                m.getAsJsonObject().getAsJsonArray("codevalues").forEach(v -> out.add(v.getAsJsonObject()));
        return out;
    }

    private List<String> codes(String type, String sub) { return codeValues(type, sub).stream().map(v -> s(v, "code")).toList(); }

    private String codeValue(String type, String sub, String code) {
        return codeValues(type, sub).stream().filter(v -> code.equals(s(v, "code"))).map(v -> s(v, "value")).findFirst().orElse(null);
    }

    private static <T> List<T> page(List<T> list, JsonObject req) {
        int from = Math.max(0, intOf(req, "offset")), size = intOf(req, "page_size") > 0 ? intOf(req, "page_size") : 20;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A nested object (empty when missing). */
    private static JsonObject o(JsonObject from, String key) {
        JsonElement e = from == null ? null : from.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(JsonObject from, String key) {
        JsonElement e = from == null ? null : from.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A string inside nested objects: str(r, "agent_details", "agent_id"). */
    private static String str(JsonObject from, String... path) {
        for (int i = 0; i < path.length - 1; i++) from = o(from, path[i]);
        return from.get(path[path.length - 1]) != null && from.get(path[path.length - 1]).isJsonPrimitive() ? s(from, path[path.length - 1]) : null;
    }

    /** The first of the keys with a non-blank string value. */
    private static String first(JsonObject from, String... keys) {
        for (String k : keys) if (str(from, k) != null && !str(from, k).isBlank()) return str(from, k);
        return null;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            throw new Fail(220101, "Not a number: " + v);
        }
    }

    private static double amount(String v) {
        if (v == null || !v.trim().matches("\\d{1,9}(\\.\\d{1,2})?") || num(v) <= 0) throw new Fail(220101, "Enter a valid amount");
        return num(v);
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private static String fmt(long millis, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(millis));
    }

    /** Start of a day given as yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy. */
    private static long day(String v, long otherwise) {
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"})
            try {
                return LocalDate.parse(String.valueOf(v).trim(), DateTimeFormatter.ofPattern(p)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (RuntimeException ignored) { }
        return otherwise;
    }

    private static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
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
        if (errors.isEmpty()) tickets.add(reply.get("id").getAsString());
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
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        return v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                : v instanceof Boolean b ? new JsonPrimitive(b) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString());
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
