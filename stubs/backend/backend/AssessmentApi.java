// Stand-in backend (test scope): home valuation — the estimate from the community's listings, the user's valuation
// history with feedback and delete, and the community's recent deals.
package backend;

import com.google.gson.JsonObject;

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

final class AssessmentApi {
    private AssessmentApi() {
    }

    static void register(BackendServer s) {
        s.on("api/HouseAssessment/SelectAssessmentResult", r -> assess(s, r));
        s.on("api/HouseAssessment/SelectHouseAssessmentList", r -> {
            State.User u = r.needUser();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (all(s)) {
                for (JsonObject a : all(s)) {
                    if (s(a, "UserId").equals(u.id) && i(a, "IsDel") == 0) {
                        mine.add(a);
                    }
                }
            }
            mine.sort(Comparator.comparing((JsonObject a) -> i(a, "Id")).reversed());
            JsonObject out = Api.page(mine, r);
            if (out.get("Data").isJsonNull()) {
                out.add("Data", new com.google.gson.JsonArray());
            }
            return out;
        });
        s.on("api/HouseAssessment/DeleteHouseAssessment", r -> {
            State.User u = r.needUser();
            JsonObject a = find(s, r.i("Id", 0));
            check(a != null && s(a, "UserId").equals(u.id) && i(a, "IsDel") == 0, "评估记录不存在");
            a.addProperty("IsDel", 1);
            return okMsg("删除成功", true);
        });
        s.on("api/HouseAssessment/UpdateHouseAssessment", r -> {
            JsonObject a = find(s, r.i("Id", 0));
            check(a != null, "评估记录不存在");
            int correct = r.i("IsCorrect", -1);
            check(correct >= 0 && correct <= 2, "参数错误");
            if (correct == 0) {
                // after signing in on the result screen: the guest's valuation joins the user's history
                State.User u = r.needUser();
                check(i(a, "UserId") == 0 || s(a, "UserId").equals(u.id), "评估记录不存在");
                a.addProperty("UserId", Integer.parseInt(u.id));
            } else {
                check(i(a, "IsCorrect") == 0, "您已反馈过");
                a.addProperty("IsCorrect", correct);
            }
            a.addProperty("LastEditTime", State.now());
            return okMsg("操作成功", true);
        });
        s.on("api/HouseAssessment/SelectBuildingTransactionRecord", r -> {
            check(s.seed.community(r.i("BuildingID", 0)) != null, "小区不存在");
            return Api.page(deals(s, r.i("BuildingID", 0)), r.pageIndex(), r.pageSize(10));
        });
    }

