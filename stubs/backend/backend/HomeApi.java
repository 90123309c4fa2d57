// Stand-in backend (test scope): app start and home tab — config, banners, menus, cities, version, themes, nearby/preferred
// houses, hot words, market data, news, message groups, filter parameters and tracking.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import static backend.Api.arr;
import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

final class HomeApi {
    private static final String NEWHOUSE = "newhouseapi.estate.example";

    private HomeApi() {
    }

    static void register(BackendServer s) {
        Seed seed = s.seed;
        State st = s.state;

        s.on("api/Home/SelectAppInItConfig", r -> {
            JsonObject data = seed.object("config").deepCopy();
            for (JsonObject a : inCity(seed.list("activities"), r.cityId())) {
                if (!s(a, "Slot").isEmpty() && !data.has(s(a, "Slot")) && s(a, "EndTime").compareTo(State.now()) > 0) {
                    data.add(s(a, "Slot"), a);
                }
            }
            return ok(data);
        });
        s.on("api/Home/SelectAdvertisements", r -> ok(arr(sorted(inCity(seed.list("banners"), r.cityId()), "Sort"))));
        s.on("api/Home/GetActivityByType", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : inCity(seed.list("activities"), r.cityId())) {
                if (i(a, "ActivityType") == r.i("vActivityType", -1) && s(a, "EndTime").compareTo(State.now()) > 0) {
                    out.add(a);
                }
            }
            return ok(out.isEmpty() ? null : arr(out));
        });
        s.on("api/Home/SelectAppNavMenu", r -> {
            JsonObject menu = seed.object("menus").getAsJsonObject("home");
            JsonArray rows = new JsonArray();
            for (com.google.gson.JsonElement row : menu.getAsJsonArray("Rows")) {
                rows.add(arr(menuItems(Api.objects(row), i(menu, "NavCol"))));
            }
            return ok(obj("NavCol", i(menu, "NavCol"), "NavMenu", rows));
        });
        s.on("api/Home/SelectShopOfficeHomePageNavMenu", r -> {
            JsonObject menu = seed.object("menus").getAsJsonObject("shopOffice");
            return ok(obj("NavCol", i(menu, "NavCol"), "NavMenu", menuItems(Api.objects(menu.get("NavMenu")), i(menu, "NavCol"))));
        });
        s.on("api/Home/SelectCitys", r -> {
            List<JsonObject> cities = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject c : seed.list("cities")) {
                JsonObject city = c.deepCopy();
                city.remove("Areas");
                city.remove("Metros");
                city.remove("Rate");
                cities.add(city);
                if (i(c, "IsHot") == 1) {
                    hot.add(city);
                }
            }
            cities.sort(Comparator.comparing(c -> s(c, "PinYin")));
            return ok(obj("Cities", cities, "HotCities", sorted(hot, "Sort")));
        });
        s.on("api/Home/GetNewVersions", r -> {
            JsonObject v = seed.object("version").deepCopy();
            check(!r.p("vNumber").isEmpty(), "版本号不能为空");
            // IsNewVersion: the version the app sent is already the newest
            v.addProperty("IsNewVersion", compareVersions(s(v, "VNumber"), r.p("vNumber")) <= 0);
            return ok(v);
        });
        s.on("api/Home/SelectHomePageTheme", r -> ok(arr(inCity(seed.list("themes"), r.cityId()))));
        s.on(NEWHOUSE, "api/Home/SelectHotNewHouseTheme", r -> ok(arr(inCity(seed.list("newHouseThemes"), r.cityId()))));
        s.on(NEWHOUSE, "api/Home/SelectRecommendHouse", r -> {
            List<JsonObject> out = HouseApi.newHouses(s, r.cityId());
            out.sort(Comparator.comparingInt((JsonObject p) -> i(p, "Project_State")).thenComparing(p -> s(p, "OpenDate"), Comparator.reverseOrder()));
            return ok(arr(Api.slice(out, 1, 6)));
        });
        s.on("api/Home/SelectOptimizationHouse", r -> {
            int type = r.i("houseType", 2);
            // 0: either kind (the home asks so first): second-hand houses where the city has some, else rentals
            List<JsonObject> out = type == 5 ? HouseApi.newHouses(s, r.cityId()) : HouseApi.houses(s, r, type == 0 ? 2 : type, r.cityId());
            if (type == 0 && out.isEmpty()) {
                out = HouseApi.houses(s, r, 3, r.cityId());
            }
            out.sort(Comparator.comparingDouble((JsonObject h) -> -(d(h, "FollowNum") * 3 + d(h, "SeeNum"))));
            return ok(arr(Api.slice(out, 1, 6)));
        });
        s.on("api/Home/SelectNearHouse", r -> {
            double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
            check(lat != 0 && lng != 0, "无法获取当前位置");
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject h : HouseApi.houses(s, r, 2, 0)) {
                double km = Api.km(lat, lng, d(h, "Latitude"), d(h, "Longitude"));
                if (km <= 5) {
                    h.addProperty("Distance", Math.round(km * 1000));
                    near.add(h);
                }
            }
            near.sort(Comparator.comparingDouble(h -> d(h, "Distance")));
            return Api.page(near, r);
        });
        s.on("api/Home/SelectNearBuildings", r -> {
            double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
            check(lat != 0 && lng != 0, "无法获取当前位置");
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject c : seed.list("communities")) {
                double km = Api.km(lat, lng, d(c, "Latitude"), d(c, "Longitude"));
                if (km <= 5) {
                    int count = 0;
                    for (JsonObject h : seed.list("houses")) {
                        count += i(h, "BuildingID") == i(c, "BuildingID") && i(h, "HouseType") == 2 ? 1 : 0;
                    }
                    near.add(obj("BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"), "AvgPrice", i(c, "AvgPrice"),
                            "AvgPriceUnit", "元/㎡", "Distance", Math.round(km * 1000), "DistanceUnit", "m", "HouseNum", count, "HouseType", 2,
                            "Latitude", d(c, "Latitude"), "Longitude", d(c, "Longitude"),
                            "ShangQuanName", s(seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName")));
                }
            }
            near.sort(Comparator.comparingDouble(c -> d(c, "Distance")));
            return ok(arr(near));
        });
        s.on("api/Home/SelectHotKeyWords", r -> {
            // This bean alone reads lower-case envelope keys.
            int type = r.i("houseType", 2);
            List<JsonObject> out = new ArrayList<>();
            // houseType as the app sends it: 1 communities, 2 second-hand, 3 rentals, 4 new houses; infoType 0 keyword,
            // 1 area, 2 business district, 4 station, 5 community (new houses: project).
            for (JsonObject k : seed.list("hotKeywords")) {
                if (i(k, "houseType") == type && i(k, "CityID") == r.cityId()) {
                    out.add(obj("infoId", i(k, "infoId"), "infoName", s(k, "infoName"), "infoType", i(k, "infoType"), "isConfig", Api.b(k, "isConfig")));
                }
            }
            return obj("code", 2000, "success", true, "errors", null, "msg", "", "Data", out);
        });
        s.on("api/Home/SelectMarketData", r -> {
            List<JsonObject> esf = HouseApi.houses(s, r, 2, r.cityId());
            double sum = 0;
            for (JsonObject h : esf) {
                sum += d(h, "UnitPrice");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : seed.list("market")) {
                JsonObject item = m.deepCopy();
                item.remove("Stat");
                item.addProperty("ViceMarketName", "count".equals(s(m, "Stat")) ? "在售二手房" + esf.size() + "套"
                        : esf.isEmpty() ? "暂无数据" : "均价" + Math.round(sum / esf.size()) + "元/㎡");
                out.add(item);
            }
            return ok(arr(out));
        });
        s.on("api/Home/GetHomeActivitiesList", r -> {
            int group = r.i("GroupID", 1);
            String since = r.p("CreateTime");
            List<JsonObject> rows = new ArrayList<>();
            int local = 0, shopping = 0;
            for (JsonObject n : newestFirst(inCity(seed.list("news"), r.cityId()))) {
                boolean fresh = since.isEmpty() || s(n, "CreateTime").compareTo(since) > 0;
                local += fresh && i(n, "GroupID") == 2 ? 1 : 0;
                shopping += fresh && i(n, "GroupID") == 3 ? 1 : 0;
                if (i(n, "GroupID") == group && (fresh || r.pageIndex() > 1)) {
                    rows.add(newsItem(n));
                }
            }
            List<JsonObject> page = Api.slice(rows, r.pageIndex(), r.pageSize(10));
            JsonObject out = ok(obj("LocalCount", local, "ShoppingCount", shopping, "ActivityData", page));
            out.add("PM", Api.pm(rows.size(), r.pageIndex(), r.pageSize(10)));
            return out;
        });

        s.on("api/UserMsg/GetUserAppMsgGroup", r -> {
            State.User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : seed.list("msgGroups")) {
                List<JsonObject> msgs = messages(s, u, r.cityId(), i(g, "MsgGroup"));
                int unread = 0;
                for (JsonObject m : msgs) {
                    // 推荐活动 (group 1) is never marked read (its screen is the activity feed); the app judges it new by time itself
                    unread += u != null && i(g, "MsgGroup") != 1 && !st.set("readMsg", u.id).contains(s(m, "ID")) ? 1 : 0;
                }
                JsonObject last = msgs.isEmpty() ? null : msgs.get(0);
                out.add(obj("ID", last == null ? 0 : i(last, "ID"), "MsgGroup", i(g, "MsgGroup"), "GroupName", s(g, "GroupName"),
                        "GroupIcon", s(g, "GroupIcon"), "MsgTitle", last == null ? "暂无消息" : s(last, "MsgTitle"),
                        "CreateTime", last == null ? "" : s(last, "CreateTime").replace('-', '/'), "NotReadNum", unread));
            }
            return ok(arr(out));
        });
        s.on("api/UserMsg/GetAppMsgByGroupID", r -> {
            State.User u = r.user();
            int group = r.i("GroupID", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : messages(s, u, r.cityId(), group)) {
                JsonObject row = m.deepCopy();
                if (u != null) {
                    st.set("readMsg", u.id).add(s(m, "ID"));
                }
                if (m.has("AgentID")) {
                    JsonObject agent = seed.agentCard(seed.agent(i(m, "AgentID")));
                    for (String key : new String[]{"AgentID", "AgentName", "StoreName", "AgentScore", "ImageUrl", "EnterprisePhone",
                            "ExtensionNumber", "IsConfinement", "Mobile", "SysCode"}) {
                        row.add(key, agent.get(key));
                    }
                    List<JsonObject> houses = new ArrayList<>();
                    for (String id : s(m, "MsgContent").split(",")) {
                        JsonObject h = seed.house(Integer.parseInt(id.trim()));
                        if (h != null) {
                            JsonObject card = seed.houseCard(h);
                            card.addProperty("HouseID", i(card, "ID"));
                            card.add("Orientation", card.get("OrientationName"));
                            card.addProperty("ProducingArea", Math.round(d(card, "ProducingArea")));
                            houses.add(card);
                        }
                    }
                    row.add("NewHouseList", arr(houses));
                    row.addProperty("MsgContent", s(m, "MsgSubTitle"));
                }
                rows.add(row);
            }
            JsonObject page = Api.page(rows, r);
            if (r.pageIndex() > 1 && page.get("Data").isJsonNull()) {
                page.add("Data", new JsonArray());   // past the last page: an empty page, which ends the load-more
            }
            return page;
        });
        s.on("api/UserMsg/DelUserAppMsg", r -> {
            State.User u = r.needUser();
            check(!r.p("MsgID").isEmpty(), "消息不存在");
            st.set("deletedMsg", u.id).addAll(r.list("MsgID"));
            return Api.okMsg("删除成功", null);
        });

        s.on("API/Esf/GetQueryParameter", r -> {
            int type = r.i("HType", 2);
            if (StoreApi.isStoreHType(type)) {
                return ok(StoreApi.screen(s, type, r.cityId()));
            }
            if (type == 4) {
                return ok(RoomPartnerApi.screen(s, r.cityId()));
            }
            if (type == 1) {
                return ok(CommunityApi.screen(s, r.cityId()));
            }
            return ok(screen(s, type == 3 ? "czf" : "esf", r.cityId()));
        });
        s.on(NEWHOUSE, "api/Parameter/GetQueryParameter", r -> ok(screen(s, "nh", r.cityId())));
        s.on("api/Esf/SelectArea", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Api.objects(seed.city(r.cityId()).get("Areas"))) {
                List<JsonObject> sub = new ArrayList<>();
                for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                    sub.add(obj("ParamID", s(q, "ShangQuanID"), "ParamName", s(q, "ShangQuanName")));
                }
                out.add(obj("ParamID", s(a, "AreaID"), "ParamName", s(a, "AreaName"), "Latitude", d(a, "Latitude"),
                        "Longitude", d(a, "Longitude"), "Data", sub));
            }
            return ok(arr(out));
        });
        s.on("api/Esf/SelectMark", r -> {
            Set<String> marks = new TreeSet<>();
            for (JsonObject h : HouseApi.houses(s, r, r.i("houseType", 2), r.cityId())) {
                marks.addAll(Seed.strings(h.get("Marks")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (String m : marks) {
                out.add(obj("ParamID", m, "ParamName", m));
            }
            return ok(out.isEmpty() ? null : arr(out));
        });
        s.on("api/Esf/SelectOrientation", r -> {
            for (JsonObject g : Api.objects(seed.object("params").getAsJsonObject("esf").get("More"))) {
                if ("Orientation".equals(s(g, "ParamID"))) {
                    return ok(g.get("Data"));
                }
            }
            return ok(null);
        });

        // Tracking: analytics events, click history, push tokens.
        s.on("flume.estate.example", "api/Shunt/Index", r -> {
            st.records("tracking", r.header("Owin-Uid")).add(obj("DataType", r.i("DataType", 0), "Data", r.p("Data"), "Time", State.now()));
            if (r.user() == null && r.cookie("ykjjdc").isEmpty()) {
                r.setCookies.add("ykjjdc=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
            }
            return ok(null);
        });
        s.on("api/UserClickHistory/AddUserClickHistory", r -> {
            check(r.i("InfoType", 0) > 0 && !r.p("InfoID").isEmpty(), "参数错误");
            addHistory(st, r, r.i("InfoType", 0), r.p("InfoID"), r.cityId());
            return ok(null);
        });
        s.on("api/UserClickHistory/BatchSaveUserClickHistory", r -> {
            com.google.gson.JsonElement items = new com.google.gson.JsonParser().parse(r.p("jsonData", "[]"));
            List<JsonObject> batch = Api.objects(items);
            java.util.Collections.reverse(batch); // the app's list is newest first; the kept history is newest last
            for (JsonObject item : batch) {
                TreeMap<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                item.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
                int type = (int) Double.parseDouble(m.getOrDefault("InfoType", "0"));
                if (type > 0 && m.containsKey("InfoID")) {
                    addHistory(st, r, type, m.get("InfoID"), r.cityId());
                }
            }
            return ok(null);
        });
        s.on("messagecenter.estate.example", "api/Push/PostAppUserDeviceToken", r -> {
            check(r.json != null && r.json.isJsonObject(), "参数错误");
            st.records("pushTokens", r.header("MC-ID")).add(r.json.getAsJsonObject());
            return ok(null);
        });
    }

    /** Click history of the signed-in user, or of the device (Owin-Uid) before sign-in; newest last, no repeats. */
    private static void addHistory(State st, Req r, int type, String id, int city) {
        State.User u = r.user();
        List<JsonObject> list = st.records("history", u != null ? u.id : "device:" + r.header("Owin-Uid"));
        synchronized (list) {
            list.removeIf(h -> i(h, "InfoType") == type && s(h, "InfoID").equals(id));
            list.add(obj("InfoType", type, "InfoID", id, "CityID", city, "CreateTime", State.now()));
        }
    }

    /** Messages of a group for the city, newest first, less those the user deleted. */
    static List<JsonObject> messages(BackendServer s, State.User u, int city, int group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newestFirst(inCity(s.seed.list("messages"), city))) {
            if (i(m, "MsgGroup") == group && (u == null || !s.state.set("deletedMsg", u.id).contains(s(m, "ID")))) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject newsItem(JsonObject n) {
        JsonObject item = n.deepCopy();
        String time = s(n, "CreateTime");
        item.addProperty("MsgGroup", i(n, "GroupID"));
        item.addProperty("MsgContent", s(n, "Descriptions"));
        item.addProperty("JiXunUrl", s(n, "Url"));
        item.addProperty("Date", time.length() >= 10 ? time.substring(5, 10) : time);
        item.addProperty("Time", time.length() >= 16 ? time.substring(11, 16) : "");
        item.addProperty("IsClick", false);
        item.add("MsgTitleImgList", arr(List.of(s(n, "MsgTitleImg"))));
        return item;
    }

    /** Filter tree (HouseScreenBean.Data) for a house kind: locations of the city, then the seed's groups. */
    static JsonObject screen(BackendServer s, String kind, int cityId) {
        JsonObject city = s.seed.city(cityId);
        JsonObject data = s.seed.object("params").getAsJsonObject(kind).deepCopy();
        List<JsonObject> areas = new ArrayList<>();
        // Each second and third level starts with 不限 (ParamID 0): LocationFragment reads index 0 as "no restriction".
        areas.add(any(d(city, "Latitude"), d(city, "Longitude")));
        for (JsonObject a : Api.objects(city.get("Areas"))) {
            List<JsonObject> subs = new ArrayList<>(List.of(any(d(a, "Latitude"), d(a, "Longitude"))));
            for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                subs.add(obj("ParamID", i(q, "ShangQuanID"), "ParamName", s(q, "ShangQuanName"), "Latitude", d(q, "Latitude"), "Longitude", d(q, "Longitude")));
            }
            areas.add(obj("ParamID", i(a, "AreaID"), "ParamName", s(a, "AreaName"), "Latitude", d(a, "Latitude"), "Longitude", d(a, "Longitude"), "Data", subs));
        }
        List<JsonObject> lines = new ArrayList<>();
        lines.add(any(d(city, "Latitude"), d(city, "Longitude")));
        for (JsonObject m : Api.objects(city.get("Metros"))) {
            // a line's 不限 lies in the middle of its stations: the map shows the whole line from there
            List<JsonObject> stations = Api.objects(m.get("Sites"));
            double lat = 0, lng = 0;
            for (JsonObject q : stations) {
                lat += d(q, "Latitude") / stations.size();
                lng += d(q, "Longitude") / stations.size();
            }
            List<JsonObject> sites = new ArrayList<>(List.of(any(lat, lng)));
            for (JsonObject q : stations) {
                sites.add(obj("ParamID", i(q, "MetroSiteID"), "ParamName", s(q, "MetroSiteName"), "Latitude", d(q, "Latitude"), "Longitude", d(q, "Longitude")));
            }
            lines.add(obj("ParamID", i(m, "MetroID"), "ParamName", s(m, "MetroName"), "Latitude", 0, "Longitude", 0, "Data", sites));
        }
        List<JsonObject> radius = new ArrayList<>(List.of(any(d(city, "Latitude"), d(city, "Longitude"))));
        for (int km = 1; km <= 3; km++) {
            radius.add(obj("ParamID", km, "ParamName", km + "公里", "Latitude", 0, "Longitude", 0, "Data", new ArrayList<>()));
        }
        data.add("Location", arr(List.of(obj("ParamID", 1, "ParamName", "区域", "Data", areas),
                obj("ParamID", 2, "ParamName", "地铁", "Data", lines), obj("ParamID", 3, "ParamName", "附近", "Data", radius))));
        return data;
    }

    private static JsonObject any(double lat, double lng) {
        return obj("ParamID", 0, "ParamName", "不限", "Latitude", lat, "Longitude", lng, "Data", new ArrayList<>());
    }

    private static List<JsonObject> menuItems(List<JsonObject> items, int navCol) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : items) {
            JsonObject item = m.deepCopy();
            item.addProperty("NavsIcon", Seed.IMG + "/menu/" + s(m, "NavUrl") + ".png");
            item.addProperty("NavCol", navCol);
            out.add(item);
        }
        return out;
    }

    static List<JsonObject> inCity(List<JsonObject> items, int cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (Seed.inCity(o, cityId)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String key) {
        items.sort(Comparator.comparingDouble(o -> d(o, key)));
        return items;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject o) -> s(o, "CreateTime")).reversed());
        return items;
    }

    /** Compares dotted version strings numerically ("2.10.5" > "2.9.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
