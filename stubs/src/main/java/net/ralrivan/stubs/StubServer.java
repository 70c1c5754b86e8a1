/*
 * Stand-in for the app's server. The real one (https://app.example/) can't be had, so this is a
 * small working replacement written from the app's own code: the paths of unnamed/ApiService, the
 * request bodies in net/ralrivan/core/network and the serial names of the models in
 * net/ralrivan/core/model. State lives in memory, seeded with one member's data; every answer is the
 * app's envelope {success, data, error, meta}. Google sign-in is not verified: any id token signs
 * the seeded member in, and creating a Telegram link counts as linking it.
 *
 * Start: java -cp stubs/target/classes net.ralrivan.stubs.StubServer <port>
 * It listens on 127.0.0.1:<port>; the app's base URL is then http://127.0.0.1:<port>/ .
 */
package net.ralrivan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final long DAY = 86_400;
    private static final double POINT_VALUE_TOMAN = 100.0;
    private static final int POLICY_VERSION = 2;
    private static final int MIN_INVITES = 3;
    private static final List<String> REQUIRED_SOCIAL = List.of("instagram");
    private static final List<String> OPTIONAL_SOCIAL = List.of("x", "linkedin", "youtube");
    /** Invite codes of other members, with their handles. */
    private static final Map<String, String> INVITE_CODES = Map.of("RAL-ALI", "ali_rezaei", "RAL-MARYAM", "maryam.h");
    private static final Pattern ITEM_PATH =
            Pattern.compile("api/(search/missions|engagement/actions|engagement/boxes)/(\\d+)/([a-z-]+)");
    private static final String[] WEEKDAYS = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه", "شنبه", "یکشنبه"};
    private static final String[] DRAFTS = {
        "چه پست خوبی، منوی پاییزی‌تان را حتماً امتحان می‌کنم.",
        "عکس‌ها خیلی دلنشین است، موفق باشید.",
        "ممنون از معرفی، این هفته سر می‌زنم.",
    };

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> sessions = new HashMap<>(); // token -> expiry, epoch ms
    private final Map<String, String[]> loginCodes = new HashMap<>(); // code -> {device, invite}
    private int minimumVersionCode = 1;
    private boolean dashboardFails;
    private String versionNotes = "";
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>(); // push token -> registration
    private final Map<Long, Long> watchStarts = new HashMap<>(); // action id -> epoch s
    private final List<String> skippedSocial = new ArrayList<>();
    private boolean accountDeleted;
    private String requestBody;
    private long nextId = 1000;

    // The member's data; maps hold exactly the serial names of the app's models.
    private Map<String, Object> profile;
    private Map<String, Object> invitedBy;
    private Map<String, Object> payoutAccount;
    private List<Map<String, Object>> handles;
    private List<Map<String, Object>> invited;
    private List<Map<String, Object>> boxes;
    private List<Map<String, Object>> tasks;
    private List<Map<String, Object>> submissions;
    private List<Map<String, Object>> missions;
    private List<Map<String, Object>> notifications;
    private List<Map<String, Object>> transactions;
    private List<Map<String, Object>> settlements;
    private List<Map<String, Object>> payouts;
    private boolean policyAccepted;
    private boolean telegramLinked;
    private boolean autopilotOn;

    private StubServer(int port) throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on loopback; port 0 takes a free one (see {@link #baseUrl()}). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Makes api/app/version require at least this version code, with these notes (the forced update). */
    public synchronized void requireVersion(int versionCode, String notes) {
        minimumVersionCode = versionCode;
        versionNotes = notes;
    }

    /** Makes api/dashboard answer with a server error (true) or with the dashboard again (false). */
    public synchronized void failDashboard(boolean fail) {
        dashboardFails = fail;
    }

    /** The base URL to give the app, ending in '/'. */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server for the app at " + server.baseUrl());
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (method.equals("GET") && path.equals("auth/app/start")) {
            exchange.getResponseHeaders().set("Location", startLogin(exchange.getRequestURI().getRawQuery()));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        int status = 200;
        Map<String, Object> envelope;
        try {
            Object data = route(method, path, exchange.getRequestHeaders().getFirst("Authorization"));
            Object meta = path.startsWith("api/") && !path.equals("api/app/version") ? obj("unread", unread()) : null;
            envelope = obj("success", true, "data", data, "meta", meta);
        } catch (Fail fail) {
            status = fail.status;
            envelope = obj("success", false, "error", obj("code", fail.code, "message", fail.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            envelope = obj("success", false, "error", obj("code", "server_error", "message", String.valueOf(e)));
        }
        byte[] bytes = Json.write(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Where the browser sign-in goes: back into the app with a one-time code, or with an error. */
    private synchronized String startLogin(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String device = query.getOrDefault("device", "").trim();
        String invite = query.getOrDefault("invite", "").trim();
        String error = device.isEmpty() ? "device_required"
                : !invite.isEmpty() && !INVITE_CODES.containsKey(invite) ? "invalid_invite" : null;
        if (error != null) return "net.ralrivan://auth?error=" + URLEncoder.encode(error, StandardCharsets.UTF_8);
        String code = token();
        loginCodes.put(code, new String[] {device, invite});
        return "net.ralrivan://auth?code=" + code;
    }

    private Object route(String method, String path, String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        switch (method + " " + path) {
            case "POST auth/app/exchange": {
                Map<String, Object> body = body();
                String[] pending = loginCodes.remove(text(body, "code", null));
                if (pending == null || !pending[0].equals(text(body, "deviceId", null))) {
                    throw new Fail(400, "invalid_code", "کد ورود نامعتبر است یا منقضی شده");
                }
                return login(pending[1]);
            }
            case "POST auth/google/native": {
                Map<String, Object> body = body();
                if (text(body, "idToken", null).isBlank() || text(body, "deviceId", null).isBlank()) {
                    throw new Fail(400, "invalid_token", "ورود با گوگل ناموفق بود");
                }
                return login(text(body, "inviteCode", ""));
            }
            case "DELETE api/devices": { // by its push token, session or not: "log out of all devices" revokes the sessions first
                devices.remove(text(body(), "token", null));
                sessions.remove(token);
                return null;
            }
            case "GET api/app/version":
                return obj("minimumVersionCode", minimumVersionCode, "latestVersionCode", Math.max(1, minimumVersionCode),
                        "latestVersionName", "1.0.0", "downloadUrl", "https://app.example/download", "notes", versionNotes);
            default:
        }
        Long expiry = sessions.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new Fail(401, "unauthorized", "نشست شما معتبر نیست؛ دوباره وارد شوید");
        }
        switch (method + " " + path) {
            case "GET api/me": return profile();
            case "DELETE api/me": {
                if (text(body(), "confirm", null).isBlank()) throw new Fail(400, "confirm_required", "حذف حساب تأیید نشد");
                sessions.clear();
                devices.clear();
                seed();
                accountDeleted = true;
                return null;
            }
            case "POST api/session/revoke-all": sessions.clear(); return null;
            case "GET api/payout-account": return payoutAccount();
            case "POST api/payout-account": return savePayoutAccount(body());
            case "DELETE api/payout-account": {
                if (payoutAccount == null) throw new Fail(404, "not_found", "حساب بانکی ثبت نشده");
                payoutAccount = null;
                return payoutAccount();
            }
            case "GET api/dashboard":
                if (dashboardFails) throw new Fail(500, "server_error", "خطای سرور؛ کمی بعد دوباره امتحان کن");
                return dashboard();
            case "GET api/policy": return obj("required", !policyAccepted, "version", POLICY_VERSION, "accepted", policyAccepted,
                    "updated", !policyAccepted, "previousVersion", POLICY_VERSION - 1, "document", policyDocument());
            case "POST api/policy/accept": {
                Map<String, Object> body = body();
                if (number(body, "version") != POLICY_VERSION) throw new Fail(409, "policy_changed", "نسخهٔ قوانین تغییر کرده است");
                if (!flag(body, "agree", true)) throw new Fail(400, "agree_required", "پذیرش قوانین لازم است");
                policyAccepted = true;
                return obj("version", POLICY_VERSION, "accepted", true);
            }
            case "GET api/invites": return invites();
            case "POST api/invites/code": return enterInviteCode(text(body(), "code", null).trim());
            case "GET api/wallet": return wallet();
            case "GET api/challenge": return challenge();
            case "GET api/submissions": return submissions;
            case "POST api/submissions": return submitProof(body());
            case "GET api/tasks": return tasks();
            case "GET api/search/missions": return obj("missions", missions, "readablePaths", List.of("/blog/", "/guide/"));
            case "GET api/access": return access();
            case "GET api/engagement": return engagement();
            case "POST api/engagement/autopilot": autopilotOn = flag(body(), "enabled", null); return null;
            case "POST api/social-handles": return addHandle(body());
            case "POST api/social-handles/verification": return requestVerification(body());
            case "POST api/social-handles/verification/submit": return submitVerification(body());
            case "POST api/devices": {
                Map<String, Object> body = body();
                if (text(body, "token", null).isBlank()) throw new Fail(400, "token_required", "توکن دستگاه خالی است");
                devices.put(text(body, "token", null), body);
                return null;
            }
            case "POST api/telegram/link": {
                telegramLinked = true;
                return obj("url", "https://t.me/RalrivanBot?start=" + token(), "expiresIn", 600);
            }
            case "POST api/onboarding/skip": {
                String platform = platform(body());
                if (!skippedSocial.contains(platform)) skippedSocial.add(platform);
                return null;
            }
            case "GET api/notifications": return notifications;
            case "PATCH api/notifications": return markRead(body());
            default:
        }
        Matcher item = ITEM_PATH.matcher(path);
        if (method.equals("POST") && item.matches()) {
            long id = Long.parseLong(item.group(2));
            switch (item.group(1) + "/" + item.group(3)) {
                case "search/missions/claim": return claimMission(id);
                case "engagement/actions/watch-start": return startWatch(id);
                case "engagement/actions/done": return declareDone(id, text(body(), "proofImage", ""));
                case "engagement/actions/comment-draft": return commentDraft(id);
                case "engagement/boxes/hide": find(boxes, id).put("dismissed", true); return null;
                case "engagement/boxes/show": find(boxes, id).put("dismissed", false); return null;
                default:
            }
        }
        throw new Fail(404, "not_found", "مسیر ناشناخته: " + method + " " + path);
    }

    private Map<String, Object> login(String invite) {
        boolean created = accountDeleted;
        accountDeleted = false;
        if (created && INVITE_CODES.containsKey(invite)) enterInviteCode(invite);
        String token = token();
        long expiresAt = System.currentTimeMillis() + 30 * DAY * 1000;
        sessions.put(token, expiresAt);
        return obj("token", token, "expiresAt", expiresAt, "newAccount", created,
                "user", obj("email", profile.get("email"), "name", profile.get("displayName")));
    }

    private Map<String, Object> profile() {
        Map<String, Object> result = new LinkedHashMap<>(profile);
        result.put("socialHandles", handles);
        result.put("balance", balance());
        result.put("pointValueToman", POINT_VALUE_TOMAN);
        result.put("balanceToman", balance() * POINT_VALUE_TOMAN);
        result.put("invitedBy", invitedBy);
        result.put("autopilot", obj("member", autopilotOn, "platform", true));
        return result;
    }

    private Map<String, Object> dashboard() {
        List<Map<String, Object>> weekly = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            long points = 0;
            for (Map<String, Object> tx : transactions) {
                if (tx.get("createdAt").toString().startsWith(day.toString())) points += n(tx, "points");
            }
            weekly.add(obj("label", WEEKDAYS[day.getDayOfWeek().getValue() - 1], "points", points));
        }
        return obj("balance", balance(), "approvedTasks", count(submissions, "status", "approved"),
                "pendingTasks", count(submissions, "status", "submitted"),
                "availableTasks", count(tasks(), "eligible", true), "unreadNotifications", unread(),
                "verifiedHandles", count(handles, "verified", true), "trustScore", profile.get("trustScore"),
                "riskScore", profile.get("riskScore"), "weekly", weekly);
    }

    private Map<String, Object> policyDocument() {
        return obj("id", 3, "version", POLICY_VERSION, "title", "قوانین و شرایط استفاده",
                "body", "۱. هر عضو فقط یک حساب دارد.\n۲. کارها باید واقعاً انجام شوند؛ امتیاز کار ساختگی پس گرفته می‌شود.\n"
                        + "۳. امتیازها ماهانه به کارت بانکی ثبت‌شده تسویه می‌شوند.\n۴. حریم خصوصی اعضا محفوظ است.",
                "publishedAt", iso(now() - 3 * DAY), "updated", !policyAccepted, "previousVersion", POLICY_VERSION - 1);
    }

    private Map<String, Object> access() {
        List<String> missing = new ArrayList<>();
        for (String platform : REQUIRED_SOCIAL) {
            Map<String, Object> handle = handle(platform);
            if ((handle == null || !Boolean.TRUE.equals(handle.get("verified"))) && !skippedSocial.contains(platform)) {
                missing.add(platform);
            }
        }
        Map<String, Object> social = new LinkedHashMap<>();
        Map<String, Object> proof = null;
        for (Map<String, Object> handle : handles) {
            social.put((String) handle.get("platform"), obj("handle", handle.get("username"), "verified", handle.get("verified")));
            if ("unverified".equals(handle.get("verificationStatus")) && proof == null) {
                // A handle added but not yet proven: the gate offers to create its proof code (empty challenge).
                proof = obj("platform", handle.get("platform"), "username", handle.get("username"), "status", "unverified");
            }
            if ("pending".equals(handle.get("verificationStatus"))) {
                proof = obj("platform", handle.get("platform"), "username", handle.get("username"),
                        "targetUrl", handle.get("verificationTargetUrl"), "targetLabel", handle.get("verificationTargetLabel"),
                        "instruction", handle.get("verificationInstruction"), "challenge", handle.get("verificationChallenge"),
                        "status", "pending", "expiresAt", handle.get("verificationExpiresAt"));
            }
        }
        boolean socialDone = missing.isEmpty();
        // Optional platforms without a handle are offered too (with a skip button); they never hold the gate.
        for (String platform : OPTIONAL_SOCIAL) {
            if (handle(platform) == null && !skippedSocial.contains(platform)) missing.add(platform);
        }
        List<Map<String, Object>> steps = List.of(
                obj("key", "policy", "title", "پذیرش قوانین", "done", policyAccepted),
                obj("key", "telegram", "title", "اتصال تلگرام", "done", telegramLinked),
                obj("key", "social", "title", "تأیید شناسهٔ شبکهٔ اجتماعی", "done", socialDone));
        int current = policyAccepted ? telegramLinked ? socialDone ? 3 : 2 : 1 : 0;
        return obj("allowed", current == 3, "configured", true, "telegramRequired", true, "telegramLinked", telegramLinked,
                "telegramLinkError", "", "telegramUsername", telegramLinked ? "sara_ahmadi" : "", "accountStatus", "active",
                "statusReason", "", "flagged", false, "flagReason", "", "riskScore", profile.get("riskScore"),
                "trustScore", profile.get("trustScore"), "botUsername", "RalrivanBot",
                "channelUrl", "https://t.me/ralrivan_news", "groupUrl", "https://t.me/ralrivan_members",
                "channel", telegramLinked ? true : null, "group", telegramLinked ? true : null,
                "skipped", !skippedSocial.isEmpty(), "verificationUnavailable", false, "policyRequired", !policyAccepted,
                "policy", policyAccepted ? null : policyDocument(), "socialRequired", !socialDone, "missingSocial", missing,
                "handleProof", proof, "social", social, "skippedSocial", skippedSocial, "optionalSocial", OPTIONAL_SOCIAL,
                "steps", steps, "currentStep", current);
    }

    private Object addHandle(Map<String, Object> body) {
        String platform = platform(body);
        String username = text(body, "username", "").trim().replaceFirst("^@", "");
        if (username.isEmpty()) throw new Fail(400, "username_required", "شناسه را وارد کنید");
        handles.remove(handle(platform));
        handles.add(obj("id", nextId++, "platform", platform, "username", username, "verified", false,
                "verificationStatus", "unverified"));
        skippedSocial.remove(platform);
        return null;
    }

    private Object requestVerification(Map<String, Object> body) {
        String platform = platform(body);
        if (!text(body, "username", "").isBlank()) addHandle(body);
        Map<String, Object> handle = handle(platform);
        if (handle == null) throw new Fail(404, "handle_not_found", "اول شناسه را ثبت کنید");
        String profileUrl = "https://" + platform + ".com/" + handle.get("username");
        handle.put("verificationStatus", "pending");
        handle.put("verificationChallenge", "RAL-" + (100_000 + random.nextInt(900_000)));
        handle.put("verificationExpiresAt", iso(now() + 3600));
        handle.put("verificationTargetUrl", profileUrl);
        handle.put("verificationTargetLabel", "@" + handle.get("username"));
        handle.put("verificationInstruction", "این کد را در بیوی صفحه‌تان بگذارید و نشانی صفحه را بفرستید.");
        return obj("challenge", handle.get("verificationChallenge"), "targetUrl", profileUrl,
                "instruction", handle.get("verificationInstruction"), "expiresAt", handle.get("verificationExpiresAt"));
    }

    private Object submitVerification(Map<String, Object> body) {
        Map<String, Object> handle = handle(platform(body));
        String proofUrl = text(body, "proofUrl", null).trim();
        if (handle == null || !"pending".equals(handle.get("verificationStatus"))
                || Instant.parse((String) handle.get("verificationExpiresAt")).getEpochSecond() < now()) {
            throw new Fail(409, "no_challenge", "درخواست تأییدی در جریان نیست");
        }
        if (!proofUrl.startsWith("https://") && !proofUrl.startsWith("http://")) {
            throw new Fail(400, "invalid_url", "نشانی معتبر نیست");
        }
        handle.put("verified", true);
        handle.put("verifiedAt", iso(now()));
        handle.put("verificationStatus", "verified");
        handle.put("verificationProofUrl", proofUrl);
        return null;
    }

    private Map<String, Object> invites() {
        long earned = 0;
        for (Map<String, Object> member : invited) if ("awarded".equals(member.get("status"))) earned += n(member, "points");
        String code = (String) profile.get("referralCode");
        return obj("code", code, "link", "https://app.example/join?invite=" + code,
                "programs", obj("tag", obj("enabled", true, "inviterPoints", 50, "inviteePoints", 20, "windowDays", 7,
                                "maxTags", 3, "posts", List.of()),
                        "code", obj("enabled", true, "inviterPoints", 100, "inviteePoints", 50)),
                "signupComplete", true, "pendingReason", "", "canEnterCode", invitedBy == null,
                "invitedBy", invitedBy, "invited", invited, "earnedPoints", earned);
    }

    private Object enterInviteCode(String code) {
        if (invitedBy != null) throw new Fail(409, "already_invited", "کد دعوت قبلاً ثبت شده");
        if (code.equals(profile.get("referralCode"))) throw new Fail(400, "own_code", "کد دعوت خودتان را نمی‌توانید وارد کنید");
        if (!INVITE_CODES.containsKey(code)) throw new Fail(404, "invalid_code", "کد دعوت پیدا نشد");
        invitedBy = obj("program", "code", "status", "pending", "points", 50, "inviterHandle", INVITE_CODES.get(code));
        return null;
    }

    private Map<String, Object> wallet() {
        long earned = 0;
        long settled = 0;
        double settledToman = 0;
        for (Map<String, Object> tx : transactions) earned += Math.max(0, n(tx, "points"));
        for (Map<String, Object> s : settlements) {
            settled += n(s, "points");
            settledToman += ((Number) s.get("amountToman")).doubleValue();
        }
        return obj("balance", balance(), "cashValue", balance() * POINT_VALUE_TOMAN, "pointValueToman", POINT_VALUE_TOMAN,
                "earnedPoints", earned, "settledPoints", settled, "settledToman", settledToman, "settlements", settlements,
                "payoutAccount", payoutAccount(), "transactions", transactions, "payouts", payouts);
    }

    private Map<String, Object> payoutAccount() {
        return payoutAccount != null ? payoutAccount : obj("saved", false, "method", "card");
    }

    private Object savePayoutAccount(Map<String, Object> body) {
        String card = text(body, "cardNumber", null).replaceAll("[\\s-]", "");
        String holder = text(body, "holderName", null).trim();
        if (!card.matches("\\d{16}")) throw new Fail(400, "invalid_card", "شمارهٔ کارت باید ۱۶ رقم باشد");
        if (holder.isEmpty()) throw new Fail(400, "holder_required", "نام دارندهٔ کارت را وارد کنید");
        String masked = card.substring(0, 6) + "******" + card.substring(12);
        payoutAccount = obj("saved", true, "method", "card", "destination", masked, "cardNumber", masked, "iban", "",
                "bankName", text(body, "bankName", null).trim(), "holderName", holder, "updatedAt", iso(now()));
        return payoutAccount;
    }

    private Map<String, Object> challenge() {
        List<Map<String, Object>> board = new ArrayList<>();
        board.add(obj("invites", 9, "actives", 6, "you", false, "name", "علی رضایی"));
        board.add(obj("invites", 7, "actives", 5, "you", false, "name", "مریم حسینی"));
        board.add(obj("invites", 1, "actives", 1, "you", false, "name", "امید نوری"));
        List<Map<String, Object>> invitees = new ArrayList<>();
        int actives = 0;
        for (Map<String, Object> member : invited) {
            boolean active = "awarded".equals(member.get("status"));
            if (active) actives++;
            invitees.add(obj("name", member.get("name"), "handle", member.get("handle"), "joinedAt", member.get("matchedAt"),
                    "counted", active, "missing", active ? "" : "telegram", "done", active ? 5 : 0, "open", active ? 5 : 0,
                    "needed", 5, "active", active));
        }
        board.add(obj("invites", invited.size(), "actives", actives, "you", true, "name", profile.get("displayName")));
        board.sort((a, b) -> Long.compare(n(b, "invites"), n(a, "invites")));
        int myRank = 0;
        long totalInvites = 0;
        long totalActives = 0;
        for (int i = 0; i < board.size(); i++) {
            Map<String, Object> row = board.get(i);
            row.put("rank", i + 1);
            row.put("ltr", false);
            row.put("avatar", "");
            if (Boolean.TRUE.equals(row.get("you"))) myRank = i + 1;
            totalInvites += n(row, "invites");
            totalActives += n(row, "actives");
        }
        boolean entered = invited.size() >= MIN_INVITES;
        YearMonth month = YearMonth.now(ZoneOffset.UTC);
        return obj("enabled", true, "state", "open", "prize", 5_000_000, "minInvites", MIN_INVITES,
                "period", month.toString(), "periodLabel", "چالش دعوت این ماه",
                "daysLeft", month.lengthOfMonth() - LocalDate.now(ZoneOffset.UTC).getDayOfMonth(),
                "startedAt", month.atDay(1) + "T00:00:00Z", "postUrl", "https://instagram.com/p/ralrivan-challenge",
                "hashtag", "#چالش_دعوت", "sponsor", obj("name", "کافه نارنج", "handle", "cafe.narenj",
                        "url", "https://instagram.com/cafe.narenj", "logo", ""),
                "entrants", board.size(), "totalInvites", totalInvites, "totalActives", totalActives, "board", board,
                "boardSize", board.size(), "me", obj("invites", invited.size(), "actives", actives, "invitees", invitees,
                        "rank", myRank, "onBoard", true, "entered", entered, "entryMissing", entered ? "" : "invites",
                        "enteredAt", entered ? iso(now()) : null),
                "previous", obj("period", month.minusMonths(1).toString(), "periodLabel", "ماه گذشته", "prize", 5_000_000,
                        "entrants", 14, "sponsorName", "آموزشگاه آوا", "winners", List.of(
                                obj("place", 1, "invites", 12, "prize", 3_000_000, "awarded", true, "name", "مریم حسینی"),
                                obj("place", 2, "invites", 9, "prize", 2_000_000, "awarded", true, "name", "علی رضایی"))));
    }

    private List<Map<String, Object>> tasks() {
        for (Map<String, Object> task : tasks) {
            Map<String, Object> handle = handle((String) task.get("platform"));
            boolean verified = handle != null && Boolean.TRUE.equals(handle.get("verified"));
            long remaining = n(task, "campaignCapacity") - n(task, "campaignTaken");
            String status = (String) task.get("submissionStatus");
            task.put("handle", handle != null ? handle.get("username") : "");
            task.put("handleVerified", verified);
            task.put("followSatisfied", verified);
            task.put("campaignRemaining", remaining);
            task.put("campaignFillPercent", 100 * n(task, "campaignTaken") / n(task, "campaignCapacity"));
            task.put("eligible", verified && remaining > 0);
        }
        return tasks;
    }

    private Object submitProof(Map<String, Object> body) {
        Map<String, Object> task = find(tasks(), number(body, "taskId"));
        String proofUrl = text(body, "proofUrl", "").trim();
        if (!Boolean.TRUE.equals(task.get("eligible"))) throw new Fail(409, "not_eligible", "این کار برای شما باز نیست");
        String status = (String) task.get("submissionStatus");
        if (!status.equals("available") && !status.equals("rejected")) throw new Fail(409, "already_submitted", "مدرک این کار قبلاً ثبت شده است");
        if (Boolean.TRUE.equals(task.get("requiresPublicProof")) && proofUrl.isEmpty()) {
            throw new Fail(400, "proof_required", "نشانی مدرک لازم است");
        }
        long id = nextId++;
        submissions.add(0, obj("id", id, "taskId", task.get("id"), "source", "task", "title", task.get("title"),
                "platform", task.get("platform"), "type", task.get("type"), "brandName", task.get("campaignTitle"),
                "targetUrl", task.get("targetUrl"), "status", "submitted", "proofUrl", proofUrl,
                "proofText", text(body, "proofText", ""), "points", 0, "promisedPoints", task.get("promisedPoints"),
                "submittedAt", iso(now())));
        task.put("submissionId", id);
        task.put("submissionStatus", "submitted");
        task.put("campaignTaken", n(task, "campaignTaken") + 1);
        return obj("id", id, "status", "submitted");
    }

    private Object claimMission(long id) {
        Map<String, Object> mission = find(missions, id);
        if (!Boolean.TRUE.equals(mission.get("eligible")) || !"available".equals(mission.get("visitStatus"))) {
            throw new Fail(409, "not_available", "این مأموریت در دسترس نیست");
        }
        if (n(mission, "remainingToday") <= 0) throw new Fail(409, "capacity_full", "ظرفیت امروز پر شده");
        mission.put("visitStatus", "claimed");
        mission.put("claimExpiresAt", iso(now() + 1800));
        mission.put("takenToday", n(mission, "takenToday") + 1);
        mission.put("remainingToday", n(mission, "remainingToday") - 1);
        return obj("missionId", id, "keyword", mission.get("keyword"), "status", "claimed",
                "claimExpiresAt", mission.get("claimExpiresAt"));
    }

    private Map<String, Object> engagement() {
        List<Map<String, Object>> shown = new ArrayList<>();
        List<Map<String, Object>> hidden = new ArrayList<>();
        for (Map<String, Object> box : boxes) {
            derive(box);
            (Boolean.TRUE.equals(box.get("dismissed")) ? hidden : shown).add(box);
        }
        return obj("boxes", shown, "hidden", hidden, "closedCount", 0,
                "gate", obj("allowed", true, "minimum", 40, "score", profile.get("trustScore"), "message", "", "code", "",
                        "handleVerified", count(handles, "verified", true) > 0),
                "trust", obj("trusted", true, "revoked", false, "cleanDays", 12, "penalty", 0),
                "autopilot", obj("on", autopilotOn, "member", autopilotOn, "platform", true),
                "settings", obj("pointValueToman", POINT_VALUE_TOMAN, "commentMin", 20, "commentMax", 300,
                        "aiCommentQuota", 3, "enabled", true, "deadlineHours", obj("min", 24, "max", 72)));
    }

    /** Fills the box fields that follow from its actions: locks, open points, completion, timers. */
    @SuppressWarnings("unchecked")
    private void derive(Map<String, Object> box) {
        long available = 0;
        int pending = 0;
        List<String> open = new ArrayList<>();
        for (Map<String, Object> action : (List<Map<String, Object>>) box.get("actions")) {
            if (!"approved".equals(action.get("status"))) {
                available += n(action, "points");
                open.add((String) action.get("type"));
            }
            if ("pending".equals(action.get("status"))) pending++;
            Map<String, Object> watch = (Map<String, Object>) action.get("watch");
            if (watch != null) {
                Long started = watchStarts.get(n(action, "id"));
                watch.put("started", started != null);
                watch.put("secondsLeft", started == null ? n(watch, "durationSeconds")
                        : Math.max(0, n(watch, "durationSeconds") - (now() - started)));
            }
        }
        box.put("followLocked", open.contains("follow"));
        box.put("bellLocked", open.contains("bell"));
        box.put("watchLocked", open.contains("watch"));
        box.put("availablePoints", available);
        box.put("complete", open.isEmpty());
        box.put("pendingCount", pending);
        box.put("expiresIn", Math.max(0, Instant.parse((String) box.get("publishedAt")).getEpochSecond()
                + n(box, "deadlineSeconds") - now()));
        if (box.get("bonusWindowSeconds") != null) {
            // the early window from publishing: its points while open, then the open points
            long left = Instant.parse((String) box.get("publishedAt")).getEpochSecond() + n(box, "bonusWindowSeconds") - now();
            box.put("bonus", left <= 0 ? null : obj("secondsLeft", left, "windowSeconds", box.get("bonusWindowSeconds"),
                    "points", available + n(box, "bonusExtraPoints"), "latePoints", available));
        }
    }

    /** The action with this id, with its box derived; 404 if there is none. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> action(long id) {
        for (Map<String, Object> box : boxes) {
            for (Map<String, Object> action : (List<Map<String, Object>>) box.get("actions")) {
                if (n(action, "id") == id) {
                    derive(box);
                    return List.of(box, action);
                }
            }
        }
        throw new Fail(404, "not_found", "کار پیدا نشد");
    }

    @SuppressWarnings("unchecked")
    private Object startWatch(long id) {
        List<Map<String, Object>> found = action(id);
        Map<String, Object> watch = (Map<String, Object>) found.get(1).get("watch");
        if (watch == null) throw new Fail(400, "not_watch", "این کار تماشا نیست");
        watchStarts.putIfAbsent(id, now());
        derive(found.get(0));
        return obj("secondsLeft", watch.get("secondsLeft"), "durationSeconds", watch.get("durationSeconds"));
    }

    @SuppressWarnings("unchecked")
    private Object declareDone(long id, String proofImage) {
        List<Map<String, Object>> found = action(id);
        Map<String, Object> box = found.get(0);
        Map<String, Object> action = found.get(1);
        String type = (String) action.get("type");
        if ("approved".equals(action.get("status"))) throw new Fail(409, "already_done", "این کار قبلاً انجام شده");
        boolean locked = Boolean.TRUE.equals(box.get("followLocked")) && !type.equals("follow")
                || Boolean.TRUE.equals(box.get("bellLocked")) && !type.equals("follow") && !type.equals("bell")
                || Boolean.TRUE.equals(box.get("watchLocked")) && !List.of("follow", "bell", "watch").contains(type);
        if (locked) throw new Fail(409, "locked", "اول کارهای قبلی این باکس را انجام دهید");
        if (Boolean.TRUE.equals(action.get("needsProof")) && proofImage.isBlank()) {
            throw new Fail(400, "proof_required", "تصویر مدرک لازم است");
        }
        Map<String, Object> watch = (Map<String, Object>) action.get("watch");
        if (watch != null && (!Boolean.TRUE.equals(watch.get("started")) || n(watch, "secondsLeft") > 0)) {
            throw new Fail(409, "watch_unfinished", "ویدیو هنوز کامل تماشا نشده");
        }
        action.put("status", "approved");
        action.put("declaredAt", iso(now()));
        action.put("reviewedAt", iso(now()));
        transactions.add(0, obj("id", nextId++, "points", action.get("points"),
                "cashValue", n(action, "points") * POINT_VALUE_TOMAN, "type", "engagement",
                "description", action.get("title") + " · " + box.get("brandName"), "referenceType", "engagement_action",
                "referenceId", id, "createdAt", iso(now())));
        derive(box);
        return obj("status", "approved", "points", action.get("points"), "message", "امتیاز به کیف پول اضافه شد");
    }

    @SuppressWarnings("unchecked")
    private Object commentDraft(long id) {
        List<Map<String, Object>> found = action(id);
        Map<String, Object> action = found.get(1);
        Map<String, Object> allowance = (Map<String, Object>) found.get(0).get("aiComments");
        if (!Boolean.TRUE.equals(action.get("aiDraftAllowed"))) throw new Fail(400, "not_allowed", "پیش‌نویس برای این کار نیست");
        if (n(allowance, "remaining") <= 0) throw new Fail(429, "quota_exhausted", "سهمیهٔ پیش‌نویس تمام شده");
        int used = (int) n(allowance, "used");
        allowance.put("used", used + 1);
        allowance.put("remaining", n(allowance, "quota") - used - 1);
        action.put("aiDraft", DRAFTS[used % DRAFTS.length]);
        return obj("draft", action.get("aiDraft"), "remaining", allowance.get("remaining"));
    }

    private Object markRead(Map<String, Object> body) {
        boolean all = flag(body, "all", false);
        Object id = body.get("id");
        if (!all && !(id instanceof Long)) throw new Fail(400, "bad_request", "شناسهٔ اعلان لازم است");
        int updated = 0;
        for (Map<String, Object> item : all ? notifications : List.of(find(notifications, (Long) id))) {
            if (!Boolean.TRUE.equals(item.get("read"))) {
                item.put("read", true);
                item.put("readAt", iso(now()));
                updated++;
            }
        }
        return obj("updated", updated);
    }

    // ---- the seeded member ----

    private void seed() {
        long now = now();
        profile = obj("email", "sara.ahmadi@example.com", "displayName", "سارا احمدی", "role", "member", "owner", false,
                "flagged", false, "flagReason", "", "trustScore", 82, "riskScore", 6, "referralCode", "RAL-SARA");
        handles = list(obj("id", 1, "platform", "x", "username", "sara_ahmadi", "verified", true,
                "verifiedAt", iso(now - 20 * DAY), "verificationStatus", "verified"));
        skippedSocial.clear();
        watchStarts.clear();
        invitedBy = null;
        policyAccepted = false;
        telegramLinked = false;
        autopilotOn = false;
        invited = list(
                obj("id", 301, "program", "code", "status", "awarded", "handle", "reza_k", "name", "رضا کریمی",
                        "points", 100, "matchedAt", iso(now - 9 * DAY), "awardedAt", iso(now - 8 * DAY)),
                obj("id", 302, "program", "code", "status", "pending", "handle", "neda.m", "name", "ندا محمدی",
                        "points", 100, "matchedAt", iso(now - 2 * DAY)));
        boxes = list(
                box(1, "instagram", "کافه نارنج", "cafe.narenj", "منوی پاییزی ما آمد؛ نظرتان را بنویسید!", null,
                        action(11, "follow", "دنبال کردن صفحه", 10, null),
                        action(12, "like", "لایک پست", 5, null),
                        action(13, "comment", "نوشتن کامنت", 15, null)),
                box(2, "youtube", "آموزشگاه آوا", "ava.academy", "آموزش سه‌تار، قسمت اول", 30L,
                        action(21, "bell", "روشن کردن زنگوله", 10, null),
                        action(22, "watch", "تماشای ویدیو", 20, obj("durationSeconds", 30, "started", false,
                                "secondsLeft", 30, "earlyReachable", false, "earlyPoints", 0, "latePoints", 20,
                                "earlyMinutes", 0, "afterTip", "بعد از تماشا، «انجام دادم» را بزنید.")),
                        action(23, "like", "لایک ویدیو", 5, null)));
        boxes.get(1).putAll(obj("bonusWindowSeconds", 2 * 3600L, "bonusExtraPoints", 15));
        tasks = list(
                task(201, "دنبال کردن صفحهٔ کافه نارنج", "instagram", "follow", "https://instagram.com/cafe.narenj", 40, false),
                task(202, "بازنشر پست معرفی", "x", "repost", "https://x.com/ralrivan/status/1", 60, true),
                task(203, "نوشتن پست دربارهٔ آموزشگاه", "linkedin", "post", "https://linkedin.com/company/ava", 80, true));
        tasks.get(2).putAll(obj("submissionId", 501, "submissionStatus", "approved"));
        submissions = list(obj("id", 501, "taskId", 203, "source", "task", "title", "نوشتن پست دربارهٔ آموزشگاه",
                "platform", "linkedin", "type", "post", "brandName", "آموزشگاه آوا",
                "targetUrl", "https://linkedin.com/company/ava", "status", "approved",
                "proofUrl", "https://linkedin.com/posts/sara-ahmadi-1", "proofText", "", "points", 80, "promisedPoints", 80,
                "submittedAt", iso(now - 6 * DAY), "reviewedAt", iso(now - 5 * DAY)));
        missions = list(
                mission(1, "google", "قهوه تازه اصفهان", "/blog/fresh-coffee", 30, "available", true),
                mission(2, "youtube", "آموزش سه تار مبتدی", "/guide/setar", 25, "available", true),
                mission(3, "google", "کافه نارنج منو", "/blog/menu", 30, "approved", false));
        missions.get(2).put("awardedPoints", 30);
        notifications = list(
                notification(1, "wallet", "تسویه انجام شد", "۱۰٬۰۰۰ تومان به کارت شما واریز شد.", now - 7 * DAY, true),
                notification(2, "tasks", "کار شما تأیید شد", "پست لینکدین شما تأیید شد و ۸۰ امتیاز گرفتید.", now - 5 * DAY, false),
                notification(3, "engagement", "باکس تازه", "دو باکس تازه برای تعامل آماده است.", now - 3600, false));
        transactions = list(
                tx(604, 80, "task", "نوشتن پست دربارهٔ آموزشگاه", "submission", 501, now - 5 * DAY),
                tx(603, 100, "invite", "دعوت از رضا کریمی", "invite", 301, now - 8 * DAY),
                tx(602, 30, "search", "مأموریت جست‌وجو: کافه نارنج منو", "search_mission", 3, now - 10 * DAY),
                tx(601, 50, "bonus", "هدیهٔ عضویت", "signup", 0, now - 30 * DAY));
        settlements = list(obj("id", 71, "points", 100, "amountToman", 10_000.0, "pointValueToman", POINT_VALUE_TOMAN,
                "method", "card", "note", "تسویهٔ ماهانه", "settledAt", iso(now - 7 * DAY)));
        payouts = list(obj("id", 81, "points", 100, "amount", 10_000.0, "method", "card", "destination", "603799******4521",
                "status", "paid", "reviewNote", "", "createdAt", iso(now - 9 * DAY), "reviewedAt", iso(now - 8 * DAY),
                "paidAt", iso(now - 7 * DAY), "legacyAmbiguous", false));
        payoutAccount = obj("saved", true, "method", "card", "destination", "603799******4521",
                "cardNumber", "603799******4521", "iban", "", "bankName", "ملی", "holderName", "سارا احمدی",
                "updatedAt", iso(now - 40 * DAY));
    }

    @SafeVarargs
    private static Map<String, Object> box(long id, String platform, String brandName, String handle, String caption,
            Long durationSeconds, Map<String, Object>... actions) {
        return obj("id", id, "brand", handle, "brandName", brandName, "platform", platform, "handle", handle,
                "profileUrl", "https://" + platform + ".com/" + handle, "permalink", "https://" + platform + ".com/p/" + id,
                "caption", caption, "thumbnailUrl", "", "mediaType", durationSeconds == null ? "image" : "video",
                "publishedAt", iso(now() - 3600), "language", "fa", "durationSeconds", durationSeconds,
                "dismissed", false, "actions", list(actions), "archived", false, "deadlineSeconds", 3 * DAY,
                "expired", false, "platformLocked", false, "scoreExempt", false,
                "aiComments", obj("quota", 3, "used", 0, "remaining", 3));
    }

    private static Map<String, Object> action(long id, String type, String title, int points, Map<String, Object> watch) {
        boolean comment = type.equals("comment");
        return obj("id", id, "type", type, "title", title, "help", "", "position", (int) (id % 10), "points", points,
                "maxPoints", points, "pointsLabel", persianDigits(points) + " امتیاز", "status", "available", "verification", "self",
                "needsProof", comment, "proofHint", comment ? "تصویری از کامنت خود بفرستید" : "",
                "autoTrusted", false, "autoChecked", false, "autopilot", false, "aiDraftAllowed", comment, "watch", watch);
    }

    /** The member-facing label's number in Persian digits, as the app writes its numbers. */
    private static String persianDigits(long value) {
        StringBuilder text = new StringBuilder(Long.toString(value));
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) text.setCharAt(i, (char) ('\u06f0' + text.charAt(i) - '0'));
        }
        return text.toString();
    }

    private static Map<String, Object> task(long id, String title, String platform, String type, String url, int points,
            boolean publicProof) {
        return obj("id", id, "title", title, "description", title + " و ثبت مدرک", "platform", platform, "type", type,
                "targetUrl", url, "points", points, "bonusPoints", 0, "promisedPoints", points,
                "verificationMethod", publicProof ? "link" : "handle", "requiresPublicProof", publicProof,
                "maxSubmissions", 1, "submissionStatus", "available", "campaignId", 40 + id % 10,
                "campaignTitle", "کمپین پاییز", "campaignCapacity", 50, "campaignTaken", 12);
    }

    private Map<String, Object> mission(long id, String engine, String keyword, String path, int points, String status,
            boolean eligible) {
        return obj("id", id, "engine", engine, "keyword", keyword, "title", "جست‌وجوی «" + keyword + "»",
                "description", "عبارت را جست‌وجو کنید، نتیجهٔ ما را باز کنید و صفحه را بخوانید.", "landingPath", path,
                "points", points, "requiredSeconds", 60, "requiredScroll", 50, "requiredPages", 2, "visitStatus", status,
                "dailyCapacity", 20, "takenToday", 7, "remainingToday", 13, "eligible", eligible);
    }

    private static Map<String, Object> notification(long id, String type, String title, String body, long at, boolean read) {
        return obj("id", id, "type", type, "title", title, "body", body, "read", read, "readAt", read ? iso(at + 600) : null,
                "createdAt", iso(at));
    }

    private static Map<String, Object> tx(long id, long points, String type, String description, String referenceType,
            long referenceId, long at) {
        return obj("id", id, "points", points, "cashValue", points * POINT_VALUE_TOMAN, "type", type,
                "description", description, "referenceType", referenceType, "referenceId", referenceId, "createdAt", iso(at));
    }

    // ---- helpers ----

    private long balance() {
        long balance = 0;
        for (Map<String, Object> tx : transactions) balance += n(tx, "points");
        for (Map<String, Object> s : settlements) balance -= n(s, "points");
        return balance;
    }

    private int unread() {
        return count(notifications, "read", false);
    }

    private Map<String, Object> handle(String platform) {
        for (Map<String, Object> handle : handles) if (platform.equals(handle.get("platform"))) return handle;
        return null;
    }

    private String platform(Map<String, Object> body) {
        String platform = text(body, "platform", null).trim().toLowerCase();
        if (!REQUIRED_SOCIAL.contains(platform) && !OPTIONAL_SOCIAL.contains(platform)) {
            throw new Fail(400, "unknown_platform", "این شبکه پشتیبانی نمی‌شود");
        }
        return platform;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return java.util.HexFormat.of().formatHex(bytes);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body() {
        try {
            if (Json.parse(requestBody) instanceof Map<?, ?> map) return (Map<String, Object>) map;
        } catch (IllegalArgumentException e) {
            // answered below
        }
        throw new Fail(400, "bad_request", "بدنهٔ درخواست JSON نیست");
    }

    /** A text field; a null fallback makes it required. */
    private static String text(Map<String, Object> body, String key, String fallback) {
        if (body.getOrDefault(key, fallback) instanceof String value) return value;
        throw new Fail(400, "bad_request", "فیلد " + key + " لازم است");
    }

    private static boolean flag(Map<String, Object> body, String key, Boolean fallback) {
        if (body.getOrDefault(key, fallback) instanceof Boolean value) return value;
        throw new Fail(400, "bad_request", "فیلد " + key + " لازم است");
    }

    private static long number(Map<String, Object> body, String key) {
        if (body.get(key) instanceof Long value) return value;
        throw new Fail(400, "bad_request", "فیلد " + key + " لازم است");
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) if (n(item, "id") == id) return item;
        throw new Fail(404, "not_found", "مورد " + id + " پیدا نشد");
    }

    private static int count(List<Map<String, Object>> items, String key, Object value) {
        int count = 0;
        for (Map<String, Object> item : items) if (value.equals(item.get(key))) count++;
        return count;
    }

    private static long n(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).longValue();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String iso(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).toString();
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SafeVarargs
    private static List<Map<String, Object>> list(Map<String, Object>... items) {
        return new ArrayList<>(List.of(items));
    }
}