    /**
     * SelectAssessmentResultBean: the unit price is the mean of the community's listed unit prices (else its average
     * price), moved by orientation and floor; last month's is the community's recorded average price.
     */
    private static JsonObject assess(BackendServer s, Req r) {
        int id = r.i("Id", 0);
        JsonObject old = id > 0 ? find(s, id) : null;
        JsonObject c = s.seed.community(old != null ? i(old, "BuildingID") : r.i("BuildingID", 0));
        check(c != null, "请选择小区");
        double area = old != null ? d(old, "Area") : r.d("Area", 0);
        int floor = old != null ? i(old, "FloorNum") : r.i("FloorNum", 0), sum = old != null ? i(old, "SumFloor") : r.i("SumFloor", 0);
        check(area > 0 && area <= 9999, "请填写正确的面积");
        check(floor > 0 && floor <= sum, "当前楼层不可大于总楼层");
        String orientation = old != null ? s(old, "Orientation") : r.p("Orientation");
        List<JsonObject> sale = new ArrayList<>(), rent = new ArrayList<>();
        double sumUnit = 0;
        for (JsonObject h : HouseApi.houses(s, r, 2, 0)) {
            if (i(h, "BuildingID") == i(c, "BuildingID")) {
                sale.add(h);
                sumUnit += d(h, "UnitPrice");
            }
        }
        for (JsonObject h : HouseApi.houses(s, r, 3, 0)) {
            if (i(h, "BuildingID") == i(c, "BuildingID")) {
                rent.add(h);
            }
        }
        double oldUnit = i(c, "AvgPrice");
        double factor = (orientation.contains("南") ? 1.02 : orientation.isEmpty() ? 1 : 0.98)
                * (floor * 3 <= sum ? 0.98 : floor * 3 <= sum * 2 ? 1.0 : 1.01);
        double unit = Math.round((sale.isEmpty() ? oldUnit : sumUnit / sale.size()) * factor);
        double price = CalculatorApi.round(unit * area / 10000, 2), oldPrice = CalculatorApi.round(oldUnit * factor * area / 10000, 2);
        JsonObject a = old != null ? old : obj("Id", s.state.nextId(), "UserId", r.user() == null ? 0 : Integer.parseInt(r.user().id),
                "CookieID", r.user() == null ? "" : r.user().id, "BuildingID", i(c, "BuildingID"), "Area", area,
                "CountF", r.i("CountF", -1), "CountT", r.i("CountT", -1), "CountW", r.i("CountW", -1), "Orientation", orientation,
                "OrientationId", r.i("OrientationId", 0), "FloorNum", floor, "SumFloor", sum, "IsDel", 0, "IsCorrect", 0,
                "CreateTime", State.now(), "LastEditTime", State.now());
        a.addProperty("BuildingCode", i(c, "BuildingCode"));
        a.addProperty("BuildingName", s(c, "BuildingName"));
        a.addProperty("CityID", i(c, "CityID"));
        a.addProperty("AreaID", i(c, "AreaID"));
        a.addProperty("AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"));
        a.addProperty("ShangQuanID", i(c, "ShangQuanID"));
        a.addProperty("ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
        a.addProperty("XQAddress", s(c, "XQAddress"));
        a.addProperty("Price", price);
        a.addProperty("AvgPrice", unit);
        a.addProperty("OldPrice", oldPrice);
        a.addProperty("OldAvgPrice", oldUnit);
        a.addProperty("PriceIncrease", CalculatorApi.round(price - oldPrice, 2));
        a.addProperty("PricePercent", CalculatorApi.round((unit / (oldUnit * factor) - 1) * 100, 2));
        if (old == null) {
            all(s).add(a);
        }
        List<JsonObject> agents = new ArrayList<>();
        for (JsonObject g : s.seed.list("agents")) {
            if (Seed.strings(g.get("BuildingIDs")).contains(s(c, "BuildingID"))) {
                agents.add(s.seed.agentCard(g));
            }
        }
        return ok(obj("BuildingInfo", a, "AgentList", agents, "BuildingRecordList", deals(s, i(c, "BuildingID")),
                "SaleList", sale, "RentalList", rent));
    }

    /** Every valuation; a guest's has UserId 0 until the guest signs in and claims it (IsCorrect 0). */
    private static List<JsonObject> all(BackendServer s) {
        return s.state.records("assessments", "");
    }

    private static JsonObject find(BackendServer s, int id) {
        synchronized (all(s)) {
            return Seed.find(all(s), "Id", String.valueOf(id));
        }
    }

    /** Deals of a community (the seed's "deals"), newest first, with the names of CommunityDealBean. */
    static List<JsonObject> deals(BackendServer s, int buildingId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.seed.list("deals")) {
            if (i(d, "BuildingID") != buildingId) {
                continue;
            }
            JsonObject row = d.deepCopy();
            int floor = i(d, "Floor"), sum = Math.max(1, i(d, "SumFloor"));
            double area = d(d, "ProducingArea");
            row.addProperty("HouseType", 2);
            row.addProperty("FloorNum", floor);
            row.addProperty("LouCengStr", floor * 3 <= sum ? "低楼层" : floor * 3 <= sum * 2 ? "中楼层" : "高楼层");
            row.addProperty("AvgPrice", area > 0 ? Math.round(d(d, "Price") * 10000 / area) : 0);
            row.addProperty("PriceUnit", "万");
            row.addProperty("SignContractDateStr", s(d, "SignContractDate"));
            out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject d) -> s(d, "SignContractDate")).reversed());
        return out;
    }
}
