// Stand-in backend (test scope): keyword suggestions of the search screens — areas, business districts, metro lines and stations, communities or new-house projects whose names hold the keyword.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

final class SearchApi {
    private static final String NEWHOUSE = "newhouseapi.estate.example";

    private SearchApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Building/GetSearchBuildingList", r -> ok(buildings(s, r)));
        s.on(NEWHOUSE, "api/NewHouse/GetBuildingList", r -> {
            List<JsonObject> out = projects(s, r.cityId(), r.p("KeyWord"));
            JsonObject body = ok(out);
            body.add("PM", Api.pm(out.size(), 1, out.size()));
            return body;
        });
    }

    /**
     * SearchCommunityBean rows for HouseType 1 (communities only), 2 (second-hand) or 3 (rentals): searchType 1 area,
     * 2 business district (FatherNode = its area), 3 metro line, 4 station (FatherNode = its line), 5 community, each with
     * the number of listings of the kind; at most TopNum rows. Without a keyword: the communities nearest to Latitude/Longitude.
     */
    private static List<JsonObject> buildings(BackendServer s, Req r) {
        String key = r.p("keyWord", r.p("KeyWord"));
        int type = r.i("HouseType", 2);
        int listing = type == 3 ? 3 : 2;
        List<JsonObject> out = new ArrayList<>();
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0);
        if (key.isEmpty() && lat == 0 && lng == 0) {
            return out;
        }
        List<JsonObject> houses = HouseApi.houses(s, null, listing, r.cityId());
        JsonObject city = s.seed.city(r.cityId());
        if (type != 1 && city != null && !key.isEmpty()) {
            for (JsonObject a : Api.objects(city.get("Areas"))) {
                if (s(a, "AreaName").contains(key)) {
                    out.add(row(i(a, "AreaID"), s(a, "AreaName"), 1, "区域", 0, a, count(houses, "AreaID", i(a, "AreaID"))));
                }
            }
            for (JsonObject a : Api.objects(city.get("Areas"))) {
                for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                    if (s(q, "ShangQuanName").contains(key)) {
                        out.add(row(i(q, "ShangQuanID"), s(q, "ShangQuanName"), 2, "商圈", i(a, "AreaID"), q,
                                count(houses, "ShangQuanID", i(q, "ShangQuanID"))));
                    }
                }
            }
            for (JsonObject m : Api.objects(city.get("Metros"))) {
                List<JsonObject> sites = Api.objects(m.get("Sites"));
                if (s(m, "MetroName").contains(key)) {
                    out.add(row(i(m, "MetroID"), s(m, "MetroName"), 3, "地铁线路", 0, sites.isEmpty() ? m : sites.get(0),
                            count(houses, "MetroID", i(m, "MetroID"))));
                }
                for (JsonObject q : sites) {
                    if (s(q, "MetroSiteName").contains(key)) {
                        out.add(row(i(q, "MetroSiteID"), s(q, "MetroSiteName"), 4, "地铁站", i(m, "MetroID"), q,
                                count(houses, "MetroSiteID", i(q, "MetroSiteID"))));
                    }
                }
            }
        }
        // communities by name, address, area or district; with no keyword (the valuation's picker) the nearest first
        List<JsonObject> communities = new ArrayList<>();
        for (JsonObject c : s.seed.list("communities")) {
            String text = s(c, "BuildingName") + s(c, "XQAddress") + s(s.seed.area(i(c, "AreaID")), "AreaName")
                    + s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName");
            if (i(c, "CityID") == r.cityId() && text.contains(key)) {
                communities.add(c);
            }
        }
        if (key.isEmpty()) {
            communities.sort(Comparator.comparingDouble(c -> Api.km(lat, lng, d(c, "Latitude"), d(c, "Longitude"))));
        }
        for (JsonObject c : communities) {
            JsonObject row = row(i(c, "BuildingCode"), s(c, "BuildingName"), 5, "小区", i(c, "ShangQuanID"), c, 0);
            row.addProperty("HouseNums", (listing == 3 ? "在租" : "在售") + count(houses, "BuildingID", i(c, "BuildingID")) + "套");
            row.addProperty("BuildingAndSQName", s(c, "BuildingName") + " " + s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
            row.addProperty("XQAddress", s(c, "XQAddress"));
            row.addProperty("AvgPriceStr", i(c, "AvgPrice") + "元/㎡");
            row.addProperty("AreaID", i(c, "AreaID"));
            row.addProperty("ShangQuanID", i(c, "ShangQuanID"));
            row.addProperty("AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"));
            row.addProperty("ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
            out.add(row);
        }
        int top = r.i("TopNum", 15);
        return top > 0 && out.size() > top ? new ArrayList<>(out.subList(0, top)) : out;
    }

    private static JsonObject row(int code, String name, int searchType, String typeName, int father, JsonObject place, int houses) {
        return obj("BuildingCode", code, "BuildingName", name, "searchType", searchType, "searchTypeName", typeName,
                "FatherNode", father, "Latitude", d(place, "Latitude"), "Longitude", d(place, "Longitude"), "HouseNums", houses + "套");
    }

    /** How many of the items (listing cards or projects) have field == id. */
    private static int count(List<JsonObject> items, String field, int id) {
        int n = 0;
        for (JsonObject h : items) {
            n += i(h, field) == id ? 1 : 0;
        }
        return n;
    }

    /**
     * NewHouseSearchBean rows: areas (SearchType 1), business districts (2) and stations (4) with the number of projects
     * in them (a station counts the projects within 2 km), then the projects (5) whose name or address holds the keyword.
     */
    private static List<JsonObject> projects(BackendServer s, int cityId, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (key.isEmpty()) {
            return out;
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : s.seed.list("newhouses")) {
            if (i(p, "City_ID") == cityId) {
                all.add(p);
            }
        }
        JsonObject city = s.seed.city(cityId);
        if (city != null) {
            for (JsonObject a : Api.objects(city.get("Areas"))) {
                if (s(a, "AreaName").contains(key)) {
                    out.add(place(i(a, "AreaID"), s(a, "AreaName"), 1, 0, a, count(all, "Area_ID", i(a, "AreaID"))));
                }
                for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                    if (s(q, "ShangQuanName").contains(key)) {
                        out.add(place(i(q, "ShangQuanID"), s(q, "ShangQuanName"), 2, i(a, "AreaID"), q,
                                count(all, "Business_District_ID", i(q, "ShangQuanID"))));
                    }
                }
            }
            for (JsonObject m : Api.objects(city.get("Metros"))) {
                for (JsonObject q : Api.objects(m.get("Sites"))) {
                    if (s(q, "MetroSiteName").contains(key)) {
                        int near = 0;
                        for (JsonObject p : all) {
                            near += Api.km(d(q, "Latitude"), d(q, "Longitude"), d(p, "Latitude"), d(p, "Longitude")) <= 2 ? 1 : 0;
                        }
                        out.add(place(i(q, "MetroSiteID"), s(q, "MetroSiteName"), 4, i(m, "MetroID"), q, near));
                    }
                }
            }
        }
        for (JsonObject p : all) {
            if ((s(p, "Name") + s(p, "Address")).contains(key)) {
                int state = i(p, "Project_State");
                JsonObject row = place(i(p, "ID"), s(p, "Name"), 5, i(p, "Business_District_ID"), p, 1);
                row.addProperty("Address", s(p, "Address"));
                // SaleStateEnum as NewHouseSearchAdapter reads it: 1 在售, 4 未开盘, 2 售罄
                row.addProperty("SaleStateEnum", state == 1 ? 1 : state == 2 ? 4 : 2);
                row.addProperty("SaleState", s(s.seed.object("projectStates"), String.valueOf(state)));
                row.addProperty("ProjectType", s(p, "ProjectTypeName"));
                row.addProperty("AvgPrice", i(p, "AvgPrice") + "元/㎡");
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject place(int id, String name, int searchType, int father, JsonObject at, int count) {
        return obj("Id", id, "Name", name, "Name_PY", "", "SearchType", searchType, "Count", count, "Address", "",
                "SaleState", "", "ProjectType", "", "AvgPrice", "", "SaleStateEnum", 0, "FatherNode", father,
                "Latitude", d(at, "Latitude"), "Longitude", d(at, "Longitude"));
    }
}
