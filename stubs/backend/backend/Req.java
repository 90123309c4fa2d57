// Stand-in backend (test scope): one parsed request — host, normalised path, query/form/JSON/multipart parameters, cookies, session.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

final class Req {
    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final BackendServer server;
    final RecordedRequest raw;
    final String method;
    /** Lower-case host without port, from the absolute request target (proxy form) or the Host header. */
    final String host;
    /** Lower-case path, repeated slashes collapsed, no trailing slash, no query. */
    final String path;
    /** Path as sent (case kept, slashes collapsed), used for stored files. */
    final String rawPath;
    /** Query, form, multipart and top-level JSON members; names are case-insensitive as in ASP.NET binding. */
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, Part> files = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final byte[] body;
    JsonElement json;
    final List<String> setCookies = new ArrayList<>();

    Req(BackendServer server, RecordedRequest raw) {
        this.server = server;
        this.raw = raw;
        this.method = raw.getMethod() == null ? "" : raw.getMethod().toUpperCase(Locale.ROOT);
        // The request line keeps the proxy form "GET http://host/path HTTP/1.1" that getPath() reduces to "/".
        String[] line = String.valueOf(raw.getRequestLine()).split(" ");
        String target = line.length > 1 ? line[1] : "/";
        String h = raw.getHeader("Host");
        int scheme = target.indexOf("://");
        if (scheme > 0 && scheme < 8) {
            int slash = target.indexOf('/', scheme + 3);
            h = slash < 0 ? target.substring(scheme + 3) : target.substring(scheme + 3, slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        if ("CONNECT".equals(method)) {
            h = target;
            target = "/";
        }
        h = h == null ? "" : h.toLowerCase(Locale.ROOT);
        if (h.lastIndexOf(':') > h.lastIndexOf(']')) {
            h = h.substring(0, h.lastIndexOf(':'));
        }
        this.host = h;
        int q = target.indexOf('?');
        String p = q < 0 ? target : target.substring(0, q);
        p = ("/" + p).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        this.rawPath = p;
        this.path = p.toLowerCase(Locale.ROOT);
        if (q >= 0) {
            parseForm(target.substring(q + 1));
        }
        this.body = raw.getBody() == null ? new byte[0] : raw.getBody().clone().readByteArray();
        String type = header("Content-Type").toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(header("Content-Type"));
            if (m.find()) {
                parseMultipart(m.group(1));
            }
        } else if (type.contains("json") && body.length > 0) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
    }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String boundary) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        if (pos < 0) {
            return;
        }
        pos += dash.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headStart = pos + 2;
            int headEnd = indexOf(body, blank, headStart);
            if (headEnd < 0) {
                return;
            }
            int dataEnd = indexOf(body, next, headEnd + 4);
            if (dataEnd < 0) {
                return;
            }
            String name = null, fileName = null, contentType = "application/octet-stream";
            for (String line : new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    String value = line.substring(line.indexOf(':') + 1);
                    Matcher m = NAME.matcher(value);
                    name = m.find() ? m.group(1) : null;
                    Matcher f = FILE_NAME.matcher(value);
                    fileName = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] data = new byte[dataEnd - headEnd - 4];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Part(name, fileName, contentType, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = dataEnd + next.length;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    String header(String name) {
        String v = raw.getHeader(name);
        return v == null ? "" : v;
    }

    /** Parameter value, trimmed; "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    String p(String name, String def) {
        String v = p(name);
        return v.isEmpty() ? def : v;
    }

    int i(String name, int def) {
        return (int) d(name, def);
    }

    double d(String name, double def) {
        try {
            String v = p(name);
            return v.isEmpty() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Comma-separated values of a parameter, empty entries dropped. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        for (String s : p(name).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** CityID parameter, else the Owin-City header the app adds to every call, else 1. */
    int cityId() {
        int id = i("CityID", 0);
        if (id <= 0) {
            try {
                id = Integer.parseInt(header("Owin-City").trim());
            } catch (NumberFormatException e) {
                id = 1;
            }
        }
        return server.seed.city(id) == null ? 1 : id;
    }

    int pageIndex() {
        return Math.max(1, i("PageIndex", 1));
    }

    int pageSize(int def) {
        int size = i("PageSize", def);
        return size > 0 ? size : def;
    }

    /** Value of a cookie; each Cookie header may be a replayed Set-Cookie string, so every name=value pair is read. */
    String cookie(String name) {
        for (String header : raw.getHeaders().values("Cookie")) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return "";
    }

    /** The signed-in user of the jjdc session cookie, or null. */
    State.User user() {
        return server.state.session(cookie(State.SESSION_COOKIE));
    }

    /** The signed-in user; answers Code 2001 when there is none. */
    State.User needUser() {
        State.User u = user();
        if (u == null) {
            throw new Api.Fail(Api.needLogin());
        }
        return u;
    }

    @Override
    public String toString() {
        return method + " " + host + path + (params.isEmpty() ? "" : " " + params);
    }
}
