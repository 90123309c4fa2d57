// Stand-in backend (test scope): communities — the filtered list, the detail, and one community's deal history (clinch) with its filters.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class CommunityApi {
    private CommunityApi() {
    }

    static void register(BackendServer s) {
        s.on("/api/Building/SelectListPage", r -> list(s, r));
        s.on("/api/Building/SelectDetail", r -> detail(s, r));
        s.on("/api/Esf/SelectClinchQueryParameter", r -> Api.ok(clinchParams(s)));
        s.on("/api/Esf/SelectClinchListByBuildingPage", r -> clinchList(s, r));
    }

    /** The filter tree of the community list (GetQueryParameter HType 1): the city's locations with the average-price ranges and sorts. */
    static JsonObject screen(BackendServer s, int cityId) {
        JsonObject data = s.seed.object("communityParams").deepCopy();
        data.add("Location", HomeApi.screen(s, "esf", cityId).get("Location"));
        return data;
    }

    static JsonObject byCode(BackendServer s, int code) {
        return Seed.find(s.seed.list("communities"), "BuildingCode", String.valueOf(code));
    }

    /** Nearest metro station of the community's own station id: [line, station] or null. */
    static JsonObject[] metro(BackendServer s, JsonObject c) {
        for (JsonObject city : s.seed.list("cities")) {
            for (JsonObject m : Api.objects(city.get("Metros"))) {
                JsonObject site = Seed.find(Api.objects(m.get("Sites")), "MetroSiteID", s(c, "MetroSiteID"));
                if (site != null) {
                    return new JsonObject[]{m, site};
                }
            }
        }
        return null;
    }

    static int count(BackendServer s, JsonObject c, int houseType) {
        int n = 0;
        for (JsonObject h : s.seed.list("houses")) {
            n += i(h, "HouseType") == houseType && i(h, "BuildingID") == i(c, "BuildingID") ? 1 : 0;
        }
        return n;
    }

    /** Card of a community with the fields of the list beans (CommunityListBaen, BuildHotListBean), counts from the listings. */
    static JsonObject card(BackendServer s, JsonObject c) {
        JsonObject[] m = metro(s, c);
        int avg = i(c, "AvgPrice");
        double toMetro = m == null ? 0 : Math.round(Api.km(d(c, "Latitude"), d(c, "Longitude"), d(m[1], "Latitude"), d(m[1], "Longitude")) * 1000);
        return obj("BuildingID", i(c, "BuildingID"), "BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"),
                "CityID", i(c, "CityID"), "AreaID", i(c, "AreaID"), "ShangQuanID", i(c, "ShangQuanID"),
                "AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"), "ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"),
                "MetroID", m == null ? 0 : i(m[0], "MetroID"), "MetroSiteID", i(c, "MetroSiteID"),
                "MetroName", m == null ? "" : s(m[0], "MetroName"), "MetroSiteName", m == null ? "" : s(m[1], "MetroSiteName"),
                "BeApartFromMetro", toMetro, "MarkMsg", m == null ? "" : "近地铁",
                "Latitude", d(c, "Latitude"), "Longitude", d(c, "Longitude"), "XQAddress", s(c, "XQAddress"),
                "AvgPrice", avg, "AvgPriceUnit", "元/㎡", "AvgPriceStr", avg + "元/㎡", "ImageUrl", s(c, "ImageUrl"),
                "EsfNum", count(s, c, 2), "CzfNum", count(s, c, 3));
    }

    /** Communities of the request's city matching its location, keyword and price filters, in the chosen order. */
    static List<JsonObject> search(BackendServer s, Req r) {
        JsonObject params = s.seed.object("communityParams");
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        double min = r.d("PriceMin", 0), max = r.d("PriceMax", 0);
        String keyword = r.p("KeyWords");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.seed.list("communities")) {
            if (i(c, "CityID") != r.cityId()) {
                continue;
            }
            JsonObject card = card(s, c);
            boolean where = is(r, "AreaID", card) && is(r, "ShangQuanID", card) && is(r, "MetroID", card) && is(r, "MetroSiteID", card);
            boolean near = radius <= 0 || lat == 0 || Api.km(lat, lng, d(c, "Latitude"), d(c, "Longitude")) <= radius;
            boolean named = keyword.isEmpty() || (s(card, "BuildingName") + s(card, "XQAddress") + s(card, "AreaName") + s(card, "ShangQuanName")).contains(keyword);
            boolean priced = (min <= 0 || d(card, "AvgPrice") >= min) && (max <= 0 || d(card, "AvgPrice") <= max);
            if (where && near && named && priced && HouseApi.matchesGroups(r, params, card)) {
                out.add(card);
            }
        }
        sort(out, Api.objects(params.get("Sort")), r.p("Sort"));
        return out;
    }

    static void sort(List<JsonObject> items, List<JsonObject> options, String chosen) {
        for (JsonObject option : options) {
            if (s(option, "ParamID").equals(chosen) && !s(option, "Field").isEmpty()) {
                Comparator<JsonObject> by = Comparator.comparingDouble(o -> d(o, s(option, "Field")));
                items.sort(Api.b(option, "Desc") ? by.reversed() : by);
            }
        }
    }

    /** An id filter (0 or absent = any) against the card's field. */
    private static boolean is(Req r, String key, JsonObject card) {
        List<String> wanted = r.list(key);
        return wanted.isEmpty() || wanted.contains("0") || wanted.contains(s(card, key));
    }

    /** CommunityListBaen: Data.BuildList of one page, PM; Data null when nothing matches at all. */
    private static JsonObject list(BackendServer s, Req r) {
        List<JsonObject> found = search(s, r);
        int size = r.pageSize(10);
        JsonObject out = Api.ok(found.isEmpty() ? null : obj("BuildList", Api.slice(found, r.pageIndex(), size)));
        out.add("PM", Api.pm(found.size(), r.pageIndex(), size));
        return out;
    }

    /** CommunityDetailBean of the community whose BuildingCode is "id". */
    private static JsonObject detail(BackendServer s, Req r) {
        JsonObject c = byCode(s, r.i("id", 0));
        Api.check(c != null, "小区不存在");
        JsonObject info = s.seed.object("communityInfo").getAsJsonObject(s(c, "BuildingID"));
        JsonObject building = card(s, c);
        for (String key : info.keySet()) {
            building.add(key, info.get(key));
        }
        int year = i(c, "CompletionYear");
        building.addProperty("PropertyCompany", s(c, "PropertyCompany"));
        // the amount alone: CommunityInfoActivity adds the unit
        building.addProperty("PropertyFee", s(c, "PropertyFee").replaceAll("[^0-9.]", ""));
        building.addProperty("GreeningRate", s(c, "GreeningRate"));
        building.addProperty("VolumeRatio", d(c, "PlotRatio"));
        building.addProperty("CompletionDateStr", year == 0 ? "" : year + "年");
        building.addProperty("PurposeTypeName", "普通住宅");
        building.addProperty("ShareUrl", "http://appapi.estate.example/Building/Index?id=" + i(c, "BuildingCode"));
        building.add("BuildingFeature", obj("TrafficInfo", s(building, "MetroSiteName").isEmpty() ? s(info, "BusSite")
                        : "距" + s(building, "MetroName") + s(building, "MetroSiteName") + (int) d(building, "BeApartFromMetro") + "米",
                "EducationInfo", s(info, "School"), "ShoppingInfo", s(info, "Shopping"), "HospitalInfo", s(info, "Hospital"),
                "FoodInfo", "", "BankInfo", ""));

        List<JsonObject> sale = HouseApi.houses(s, r, 2, 0), rent = HouseApi.houses(s, r, 3, 0);
        sale.removeIf(h -> i(h, "BuildingID") != i(c, "BuildingID"));
        rent.removeIf(h -> i(h, "BuildingID") != i(c, "BuildingID"));
        JsonObject low = sale.stream().min(Comparator.comparingDouble(h -> d(h, "Price"))).map(JsonObject::deepCopy).orElse(null);
        if (low != null) {
            low.add("BuildingLowAgent", s.seed.agentCard(s.seed.agent(i(low, "AgentID"))));
        }
        List<JsonObject> deals = DealApi.deals(s, i(c, "BuildingCode"));
        JsonObject clinch = deals.isEmpty() ? null : DealApi.card(s, deals.get(0));
        if (clinch != null) {
            clinch.addProperty("BuildClinchCount", deals.size());
        }
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject o : s.seed.list("communities")) {
            if (i(o, "CityID") == i(c, "CityID") && i(o, "BuildingID") != i(c, "BuildingID")) {
                hot.add(card(s, o));
            }
        }
        hot.sort(Comparator.comparingDouble(o -> Api.km(d(c, "Latitude"), d(c, "Longitude"), d(o, "Latitude"), d(o, "Longitude"))));
        List<String> images = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            images.add(Seed.IMG + "/community/" + s(c, "BuildingID") + "-" + n + ".jpg");
        }
        List<JsonObject> groups = List.of(obj("ImageType", 1, "ImageTypeName", "外景图", "GroupCount", images.size(),
                "ImgList", List.of(obj("RoomNum", 0, "ImgCount", images.size(), "ImgUrl", images))));
        State.User u = r.user();
        return Api.ok(obj("BuildingDetail", building, "EsfLow", low, "EsfClich", clinch,
                "IsFollow", u != null && s.state.set("follows", u.id).contains("1:" + s(c, "BuildingCode")),
                "BuildImgList", groups, "EsfList", Api.slice(sale, 1, 3), "CzfList", Api.slice(rent, 1, 3), "BuildHotList", Api.slice(hot, 1, 3)));
    }

    /** ParameterBean: the price (万), area and room filters of the deal history, as groups named 价格 / 面积 / 户型. */
    private static List<JsonObject> clinchParams(BackendServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (String key : new String[]{"Price", "Area", "Room"}) {
            out.add(s.seed.object("dealParams").getAsJsonObject(key));
        }
        return out;
    }

    /** ClinchListBean: the community's deals filtered by price range(s) or a custom range in 万, rooms and area; newest first. */
    private static JsonObject clinchList(BackendServer s, Req r) {
        List<JsonObject> found = DealApi.search(s, r, r.i("BuildingCode", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject deal : Api.slice(found, r.pageIndex(), 10)) {
            rows.add(DealApi.card(s, deal));
        }
        JsonObject out = Api.ok(found.isEmpty() ? null : rows);
        out.add("PM", Api.pm(found.size(), r.pageIndex(), 10));
        return out;
    }
}
