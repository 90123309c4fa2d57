// Stand-in backend (test scope): closed deals (查成交) — filter parameters, the filtered deal list, community search and one deal's detail.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class DealApi {
    private DealApi() {
    }

    static void register(BackendServer s) {
        s.on("API/Transaction/SelectTransactionParameter", r -> {
            JsonObject p = s.seed.object("dealParams");
            return Api.ok(obj("paraLoction", HomeApi.screen(s, "esf", r.cityId()).get("Location"),
                    "paraPrice", p.get("Price"), "paraRoom", p.get("Room"), "paraArea", p.get("Area")));
        });
        s.on("API/Transaction/SelectEsfTransactionRecord", r -> list(s, r));
        s.on("API/Transaction/SearchTrascationBuilding", r -> searchBuilding(s, r));
        s.on("api/Transaction/SelectEsfTrascationDetail", r -> detail(s, r));
    }

    /** Deals of one community (0 = all), newest first. */
    static List<JsonObject> deals(BackendServer s, int buildingCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject deal : s.seed.list("deals")) {
            JsonObject c = s.seed.community(i(deal, "BuildingID"));
            if (buildingCode <= 0 || i(c, "BuildingCode") == buildingCode) {
                out.add(deal);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "SignContractDate")).reversed());
        return out;
    }

    /**
     * Deals of the request's city (or one community) matching its location, price range(s) / custom range in 万, rooms and area;
     * the price, room and area groups are dealParams' (ParamID = request key, Field = deal field).
     */
    static List<JsonObject> search(BackendServer s, Req r, int buildingCode) {
        JsonObject p = s.seed.object("dealParams");
        JsonObject groups = obj("RoomPrice", List.of(p.get("Price"), p.get("Room"), p.get("Area")));
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject deal : deals(s, buildingCode)) {
            JsonObject c = CommunityApi.card(s, s.seed.community(i(deal, "BuildingID")));
            if (buildingCode <= 0 && i(c, "CityID") != r.cityId()) {
                continue;
            }
            boolean where = is(r, "AreaID", c) && is(r, "ShangQuanID", c) && is(r, "MetroID", c) && is(r, "MetroSiteID", c);
            boolean near = radius <= 0 || lat == 0 || Api.km(lat, lng, d(c, "Latitude"), d(c, "Longitude")) <= radius;
            if (where && near && HouseApi.matchesGroups(r, groups, deal)) {
                out.add(deal);
            }
        }
        return out;
    }

    private static boolean is(Req r, String key, JsonObject card) {
        List<String> wanted = r.list(key);
        return wanted.isEmpty() || wanted.contains("0") || wanted.contains(s(card, key));
    }

    static JsonObject find(BackendServer s, String id) {
        for (JsonObject deal : s.seed.list("deals")) {
            if (s(deal, "ID").equals(id) || ("CJ" + s(deal, "ID")).equalsIgnoreCase(id)) {
                return deal;
            }
        }
        return null;
    }

    /** Card of a deal with the fields of DealListBean's rows, ClinchListBean's rows and the detail's EsfClich. */
    static JsonObject card(BackendServer s, JsonObject deal) {
        JsonObject c = CommunityApi.card(s, s.seed.community(i(deal, "BuildingID")));
        int floor = i(deal, "Floor"), sumFloor = Math.max(1, i(deal, "SumFloor"));
        String level = floor * 3 <= sumFloor ? "低楼层" : floor * 3 <= sumFloor * 2 ? "中楼层" : "高楼层";
        long unit = Math.round(d(deal, "Price") * 10000 / d(deal, "ProducingArea"));
        String date = s(deal, "SignContractDate");
        return obj("ID", i(deal, "ID"), "TransactionRecordId", i(deal, "ID"), "SysCode", "CJ" + i(deal, "ID"), "HouseType", 2,
                "Title", s(c, "BuildingName") + " " + i(deal, "CountF") + "室" + i(deal, "CountT") + "厅",
                "BuildingID", i(c, "BuildingID"), "BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"),
                "AreaName", s(c, "AreaName"), "ShangQuanName", s(c, "ShangQuanName"), "XQAddress", s(c, "XQAddress"),
                "ImageUrl", Seed.IMG + "/deal/" + i(deal, "ID") + ".jpg", "CountF", i(deal, "CountF"), "CountT", i(deal, "CountT"), "CountW", i(deal, "CountW"),
                "ProducingArea", d(deal, "ProducingArea"), "Price", d(deal, "Price"), "PriceUnit", "万", "UnitPrice", unit,
                "AvgPrice", unit, "AvgPriceUnit", "元/㎡", "AvgPriceStr", unit + "元/㎡",
                "Orientation", s(deal, "Orientation"), "OrientationName", s(deal, "Orientation"), "DecorateTypeName", s(deal, "DecorateTypeName"),
                "FloorNum", floor, "SumFloor", sumFloor, "LouCengStr", level + "/共" + sumFloor + "层",
                "SignContractDate", date, "SignContractDateStr", date, "Latitude", d(c, "Latitude"), "Longitude", d(c, "Longitude"),
                "EsfNum", i(c, "EsfNum"), "IsVrHouse", Api.b(deal, "IsVrHouse"), "IsTvHouse", false, "HouseState", 1);
    }

    /** DealListBean: Data{HouseList, BuildInfo (when one community is asked for)}, PM; Data null when a city-wide search finds nothing. */
    private static JsonObject list(BackendServer s, Req r) {
        int code = r.i("BuildingCode", 0);
        JsonObject c = code > 0 ? CommunityApi.byCode(s, code) : null;
        List<JsonObject> found = search(s, r, c == null ? 0 : code);
        int size = r.pageSize(20);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject deal : Api.slice(found, r.pageIndex(), size)) {
            rows.add(card(s, deal));
        }
        JsonObject info = null;
        if (c != null) {
            JsonObject card = CommunityApi.card(s, c);
            info = obj("BuildingName", s(card, "BuildingName"), "AvgPrice", s(card, "AvgPriceStr"), "EsfNum", i(card, "EsfNum"),
                    "AreaName", s(card, "AreaName"), "ShangQuanName", s(card, "ShangQuanName"));
        }
        JsonObject out = Api.ok(found.isEmpty() && info == null ? null : obj("HouseList", rows, "BuildInfo", info));
        out.add("PM", Api.pm(found.size(), r.pageIndex(), size));
        return out;
    }

    /** DealSearchListBean: communities of the city whose name or address holds the keyword, with their deal counts. */
    private static JsonObject searchBuilding(BackendServer s, Req r) {
        String keyword = r.p("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.seed.list("communities")) {
            if (!keyword.isEmpty() && i(c, "CityID") == r.cityId() && (s(c, "BuildingName") + s(c, "XQAddress")).contains(keyword)) {
                out.add(obj("BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"), "XQAddress", s(c, "XQAddress"),
                        "HouseNums", "成交" + deals(s, i(c, "BuildingCode")).size() + "套", "CityId", i(c, "CityID")));
            }
        }
        return Api.ok(out);
    }

    /** DealDetailBean of the deal whose ID (or SysCode) is "id": the house, its agent, the community, its other deals and listings. */
    private static JsonObject detail(BackendServer s, Req r) {
        JsonObject deal = find(s, r.p("id"));
        Api.check(deal != null, "成交记录不存在");
        JsonObject card = card(s, deal);
        JsonObject c = s.seed.community(i(deal, "BuildingID"));
        JsonObject community = CommunityApi.card(s, c);
        JsonObject house = card.deepCopy();
        int year = i(c, "CompletionYear");
        for (Object[] kv : new Object[][]{{"CertificationID", "CJ" + i(deal, "ID")}, {"ListedTime", s(deal, "ListedTime")},
                {"PurposeTypeName", "普通住宅"}, {"LadderHouseholds", "两梯四户"}, {"HasElevator", i(deal, "SumFloor") > 7 ? "有" : "无"},
                {"CompletionDateStr", year == 0 ? "" : year + "年"}, {"LastDealTimeStr", s(deal, "SignContractDate")}, {"CityID", i(c, "CityID")},
                {"ProduceEvidence", "满五年"}, {"RoomParts", "--"}, {"PropertyRights", "商品房"}, {"HasLoan", "无"}, {"LandTime", "70年"},
                {"HouseVRUrl", ""}, {"ShareHouseVRUrl", ""}, {"Payment", ""}, {"Expenses", ""}, {"PropertyFee", s(c, "PropertyFee")}}) {
            house.add((String) kv[0], Api.json(kv[1]));
        }
        house.add("MarkNameAndColor", s.seed.marks(Api.json(List.of(s(deal, "DecorateTypeName").equals("精装") ? "精装交付" : "满二"))));
        JsonObject a = s.seed.agent(i(deal, "AgentID"));
        JsonObject agent = obj("AgentID", i(a, "AgentID"), "BrandName", s(a, "BrandName"), "AgentName", s(a, "AgentName"),
                "Mobile", s(a, "AgentMobile"), "ImageUrl", s(a, "ImageUrl"), "SysCode", s(a, "SysCode"), "IsConfinement", 0,
                "FeedbackRate", (int) Math.round(d(a, "Score") * 20), "FeedbackRateStr", "好评率" + Math.round(d(a, "Score") * 20) + "%");
        List<JsonObject> same = deals(s, i(c, "BuildingCode"));
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(s(deal, "ListedTime")), java.time.LocalDate.parse(s(deal, "SignContractDate")));
        JsonObject state = obj("BuildingDealNum", same.size(), "Price", s(deal, "ListedPrice"), "SeeNum", s(deal, "SeeNum"),
                "FollowNum", s(deal, "FollowNum"), "ClickNum", s(deal, "ClickNum"), "DealCycle", String.valueOf(days),
                "PriceAdjustmentNum", s(deal, "PriceAdjustmentNum"));
        List<JsonObject> history = new ArrayList<>(), recent = new ArrayList<>();
        for (JsonObject o : same) {
            JsonObject oc = card(s, o);
            history.add(obj("Price", d(oc, "Price"), "AvgPrice", d(oc, "UnitPrice"), "SignContractDate", s(oc, "SignContractDate"),
                    "SignContractDateStr", s(oc, "SignContractDate")));
            if (i(o, "ID") != i(deal, "ID")) {
                recent.add(obj("ID", i(oc, "ID"), "SysCode", s(oc, "SysCode"), "Title", s(oc, "Title"), "HouseType", 2, "BuildingID", i(oc, "BuildingID"),
                        "Price", d(oc, "Price"), "UnitPrice", d(oc, "UnitPrice"), "AvgPrice", d(oc, "UnitPrice"), "AvgPriceUnit", "元/㎡",
                        "PriceUnit", "万", "ProducingArea", (int) Math.round(d(oc, "ProducingArea")),
                        "CountF", i(oc, "CountF"), "CountT", i(oc, "CountT"), "CountW", i(oc, "CountW"), "ImageUrl", s(oc, "ImageUrl"),
                        "OrientationName", s(oc, "Orientation"), "FloorNum", i(oc, "FloorNum"), "SumFloor", i(oc, "SumFloor"), "LouCengStr", s(oc, "LouCengStr"),
                        "SignContractDate", s(oc, "SignContractDate"), "SignContractDateStr", s(oc, "SignContractDate"), "IsVrHouse", Api.b(oc, "IsVrHouse")));
            }
        }
        JsonObject building = obj("BuildingCode", i(community, "BuildingCode"), "BuildingName", s(community, "BuildingName"),
                "AvgPrice", d(community, "AvgPrice"), "AvgPriceStr", s(community, "AvgPriceStr"), "EsfNum", i(community, "EsfNum"),
                "MetroName", s(community, "MetroName"), "MetroSiteName", s(community, "MetroSiteName"),
                "BeApartFromMetroInfo", s(community, "MetroSiteName").isEmpty() ? "" : "距" + s(community, "MetroSiteName") + (int) d(community, "BeApartFromMetro") + "米");
        List<JsonObject> images = List.of(obj("ImageType", 1, "ImageTypeName", "室内图", "CollectImageType", 1, "GroupCount", 1,
                "ImageList", List.of(obj("ImageUrl", s(card, "ImageUrl")))));
        return Api.ok(obj("HouseImg", images, "HouseInfo", house, "DealAgentInfo", agent, "BuildInfo", building, "DealState", state,
                "HistoryDeal", history, "BuildingDeal", recent, "BuildingEsf", listings(s, r, c, 2), "BuildingCzf", listings(s, r, c, 3),
                "ImgTypes", List.of(obj("CollectImageTypeName", "室内图", "CollectImageType", 1, "Sort", 1))));
    }

    /** BuildingAllBean: the community's listings of a type in the whole-number shape its rows read. */
    private static JsonObject listings(BackendServer s, Req r, JsonObject c, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : HouseApi.houses(s, r, type, 0)) {
            if (i(h, "BuildingID") == i(c, "BuildingID")) {
                rows.add(obj("ID", i(h, "ID"), "SysCode", s(h, "SysCode"), "Title", s(h, "Title"), "HouseType", type, "BuildingID", i(h, "BuildingID"),
                        "BuildingName", s(h, "BuildingName"), "Price", (int) Math.round(d(h, "Price")), "UnitPrice", i(h, "UnitPrice"),
                        "PriceUnit", s(h, "PriceUnit"), "AvgPriceUnit", s(h, "UnitPriceUnit"), "ProducingArea", (int) Math.round(d(h, "ProducingArea")), "CountF", i(h, "CountF"),
                        "CountT", i(h, "CountT"), "CountW", i(h, "CountW"), "ImageUrl", s(h, "ImageUrl"), "AreaName", s(h, "AreaName"),
                        "ShangQuanName", s(h, "ShangQuanName"), "OrientationName", s(h, "OrientationName"), "LouCengStr", s(h, "LouCengStr"),
                        "MarkNameAndColor", h.get("MarkNameAndColor"), "IsVrHouse", Api.b(h, "IsVrHouse")));
            }
        }
        return obj("EsfNum", CommunityApi.count(s, c, 2), "CzfNum", CommunityApi.count(s, c, 3), "Data", rows);
    }
}
