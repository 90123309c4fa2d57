// Stand-in backend (test scope): the seed data (seed.json) and the list/card shapes the app's beans read, built from it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class Seed {
    static final String IMG = "http://img.estate.example";

    final JsonObject root;

    Seed(JsonObject root) {
        this.root = root;
    }

    static Seed load() throws IOException {
        InputStream in = Seed.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(new File(System.getProperty("backend.seed", "stubs/backend/backend/seed.json")));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Seed(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    List<JsonObject> list(String key) {
        return Api.objects(root.get(key));
    }

    JsonObject object(String key) {
        return root.getAsJsonObject(key);
    }

    static JsonObject find(List<JsonObject> items, String idField, String id) {
        for (JsonObject o : items) {
            if (s(o, idField).equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject city(int id) {
        return find(list("cities"), "CityID", String.valueOf(id));
    }

    JsonObject community(int id) {
        return find(list("communities"), "BuildingID", String.valueOf(id));
    }

    JsonObject agent(int id) {
        return find(list("agents"), "AgentID", String.valueOf(id));
    }

    JsonObject agentBySysCode(String sysCode) {
        return find(list("agents"), "SysCode", sysCode);
    }

    JsonObject house(int id) {
        return find(list("houses"), "ID", String.valueOf(id));
    }

    JsonObject newHouse(int id) {
        return find(list("newhouses"), "ID", String.valueOf(id));
    }

    JsonObject area(int areaId) {
        for (JsonObject c : list("cities")) {
            JsonObject a = find(Api.objects(c.get("Areas")), "AreaID", String.valueOf(areaId));
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    JsonObject shangQuan(int id) {
        for (JsonObject c : list("cities")) {
            for (JsonObject a : Api.objects(c.get("Areas"))) {
                JsonObject q = find(Api.objects(a.get("ShangQuans")), "ShangQuanID", String.valueOf(id));
                if (q != null) {
                    return q;
                }
            }
        }
        return null;
    }

    /** Metro line id of a station, 0 if none. */
    int metroOfSite(int siteId) {
        for (JsonObject c : list("cities")) {
            for (JsonObject m : Api.objects(c.get("Metros"))) {
                if (find(Api.objects(m.get("Sites")), "MetroSiteID", String.valueOf(siteId)) != null) {
                    return i(m, "MetroID");
                }
            }
        }
        return 0;
    }

    /** [{Name, Color, BgColor}] for mark names, colours from the seed's mark table. */
    JsonArray marks(JsonElement names) {
        JsonArray out = new JsonArray();
        if (names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) {
                JsonObject colour = object("marks").getAsJsonObject(n.getAsString());
                out.add(obj("Name", n.getAsString(), "Color", s(colour, "Color"), "BgColor", s(colour, "BgColor")));
            }
        }
        return out;
    }

    static boolean inCity(JsonObject o, int cityId) {
        return i(o, "CityID") == cityId || i(o, "City_ID") == cityId || (o.has("CityID") && i(o, "CityID") == 0);
    }

    /** Card of a second-hand (HouseType 2) or rental (3) listing: the fields of HouseListBean, IndexNearHouseBean and IndexPreferredDataBean. */
    JsonObject houseCard(JsonObject h) {
        JsonObject c = community(i(h, "BuildingID"));
        JsonObject card = h.deepCopy();
        int id = i(h, "ID");
        boolean sale = i(h, "HouseType") == 2;
        double area = d(h, "ProducingArea");
        int floor = i(h, "Floor"), sumFloor = Math.max(1, i(h, "SumFloor"));
        int level = floor * 3 <= sumFloor ? 1 : floor * 3 <= sumFloor * 2 ? 2 : 3;
        int year = i(c, "CompletionYear");
        card.remove("Marks");
        add(card, "SysCode", (sale ? "ES" : "ZF") + id);
        add(card, "CityID", i(c, "CityID"));
        add(card, "ImageUrl", IMG + "/house/" + id + ".jpg");
        add(card, "ImageUrl02", IMG + "/house/" + id + "-2.jpg");
        add(card, "ImageUrl03", IMG + "/house/" + id + "-3.jpg");
        add(card, "BuildingName", s(c, "BuildingName"));
        add(card, "BuildingCode", i(c, "BuildingCode"));
        add(card, "AreaID", i(c, "AreaID"));
        add(card, "ShangQuanID", i(c, "ShangQuanID"));
        add(card, "AreaName", s(area(i(c, "AreaID")), "AreaName"));
        add(card, "ShangQuanName", s(shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
        add(card, "MetroSiteID", i(c, "MetroSiteID"));
        add(card, "MetroID", metroOfSite(i(c, "MetroSiteID")));
        add(card, "XQAddress", s(c, "XQAddress"));
        add(card, "Latitude", d(c, "Latitude"));
        add(card, "Longitude", d(c, "Longitude"));
        add(card, "AvgPrice", i(c, "AvgPrice"));
        add(card, "AvgPriceUnit", "元/㎡");
        add(card, "PriceUnit", sale ? "万" : "元/月");
        add(card, "UnitPrice", sale && area > 0 ? Math.round(d(h, "Price") * 10000 / area) : 0);
        add(card, "UnitPriceUnit", "元/㎡");
        add(card, "FloorLevel", level);
        add(card, "LouCengStr", (level == 1 ? "低楼层" : level == 2 ? "中楼层" : "高楼层") + "/共" + sumFloor + "层");
        add(card, "Age", year == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - year);
        add(card, "CompletionDateStr", year == 0 ? "" : year + "年");
        add(card, "ListedTimeStr", s(h, "ListedTime"));
        add(card, "LastEditDateStr", s(h, "ListedTime"));
        add(card, "CertificationID", "JJW" + id);
        add(card, "HouseState", h.has("HouseState") ? i(h, "HouseState") : 4);
        add(card, "MarkNameAndColor", marks(h.get("Marks")));
        add(card, "Marks", h.get("Marks"));
        add(card, "IsFollow", false);
        return card;
    }

    /** Card of a new-house project: NewHouse (new-house lists) and IndexPreferredDataBean fields. */
    JsonObject newHouseCard(JsonObject p) {
        JsonObject card = p.deepCopy();
        List<JsonObject> units = Api.objects(p.get("UnitTypes"));
        double minArea = 0, maxArea = 0, minTotal = 0;
        for (JsonObject u : units) {
            double a = d(u, "Area"), t = d(u, "TotalPrice");
            minArea = minArea == 0 ? a : Math.min(minArea, a);
            maxArea = Math.max(maxArea, a);
            minTotal = minTotal == 0 ? t : Math.min(minTotal, t);
        }
        String state = s(object("projectStates"), s(p, "Project_State"));
        card.remove("UnitTypes");
        card.remove("Features");
        add(card, "HouseType", 5);
        add(card, "CityID", i(p, "City_ID"));
        add(card, "AreaName", s(area(i(p, "Area_ID")), "AreaName"));
        add(card, "ShangQuanName", s(shangQuan(i(p, "Business_District_ID")), "ShangQuanName"));
        add(card, "BuildingAvgPrice", String.valueOf(i(p, "AvgPrice")));
        add(card, "AvgPriceUnit", "元/㎡");
        add(card, "Project_StateName", state);
        add(card, "Features_enum", String.join(",", strings(p.get("Features"))));
        add(card, "FeaturesNameAndColor", marks(p.get("Features")));
        add(card, "MarkNameAndColor", marks(Api.GSON.toJsonTree(List.of(state))));
        add(card, "AreaRange", units.isEmpty() ? "" : (int) minArea + "-" + (int) maxArea + "㎡");
        add(card, "MinArea", minArea);
        add(card, "MaxArea", maxArea);
        add(card, "TotalPrice", minTotal);
        add(card, "OtherCityName", "");
        add(card, "Title", s(p, "Name"));
        return card;
    }

    /** Agent card with the names the agent beans use (AgentID/ID, SysCode, AgentName, Mobile/AgentMobile, ImageUrl/HeadImg ...). */
    JsonObject agentCard(JsonObject a) {
        JsonObject card = a.deepCopy();
        card.remove("BuildingIDs");
        add(card, "ID", i(a, "AgentID"));
        add(card, "Mobile", s(a, "AgentMobile"));
        add(card, "HeadImg", s(a, "ImageUrl"));
        add(card, "AgentScore", s(a, "Score"));
        add(card, "IsConfinement", 0);
        // where the agent works: the city, and the business district of the agent's first community
        List<String> buildings = strings(a.get("BuildingIDs"));
        add(card, "CityName", s(city(i(a, "CityID")), "CityName"));
        add(card, "ShangQuanName", buildings.isEmpty() ? "" : s(shangQuan(i(community(Integer.parseInt(buildings.get(0))), "ShangQuanID")), "ShangQuanName"));
        return card;
    }

    private static void add(JsonObject o, String key, Object value) {
        o.add(key, Api.json(value));
    }

    static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
