// Stand-in backend (test scope): entrusts (sell / rent out my home) and demands (buy / rent), a guest signing in by
// the SMS code of the form, my entrusts with agent, progress and viewings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;
import static backend.Api.s;

final class EntrustApi {
    private static final String[] TYPE_NAMES = {"", "出售委托", "出租委托", "求购委托", "求租委托"};

    private EntrustApi() {
    }

    static void register(BackendServer s) {
        s.on("api/DemandEntrusted/AddEntrusted", r -> {
            int type = r.i("EntrusteType", 0);
            check(type == 2 || type == 3, "委托类型错误");
            check(s.seed.community(r.i("BuildingID", 0)) != null || !r.p("BuildingName").isEmpty(), "请选择所在小区");
            check(r.i("AreaID", 0) > 0, "请选择小区所在区域商圈");
            check(r.d("Price", 0) > 0, "请输入您心仪的价格");
            State.User u = signer(s, r);
            JsonObject e = record(s, u, type == 2 ? 1 : 2, r);
            e.addProperty("BuildingID", r.i("BuildingID", 0));
            e.addProperty("BuildingName", r.p("BuildingName"));
            e.addProperty("BuildingAddress", r.p("BuildingAddress"));
            e.addProperty("AreaID", r.i("AreaID", 0));
            e.addProperty("ShangQuanID", r.i("ShangQuanID", 0));
            e.addProperty("Price", r.d("Price", 0));
            e.addProperty("Title", r.p("BuildingName"));
            return okMsg("委托成功", AccountApi.userData(u));
        });
        s.on("api/DemandEntrusted/AddDemand", r -> {
            int type = r.i("DemandType", 0);
            check(type == 2 || type == 3, "需求类型错误");
            check(!r.list("AreaIDs").isEmpty(), "请选择意向区域");
            check(r.i("MaxPrice", 0) >= r.i("MinPrice", 0), "价格区间错误");
            State.User u = signer(s, r);
            JsonObject e = record(s, u, type == 2 ? 3 : 4, r);
            e.addProperty("AreaIDs", r.p("AreaIDs"));
            e.addProperty("ShangQuanIDs", r.p("ShangQuanIDs"));
            for (String k : new String[]{"MinPrice", "MaxPrice", "MinArea", "MaxArea"}) {
                e.addProperty(k, r.i(k, 0));
            }
            return okMsg("发布成功", AccountApi.userData(u));
        });
        s.on("api/DemandEntrusted/MyDemandEntrusted", r -> {
            State.User u = r.needUser();
            int type = r.i("EntrustType", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : mine(s, u)) {
                if (type == 0 || i(e, "EntrusteAndDemandType") == type) {
                    out.add(item(s, e));
                }
            }
            return ok(Api.arr(out));
        });
        s.on("api/DemandEntrusted/GetDemandEntrustedDynamic", r -> {
            JsonObject e = find(s, r.needUser(), r.i("TradeID", 0));
            check(e != null, "委托不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Api.objects(e.get("Dynamics"))) {
                out.add(0, obj("StateRemark", s(d, "StateRemark"), "CreateDateStr", s(d, "CreateDate")));
            }
            return ok(Api.arr(out));
        });
        s.on("api/DemandEntrusted/GetDemandEntrustedDetail", r -> {
            JsonObject e = find(s, r.needUser(), r.i("Id", 0));
            check(e != null, "委托不存在");
            return ok(item(s, e));
        });
        s.on("api/UserHouseLook/SelectUserHouseBySysCode", r -> {
            State.User u = r.needUser();
            for (JsonObject e : mine(s, u)) {
                if (!s(e, "SysCode").isEmpty() && s(e, "SysCode").equals(r.p("SysCode"))) {
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject look : Api.objects(e.get("Looks"))) {
                        JsonObject a = s.seed.agent(i(look, "AgentID"));
                        out.add(obj("ID", i(look, "ID"), "SeeDateStr", s(look, "SeeDate"), "IntentionalStr", s(look, "Intentional"),
                                "IntentionalPriceStr", d(look, "IntentionalPrice") > 0 ? num(d(look, "IntentionalPrice")) + "万" : "",
                                "AgentID", i(a, "AgentID"), "AgentName", s(a, "AgentName"), "AgentImageUrl", s(a, "ImageUrl"),
                                "AgentSysCode", s(a, "SysCode"), "Mobile", s(a, "AgentMobile"), "StoreName", s(a, "StoreName")));
                    }
                    return ok(out.isEmpty() ? null : Api.arr(out));
                }
            }
            return ok(null);
        });
    }

    /** The signed-in user, or the guest who proves the form's mobile by its SMS code (then signed in by cookie). */
    private static State.User signer(BackendServer s, Req r) {
        check(!r.p("Contacts").isEmpty(), "请输入您的姓名");
        check(r.p("Contents").length() <= 500, "内容不得超过500字");
        State.User u = r.user();
        if (u != null) {
            return u;
        }
        String mobile = r.p("Mobile");
        check(State.isMobile(mobile), "手机号码格式不正确");
        // MessNo is an int in the app's request beans, so a code's leading zeros arrive dropped
        String code = r.p("MessNo").matches("\\d{1,6}") ? String.format("%06d", Integer.parseInt(r.p("MessNo"))) : "";
        check(s.state.useSms(mobile, "1", code), "验证码错误");
        u = s.state.findOrCreate(mobile);
        r.setCookies.add(AccountApi.cookie(s.state.newSession(u)));
        return u;
    }

    /** A new entrust or demand of the user; the agent of the community (else of the city) takes it on. */
    private static JsonObject record(BackendServer s, State.User u, int kind, Req r) {
        JsonObject agent = null;
        List<String> areas = r.list("AreaIDs");
        for (JsonObject a : s.seed.list("agents")) {
            for (String b : Seed.strings(a.get("BuildingIDs"))) {
                JsonObject c = s.seed.community(Integer.parseInt(b));
                boolean fits = kind <= 2 ? b.equals(r.p("BuildingID")) : c != null && areas.contains(s(c, "AreaID"));
                if (agent == null && fits) {
                    agent = a;
                }
            }
        }
        for (JsonObject a : s.seed.list("agents")) {
            if (agent == null && i(a, "CityID") == r.cityId()) {
                agent = a;
            }
        }
        String now = State.now();
        JsonArray dynamics = new JsonArray();
        dynamics.add(obj("StateRemark", "您的" + TYPE_NAMES[kind] + "已提交", "CreateDate", now));
        if (agent != null) {
            dynamics.add(obj("StateRemark", "经纪人" + s(agent, "AgentName") + "已受理，将尽快与您联系", "CreateDate", now));
        }
        JsonObject e = obj("ID", s.state.nextId(), "EntrusteAndDemandType", kind, "Contacts", r.p("Contacts"),
                "Mobile", u.mobile, "Contents", r.p("Contents"), "CityID", r.cityId(), "CountF", r.i("CountF", -1),
                "CountT", r.i("CountT", -1), "CountW", r.i("CountW", -1), "SourceType", r.i("SourceType", 0),
                "AgentID", agent == null ? 0 : i(agent, "AgentID"), "HouseState", 1, "CreateTime", now, "Dynamics", dynamics);
        s.state.records("entrusts", u.id).add(e);
        return e;
    }

    /** The user's entrusts and demands, newest first: those kept in state, then the seed's for the user's mobile. */
    private static List<JsonObject> mine(BackendServer s, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.state.records("entrusts", u.id)) {
            out.add(0, e);
        }
        for (JsonObject e : s.seed.list("entrusts")) {
            if (s(e, "Mobile").equals(u.mobile)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject find(BackendServer s, State.User u, int id) {
        return Seed.find(mine(s, u), "ID", String.valueOf(id));
    }

    /** MyEntrustBean.DataBean of an entrust or demand. */
    private static JsonObject item(BackendServer s, JsonObject e) {
        JsonObject out = e.deepCopy();
        out.remove("Dynamics");
        out.remove("Looks");
        int kind = i(e, "EntrusteAndDemandType");
        boolean sale = kind == 1 || kind == 3;
        JsonObject house = s.seed.house(i(e, "HouseID"));
        JsonObject c = s.seed.community(i(e, "BuildingID"));
        JsonObject agent = s.seed.agent(i(e, "AgentID"));
        out.addProperty("EntrustedNumber", "WT" + i(e, "ID"));
        out.addProperty("EntrusteType", kind <= 2 ? kind + 1 : 0);
        out.addProperty("DemandType", kind >= 3 ? kind - 1 : 0);
        out.addProperty("CreateDateStr", s(e, "CreateTime"));
        out.addProperty("CreatDate", s(e, "CreateTime"));
        out.addProperty("UsersID", 0);
        String unit = sale ? "万" : "元/月";
        if (kind <= 2) {
            out.addProperty("PriceStr", num(d(e, "Price")) + unit);
            if (house != null) {
                JsonObject card = s.seed.houseCard(house);
                out.addProperty("ProducingArea", d(card, "ProducingArea"));
                out.addProperty("ProducingAreaStr", d(card, "ProducingArea") + "㎡");
                out.addProperty("HouseSysCode", s(card, "SysCode"));
                out.addProperty("HouseImageUrl", s(card, "ImageUrl"));
                out.addProperty("OrientationName", s(card, "OrientationName"));
                out.addProperty("DecorateName", s(card, "DecorateTypeName"));
                out.addProperty("PurposeType", i(card, "PurposeType"));
                out.addProperty("PurposeTypeName", s(card, "PurposeTypeName"));
                out.addProperty("UnitPrice", d(card, "UnitPrice"));
                out.addProperty("UnitPriceStr", i(card, "UnitPrice") + "元/㎡");
                out.addProperty("Title", s(card, "Title"));
            }
        } else {
            // a MaxPrice of 0 is no upper limit
            out.addProperty("PriceStr", i(e, "MaxPrice") > 0 ? i(e, "MinPrice") + "-" + i(e, "MaxPrice") + unit
                    : i(e, "MinPrice") > 0 ? i(e, "MinPrice") + unit + "以上" : "不限");
            out.addProperty("ProducingAreaStr", i(e, "MaxArea") > 0 ? i(e, "MinArea") + "-" + i(e, "MaxArea") + "㎡" : "不限");
            List<String> names = new ArrayList<>();
            for (String a : s(e, "AreaIDs").split(",")) {
                if (a.trim().matches("\\d+") && s.seed.area(Integer.parseInt(a.trim())) != null) {
                    names.add(s(s.seed.area(Integer.parseInt(a.trim())), "AreaName"));
                }
            }
            out.addProperty("AreaName", String.join("、", names));
        }
        if (c != null) {
            out.addProperty("AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"));
            out.addProperty("ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
        }
        String rooms = (i(e, "CountF") > 0 ? i(e, "CountF") + "室" : "") + (i(e, "CountT") > 0 ? i(e, "CountT") + "厅" : "")
                + (i(e, "CountW") > 0 ? i(e, "CountW") + "卫" : "");
        out.addProperty("HuXingDesc", rooms.isEmpty() ? "不限" : rooms);
        int state = i(e, "HouseState");
        out.addProperty("HouseStateDesc", state == 4 ? (sale ? "在售中" : "在租中") : state == 6 ? "已成交" : "待核实");
        out.addProperty("IsReally", state >= 4 ? "已核验" : "待核验");
        int month = 0, total = 0;
        String thisMonth = State.now().substring(0, 7);
        for (JsonObject look : Api.objects(e.get("Looks"))) {
            total++;
            month += s(look, "SeeDate").startsWith(thisMonth) ? 1 : 0;
        }
        out.addProperty("CountMonth", month);
        out.addProperty("CountTotal", total);
        if (agent != null) {
            out.addProperty("AgentName", s(agent, "AgentName"));
            out.addProperty("AgentMobile", s(agent, "AgentMobile"));
            // the row's call button dials Mobile: the agent who handles it
            out.addProperty("Mobile", s(agent, "AgentMobile"));
            out.addProperty("ImageUrl", s(agent, "ImageUrl"));
            out.addProperty("StoreName", s(agent, "StoreName"));
            out.addProperty("SysAgentID", s(agent, "SysCode"));
            out.addProperty("EnterprisePhone", s(agent, "EnterprisePhone"));
            out.addProperty("ExtensionNumber", s(agent, "ExtensionNumber"));
        }
        return out;
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
