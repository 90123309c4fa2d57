// Stand-in backend (test scope): house subscriptions — create, change, cancel, the live match count, the matching
// houses (all and today's), the communities and new-house projects of the subscribed area.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;
import static backend.Api.s;

final class SubscribeApi {
    private SubscribeApi() {
    }

    static void register(BackendServer s) {
        s.on("api/UserSubscribe/AddUserSubscribe", r -> {
            State.User u = r.needUser();
            JsonObject sub = fromRequest(s, r);
            List<JsonObject> subs = s.state.records("subscriptions", u.id);
            JsonObject old = current(s, u);
            sub.addProperty("Id", old != null ? i(old, "Id") : s.state.nextId());
            sub.addProperty("UserId", Integer.parseInt(u.id));
            sub.addProperty("Mobile", u.mobile);
            sub.addProperty("CreateTime", old != null ? s(old, "CreateTime") : State.now());
            sub.addProperty("LastEditTime", State.now());
            sub.addProperty("IsDel", 0);
            synchronized (subs) {
                subs.clear();
                subs.add(sub);
            }
            return okMsg("订阅成功", null);
        });
        s.on("api/UserSubscribe/MySubscribeHouseNumForInfo", r -> ok(obj("HouseNum", matching(s, r, fromRequest(s, r)).size())));
        s.on("api/UserSubscribe/MySubscribe", r -> {
            JsonObject sub = current(s, r.needUser());
            if (sub == null) {
                return ok(null);
            }
            // the subscription's own fields (read by the older screens) plus the recommendation blocks
            JsonObject data = sub.deepCopy();
            data.add("MarkNameAndColor", s.seed.marks(Api.json(list(s(sub, "MarkName")))));
            List<JsonObject> today = today(s, r, sub);
            int type = i(sub, "SubscribeType");
            data.add("subscribe", sub);
            data.addProperty("todayTotalCount", today.size());
            data.add("todayEsfHouseList", Api.arr(type == 2 ? Api.slice(today, 1, 3) : new ArrayList<>()));
            data.add("todayCzfHouseList", Api.arr(type == 3 ? Api.slice(today, 1, 3) : new ArrayList<>()));
            data.add("buildingList", Api.arr(buildings(s, r, sub)));
            data.add("newHouseList", Api.arr(type == 2 ? newHouses(s, sub) : new ArrayList<>()));
            return ok(data);
        });
        s.on("api/UserSubscribe/MySubscribeHouseNumForIndex", r -> {
            JsonObject sub = current(s, r.needUser());
            // -1: no subscription (the home tip hides and the personal entry opens the form)
            return ok(obj("HouseNum", sub == null ? -1 : today(s, r, sub).size()));
        });
        s.on("api/UserSubscribe/MySubscribeHouseList", r -> houseList(s, r, false));
        s.on("api/UserSubscribe/GetMySubscribeTodayHouseList", r -> houseList(s, r, true));
        s.on("api/UserSubscribe/CancelUserSubscribe", r -> {
            State.User u = r.needUser();
            check(current(s, u) != null, "您还没有订阅");
            s.state.records("subscriptions", u.id).clear();
            return okMsg("已取消订阅", null);
        });
        s.on("api/UserSubscribe/EditUserSubscribe", r -> {
            JsonObject sub = current(s, r.needUser());
            check(sub != null && i(sub, "Id") == r.i("Id", 0), "订阅不存在");
            check(r.i("PriceMax", 0) == 0 || r.i("PriceMax", 0) >= r.i("PriceMin", 0), "价格区间错误");
            for (String k : new String[]{"AreaMax", "AreaMin", "PriceMax", "PriceMin", "CountF", "CountT", "CountW"}) {
                sub.addProperty(k, r.i(k, 0));
            }
            for (String k : new String[]{"MarkCode", "MarkName"}) {
                sub.addProperty(k, r.p(k));
            }
            setPositions(s, sub, List.of(r.p("Position1"), r.p("Position2"), r.p("Position3")));
            if (r.i("CountF", 0) > 0) {
                sub.addProperty("CountFS", String.valueOf(Math.min(6, r.i("CountF", 0))));
            }
            sub.addProperty("LastEditTime", State.now());
            return okMsg("修改成功", null);
        });
    }

