// Stand-in backend (test scope): shops, offices and factories — their lists (the second-hand / rental list endpoints with PurposeType 3, 4, 7), filters, details and recommendations.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class StoreApi {
    private StoreApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Esf/SelectShopOfficeDetail", r -> detail(s, r, 2));
        s.on("api/Czf/SelectShopOfficeDetail", r -> detail(s, r, 3));
        s.on("api/Esf/SelectRecommendShopOfficeList", r -> recommend(s, r, 2));
        s.on("api/Czf/SelectRecommendShopOfficeList", r -> recommend(s, r, 3));
    }

    /** A list request for shops (3), offices (4) or factories (7). */
    static boolean isStore(Req r) {
        int purpose = r.i("PurposeType", 0);
        return purpose == 3 || purpose == 4 || purpose == 7;
    }

    /** GetQueryParameter HType: 5/6 shop sale/rent, 7/8 office, 9/10 factory. */
    static boolean isStoreHType(int hType) {
        return hType >= 5 && hType <= 10;
    }

    /** HouseScreenBean data of the shop/office screens: location tree (with 不限 rows), area, price, unit price and sort. */
    static JsonObject screen(BackendServer s, int hType, int cityId) {
        JsonObject data = s.seed.object("shopOfficeParams").getAsJsonObject(hType % 2 == 0 ? "Rent" : "Sale").deepCopy();
        JsonObject city = s.seed.city(cityId);
        List<JsonObject> areas = new ArrayList<>();
        areas.add(obj("ParamID", 0, "ParamName", "不限", "Data", new ArrayList<>()));
        for (JsonObject a : Api.objects(city.get("Areas"))) {
            List<JsonObject> subs = new ArrayList<>();
            subs.add(obj("ParamID", 0, "ParamName", "不限"));
            for (JsonObject q : Api.objects(a.get("ShangQuans"))) {
                subs.add(obj("ParamID", i(q, "ShangQuanID"), "ParamName", s(q, "ShangQuanName"), "Latitude", d(q, "Latitude"), "Longitude", d(q, "Longitude")));
            }
            areas.add(obj("ParamID", i(a, "AreaID"), "ParamName", s(a, "AreaName"), "Latitude", d(a, "Latitude"), "Longitude", d(a, "Longitude"), "Data", subs));
        }
        List<JsonObject> lines = new ArrayList<>();
        lines.add(obj("ParamID", 0, "ParamName", "不限", "Data", new ArrayList<>()));
        for (JsonObject m : Api.objects(city.get("Metros"))) {
            List<JsonObject> sites = new ArrayList<>();
            sites.add(obj("ParamID", 0, "ParamName", "不限"));
            for (JsonObject q : Api.objects(m.get("Sites"))) {
                sites.add(obj("ParamID", i(q, "MetroSiteID"), "ParamName", s(q, "MetroSiteName"), "Latitude", d(q, "Latitude"), "Longitude", d(q, "Longitude")));
            }
            lines.add(obj("ParamID", i(m, "MetroID"), "ParamName", s(m, "MetroName"), "Data", sites));
        }
        List<JsonObject> radius = new ArrayList<>();
        radius.add(obj("ParamID", 0, "ParamName", "不限", "Data", new ArrayList<>()));
        for (int km = 1; km <= 3; km++) {
            radius.add(obj("ParamID", km, "ParamName", km + "公里", "Data", new ArrayList<>()));
        }
        data.add("Location", Api.arr(List.of(obj("ParamID", 1, "ParamName", "区域", "Data", areas),
                obj("ParamID", 2, "ParamName", "地铁", "Data", lines), obj("ParamID", 3, "ParamName", "附近", "Data", radius))));
        return data;
    }

    /** HouseListBean of one page of shops/offices/factories of a type (2 sale, 3 rent) matching the request. */
    static JsonObject list(BackendServer s, Req r, int type) {
        List<JsonObject> found = search(s, r, type);
        int size = r.pageSize(20);
        List<JsonObject> rows = Api.slice(found, r.pageIndex(), size);
        JsonObject out = Api.ok(rows.isEmpty() ? null : obj("ListData", rows, "BuildingInfo", null));
        out.add("PM", Api.pm(found.size(), r.pageIndex(), size));
        return out;
    }

    static List<JsonObject> search(BackendServer s, Req r, int type) {
        int purpose = r.i("PurposeType", 0);
        JsonObject params = s.seed.object("shopOfficeParams").getAsJsonObject(type == 3 ? "Rent" : "Sale");
        double lat = r.d("Latitude", 0), lng = r.d("Longitude", 0), radius = r.d("Radius", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : cards(s, r, type, r.cityId())) {
            if (i(h, "PurposeType") != purpose || !is(r, "AreaID", h) || !is(r, "ShangQuanID", h) || !is(r, "MetroID", h)
                    || !is(r, "MetroSiteID", h) || !is(r, "BuildingID", h)) {
                continue;
            }
            if (radius > 0 && lat != 0 && lng != 0 && Api.km(lat, lng, d(h, "Latitude"), d(h, "Longitude")) > radius) {
                continue;
            }
            if (HouseApi.matchesGroups(r, params, h)) {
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

    /** A location id filter: absent or 0 means any. */
    private static boolean is(Req r, String key, JsonObject h) {
        int wanted = r.i(key, 0);
        return wanted == 0 || i(h, key) == wanted;
    }

    /** List cards of one type in a city (0 = all), with IsFollow for the signed-in user. */
    static List<JsonObject> cards(BackendServer s, Req r, int type, int cityId) {
        State.User u = r == null ? null : r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.seed.list("shopOffices")) {
            if (i(h, "HouseType") != type) {
                continue;
            }
            JsonObject card = card(s, h);
            if (cityId == 0 || i(card, "CityID") == cityId) {
                card.addProperty("IsFollow", u != null && s.state.set("follows", u.id).contains(type + ":" + i(h, "ID")));
                out.add(card);
            }
        }
        return out;
    }

    /** The second-hand/rental card of the seed item, with the shop/office unit price (元/㎡ for sale, 元/㎡·月 for rent). */
    static JsonObject card(BackendServer s, JsonObject h) {
        JsonObject card = s.seed.houseCard(h);
        int id = i(h, "ID");
        double area = d(h, "ProducingArea");
        card.remove("OfficeFeature");
        card.remove("Complements");
        card.addProperty("ImageUrl", Seed.IMG + "/shop/" + id + ".jpg");
        if (i(h, "HouseType") == 3 && area > 0) {
            card.addProperty("UnitPrice", Math.round(d(h, "Price") / area * 10) / 10.0);
            card.addProperty("UnitPriceUnit", "元/㎡·月");
        }
        return card;
    }

    static JsonObject find(BackendServer s, int type, int id) {
        for (JsonObject h : s.seed.list("shopOffices")) {
            if (i(h, "ID") == id && i(h, "HouseType") == type) {
                return h;
            }
        }
        return null;
    }

    /** ShopOfficeDetailBean: the listing, its photos, facilities (IsLight 1 when present), features and the follow state. */
    private static JsonObject detail(BackendServer s, Req r, int type) {
        JsonObject h = find(s, type, r.i("id", 0));
        Api.check(h != null, "房源不存在或已下架");
        int id = i(h, "ID");
        JsonObject info = card(s, h);
        info.addProperty("AvgPriceStr", i(info, "AvgPrice") + "元/㎡");
        info.addProperty("ShareUrl", "http://m.homesite.example/" + (type == 3 ? "czf" : "esf") + "/shop/" + id);
        info.addProperty("HouseVRUrl", "");
        info.addProperty("IsVrHouse", false);
        List<JsonObject> groups = new ArrayList<>();
        String[] names = {"室内图", "外景图"};
        for (int g = 0; g < names.length; g++) {
            List<JsonObject> images = new ArrayList<>();
            for (int k = 1; k <= 2; k++) {
                images.add(obj("ImageUrl", Seed.IMG + "/shop/" + id + "-" + (g * 2 + k) + ".jpg", "CreatDate", s(h, "ListedTime")));
            }
            groups.add(obj("ImageType", g + 1, "ImageTypeName", names[g], "CollectImageType", g + 1, "GroupCount", images.size(), "ImageList", images));
        }
        List<String> present = Seed.strings(h.get("Complements"));
        List<JsonObject> complements = new ArrayList<>();
        List<String> all = Seed.strings(s.seed.root.get("shopOfficeComplements"));
        for (int k = 0; k < all.size(); k++) {
            complements.add(obj("Code", k + 1, "Name", all.get(k), "ImgUrl", Seed.IMG + "/complement/" + (k + 1) + ".png",
                    "IsLight", present.contains(all.get(k)) ? 1 : 0));
        }
        return Api.ok(obj("IsFollow", followed(r, type, id), "HouseInfo", info, "HouseImg", groups,
                "Complement", complements, "OfficeFeature", h.get("OfficeFeature"), "ImgTypes", new ArrayList<>(), "ValidationInfo", null));
    }

    private static boolean followed(Req r, int type, int id) {
        State.User u = r.user();
        return u != null && r.server.state.set("follows", u.id).contains(type + ":" + id);
    }

    /** ShopOfficeRecommendBean: groups of other listings of the same kind — same business district, same district, similar price. */
    private static JsonObject recommend(BackendServer s, Req r, int type) {
        JsonObject h = find(s, type, r.i("id", 0));
        Api.check(h != null, "房源不存在或已下架");
        JsonObject self = card(s, h);
        int purpose = r.i("purposeType", i(h, "PurposeType"));
        List<JsonObject> district = new ArrayList<>(), area = new ArrayList<>(), price = new ArrayList<>();
        double p = d(self, "Price");
        for (JsonObject c : cards(s, r, type, i(self, "CityID"))) {
            if (i(c, "ID") == i(self, "ID") || i(c, "PurposeType") != purpose) {
                continue;
            }
            if (i(c, "ShangQuanID") == i(self, "ShangQuanID")) {
                district.add(c);
            }
            if (i(c, "AreaID") == i(self, "AreaID")) {
                area.add(c);
            }
            if (d(c, "Price") >= p * 0.5 && d(c, "Price") <= p * 1.5) {
                price.add(c);
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        groups.add(obj("Key", obj("ParamID", 1, "ParamName", "同商圈"), "Value", district));
        groups.add(obj("Key", obj("ParamID", 2, "ParamName", "同区域"), "Value", area));
        groups.add(obj("Key", obj("ParamID", 3, "ParamName", "相似价位"), "Value", price));
        return Api.ok(groups);
    }
}
