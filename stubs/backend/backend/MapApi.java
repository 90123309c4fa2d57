// Stand-in backend (test scope): map search — listing counts by layer (area, business district, metro station, community),
// new-house projects on the map, and the place / metro-line answers of the map SDK stand-in.
package backend;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class MapApi {
    /** Layer 5 without a radius (and the metro layer's stations) count what lies within this many km. */
    static final double DEFAULT_RADIUS_KM = 1.5;

    private MapApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Map/SelectListByLayer", r -> layer(s, r));
        s.on("newhouseapi.estate.example", "/api/Map/SelectList", r -> newHouses(s, r));
        // Place and metro-line searches are answered here from the seed's cities, metro lines and
        // places. The map SDK's real PoiSearch and BusLineSearch query the map provider's online
        // service instead.
        PoiSearch.setResultSource(new PoiSearch.ResultSource() {
            @Override
            public PoiResult searchInCity(PoiCitySearchOption option) {
                return inCity(s, option.getCity(), option.getKeyword());
            }

            @Override
            public PoiResult searchNearby(PoiNearbySearchOption option) {
                return nearby(s, option);
            }
        });
        BusLineSearch.setResultSource(option -> metroLine(s, option.getUid()));
    }

    /**
     * MapHouseBean: the listings of the request (type, filters, and at layer 5 the radius around the centre) counted per
     * area (layer 1), business district (2), station of the chosen metro line (4) or community (5).
     */
    private static JsonObject layer(BackendServer s, Req r) {
        int type = r.i("HouseType", 2) == 3 ? 3 : 2;
        int layer = r.i("LayerId", 1);
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0);
        if (layer < 5) {
            // only the community layer is bounded by the radius around the centre
            r.params.remove("Radius");
        }
        // the map's request also carries the community whose houses were listed last; the layers show every community
        r.params.remove("BuildingID");
        List<JsonObject> found = HouseApi.search(s, r, type);
        if (layer >= 5 && r.d("Radius", 0) <= 0 && lat != 0) {
            found.removeIf(h -> Api.km(lat, lng, d(h, "Latitude"), d(h, "Longitude")) > DEFAULT_RADIUS_KM);
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject h : found) {
            String key = s(h, layer == 1 ? "AreaID" : layer == 2 ? "ShangQuanID" : layer == 4 ? "MetroSiteID" : "BuildingID");
            if (!key.isEmpty() && !"0".equals(key)) {
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(h);
            }
        }
        List<JsonObject> markers = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            int id = Integer.parseInt(g.getKey());
            JsonObject place = layer == 1 ? s.seed.area(id) : layer == 2 ? s.seed.shangQuan(id) : layer == 4 ? site(s, id) : s.seed.community(id);
            if (place == null) {
                continue;
            }
            List<JsonObject> houses = g.getValue();
            double sum = 0;
            for (JsonObject h : houses) {
                sum += d(h, type == 2 ? "UnitPrice" : "Price");
            }
            double avg = sum / houses.size();
            String avgStr = type == 3 ? Math.round(avg) + "元/月" : layer >= 5 ? Math.round(avg) + "元/㎡" : String.format(Locale.ROOT, "%.1f万", avg / 10000);
            String name = s(place, layer == 1 ? "AreaName" : layer == 2 ? "ShangQuanName" : layer == 4 ? "MetroSiteName" : "BuildingName");
            markers.add(obj("Code", g.getKey(), "Name", name, "Latitude", d(place, "Latitude"), "Longitude", d(place, "Longitude"),
                    "HouseCount", houses.size(), "AvgPrice", type == 2 ? Math.round(avg / 1000) / 10.0 : Math.round(avg), "AvgPriceStr", avgStr,
                    "Unit", type == 2 ? "万" : "元/月",
                    "AvgPriceUnit", type == 2 ? "元/㎡" : "元/月", "IsShowBildingName", layer >= 5));
            total += houses.size();
        }
        JsonObject out = Api.ok(markers.isEmpty() ? null : markers);
        out.add("PM", Api.pm(total, 1, Math.max(1, markers.size())));
        return out;
    }

    static JsonObject site(BackendServer s, int siteId) {
        for (JsonObject c : s.seed.list("cities")) {
            for (JsonObject m : Api.objects(c.get("Metros"))) {
                JsonObject site = Seed.find(Api.objects(m.get("Sites")), "MetroSiteID", String.valueOf(siteId));
                if (site != null) {
                    return site;
                }
            }
        }
        return null;
    }

    /**
     * NewHouseMapBean: projects of the city matching the new-house filters, as area counts (SearchType 1) or as
     * projects near the centre (Radius), in an area, or along a metro line (MetroID).
     */
    private static JsonObject newHouses(BackendServer s, Req r) {
        JsonObject params = s.seed.object("params").getAsJsonObject("nh");
        int searchType = r.i("SearchType", 1);
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        List<JsonObject> metroSites = new ArrayList<>();
        for (JsonObject c : s.seed.list("cities")) {
            JsonObject line = Seed.find(Api.objects(c.get("Metros")), "MetroID", r.p("MetroID"));
            metroSites.addAll(line == null ? new ArrayList<>() : Api.objects(line.get("Sites")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.seed.list("newhouses")) {
            JsonObject card = s.seed.newHouseCard(p);
            if (i(p, "City_ID") != r.cityId() || !HouseApi.matchesGroups(r, params, card)) {
                continue;
            }
            boolean area = r.i("AreaID", 0) <= 0 || r.i("AreaID", 0) == i(p, "Area_ID");
            boolean near = radius <= 0 || lat == 0 || Api.km(lat, lng, d(p, "Latitude"), d(p, "Longitude")) <= radius;
            boolean onLine = r.i("MetroID", 0) <= 0 || metroSites.stream()
                    .anyMatch(m -> Api.km(d(m, "Latitude"), d(m, "Longitude"), d(p, "Latitude"), d(p, "Longitude")) <= DEFAULT_RADIUS_KM * 2);
            if (area && near && onLine) {
                found.add(p);
            }
        }
        List<JsonObject> data = new ArrayList<>();
        if (searchType == 1) {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : found) {
                counts.merge(i(p, "Area_ID"), 1, Integer::sum);
            }
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                JsonObject a = s.seed.area(e.getKey());
                data.add(obj("Id", e.getKey(), "Name", s(a, "AreaName"), "Latitude", d(a, "Latitude"), "Longitude", d(a, "Longitude"),
                        "Count", e.getValue(), "SearchType", 1));
            }
        } else {
            for (JsonObject p : found) {
                JsonObject card = s.seed.newHouseCard(p);
                List<String> agents = Seed.strings(p.get("AgentIDs"));
                JsonObject a = agents.isEmpty() ? null : s.seed.agent(Integer.parseInt(agents.get(0)));
                JsonObject model = obj("TotalPriceStr", (int) d(card, "TotalPrice") + "万起", "ProjectType", i(p, "Project_Type"),
                        "ProjectTypeName", s(p, "ProjectTypeName"), "Mobile", a == null ? "" : s(a, "AgentMobile"), "AreaRange", s(card, "AreaRange"),
                        "Cover_Photo", s(p, "Cover_Photo"), "AvgPriceStr", String.valueOf(i(p, "AvgPrice")), "AvgPriceUnit", "元/㎡",
                        "AreaName", s(card, "AreaName"), "ShangQuanName", s(card, "ShangQuanName"),
                        "FeaturesNameAndColor", card.get("FeaturesNameAndColor"), "Sale", obj("EnumSaleState", i(p, "Project_State"),
                                "FeaturesName", s(card, "Project_StateName")));
                data.add(obj("Id", i(p, "ID"), "Name", s(p, "Name"), "Latitude", d(p, "Latitude"), "Longitude", d(p, "Longitude"),
                        "Count", 1, "SearchType", searchType, "NewHouseModel", model,
                        "AgentInfo", a == null ? null : obj("E_Id", i(a, "AgentID"), "E_Guid", s(a, "SysCode"), "E_Name", s(a, "AgentName"),
                                "Mobile", s(a, "AgentMobile"))));
            }
        }
        JsonObject out = Api.ok(data.isEmpty() ? null : data);
        out.add("PM", Api.pm(found.size(), 1, Math.max(1, data.size())));
        return out;
    }

    /** Places of a city by keyword: a metro line named like the keyword (a SUBWAY_LINE with uid "metro-<id>"), else named places. */
    static PoiResult inCity(BackendServer s, String cityName, String keyword) {
        List<PoiInfo> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (JsonObject c : s.seed.list("cities")) {
            if (cityName != null && !cityName.isEmpty() && !s(c, "CityName").equals(cityName) || k.isEmpty()) {
                continue;
            }
            for (JsonObject m : Api.objects(c.get("Metros"))) {
                if (s(m, "MetroName").contains(k) || k.contains(s(m, "MetroName"))) {
                    JsonObject first = Api.objects(m.get("Sites")).get(0);
                    out.add(poi("metro-" + i(m, "MetroID"), s(m, "MetroName"), s(c, "CityName") + "地铁", first, PoiInfo.POITYPE.SUBWAY_LINE));
                }
            }
            for (JsonObject p : places(s, i(c, "CityID"))) {
                if (s(p, "Name").contains(k)) {
                    out.add(poi(s(p, "Uid"), s(p, "Name"), s(p, "Address"), p, type(p)));
                }
            }
        }
        PoiResult result = new PoiResult();
        result.setPoiInfo(out);
        return result;
    }

    /** Places whose category or name holds the keyword within the radius (m) of the point, nearest first, one page. */
    static PoiResult nearby(BackendServer s, PoiNearbySearchOption option) {
        LatLng at = option.getLocation();
        String k = option.getKeyword() == null ? "" : option.getKeyword().trim();
        double km = option.getRadius() > 0 ? option.getRadius() / 1000.0 : DEFAULT_RADIUS_KM;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : s.seed.list("cities")) {
            for (JsonObject p : places(s, i(c, "CityID"))) {
                boolean matches = !k.isEmpty() && (s(p, "Type").contains(k) || s(p, "Name").contains(k));
                if (at != null && matches && Api.km(at.latitude, at.longitude, d(p, "Latitude"), d(p, "Longitude")) <= km) {
                    hits.add(p);
                }
            }
        }
        hits.sort(Comparator.comparingDouble(p -> Api.km(at.latitude, at.longitude, d(p, "Latitude"), d(p, "Longitude"))));
        List<PoiInfo> out = new ArrayList<>();
        for (JsonObject p : Api.slice(hits, 1, Math.max(1, option.getPageCapacity()))) {
            out.add(poi(s(p, "Uid"), s(p, "Name"), s(p, "Address"), p, type(p)));
        }
        PoiResult result = new PoiResult();
        result.setPoiInfo(out);
        return result;
    }

    /** The seed's places of a city plus its metro stations (category 地铁). */
    private static List<JsonObject> places(BackendServer s, int cityId) {
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject p : s.seed.list("pois")) {
            n++;
            if (i(p, "CityID") == cityId) {
                JsonObject copy = p.deepCopy();
                copy.addProperty("Uid", "poi-" + n);
                out.add(copy);
            }
        }
        for (JsonObject m : Api.objects(s.seed.city(cityId).get("Metros"))) {
            for (JsonObject site : Api.objects(m.get("Sites"))) {
                out.add(obj("Uid", "site-" + i(site, "MetroSiteID"), "Name", s(site, "MetroSiteName"), "Type", "地铁",
                        "Address", "地铁" + s(m, "MetroName"), "Latitude", d(site, "Latitude"), "Longitude", d(site, "Longitude")));
            }
        }
        return out;
    }

    private static PoiInfo.POITYPE type(JsonObject p) {
        return "地铁".equals(s(p, "Type")) ? PoiInfo.POITYPE.SUBWAY_STATION : "公交".equals(s(p, "Type")) ? PoiInfo.POITYPE.BUS_STATION : PoiInfo.POITYPE.POINT;
    }

    private static PoiInfo poi(String uid, String name, String address, JsonObject at, PoiInfo.POITYPE type) {
        PoiInfo info = new PoiInfo();
        info.uid = uid;
        info.name = name;
        info.address = address;
        info.location = new LatLng(d(at, "Latitude"), d(at, "Longitude"));
        info.type = type;
        return info;
    }

    /** The stations of the metro line "metro-<MetroID>", in order. */
    static BusLineResult metroLine(BackendServer s, String uid) {
        BusLineResult result = new BusLineResult();
        for (JsonObject c : s.seed.list("cities")) {
            for (JsonObject m : Api.objects(c.get("Metros"))) {
                if (("metro-" + i(m, "MetroID")).equals(uid)) {
                    List<BusLineResult.BusStation> stations = new ArrayList<>();
                    for (JsonObject site : Api.objects(m.get("Sites"))) {
                        stations.add(new BusLineResult.BusStation(s(site, "MetroSiteName"), new LatLng(d(site, "Latitude"), d(site, "Longitude"))));
                    }
                    result.setBusLineName(s(m, "MetroName"));
                    result.setStations(stations);
                }
            }
        }
        return result;
    }
}