    /** A subscription from RequestAddUserSubscribeBean, checked and named. */
    private static JsonObject fromRequest(BackendServer s, Req r) {
        int type = r.i("SubscribeType", 0);
        check(type == 2 || type == 3, "订阅类型错误");
        // without a place or rooms: the whole city, any rooms
        check(r.list("CountFS").size() <= 3, "请选择宜居户型");
        check(r.list("ShangQuanId").size() <= 3 && r.list("MetroSiteID").size() <= 3, "最多选择3个");
        int city = r.cityId();
        JsonObject sub = obj("SubscribeType", type, "CityID", city, "CityName", s(s.seed.city(city), "CityName"),
                "AreaId", r.p("AreaId"), "ShangQuanId", r.p("ShangQuanId"), "MetroID", r.p("MetroID"), "MetroSiteID", r.p("MetroSiteID"),
                "PriceMin", r.i("PriceMin", 0), "PriceMax", r.i("PriceMax", 0), "AreaMin", r.i("AreaMin", 0), "AreaMax", r.i("AreaMax", 0),
                "CountFS", r.p("CountFS"), "CountF", r.list("CountFS").size() == 1 ? r.i("CountFS", -1) : -1, "CountT", -1, "CountW", -1, "AreaName", "", "ShangQuanName", "",
                "MetroName", "", "MetroSiteName", "", "MarkName", "", "MarkCode", "", "Latitude", 0, "Longitude", 0);
        JsonObject c = s.seed.city(city);
        setPositions(s, sub, List.of());
        List<String> areas = r.list("AreaId");
        if (areas.size() > 1) {
            // the older screens' several places: AreaId and ShangQuanId as parallel lists, a place a pair
            check(areas.size() == r.list("ShangQuanId").size(), "区域不存在");
            List<String> positions = new ArrayList<>();
            for (int k = 0; k < areas.size(); k++) {
                check(s.seed.area(Integer.parseInt(areas.get(k))) != null, "区域不存在");
                positions.add(areas.get(k) + "," + r.list("ShangQuanId").get(k));
            }
            setPositions(s, sub, positions);
        } else if (!r.p("AreaId").isEmpty()) {
            JsonObject a = s.seed.area(r.i("AreaId", 0));
            check(a != null, "区域不存在");
            sub.addProperty("AreaName", s(a, "AreaName"));
            sub.addProperty("Latitude", d(a, "Latitude"));
            sub.addProperty("Longitude", d(a, "Longitude"));
            List<String> names = new ArrayList<>();
            for (String q : r.list("ShangQuanId")) {
                names.add(s(s.seed.shangQuan(Integer.parseInt(q)), "ShangQuanName"));
            }
            sub.addProperty("ShangQuanName", String.join("/", names));
            // the older screens' places: each chosen business district (any: each of the area's)
            List<String> positions = new ArrayList<>();
            for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                if (within(r.list("ShangQuanId"), s(q, "ShangQuanID"))) {
                    positions.add(s(a, "AreaID") + "," + s(q, "ShangQuanID"));
                }
            }
            setPositions(s, sub, positions.isEmpty() ? List.of(s(a, "AreaID") + ",0") : positions);
        } else if (!r.p("MetroID").isEmpty()) {
            JsonObject line = Seed.find(Api.objects(c.get("Metros")), "MetroID", r.p("MetroID"));
            check(line != null, "地铁线路不存在");
            sub.addProperty("MetroName", s(line, "MetroName"));
            List<String> names = new ArrayList<>();
            for (String q : r.list("MetroSiteID")) {
                JsonObject site = Seed.find(Api.objects(line.get("Sites")), "MetroSiteID", q);
                names.add(s(site, "MetroSiteName"));
                if (site != null && d(sub, "Latitude") == 0) {
                    sub.addProperty("Latitude", d(site, "Latitude"));
                    sub.addProperty("Longitude", d(site, "Longitude"));
                }
            }
            sub.addProperty("MetroSiteName", String.join("/", names));
        }
        return sub;
    }

    static JsonObject current(BackendServer s, State.User u) {
        List<JsonObject> subs = s.state.records("subscriptions", u.id);
        synchronized (subs) {
            return subs.isEmpty() ? null : subs.get(subs.size() - 1);
        }
    }

    /** Listing cards of the subscription's kind and city inside its place, price, area and room counts. */
    static List<JsonObject> matching(BackendServer s, Req r, JsonObject sub) {
        List<JsonObject> out = new ArrayList<>();
        int type = i(sub, "SubscribeType");
        List<String> rooms = list(s(sub, "CountFS"));
        for (JsonObject h : HouseApi.houses(s, r, type, i(sub, "CityID"))) {
            boolean place = !s(sub, "MetroID").isEmpty()
                    ? s(h, "MetroID").equals(s(sub, "MetroID")) && within(list(s(sub, "MetroSiteID")), s(h, "MetroSiteID"))
                    : atPosition(sub, h);
            boolean room = rooms.isEmpty() || rooms.contains(i(h, "CountF") >= 6 ? "6" : s(h, "CountF"));
            if (place && room && in(d(h, "Price"), i(sub, "PriceMin"), i(sub, "PriceMax"))
                    && in(d(h, "ProducingArea"), i(sub, "AreaMin"), i(sub, "AreaMax"))) {
                // the subscription beans read HasElevator as a number
                h.addProperty("HasElevator", "有".equals(s(h, "HasElevator")) ? 1 : 0);
                out.add(h);
            }
        }
        return out;
    }

    /** Matching houses listed today: ListedTime is today's date, or the seed's todayListings names the house. */
    static List<JsonObject> today(BackendServer s, Req r, JsonObject sub) {
        Set<String> todayIds = new LinkedHashSet<>(Seed.strings(s.seed.root.get("todayListings")));
        String date = State.now().substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : matching(s, r, sub)) {
            if (s(h, "ListedTime").startsWith(date) || todayIds.contains(s(h, "ID"))) {
                out.add(h);
            }
        }
        return out;
    }

    private static JsonObject houseList(BackendServer s, Req r, boolean todayOnly) {
        JsonObject sub = current(s, r.needUser());
        check(sub != null, "您还没有订阅");
        List<JsonObject> all = todayOnly ? today(s, r, sub) : matching(s, r, sub);
        List<JsonObject> rows = Api.slice(all, r.pageIndex(), r.pageSize(10));
        boolean sale = i(sub, "SubscribeType") == 2;
        // past the last page too: empty lists, which end the load-more
        JsonObject out = ok(obj("EsfList", sale ? rows : new ArrayList<>(), "CzfList", sale ? new ArrayList<>() : rows));
        out.add("PM", Api.pm(all.size(), r.pageIndex(), r.pageSize(10)));
        return out;
    }

    /** Communities of the matching houses, with their on-sale and for-rent counts (SubscriptionCommunityAdapter). */
    private static List<JsonObject> buildings(BackendServer s, Req r, JsonObject sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : matching(s, r, sub)) {
            if (Seed.find(out, "BuildingID", s(h, "BuildingID")) != null) {
                continue;
            }
            JsonObject c = s.seed.community(i(h, "BuildingID"));
            int esf = 0, czf = 0;
            for (JsonObject o : s.seed.list("houses")) {
                if (i(o, "BuildingID") == i(c, "BuildingID")) {
                    esf += i(o, "HouseType") == 2 ? 1 : 0;
                    czf += i(o, "HouseType") == 3 ? 1 : 0;
                }
            }
            out.add(obj("ID", s(c, "BuildingID"), "BuildingID", i(c, "BuildingID"), "BuildingCode", i(c, "BuildingCode"),
                    "BuildingName", s(c, "BuildingName"), "XQAddress", s(c, "XQAddress"), "AreaID", i(c, "AreaID"),
                    "ShangQuanID", i(c, "ShangQuanID"), "AreaName", s(h, "AreaName"), "ShangQuanName", s(h, "ShangQuanName"),
                    "CityID", i(c, "CityID"), "AvgPrice", i(c, "AvgPrice"), "AvgPriceUnit", "元/㎡", "AvgPriceStr", i(c, "AvgPrice") + "元/㎡",
                    "ImageUrl", s(c, "ImageUrl"), "EsfNum", esf, "CzfNum", czf, "MarkMsg", i(c, "MetroSiteID") > 0 ? "近地铁" : "",
                    "Latitude", d(c, "Latitude"), "Longitude", d(c, "Longitude"), "CompletionDate", i(c, "CompletionYear") + "年"));
        }
        return out;
    }

    /** New-house projects in the subscribed areas (or city, for a metro subscription) within the budget. */
    private static List<JsonObject> newHouses(BackendServer s, JsonObject sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : HouseApi.newHouses(s, i(sub, "CityID"))) {
            boolean area = within(list(s(sub, "AreaId")), s(p, "Area_ID"));
            if (area && in(d(p, "TotalPrice"), i(sub, "PriceMin"), i(sub, "PriceMax"))) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * Position1..3 ("AreaID,ShangQuanID", 0 for any) and their names, as the older screens send and read a place; without
     * one the first name is "不限,不限", which they show as the whole city.
     */
    private static void setPositions(BackendServer s, JsonObject sub, List<String> positions) {
        for (int k = 1; k <= 3; k++) {
            String[] ids = (k <= positions.size() ? positions.get(k - 1) : "").split(",");
            boolean set = ids.length == 2;
            sub.addProperty("Position" + k, set ? ids[0] + "," + ids[1] : "");
            sub.addProperty("Position" + k + "Name", set ? placeName(s.seed.area(Integer.parseInt(ids[0])), "AreaName") + ","
                    + placeName(s.seed.shangQuan(Integer.parseInt(ids[1])), "ShangQuanName") : k == 1 ? "不限,不限" : "");
        }
    }

    private static String placeName(JsonObject place, String key) {
        return place == null ? "不限" : s(place, key);
    }

    /** In one of the subscription's places (0: any area or business district); no place is the whole city. */
    private static boolean atPosition(JsonObject sub, JsonObject h) {
        boolean none = true;
        for (int k = 1; k <= 3; k++) {
            List<String> ids = list(s(sub, "Position" + k));
            if (ids.size() == 2) {
                none = false;
                if (within(ids.subList(0, 1), s(h, "AreaID")) && within(ids.subList(1, 2), s(h, "ShangQuanID"))) {
                    return true;
                }
            }
        }
        return none;
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String v : csv.split("[,/]")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    private static boolean within(List<String> wanted, String value) {
        return wanted.isEmpty() || wanted.contains("0") || wanted.contains(value);
    }

    private static boolean in(double v, int min, int max) {
        return v >= min && (max <= 0 || v <= max);
    }
}
