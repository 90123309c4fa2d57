// Stand-in backend (test scope): uploads — OSS POST-policy credentials and upload host, the imgup upload, STS tokens — and
// serving stored files and seed images back; also the WeChat OAuth calls the login screen makes.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static backend.Api.check;
import static backend.Api.obj;
import static backend.Api.ok;

final class FileApi {
    static final String OSS_HOST = "http://oss.upload.example";
    static final String ACCESS_ID = "stand-in-access-id";
    private static final String SECRET = "stand-in-secret";
    private static final String IMGUP = "imgup.media-upload.example";

    private FileApi() {
    }

    static void register(BackendServer s) {
        s.on("api/FileUpload/GetFileUploadDate", r -> ok(credentials("img", "im-img", "im-voice")));
        s.on("api/FileUpload/GetJJWFileUploadDate", r -> ok(credentials("fy", "yh", "jjw")));
        s.on("oss.upload.example", "/", r -> ossUpload(s, r));
        s.on(IMGUP, "upload", r -> {
            Req.Part part = r.files.containsKey("f1") ? r.files.get("f1") : r.files.values().stream().findFirst().orElse(null);
            check(part != null && part.data.length > 0, "请选择图片");
            String path = "/upload/" + System.currentTimeMillis() + extension(part.fileName);
            s.state.files.put(IMGUP + path, new State.Upload(part.data, contentType(path, part.contentType)));
            return obj("images", List.of(obj("issuccess", 1, "src", "http://" + IMGUP + path)));
        });
        s.on("api/AliyunOss/index", r -> obj("code", 200, "Success", true, "Msg", "",
                "AccessKeyId", "STS." + ACCESS_ID, "AccessKeySecret", sign(ACCESS_ID + r.header("Owin-Uid")),
                "SecurityToken", sign(String.valueOf(System.currentTimeMillis())), "Expiration", iso(System.currentTimeMillis() + 3600_000L)));

        // WeChat OAuth (WXEntryActivity): the code the WeChat app hands over identifies the account.
        s.on("api.weixin.qq.com", "sns/oauth2/access_token", r -> {
            // Only code is read here. WeChat's endpoint also requires appid, secret and
            // grant_type, and rejects a code that was already used. This stub answers the same
            // code with the same openid every time and returns no refresh_token or scope.
            if (r.p("code").isEmpty()) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            String id = sign(r.p("code")).replaceAll("[^A-Za-z0-9]", "").substring(0, 16);
            return obj("access_token", "at_" + id, "openid", "o_" + id, "expires_in", 7200);
        });
        s.on("api.weixin.qq.com", "sns/userinfo", r -> {
            String id = r.p("openid").replaceFirst("^o_", "");
            // A token passes here whenever it matches its own openid, with no expiry. The WeChat
            // userinfo reply also carries fields such as sex, province, city, country and
            // privilege, which this stub leaves out.
            if (id.isEmpty() || !r.p("access_token").equals("at_" + id)) {
                return obj("errcode", 40001, "errmsg", "invalid credential");
            }
            return obj("openid", r.p("openid"), "unionid", "u_" + id, "nickname", "微信用户" + id.substring(0, 4),
                    "headimgurl", Seed.IMG + "/wx/" + id + ".png");
        });
    }

    /** The three upload scenes (1 image, 2 IM image, 3 IM voice; or FY / YH / JJW) with a signed POST policy each. */
    private static List<JsonObject> credentials(String... dirs) {
        List<JsonObject> out = new ArrayList<>();
        long expire = System.currentTimeMillis() / 1000 + 3600;
        for (int k = 0; k < dirs.length; k++) {
            String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + iso(expire * 1000)
                    + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + dirs[k] + "/\"]]}").getBytes(StandardCharsets.UTF_8));
            out.add(obj("scenetype", k + 1, "accessid", ACCESS_ID, "policy", policy, "signature", sign(policy),
                    "host", OSS_HOST, "acl", "public-read", "dir", dirs[k], "expire", expire));
        }
        return out;
    }

    /** OSS PostObject: checks key id, signature, expiry and key prefix of the policy, then stores the file under its key. */
    private static MockResponse ossUpload(BackendServer s, Req r) {
        String policy = r.p("policy");
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return ossError(400, "InvalidPolicyDocument");
        }
        if (!ACCESS_ID.equals(r.p("OSSAccessKeyId"))) {
            return ossError(403, "InvalidAccessKeyId");
        }
        if (!sign(policy).equals(r.p("signature"))) {
            return ossError(403, "SignatureDoesNotMatch");
        }
        // Only the expiration and the "$key" starts-with condition are read from the policy. OSS
        // enforces every condition a policy lists.
        String expiration = decoded.replaceAll(".*\"expiration\":\"([^\"]+)\".*", "$1");
        if (expiration.compareTo(iso(System.currentTimeMillis())) < 0) {
            return ossError(403, "AccessDenied: policy expired");
        }
        String prefix = decoded.replaceAll(".*\"\\$key\",\"([^\"]*)\".*", "$1");
        String key = r.p("key");
        Req.Part file = r.files.get("file");
        if (key.isEmpty() || !key.startsWith(prefix) || key.contains("..")) {
            return ossError(403, "AccessDenied: key must start with " + prefix);
        }
        if (file == null || file.data.length == 0) {
            return ossError(400, "FileMissing");
        }
        String path = "/" + key;
        s.state.files.put("oss.upload.example" + path, new State.Upload(file.data, contentType(path, file.contentType)));
        // OSS answers only 200, 201 or 204 and falls back to 204 for other values. This stub
        // returns whatever number success_action_status holds and fails on a non-numeric one.
        return new MockResponse().setResponseCode(Integer.parseInt(r.p("success_action_status", "204")));
    }

    private static MockResponse ossError(int status, String code) {
        // OSS error bodies also carry Message, RequestId and HostId. This one holds only Code.
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code></Error>");
    }

    /** Requests no endpoint claimed: stored uploads, generated seed images, else 404. */
    static MockResponse serve(BackendServer s, Req r) throws IOException {
        State.Upload file = s.state.files.get(r.host + r.rawPath);
        if (file != null && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
            return new MockResponse().setHeader("Content-Type", file.contentType).setBody(new Buffer().write(file.data));
        }
        if (r.host.startsWith("img.") && "GET".equals(r.method)) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(r.rawPath)));
        }
        System.out.println("BACKEND no endpoint: " + r);
        return BackendServer.json(404, Api.envelope(404, false, "接口不存在: " + r.host + r.rawPath, null));
    }

    /** A small solid PNG whose colour follows the path, so each seed picture differs. */
    static byte[] png(String path) throws IOException {
        int w = 160, h = 120, rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat, new Deflater(9))) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(data, "IHDR", ihdr.toByteArray());
        chunk(data, "IDAT", idat.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        out.writeInt(body.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase(Locale.ROOT);
    }

    private static String contentType(String path, String sent) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".amr")) {
            return "audio/amr";
        }
        if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return sent == null || sent.isEmpty() ? "application/octet-stream" : sent;
    }
}
