// Stand-in backend (test scope): second-hand and rental house details — the detail page, similar houses, the agents to
// consult, the house's timeline and the agents' viewing feedback with its "useful" marks.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Api.arr;
import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

final class DetailApi {
    private DetailApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Esf/SelectAllDetail", r -> ok(detail(s, r, house(s, r.p("id"), 2))));
        s.on("api/Czf/SelectAllDetail", r -> ok(detail(s, r, house(s, r.p("id"), 3))));
        s.on("api/Recommend/SelectSimilarHouseEsf", r -> ok(similar(s, r, house(s, r.p("id"), 2))));
        s.on("api/Recommend/SelectSimilarHouseCzf", r -> ok(similar(s, r, house(s, r.p("id"), 3))));
        s.on("api/Esf/SelectAdvisoryAgent", r -> ok(advisory(s, r, house(s, r.p("id"), 2))));
        s.on("api/Czf/SelectAdvisoryAgent", r -> ok(advisory(s, r, house(s, r.p("id"), 3))));
        s.on("api/Esf/SelectTimeaxisListBySysCode", r -> ok(arr(timeline(s, house(s, r.p("sysCode"), 2)))));
        s.on("api/Czf/SelectTimeaxisListBySysCode", r -> ok(arr(timeline(s, house(s, r.p("sysCode"), 3)))));
        s.on("api/Esf/SelectLookFeedback", r -> feedback(s, r, house(s, r.p("HouseSysCode"), 2)));
        s.on("api/Czf/SelectLookFeedback", r -> feedback(s, r, house(s, r.p("HouseSysCode"), 3)));
        s.on("api/Esf/UpdateUsefulCount", r -> useful(s, r));
        s.on("api/Czf/UpdateUsefulCount", r -> useful(s, r));
        // the static map picture under the detail's surroundings
        s.on("api.map.baidu.com", "staticimage/v2", r -> {
            // This stub reads only center and accepts only a numeric "x,y" pair there, ignoring
            // every other query parameter; the Baidu static map service also takes a place name as
            // center and draws the map to the width, height and zoom it is given.
            check(r.p("center").matches("-?[\\d.]+,-?[\\d.]+"), "center error");
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().write(FileApi.png("/staticimage/" + r.p("center"))));
        });
    }

    /** The seed house of a type by its ID or SysCode (ES…/ZF…); answers "房源不存在" otherwise. */
    static JsonObject house(BackendServer s, String idOrSysCode, int type) {
        String key = idOrSysCode.replaceFirst("^(ES|ZF|es|zf)", "");
        JsonObject h = key.matches("\\d+") ? s.seed.house(Integer.parseInt(key)) : null;
        if (h == null && key.matches("\\d+")) {
            h = StoreApi.find(s, type, Integer.parseInt(key));   // shops, offices and factories have their agents too
        }
        check(h != null && i(h, "HouseType") == type, "房源不存在或已下架");
        return h;
    }

    /** HouseDetailsResponseBean.Data of a house for the asking user. */
    static JsonObject detail(BackendServer s, Req r, JsonObject h) {
        int id = i(h, "ID"), type = i(h, "HouseType");
        boolean sale = type == 2;
        JsonObject card = s.seed.houseCard(h);
        JsonObject c = s.seed.community(i(h, "BuildingID"));
        JsonObject extra = extra(s, id);
        State.User u = r.user();
        List<JsonObject> looks = looks(s, id);
        List<JsonObject> serving = serving(s, h);

        JsonObject info = card.deepCopy();
        info.addProperty("SeeSevenNum", looks.stream().filter(l -> i(l, "DaysAgo") <= 7).mapToInt(l -> i(l, "HouseSeeCount")).sum());
        info.addProperty("FollowNum", i(h, "FollowNum") + followers(s, type + ":" + id));
        info.addProperty("PropertyFee", s(c, "PropertyFee"));
        info.addProperty("PropertyRights", i(h, "PurposeType") == 5 ? "商住" : "商品房");
        info.addProperty("LandTime", i(h, "PurposeType") == 5 ? "40年" : "70年");
        for (String key : new String[]{"HasLoan", "LastDealTimeStr", "RoomParts", "ProduceEvidence", "Expenses", "SeeState", "CurrentSituationName"}) {
            info.addProperty(key, s(extra, key).isEmpty() ? "暂无" : s(extra, key));
        }
        info.add("MarkNameAndColor", card.get("MarkNameAndColor"));
        info.addProperty("ShareUrl", "http://m.estate.example/" + (sale ? "esf/" : "czf/") + id + ".html");
        if (Api.b(h, "IsVrHouse")) {
            info.addProperty("HouseVRUrl", "http://vr.estate.example/house/" + id);
            info.addProperty("ShareHouseVRUrl", "http://vr.estate.example/house/" + id + "?share=1");
            info.addProperty("ShareVrImageUrl", Seed.IMG + "/house/" + id + "-vr.jpg");
            info.addProperty("ShareVrHouseImageUrl", Seed.IMG + "/house/" + id + "-vr.jpg");
        }
        if (Api.b(h, "IsTvHouse")) {
            info.addProperty("HouseTVUrl", "52858907" + id);
            info.addProperty("HouseTVSign", "psign-" + Integer.toHexString(("52858907" + id).hashCode()));
        }
        info.addProperty("AdvisoryAgentCnt", serving.size());
        List<JsonObject> three = new ArrayList<>();
        for (JsonObject a : serving.subList(0, Math.min(3, serving.size()))) {
            three.add(obj("ID", i(a, "AgentID"), "ImageUrl", s(a, "ImageUrl")));
        }
        info.add("AdvisoryAgentImgList", arr(three));
        if (sale) {
            // budget: the city's down payment ratio, the rest as a 30-year business loan at the city's rate
            JsonObject rate = s.seed.city(i(c, "CityID")).getAsJsonObject("Rate");
            double down = Math.round(d(h, "Price") * d(rate, "DownPaymentRatio"));
            double loan = (d(h, "Price") - down) * 10000, m = d(rate, "BusinessRate") / 100 / 12;
            int n = 360;
            long monthly = Math.round(loan * m * Math.pow(1 + m, n) / (Math.pow(1 + m, n) - 1));
            info.addProperty("DownPayment", down);
            info.addProperty("DownPaymentUnit", "万");
            info.addProperty("MonthlyMortgagePayment", String.valueOf(monthly));
            info.addProperty("MonthlyMortgageUnit", "元");
        }

        JsonObject look = null;
        if (!looks.isEmpty()) {
            JsonObject latest = looks.get(0);
            JsonObject a = s.seed.agent(i(latest, "AgentID"));
            look = agentInfo(a);
            int count = 0;
            for (JsonObject l : looks) {
                count += i(l, "AgentID") == i(a, "AgentID") ? i(l, "HouseSeeCount") : 0;
            }
            look.addProperty("HouseSeeCount", count);
            look.addProperty("FeedbackInfo", s(latest, "FeedbackInfo"));
            look.addProperty("LastSeeTime", daysAgo(i(latest, "DaysAgo")));
        }

        List<JsonObject> events = timeline(s, h);
        List<JsonObject> groups = images(s, h, card, c);
        JsonObject validation = null;
        if (Api.b(extra, "Validated")) {
            validation = obj("HouseValidationMark", "房源已核验，核验编码" + s(card, "CertificationID"),
                    "HouseValidationQRUrl", Seed.IMG + "/qr/house/" + id + ".png", "IsHouseValidation", true);
        }
        return obj("IsComparison", CompareApi.list(s, r).contains(String.valueOf(id)),
                "IsFollow", u != null && s.state.set("follows", u.id).contains(type + ":" + id),
                "HouseInfo", info, "AgentInfo", look, "BuildInfo", buildInfo(s, c), "SaleHouseNearClich", null,
                "HouseImg", groups, "ImgTypes", imageTypes(groups),
                "TimeAxisLog", events.isEmpty() ? null : events.get(0), "ValidationInfo", validation);
    }

    private static JsonObject extra(BackendServer s, int id) {
        JsonObject all = s.seed.root.getAsJsonObject("houseDetails");
        return all != null && all.has(String.valueOf(id)) ? all.getAsJsonObject(String.valueOf(id)) : new JsonObject();
    }

    /** Users who follow "type:id" now. */
    static int followers(BackendServer s, String key) {
        int n = 0;
        for (State.User u : s.state.users.values()) {
            n += s.state.set("follows", u.id).contains(key) ? 1 : 0;
        }
        return n;
    }

    static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).toString();
    }

    /** The viewing feedback of a house, newest first. */
    static List<JsonObject> looks(BackendServer s, int houseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.seed.list("lookFeedback")) {
            if (i(l, "HouseID") == houseId) {
                out.add(l);
            }
        }
        out.sort(Comparator.comparingInt(l -> i(l, "DaysAgo")));
        return out;
    }

    /** Active agents serving the house: its own agent first, then those serving its community in its city. */
    static List<JsonObject> serving(BackendServer s, JsonObject h) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject own = s.seed.agent(i(h, "AgentID"));
        if (own != null && i(own, "AgentState") == 0) {
            out.add(own);
        }
        int cityId = i(s.seed.community(i(h, "BuildingID")), "CityID");
        for (JsonObject a : s.seed.list("agents")) {
            boolean serves = Seed.strings(a.get("BuildingIDs")).contains(s(h, "BuildingID"));
            if (a != own && serves && i(a, "CityID") == cityId && i(a, "AgentState") == 0) {
                out.add(a);
            }
        }
        return out;
    }

    /** Agent fields under the names the detail's agent beans read. */
    static JsonObject agentInfo(JsonObject a) {
        return obj("SysCode", s(a, "SysCode"), "ImageUrl", s(a, "ImageUrl"), "AgentName", s(a, "AgentName"),
                "EnterprisePhone", s(a, "EnterprisePhone"), "ExtensionNumber", s(a, "ExtensionNumber"),
                "AgentID", i(a, "AgentID"), "IsConfinement", 0, "AgentMobile", s(a, "AgentMobile"),
                "AgentValidationID", "BA" + i(a, "AgentID"), "AgentValidationQRUrl", Seed.IMG + "/qr/agent/" + i(a, "AgentID") + ".png",
                "BrandValidationQRUrl", Seed.IMG + "/qr/brand/" + s(a, "BrandName").hashCode() + ".png");
    }

    private static JsonObject buildInfo(BackendServer s, JsonObject c) {
        int esf = 0, czf = 0;
        for (JsonObject h : s.seed.list("houses")) {
            if (i(h, "BuildingID") == i(c, "BuildingID")) {
                esf += i(h, "HouseType") == 2 ? 1 : 0;
                czf += i(h, "HouseType") == 3 ? 1 : 0;
            }
        }
        String metro = "", site = "";
        long metroDistance = 0;
        for (JsonObject city : s.seed.list("cities")) {
            for (JsonObject m : Api.objects(city.get("Metros"))) {
                JsonObject st = Seed.find(Api.objects(m.get("Sites")), "MetroSiteID", s(c, "MetroSiteID"));
                if (st != null && i(c, "MetroSiteID") != 0) {
                    metro = s(m, "MetroName");
                    site = s(st, "MetroSiteName");
                    metroDistance = Math.round(Api.km(d(c, "Latitude"), d(c, "Longitude"), d(st, "Latitude"), d(st, "Longitude")) * 1000);
                }
            }
        }
        return obj("BuildingCode", i(c, "BuildingCode"), "BuildingName", s(c, "BuildingName"), "MetroName", metro,
                "MetroSiteName", site, "BeApartFromMetro", metroDistance, "BusSite", "", "BusSiteDistance", 0,
                "AvgPrice", i(c, "AvgPrice"), "EsfNum", esf, "CzfNum", czf, "AvgPriceUnit", "元/㎡", "AvgPriceStr", i(c, "AvgPrice") + "元/㎡");
    }

    /** Picture groups: VR (11) and video (12) covers when the house has them, then indoor, plan and community pictures. */
    private static List<JsonObject> images(BackendServer s, JsonObject h, JsonObject card, JsonObject c) {
        int id = i(h, "ID");
        JsonObject agent = s.seed.agent(i(h, "AgentID"));
        List<JsonObject> groups = new ArrayList<>();
        if (Api.b(h, "IsVrHouse")) {
            groups.add(group(11, "VR", List.of(Seed.IMG + "/house/" + id + "-vr.jpg"), h, agent, s(c, "XQAddress")));
        }
        if (Api.b(h, "IsTvHouse")) {
            groups.add(group(12, "视频", List.of(Seed.IMG + "/house/" + id + "-video.jpg"), h, agent, s(c, "XQAddress")));
        }
        groups.add(group(1, "室内图", List.of(s(card, "ImageUrl"), s(card, "ImageUrl02"), s(card, "ImageUrl03")), h, agent, s(c, "XQAddress")));
        groups.add(group(2, "户型图", List.of(Seed.IMG + "/house/" + id + "-plan.jpg"), h, agent, s(c, "XQAddress")));
        groups.add(group(3, "小区图", List.of(s(c, "ImageUrl")), h, agent, s(c, "XQAddress")));
        return groups;
    }

    private static JsonObject group(int type, String name, List<String> urls, JsonObject h, JsonObject agent, String address) {
        List<JsonObject> list = new ArrayList<>();
        for (String url : urls) {
            list.add(obj("ImageUrl", url, "CreatDate", s(h, "ListedTime"), "PhotoPerson", s(agent, "AgentName"),
                    "PhotoTime", s(h, "ListedTime"), "PhotoDevice", "手机", "PhotoAddress", address));
        }
        return obj("ImageType", type, "CollectImageType", type, "ImageTypeName", name, "GroupCount", list.size(), "ImageList", list);
    }

    private static List<JsonObject> imageTypes(List<JsonObject> groups) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups) {
            out.add(obj("CollectImageType", i(g, "CollectImageType"), "CollectImageTypeName", s(g, "ImageTypeName"), "Sort", out.size() + 1));
        }
        return out;
    }

    /** Houses of the same type in the same city, nearest in price first, at most four. */
    private static Object similar(BackendServer s, Req r, JsonObject h) {
        int type = i(h, "HouseType");
        int cityId = i(s.seed.community(i(h, "BuildingID")), "CityID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : HouseApi.houses(s, r, type, cityId)) {
            if (i(card, "ID") != i(h, "ID")) {
                out.add(card);
            }
        }
        out.sort(Comparator.comparingDouble(x -> Math.abs(d(x, "Price") - d(h, "Price"))));
        return arr(out.subList(0, Math.min(4, out.size())));
    }

    /**
     * ConsultAgentBean.Data: AgentA is the agent the user came from (agentId), AgentC the other agents serving the house,
     * AgentInfo the house's own agent while active (else null, and the app offers customer service).
     */
    private static JsonObject advisory(BackendServer s, Req r, JsonObject h) {
        State.User u = r.user();
        Set<String> follows = u == null ? new LinkedHashSet<>() : s.state.set("follows", u.id);
        JsonObject chosen = s.seed.agent(r.i("agentId", 0));
        if (chosen != null && i(chosen, "AgentState") != 0) {
            chosen = null;
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject a : serving(s, h)) {
            if (chosen == null || i(a, "AgentID") != i(chosen, "AgentID")) {
                others.add(consultant(s, a, follows));
            }
        }
        JsonObject own = s.seed.agent(i(h, "AgentID"));
        JsonObject info = null;
        if (own != null && i(own, "AgentState") == 0) {
            info = consultant(s, own, follows);
            info.addProperty("AgentID", i(own, "AgentID"));
            info.addProperty("StoreID", i(own, "AgentID") / 10);
            info.addProperty("CityID", i(own, "CityID"));
        }
        return obj("SystemTagNameMark", "", "AgentA", chosen == null ? null : consultant(s, chosen, follows), "AgentC", others, "AgentInfo", info);
    }

    /** An agent as ConsultAgentBean's AgentA/AgentC/AgentInfo read it. */
    private static JsonObject consultant(BackendServer s, JsonObject a, Set<String> follows) {
        JsonObject o = agentInfo(a);
        int id = i(a, "AgentID");
        int reviews = 0;
        for (JsonObject l : s.seed.list("lookFeedback")) {
            reviews += i(l, "AgentID") == id ? 1 : 0;
        }
        o.addProperty("ID", id);
        o.addProperty("Mobile", s(a, "AgentMobile"));
        o.addProperty("AgentScore", s(a, "Score"));
        o.addProperty("StoreName", s(a, "StoreName"));
        o.addProperty("BrandName", s(a, "BrandName"));
        o.addProperty("FeedbackRateStr", "好评率" + Math.round(d(a, "Score") * 20) + "%");
        o.addProperty("EvaluationPersonNum", reviews);
        o.addProperty("RegTypeStr", "认证经纪人");
        o.addProperty("SignTypeStr", "");
        o.addProperty("IsFollow", follows.contains("4:" + id));
        o.add("AgentMarkList", arr(List.of("从业" + i(a, "WorkYears") + "年", s(a, "StoreName"))));
        return o;
    }

    /** TimeAxisBean.Data: the listing and the seed's events of a house, newest first, as "date remark". */
    static List<JsonObject> timeline(BackendServer s, JsonObject h) {
        List<JsonObject> events = new ArrayList<>();
        boolean sale = i(h, "HouseType") == 2;
        events.add(obj("Date", s(h, "ListedTime"), "Remark", "房源挂牌，" + (sale ? "售价" : "租金") + number(d(h, "Price")) + (sale ? "万" : "元/月")));
        for (JsonObject e : s.seed.list("timeaxis")) {
            if (i(e, "HouseID") == i(h, "ID")) {
                events.add(obj("Date", s(e, "Date"), "Remark", s(e, "StateRemark")));
            }
        }
        events.sort(Comparator.comparing((JsonObject e) -> s(e, "Date")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) {
            out.add(obj("ID", out.size() + 1, "StateRemark", s(e, "Date") + " " + s(e, "Remark")));
        }
        return out;
    }

    /** AgentFeedBean: a page of a house's feedback, OrderType 0 newest first, 1 most useful first; HasClick for the asker. */
    private static JsonObject feedback(BackendServer s, Req r, JsonObject h) {
        String who = who(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : looks(s, i(h, "ID"))) {
            JsonObject a = s.seed.agent(i(l, "AgentID"));
            JsonObject row = agentInfo(a);
            Set<String> markedBy = s.state.set("useful", s(l, "ID"));
            row.addProperty("ID", i(l, "ID"));
            row.addProperty("HouseSeeCount", i(l, "HouseSeeCount"));
            row.addProperty("LastSeeTime", daysAgo(i(l, "DaysAgo")));
            row.addProperty("FeedbackInfo", s(l, "FeedbackInfo"));
            row.addProperty("UsefulCount", i(l, "UsefulCount") + markedBy.size());
            row.addProperty("HasClick", markedBy.contains(who) ? 1 : 0);
            row.addProperty("BrandValidationID", "QY" + s(a, "BrandName").hashCode());
            row.addProperty("DaysAgo", i(l, "DaysAgo"));
            rows.add(row);
        }
        if (r.i("OrderType", 0) == 1) {
            rows.sort(Comparator.comparingInt((JsonObject x) -> i(x, "UsefulCount")).reversed());
        }
        JsonObject out = Api.page(rows, r.pageIndex(), r.pageSize(10));
        if (out.get("Data").isJsonNull()) {
            out.add("Data", arr(List.of()));
        }
        return out;
    }

    /** Marks (type 0) or unmarks (type 1) a feedback as useful for the asker (the user, else the device). */
    private static JsonObject useful(BackendServer s, Req r) {
        String id = r.p("id");
        check(Seed.find(s.seed.list("lookFeedback"), "ID", id) != null, "该反馈不存在");
        Set<String> markedBy = s.state.set("useful", id);
        String who = who(r);
        if (r.i("type", 0) == 0) {
            check(markedBy.add(who), "您已标记过有用");
        } else {
            check(markedBy.remove(who), "您还没有标记过有用");
        }
        return Api.okMsg("操作成功", null);
    }

    /** Who a per-person record belongs to: the signed-in user, else the device (Owin-Uid). */
    static String who(Req r) {
        State.User u = r.user();
        return u != null ? u.id : "device:" + r.header("Owin-Uid");
    }
}
