// Stand-in backend (test scope): the long-rent apartments partner (www.room-partner.example) — room pages, premise search — and its filter tree and room page.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class RoomPartnerApi {
    static final String HOST = "www.room-partner.example";

    private RoomPartnerApi() {
    }

    static void register(BackendServer s) {
        s.on(HOST, "api/queryRoomsForPage.json", r -> rooms(s, r));
        s.on(HOST, "api/findPremises.json", r -> {
            Api.check(!r.p("appKey").isEmpty(), "appKey错误");
            String word = r.p("word");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : premises(s)) {
                if (!word.isEmpty() && (s(p, "premiseName") + s(p, "address")).contains(word)) {
                    out.add(obj("premiseId", i(p, "premiseId"), "premiseName", s(p, "premiseName")));
                }
            }
            return Api.ok(out);
        });
        s.on("appapi.estate.example", "JRSelectionRoom/AppZuFangInfo", r -> {
            JsonObject room = Seed.find(Api.objects(partner(s).get("rooms")), "id", r.p("id"));
            Api.check(room != null, "房间不存在");
            JsonObject card = card(s, room);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + s(card, "bedroomNameAbbr") + "</title></head><body><h3>"
                    + s(card, "bedroomNameAbbr") + "</h3><p>" + (int) d(card, "realityPrice") + "元/月 · " + (int) d(card, "usableArea") + "㎡ · "
                    + s(card, "orientationName") + "</p><p>" + s(card, "premiseAddress") + "</p><p>" + s(card, "trafficDistance") + "</p></body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody(new Buffer().writeString(html, StandardCharsets.UTF_8));
        });
    }

    private static JsonObject partner(BackendServer s) {
        return s.seed.object("roomPartner");
    }

    private static List<JsonObject> premises(BackendServer s) {
        return Api.objects(partner(s).get("premises"));
    }

    /** HouseScreenBean data for HType 4: the city's location tree, rent ranges, orientation / feature / room-count groups and sort. */
    static JsonObject screen(BackendServer s, int cityId) {
        JsonObject data = new JsonObject();
        // LocationFragment reads the partner's groups at fixed places: 0 clears the location, 1 is 区域, 2 is 地铁.
        com.google.gson.JsonArray groups = HomeApi.screen(s, "esf", cityId).getAsJsonArray("Location");
        data.add("Location", Api.arr(List.of(obj("ParamID", 0, "ParamName", "不限", "Data", new ArrayList<>()), groups.get(0), groups.get(1))));
        data.add("RoomPrice", Api.arr(List.of(obj("ParamID", "Price", "ParamName", "租金", "Unit", "元", "Data", List.of(
                obj("ParamID", "0", "ParamName", "不限", "MinValue", 0, "MaxValue", 0),
                obj("ParamID", "1", "ParamName", "2000元以下", "MinValue", 0, "MaxValue", 2000),
                obj("ParamID", "2", "ParamName", "2000-3000元", "MinValue", 2000, "MaxValue", 3000),
                obj("ParamID", "3", "ParamName", "3000-5000元", "MinValue", 3000, "MaxValue", 5000),
                obj("ParamID", "4", "ParamName", "5000元以上", "MinValue", 5000, "MaxValue", 0),
                obj("ParamID", "priceStart,priceEnd", "ParamName", "自定义"))))));
        List<JsonObject> rooms = new ArrayList<>();
        rooms.add(obj("ParamID", "0", "ParamName", "不限"));
        for (int n = 1; n <= 3; n++) {
            rooms.add(obj("ParamID", String.valueOf(n), "ParamName", new String[]{"一室", "两室", "三室"}[n - 1]));
        }
        data.add("More", Api.arr(List.of(group("orientation", "朝向", Api.objects(partner(s).get("orientations"))),
                group("roomLable", "特色", Api.objects(partner(s).get("labels"))), obj("ParamID", "roomNum", "ParamName", "户型", "Data", rooms))));
        data.add("Sort", Api.arr(List.of(obj("ParamID", "0", "ParamName", "默认排序"), obj("ParamID", "1", "ParamName", "租金从低到高"),
                obj("ParamID", "2", "ParamName", "租金从高到低"), obj("ParamID", "3", "ParamName", "面积从大到小"))));
        return data;
    }

    private static JsonObject group(String id, String name, List<JsonObject> options) {
        List<JsonObject> data = new ArrayList<>();
        data.add(obj("ParamID", "0", "ParamName", "不限"));
        data.addAll(options);
        return obj("ParamID", id, "ParamName", name, "Data", data);
    }

    /** JiangYuBackBean: one page (offset = page index from 0, limit = size) of the rooms matching the filters. */
    private static JsonObject rooms(BackendServer s, Req r) {
        Api.check(!r.p("appKey").isEmpty(), "appKey错误");
        String word = r.p("queryWord");
        int premiseId = r.i("premiseId", 0);
        double from = r.d("priceStart", 0), to = r.d("priceEnd", 0);
        String label = s(Seed.find(Api.objects(partner(s).get("labels")), "ParamID", r.p("roomLable")), "ParamName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : Api.objects(partner(s).get("rooms"))) {
            JsonObject p = Seed.find(premises(s), "premiseId", s(room, "premiseId"));
            JsonObject c = card(s, room);
            boolean match = (premiseId == 0 || i(room, "premiseId") == premiseId)
                    && (word.isEmpty() || (s(p, "premiseName") + s(p, "address") + s(room, "bedroomNameAbbr")).contains(word))
                    && is(r, "areaId", p) && is(r, "tradingId", p) && is(r, "line", p) && is(r, "site", p)
                    && d(room, "realityPrice") >= from && (to <= 0 || d(room, "realityPrice") <= to)
                    && (r.i("orientation", 0) == 0 || i(room, "orientation") == r.i("orientation", 0))
                    && (r.i("roomNum", 0) == 0 || i(room, "roomNum") == r.i("roomNum", 0))
                    && (label.isEmpty() || Seed.strings(room.get("roomFeature")).contains(label));
            if (match) {
                found.add(c);
            }
        }
        String sort = r.p("sort", "0");
        if ("1".equals(sort) || "2".equals(sort)) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> d(c, "realityPrice"));
            found.sort("1".equals(sort) ? byPrice : byPrice.reversed());
        } else if ("3".equals(sort)) {
            found.sort(Comparator.comparingDouble((JsonObject c) -> d(c, "usableArea")).reversed());
        }
        int limit = Math.max(1, r.i("limit", 12)), page = Math.max(0, r.i("offset", 0));
        List<JsonObject> rows = Api.slice(found, page + 1, limit);
        return Api.ok(obj("list", rows, "isLastPage", (page + 1) * limit >= found.size()));
    }

    /** A premise filter: absent or 0 means any. */
    private static boolean is(Req r, String key, JsonObject premise) {
        int wanted = r.i(key, 0);
        return wanted == 0 || i(premise, key) == wanted;
    }

    static JsonObject card(BackendServer s, JsonObject room) {
        JsonObject c = room.deepCopy();
        JsonObject p = Seed.find(premises(s), "premiseId", s(room, "premiseId"));
        JsonObject o = Seed.find(Api.objects(partner(s).get("orientations")), "ParamID", s(room, "orientation"));
        c.addProperty("roomId", s(room, "id"));
        c.addProperty("orientationName", s(o, "ParamName"));
        c.addProperty("premiseAddress", s(p, "premiseName") + " " + s(p, "address"));
        c.addProperty("imgUrl", Seed.IMG + "/room/" + s(room, "id") + ".jpg");
        return c;
    }
}
