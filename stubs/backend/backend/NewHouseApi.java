// Stand-in backend (test scope): new houses — project search and detail, unit types, dynamics, opening notices and coupons.
package backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;
import static backend.Api.s;

final class NewHouseApi {
    private static final String NH = "newhouseapi.estate.example";
    /** Request keys of the filter groups whose numeric bean fields send "0" when nothing is chosen. */
    private static final String[] ZERO_IS_UNSET = {"AvgPriceRangeID", "PriceRangeID", "CountF", "AreaRangeID", "PurposeType", "SaleState"};

    private NewHouseApi() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        s.on(NH, "api/NewHouse/SelectList", r -> {
            List<JsonObject> found = search(s, r);
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject a : HomeApi.inCity(s.seed.list("newHouseAds"), r.cityId())) {
                if ("list".equals(s(a, "Slot")) && s(a, "EndTime").compareTo(State.now()) > 0) {
                    ads.add(a);
                }
            }
            JsonObject out = ok(obj("Activity", ads, "NewHouse", Api.slice(found, r.pageIndex(), r.pageSize(20))));
            out.add("PM", Api.pm(found.size(), r.pageIndex(), r.pageSize(20)));
            return out;
        });
        s.on(NH, "api/NewHouse/GetBuilgingInfo", r -> {
            JsonObject p = s.seed.newHouse(r.i("id", 0));
            check(p != null, "楼盘不存在");
            return ok(detail(s, r, p));
        });
        s.on(NH, "api/HouseType/HouseTypeList", r -> {
            JsonObject p = s.seed.newHouse(r.i("id", 0));
            check(p != null, "楼盘不存在");
            // the project's unit types, then those taken off sale (still listed, marked)
            List<JsonObject> units = Api.objects(p.get("UnitTypes"));
            List<JsonObject> delisted = delisted(s, i(p, "ID"));
            units.addAll(delisted);
            List<JsonObject> titles = new ArrayList<>(), rows = new ArrayList<>();
            titles.add(obj("ID", 0, "Name", "全部", "Num", units.size()));
            for (int rooms = 1; rooms <= 9; rooms++) {
                int n = 0;
                for (JsonObject u : units) {
                    n += i(u, "CountF") == rooms ? 1 : 0;
                }
                if (n > 0) {
                    titles.add(obj("ID", rooms, "Name", "一二三四五六七八九".charAt(rooms - 1) + "室", "Num", n));
                }
            }
            for (JsonObject u : units) {
                JsonObject row = unitCard(s, p, u);
                row.addProperty("Is_del", delisted.contains(u) ? 1 : 0);
                row.addProperty("HuxingTitle", i(u, "CountF"));
                row.addProperty("AvgPriceUnit", "万/套");
                rows.add(row);
            }
            return ok(obj("HuXingTitileList", titles, "HuXingDataList", rows));
        });
        s.on(NH, "api/HouseType/HouseTypeDetail", r -> {
            int id = r.i("id", 0);
            for (JsonObject p : s.seed.list("newhouses")) {
                for (JsonObject u : Api.objects(p.get("UnitTypes"))) {
                    if (i(u, "ID") == id) {
                        return ok(unitDetail(s, r, p, u));
                    }
                }
                for (JsonObject u : delisted(s, i(p, "ID"))) {
                    if (i(u, "ID") == id) {
                        JsonObject data = unitDetail(s, r, p, u);
                        data.getAsJsonObject("HouseTypeInfo").addProperty("Is_del", 1);
                        return ok(data);
                    }
                }
            }
            return Api.fail("户型不存在");
        });
        s.on(NH, "api/NewHouse/SelectDynamicList", r -> {
            check(s.seed.newHouse(r.i("NewHouseId", 0)) != null, "楼盘不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject dyn : dynamics(s, r.i("NewHouseId", 0))) {
                JsonObject row = dyn.deepCopy();
                row.addProperty("CreateTime", s(dyn, "DynamicTime") + " 10:00:00");
                rows.add(row);
            }
            JsonObject out = Api.page(rows, r);
            if (r.pageIndex() > 1 && out.get("Data").isJsonNull()) {
                // past the last page: an empty page, which ends the list's load-more
                out.add("Data", new com.google.gson.JsonArray());
            }
            return out;
        });

        // Opening notice: asked first whether the mobile already subscribed; a guest then proves the mobile by SMS (type 3).
        s.on(NH, "api/NewHouse/SelectHasNewHouseOpening", r -> {
            String mobile = r.p("editMobile");
            check(State.isMobile(mobile), "手机号码格式不正确");
            boolean has = st.set("openings", mobile).contains(String.valueOf(r.i("buildingCode", 0)));
            return Api.envelope(2000, has, has ? "您已订阅该楼盘开盘通知" : "您尚未订阅该楼盘开盘通知", null);
        });
        s.on(NH, "api/NewHouse/InsertNewHouseOpening", r -> {
            JsonObject p = s.seed.newHouse(r.i("BuildingCode", 0));
            check(p != null, "楼盘不存在");
            String mobile = r.p("EditMobile");
            if (mobile.isEmpty()) {
                mobile = r.needUser().mobile;
            } else {
                check(State.isMobile(mobile), "手机号码格式不正确");
                check(!r.p("MsgCode").isEmpty(), "验证码为空");
                check(st.useSms(mobile, "3", r.p("MsgCode")), "验证码错误");
            }
            check(st.set("openings", mobile).add(s(p, "ID")), "您已订阅过该楼盘开盘通知");
            st.records("openingNotices", mobile).add(obj("BuildingCode", i(p, "ID"), "BuildingName", s(p, "Name"), "Time", State.now()));
            return okMsg("订阅成功，" + s(p, "Name") + "开盘时将短信通知您", null);
        });

        // Coupon of a project's fixed activity: one per mobile; a guest proves the mobile by SMS (type 4). Data = coupon number.
        s.on(NH, "api/NewHouse/OfferReservation", r -> {
            JsonObject coupon = Seed.find(s.seed.list("newHouseCoupons"), "Id", String.valueOf(r.i("FixedActivitiesId", 0)));
            check(coupon != null && i(coupon, "NewHouseId") == r.i("BuildingCode", 0), "活动不存在");
            check(s(coupon, "EndTime").compareTo(State.now()) > 0, "活动已结束");
            String mobile;
            if (r.p("MsgCode").isEmpty()) {
                mobile = r.needUser().mobile;
            } else {
                mobile = r.p("EditMobile");
                check(State.isMobile(mobile), "手机号码格式不正确");
                check(st.useSms(mobile, "4", r.p("MsgCode")), "验证码错误");
            }
            check(st.set("coupons", mobile).add(s(coupon, "Id")), "每个手机用户只能领取一次");
            String number = "NH" + s(coupon, "Id") + String.format("%06d", st.nextId());
            st.records("couponsTaken", mobile).add(obj("Id", i(coupon, "Id"), "Number", number, "Time", State.now()));
            return okMsg("领取成功", number);
        });
    }

    /**
     * Project cards of the request's city matching location, keyword, the average (AvgMinPrice/AvgMaxPrice) and total
     * (MinPrice/MaxPrice, per unit type) price ranges and the filter groups; a unit-level filter matches when any unit type does.
     */
    static List<JsonObject> search(BackendServer s, Req r) {
        for (String key : ZERO_IS_UNSET) {
            if ("0".equals(r.p(key))) {
                r.params.remove(key);
            }
        }
        JsonObject params = s.seed.object("params").getAsJsonObject("nh");
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        String keyword = r.p("KeyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.seed.list("newhouses")) {
            if (i(p, "City_ID") != r.cityId()
                    || !oneOf(r, "AreaID", i(p, "Area_ID")) || !oneOf(r, "ShangQuanID", i(p, "Business_District_ID"))
                    || !oneOf(r, "BildingId", i(p, "ID")) || !oneOf(r, "BuildingCode", i(p, "ID"))) {
                continue;
            }
            JsonObject card = s.seed.newHouseCard(p);
            card.addProperty("IsFollow", isFollowed(s, r, "5:" + i(p, "ID")));
            card.addProperty("BuildingAvgPrice", i(p, "AvgPrice") > 0 ? i(p, "AvgPrice") + "元/㎡" : "价格待定");
            if (d(card, "MinArea") == d(card, "MaxArea")) {
                card.addProperty("AreaRange", Math.round(d(card, "MinArea")) + "㎡");
            }
            if (!keyword.isEmpty() && !(s(card, "Name") + s(card, "AreaName") + s(card, "ShangQuanName") + s(card, "Address")).contains(keyword)) {
                continue;
            }
            if (radius > 0 && lat != 0 && lng != 0 && Api.km(lat, lng, d(p, "Latitude"), d(p, "Longitude")) > radius) {
                continue;
            }
            if (r.i("MetroSiteID", 0) > 0 && !nearSite(s, r.i("MetroSiteID", 0), p)) {
                continue;
            }
            if (!within(d(p, "AvgPrice"), r.d("AvgMinPrice", 0), r.d("AvgMaxPrice", 0))) {
                continue;
            }
            boolean any = false;
            for (JsonObject u : Api.objects(p.get("UnitTypes"))) {
                if (!within(d(u, "TotalPrice"), r.d("MinPrice", 0), r.d("MaxPrice", 0))) {
                    continue;
                }
                JsonObject withUnit = card.deepCopy();
                withUnit.addProperty("CountF", i(u, "CountF"));
                withUnit.addProperty("Area", d(u, "Area"));
                withUnit.addProperty("TotalPrice", d(u, "TotalPrice"));
                any |= HouseApi.matchesGroups(r, params, withUnit);
            }
            if (any) {
                out.add(card);
            }
        }
        for (JsonObject option : Api.objects(params.get("Sort"))) {
            if (s(option, "ParamID").equals(r.p("Sort")) && !s(option, "Field").isEmpty()) {
                String field = s(option, "Field");
                Comparator<JsonObject> by = field.endsWith("Date") ? Comparator.comparing(h -> s(h, field)) : Comparator.comparingDouble(h -> d(h, field));
                out.sort(Api.b(option, "Desc") ? by.reversed() : by);
            }
        }
        return out;
    }

    /** A price bound of 0 is open; both 0 is no filter. */
    private static boolean within(double value, double min, double max) {
        return value >= min && (max <= 0 || value <= max);
    }

    private static boolean oneOf(Req r, String key, int value) {
        List<String> wanted = r.list(key);
        return wanted.isEmpty() || wanted.contains("0") || wanted.contains(String.valueOf(value));
    }

    /** A metro station filter keeps the projects within 3 km of the station. */
    private static boolean nearSite(BackendServer s, int siteId, JsonObject p) {
        for (JsonObject c : s.seed.list("cities")) {
            for (JsonObject m : Api.objects(c.get("Metros"))) {
                JsonObject site = Seed.find(Api.objects(m.get("Sites")), "MetroSiteID", String.valueOf(siteId));
                if (site != null) {
                    return Api.km(d(site, "Latitude"), d(site, "Longitude"), d(p, "Latitude"), d(p, "Longitude")) <= 3;
                }
            }
        }
        return false;
    }

    private static boolean isFollowed(BackendServer s, Req r, String key) {
        State.User u = r.user();
        return u != null && s.state.set("follows", u.id).contains(key);
    }

    private static List<JsonObject> delisted(BackendServer s, int projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.seed.list("newHouseDelistedUnits")) {
            if (i(u, "NewHouseId") == projectId) {
                out.add(u);
            }
        }
        return out;
    }

    static List<JsonObject> dynamics(BackendServer s, int projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject dyn : s.seed.list("newHouseDynamics")) {
            if (i(dyn, "NewHouseId") == projectId) {
                out.add(dyn);
            }
        }
        out.sort(Comparator.comparing((JsonObject dyn) -> s(dyn, "DynamicTime")).reversed());
        return out;
    }

    /** NHDetailsBean.Data of a project. */
    private static JsonObject detail(BackendServer s, Req r, JsonObject p) {
        int id = i(p, "ID");
        JsonObject card = s.seed.newHouseCard(p);
        JsonObject info = Seed.find(s.seed.list("newHouseInfo"), "ID", String.valueOf(id));
        JsonObject city = s.seed.city(i(p, "City_ID"));
        List<JsonObject> units = Api.objects(p.get("UnitTypes"));
        JsonObject d = info == null ? new JsonObject() : info.deepCopy();
        d.remove("ID");
        d.remove("AgentIDs");
        for (String key : new String[]{"Address", "AreaName", "ShangQuanName", "Area_ID", "Name", "Developer", "Latitude", "Longitude",
                "Cover_Photo", "AreaRange", "Project_StateName", "ProjectTypeName"}) {
            d.add(key, card.get(key));
        }
        d.addProperty("ID", id);
        d.addProperty("CityID", i(p, "City_ID"));
        d.addProperty("Project_Type", i(p, "Project_Type"));
        d.addProperty("Project_TypeName", s(p, "ProjectTypeName"));
        d.addProperty("ShareUrl", "http://m.estate.example/newhouse/" + id);
        d.addProperty("BuildingAvgPrice", i(p, "AvgPrice") > 0 ? i(p, "AvgPrice") + "元/㎡" : "价格待定");
        double minTotal = d(card, "TotalPrice");
        d.addProperty("TotalPriceStr", minTotal > 0 ? Math.round(minTotal) + "万/套起" : "价格待定");
        d.addProperty("Specific_Opening_Time", s(p, "OpenDate"));
        d.addProperty("IsFollow", isFollowed(s, r, "5:" + id) ? 1 : 0);
        d.addProperty("ViolationType", i(info, "ViolationType"));
        d.addProperty("IsNewHouseIM", i(city, "IsNewHouseIM"));
        d.add("Mark", s.seed.marks(Api.GSON.toJsonTree(concat(s(card, "Project_StateName"), Seed.strings(p.get("Features"))))));

        // Gallery: renderings (type 1) and the unit plans (type 2).
        List<JsonObject> renderings = new ArrayList<>(), plans = new ArrayList<>();
        renderings.add(obj("Create_time", s(p, "OpenDate"), "Img_url", s(p, "Cover_Photo")));
        for (int k = 2; k <= 3; k++) {
            renderings.add(obj("Create_time", s(p, "OpenDate"), "Img_url", Seed.IMG + "/newhouse/" + id + "-" + k + ".jpg"));
        }
        for (JsonObject u : units) {
            plans.add(obj("Create_time", s(p, "OpenDate"), "Img_url", s(u, "ImgUrl")));
        }
        d.add("Buildingimage", Api.arr(List.of(
                obj("ID", 1, "ImgUrl", renderings, "PictureTypeName", "效果图", "PictureTypeNum", renderings.size(), "CollectImageType", 1),
                obj("ID", 2, "ImgUrl", plans, "PictureTypeName", "户型图", "PictureTypeNum", plans.size(), "CollectImageType", 2))));
        d.add("ImgTypes", Api.arr(List.of(obj("CollectImageTypeName", "效果图", "CollectImageType", 1, "Sort", 1),
                obj("CollectImageTypeName", "户型图", "CollectImageType", 2, "Sort", 2))));

        // Unit types
        List<JsonObject> plansOut = new ArrayList<>(), kinds = new ArrayList<>();
        List<String> roomNames = new ArrayList<>();
        kinds.add(obj("HxId", 0, "HxName", "全部", "Num", units.size()));
        for (JsonObject u : units) {
            plansOut.add(unitCard(s, p, u));
            String rooms = i(u, "CountF") + "室";
            if (i(u, "CountF") > 0 && !roomNames.contains(rooms)) {
                roomNames.add(rooms);
                kinds.add(obj("HxId", i(u, "CountF"), "HxName", rooms, "Num", 1));
            }
        }
        d.add("HXBuildingimage", Api.arr(plansOut));
        d.add("HxKind", Api.arr(kinds));
        d.addProperty("HxKindName", String.join("、", roomNames));
        d.addProperty("HxNum", String.valueOf(units.size()));
        d.addProperty("HuXingStr", roomNames.isEmpty() ? "商铺" : String.join("/", roomNames));

        List<JsonObject> dyn = dynamics(s, id);
        d.add("NewHouseDynamic", obj("List", Api.slice(dyn, 1, 2), "TotalCount", dyn.size()));
        d.add("FixedActivities", coupon(s, r, id));
        d.add("CoustomActivities", null);

        List<JsonObject> agents = agents(s, p, info);
        d.add("AgentInfo", agents.isEmpty() ? null : agents.get(0));
        d.add("Agents", Api.arr(agents));
        d.addProperty("Mobile", agents.isEmpty() ? s(city, "CustomerService400") : s(agents.get(0), "Mobile"));
        d.addProperty("MobileMark", info == null ? "售楼处" : s(info, "MobileMark"));
        for (String key : new String[]{"HouseTVUrl", "HouseTVSign", "ShareHouseVRUrl", "HouseVRUrl"}) {
            d.addProperty(key, "");
        }
        d.add("GoodBuildings", Api.arr(others(s, p)));
        return d;
    }

    /** Other projects of the same city, for "you may also like" rows. */
    private static List<JsonObject> others(BackendServer s, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : HouseApi.newHouses(s, i(p, "City_ID"))) {
            if (i(card, "ID") != i(p, "ID")) {
                out.add(card);
            }
        }
        return out;
    }

    /** The project's fixed activity (coupon) with the seconds left and whether the signed-in user holds it; null when none runs. */
    private static JsonObject coupon(BackendServer s, Req r, int projectId) {
        for (JsonObject c : s.seed.list("newHouseCoupons")) {
            if (i(c, "NewHouseId") == projectId && s(c, "EndTime").compareTo(State.now()) > 0) {
                State.User u = r.user();
                long left;
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    left = (f.parse(s(c, "EndTime")).getTime() - System.currentTimeMillis()) / 1000;
                } catch (ParseException e) {
                    left = 0;
                }
                return obj("Id", i(c, "Id"), "ActivityName", s(c, "ActivityName"), "DiscountCode", "", "EndTime", s(c, "EndTime"),
                        "TimeNow", State.now(), "Position", i(c, "Position"), "Remark", s(c, "Remark"),
                        "TimeInterval", (int) Math.min(Integer.MAX_VALUE, Math.max(0, left)),
                        "IsGetfixedActivities", u != null && s.state.set("coupons", u.mobile).contains(s(c, "Id")));
            }
        }
        return null;
    }

    /** HXBuildingimage: one unit type card. */
    private static JsonObject unitCard(BackendServer s, JsonObject p, JsonObject u) {
        String state = s(s.seed.object("projectStates"), s(u, "SellingState"));
        JsonObject colour = s.seed.object("marks").getAsJsonObject(state);
        return obj("ID", i(u, "ID"), "Building", i(p, "ID"), "HuxingType", s(u, "HuxingType"),
                "Area", Math.round(d(u, "Area")) + "㎡", "OrientationName", s(u, "OrientationName"), "ImgUrl", s(u, "ImgUrl"),
                "TotalPrice", String.valueOf(Math.round(d(u, "TotalPrice"))), "TotalPriceStr", "约" + Math.round(d(u, "TotalPrice")) + "万/套",
                "SellingStatusName", obj("Name", state, "Color", s(colour, "Color"), "BgColor", s(colour, "BgColor")));
    }

    private static String rooms(JsonObject u) {
        return i(u, "CountF") > 0 ? i(u, "CountF") + "室" + i(u, "CountT") + "厅" + i(u, "CountW") + "卫" : i(u, "CountW") + "卫";
    }

    /** NHTypeDetailsData of one unit type. */
    private static JsonObject unitDetail(BackendServer s, Req r, JsonObject p, JsonObject u) {
        JsonObject card = s.seed.newHouseCard(p);
        JsonObject city = s.seed.city(i(p, "City_ID"));
        JsonObject info = Seed.find(s.seed.list("newHouseInfo"), "ID", String.valueOf(i(p, "ID")));
        String state = s(s.seed.object("projectStates"), s(u, "SellingState"));
        JsonObject colour = s.seed.object("marks").getAsJsonObject(state);
        long total = Math.round(d(u, "TotalPrice"));
        String avg = d(u, "Area") > 0 ? "约" + Math.round(d(u, "TotalPrice") * 10000 / d(u, "Area")) + "元/㎡" : "";
        JsonObject building = obj("ID", i(p, "ID"), "Name", s(p, "Name"), "AreaName", s(card, "AreaName"), "ShangQuanName", s(card, "ShangQuanName"),
                "BuildingAvgPrice", i(p, "AvgPrice") > 0 ? i(p, "AvgPrice") + "元/㎡" : "价格待定", "City_ID", i(p, "City_ID"),
                "Cover_Photo", s(p, "Cover_Photo"), "FeaturesNameAndColor", card.get("FeaturesNameAndColor"),
                "BuildingStateName", card.getAsJsonArray("MarkNameAndColor").get(0), "PropertyFee", s(info, "Property_cost"),
                "ViolationType", i(info, "ViolationType"), "Project_Type", i(p, "Project_Type"), "Project_TypeName", s(p, "ProjectTypeName"),
                "TotalPrice", String.valueOf(Math.round(d(card, "TotalPrice"))), "TotalPriceUnit", "万/套起", "AreaRange", s(card, "AreaRange"),
                "IsTvHouse", Api.b(p, "IsTvHouse"));
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject other : Api.objects(p.get("UnitTypes"))) {
            if (i(other, "ID") != i(u, "ID")) {
                same.add(unitCard(s, p, other));
            }
        }
        JsonObject ad = null;
        for (JsonObject a : HomeApi.inCity(s.seed.list("newHouseAds"), i(p, "City_ID"))) {
            if ("huxing".equals(s(a, "Slot"))) {
                ad = a;
            }
        }
        List<JsonObject> agents = agents(s, p, info);
        return obj("BuildingInfo", building, "HouseTypeImgCount", 1, "HouseTypeImgList", List.of(s(u, "ImgUrl")),
                "HouseTypeInfo", obj("Area", Math.round(d(u, "Area")) + "㎡", "AvgPrice", avg, "HuXingTypeName", rooms(u),
                        "HuxingType", s(u, "HuxingType"), "OrientationName", s(u, "OrientationName"),
                        "SellingStatusName", obj("Name", state, "Color", s(colour, "Color"), "BgColor", s(colour, "BgColor")), "Is_del", 0),
                "HuxingAd", ad == null ? obj("ActivityImg", "", "ActivityLink", "", "ActivityName", "", "Contents", "", "ID", 0) : ad,
                "IsFollow", isFollowed(s, r, "6:" + i(u, "ID")), "RemBuildingList", others(s, p),
                "SameBuildingTypeCount", same.size(), "SameBuildingTypeList", same,
                "FenxiangUrl", obj("BuildingAvgPrice", s(building, "BuildingAvgPrice"), "HouseTypeImg", s(u, "ImgUrl"),
                        "HouseTypeUrl", "http://m.estate.example/newhouse/housetype/" + i(u, "ID"), "Name", s(p, "Name"),
                        "Address", s(p, "Address"), "TotalPriceStr", "约" + total + "万/套"),
                "Mobile", agents.isEmpty() ? s(city, "CustomerService400") : s(agents.get(0), "Mobile"),
                "MobileMark", info == null ? "售楼处" : s(info, "MobileMark"),
                "AgentInfo", agents.isEmpty() ? null : agents.get(0), "IsNewHouseIM", i(city, "IsNewHouseIM"));
    }

    /** Agents serving a project: its advisers from newHouseInfo, else the project's own. */
    private static List<JsonObject> agents(BackendServer s, JsonObject p, JsonObject info) {
        List<JsonObject> out = new ArrayList<>();
        for (String agentId : Seed.strings(info != null && info.has("AgentIDs") ? info.get("AgentIDs") : p.get("AgentIDs"))) {
            JsonObject a = s.seed.agent(Integer.parseInt(agentId));
            if (a != null) {
                out.add(nhAgent(a));
            }
        }
        return out;
    }

    /** AgentInfo of a new-house agent (the names NHDetailData.AgentInfo reads). */
    static JsonObject nhAgent(JsonObject a) {
        int served = i(a, "WorkYears") * 36 + i(a, "AgentID") % 10;
        return obj("E_Guid", s(a, "SysCode"), "E_HeadImg", s(a, "ImageUrl"), "E_Name", s(a, "AgentName"), "Mobile", s(a, "AgentMobile"),
                "MobileMark", s(a, "EnterprisePhone") + "转" + s(a, "ExtensionNumber"), "E_Id", i(a, "AgentID"),
                "ServiceTimes", served, "ServiceTimesMark", "累计带看" + served + "次", "IsAgent", 0);
    }

    private static List<String> concat(String first, List<String> rest) {
        List<String> out = new ArrayList<>();
        out.add(first);
        out.addAll(rest);
        return out;
    }
}
