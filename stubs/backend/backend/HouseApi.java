// Stand-in backend (test scope): listings — the second-hand / rental search with the filter groups of the seed's parameter tree.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class HouseApi {
    private HouseApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Esf/SelectList", r -> StoreApi.isStore(r) ? StoreApi.list(s, r, 2) : list(s, r, 2));
        s.on("api/Czf/SelectListPage", r -> StoreApi.isStore(r) ? StoreApi.list(s, r, 3) : list(s, r, 3));
    }

    /** HouseListBean: one page of the search, plus the community block when the search is for one community. */
    private static JsonObject list(BackendServer s, Req r, int type) {
        List<JsonObject> found = search(s, r, type);
        List<JsonObject> rows = Api.slice(found, r.pageIndex(), r.pageSize(20));
        JsonObject building = null;
        int buildingId = r.i("BuildingID", 0);
        JsonObject c = s.seed.community(buildingId);
        if (c != null) {
            State.User u = r.user();
            int avg = i(c, "AvgPrice");
            building = obj("BuildingID", buildingId, "BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"),
                    "AreaID", i(c, "AreaID"), "AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"), "ShangQuanID", i(c, "ShangQuanID"),
                    "ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"), "XQAddress", s(c, "XQAddress"),
                    "AvgPrice", avg, "AvgPriceStr", avg + "元/㎡", "AvgPriceUnit", "元/㎡", "Unit", "元/㎡", "TotalHouseNum", found.size(),
                    "IsFocus", u != null && s.state.set("follows", u.id).contains("1:" + buildingId));
        }
        JsonObject out = Api.ok(rows.isEmpty() && building == null ? null : obj("ListData", rows, "BuildingInfo", building));
        out.add("PM", Api.pm(found.size(), r.pageIndex(), r.pageSize(20)));
        return out;
    }

    /** Listing cards of a type (2 second-hand, 3 rental) in a city (0 = all), with IsFollow for the signed-in user. */
    static List<JsonObject> houses(BackendServer s, Req r, int type, int cityId) {
        State.User u = r == null ? null : r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.seed.list("houses")) {
            if (i(h, "HouseType") != type) {
                continue;
            }
            JsonObject card = s.seed.houseCard(h);
            if (cityId == 0 || i(card, "CityID") == cityId) {
                card.addProperty("IsFollow", u != null && s.state.set("follows", u.id).contains(type + ":" + i(h, "ID")));
                out.add(card);
            }
        }
        return out;
    }

    static List<JsonObject> newHouses(BackendServer s, int cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.seed.list("newhouses")) {
            if (cityId == 0 || i(p, "City_ID") == cityId) {
                out.add(s.seed.newHouseCard(p));
            }
        }
        return out;
    }

    /** Search with the request's location, keyword and filter-group parameters, sorted by the Sort option. */
    static List<JsonObject> search(BackendServer s, Req r, int type) {
        String kind = type == 3 ? "czf" : "esf";
        JsonObject params = s.seed.object("params").getAsJsonObject(kind);
        List<JsonObject> out = new ArrayList<>();
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        String keyword = r.p("KeyWord");
        for (JsonObject h : houses(s, r, type, r.cityId())) {
            if (!anyOf(r.list("AreaID"), h, "AreaID") || !anyOf(r.list("ShangQuanID"), h, "ShangQuanID")
                    || !anyOf(r.list("MetroID"), h, "MetroID") || !anyOf(r.list("MetroSiteID"), h, "MetroSiteID")
                    || !anyOf(r.list("BuildingID"), h, "BuildingID") || !anyOf(r.list("AgentID"), h, "AgentID")) {
                continue;
            }
            if (!keyword.isEmpty() && !(s(h, "Title") + s(h, "BuildingName") + s(h, "AreaName") + s(h, "ShangQuanName") + s(h, "XQAddress")).contains(keyword)) {
                continue;
            }
            if (radius > 0 && lat != 0 && lng != 0 && Api.km(lat, lng, d(h, "Latitude"), d(h, "Longitude")) > radius) {
                continue;
            }
            if (matchesGroups(r, params, h)) {
                out.add(h);
            }
        }
        for (JsonObject option : Api.objects(params.get("Sort"))) {
            if (s(option, "ParamID").equals(r.p("Sort")) && !s(option, "Field").isEmpty()) {
                String field = s(option, "Field");
                Comparator<JsonObject> by = field.endsWith("Time") ? Comparator.comparing(h -> s(h, field)) : Comparator.comparingDouble(h -> d(h, field));
                out.sort(Api.b(option, "Desc") ? by.reversed() : by);
            }
        }
        return out;
    }

    private static boolean anyOf(List<String> wanted, JsonObject h, String field) {
        return wanted.isEmpty() || wanted.contains("0") || wanted.contains(s(h, field));
    }

    /**
     * Each filter group names its request key (ParamID) and the card field it tests (Field). Chosen options match by their
     * MinValue/MaxValue range, or by value; a last option whose ParamID is "MinX,MaxX" carries a custom range.
     */
    static boolean matchesGroups(Req r, JsonObject params, JsonObject h) {
        for (String list : new String[]{"Speedy", "RoomPrice", "Price", "HouseType", "More"}) {
            for (JsonObject g : Api.objects(params.get(list))) {
                String field = s(g, "Field");
                if (field.isEmpty()) {
                    continue;
                }
                List<String> chosen = r.list(s(g, "ParamID"));
                if (!chosen.isEmpty()) {
                    boolean any = false;
                    for (String v : chosen) {
                        JsonObject option = Seed.find(Api.objects(g.get("Data")), "ParamID", v);
                        any |= option != null && (option.has("MinValue") || option.has("MaxValue"))
                                ? inRange(d(h, field), d(option, "MinValue"), d(option, "MaxValue"))
                                : hasValue(h.get(field), v);
                    }
                    if (!any) {
                        return false;
                    }
                }
                for (JsonObject option : Api.objects(g.get("Data"))) {
                    String[] keys = s(option, "ParamID").split(",");
                    if (keys.length == 2) {
                        double min = r.d(keys[0], 0), max = r.d(keys[1], 0);
                        if ((min > 0 || max > 0) && !inRange(d(h, field), min, max)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private static boolean inRange(double value, double min, double max) {
        return value >= min && (max <= 0 || value <= max);
    }

    private static boolean hasValue(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }
        String v = field.getAsString();
        return v.equals(value) || (v.matches("-?\\d+(\\.0+)?") && value.matches("-?\\d+") && (int) Double.parseDouble(v) == Integer.parseInt(value));
    }
}
