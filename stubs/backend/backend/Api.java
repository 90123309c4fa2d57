// Stand-in backend (test scope): JSON helpers and the response envelope {Code, Success, Msg, Errors, Data, PM} the app's beans read.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Thrown by handlers to answer with a ready body (a failed check, a missing session). */
    static final class Fail extends RuntimeException {
        final JsonObject body;

        Fail(JsonObject body) {
            super(body.toString(), null, false, false);
            this.body = body;
        }
    }

    private Api() {
    }

    static JsonObject envelope(int code, boolean success, String msg, Object data) {
        return obj("Code", code, "Success", success, "Msg", msg, "Errors", null, "Data", data);
    }

    static JsonObject ok(Object data) {
        return envelope(2000, true, "操作成功", data);
    }

    static JsonObject okMsg(String msg, Object data) {
        return envelope(2000, true, msg, data);
    }

    static JsonObject fail(String msg) {
        return envelope(4000, false, msg, null);
    }

    static JsonObject needLogin() {
        return envelope(2001, false, "请登录", null);
    }

    /** Answers with {@code fail(msg)} unless the condition holds. */
    static void check(boolean condition, String msg) {
        if (!condition) {
            throw new Fail(fail(msg));
        }
    }

    /** One page of {@code all} with PM; Data is null for an empty result so the app shows its empty page. */
    static JsonObject page(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        List<? extends JsonElement> rows = slice(all, pageIndex, pageSize);
        JsonObject out = ok(rows.isEmpty() ? null : arr(rows));
        out.add("PM", pm(all.size(), pageIndex, pageSize));
        return out;
    }

    static JsonObject page(List<? extends JsonElement> all, Req r) {
        return page(all, r.pageIndex(), r.pageSize(10));
    }

    static <T> List<T> slice(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static JsonObject pm(int total, int pageIndex, int pageSize) {
        int pages = pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
        return obj("TotalCount", total, "PageCount", pages, "PageIndex", pageIndex, "PageSize", pageSize);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(json(item));
        }
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), json(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : d(o, key) != 0);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
