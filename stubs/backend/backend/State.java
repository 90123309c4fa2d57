// Stand-in backend (test scope): in-memory state — users, sessions, SMS codes, per-user records (follows, history, ...) and uploads.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class State {
    static final String SESSION_COOKIE = "jjdc";
    static final long SMS_TTL_MS = 5 * 60 * 1000L;
    static final long SMS_RESEND_MS = 60 * 1000L;

    static final class User {
        final String id;
        String mobile;
        String name;
        String img = "";
        String birthday = "";
        int sex;
        String unionId = "";
        String openId = "";
        final String created;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.name = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
            this.created = now();
        }

        boolean wx() {
            return !unionId.isEmpty();
        }
    }

    static final class Sms {
        final String code;
        final long sentAt;
        boolean used;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class Upload {
        final byte[] data;
        final String contentType;

        Upload(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final AtomicInteger ids = new AtomicInteger(10000);
    final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, Sms> sms = new ConcurrentHashMap<>();
    final Map<String, String> lastSms = new ConcurrentHashMap<>();
    /** Stored files by path (case kept), e.g. "/img/1700000000000.jpg". */
    final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final Map<String, Map<String, List<JsonObject>>> records = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Set<String>>> sets = new ConcurrentHashMap<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByUnionId(String unionId) {
        for (User u : users.values()) {
            if (!unionId.isEmpty() && u.unionId.equals(unionId)) {
                return u;
            }
        }
        return null;
    }

    synchronized User findOrCreate(String mobile) {
        User u = userByMobile(mobile);
        if (u == null) {
            u = new User(String.valueOf(nextId()), mobile);
            users.put(u.id, u);
        }
        return u;
    }

    /** A new session token for the user; the caller sends it as the jjdc cookie. */
    String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    User session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    void endSessions(User u) {
        sessions.values().removeIf(x -> x == u);
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** Creates and keeps a 6-digit code for (mobile, type); null while the last one is younger than 60 s. */
    synchronized String sendSms(String mobile, String type) {
        String key = mobile + "|" + type;
        Sms last = sms.get(key);
        long t = System.currentTimeMillis();
        if (last != null && !last.used && t - last.sentAt < SMS_RESEND_MS) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(key, new Sms(code, t));
        lastSms.put(mobile, code);
        System.out.println("SMS " + mobile + ": " + code);
        return code;
    }

    /** Checks and consumes the code sent to (mobile, type), or else the voice code sent to the mobile, good for any type. */
    synchronized boolean useSms(String mobile, String type, String code) {
        Sms s = sms.get(mobile + "|" + type);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.sentAt > SMS_TTL_MS) {
            return !"voice".equals(type) && useSms(mobile, "voice", code);
        }
        s.used = true;
        return true;
    }

    /** Per-user list of records of one area ("feedback", "history", ...), newest last. */
    List<JsonObject> records(String area, String userId) {
        return records.computeIfAbsent(area, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Per-user set of keys of one area ("follows" holds "type:id", "readMsg" holds message ids, ...). */
    Set<String> set(String area, String userId) {
        return sets.computeIfAbsent(area, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(userId, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }
}
