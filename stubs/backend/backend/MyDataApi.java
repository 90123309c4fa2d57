// Stand-in backend (test scope): "my data" on userapi — browsing history of houses, my agents, house-viewing records, contracts.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class MyDataApi {
    private MyDataApi() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        Seed seed = s.seed;

        // House viewings the agents recorded for this user's mobile, one row per viewing day, newest first.
        s.on("api/UserHouseLook/SelectUserHouseSeeListByPage", r -> {
            State.User u = r.needUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : seed.list("houseViewings")) {
                if (s(v, "Mobile").equals(u.mobile)) {
                    rows.add(viewing(seed, v));
                }
            }
            rows.sort((a, b) -> s(b, "SeeDate").compareTo(s(a, "SeeDate")));
            return Api.page(rows, r.pageIndex(), r.pageSize(5));
        });

        // Agents who served the user: the one bound by promo code (RegType 0), those who showed houses or handled a contract
        // (-1), in the city asked for, less those the user removed from the list.
        s.on("api/Agent/GetServiceAgent", r -> {
            State.User u = r.needUser();
            Map<Integer, Integer> served = new LinkedHashMap<>();
            for (JsonObject a : st.records("extensionAgent", u.id)) {
                served.put(i(a, "AgentID"), 0);
            }
            for (JsonObject v : seed.list("houseViewings")) {
                if (s(v, "Mobile").equals(u.mobile)) {
                    served.putIfAbsent(i(v, "AgentID"), -1);
                }
            }
            for (JsonObject c : seed.list("contracts")) {
                if (s(c, "BuyerMobile").equals(u.mobile) || s(c, "OwnerMobile").equals(u.mobile)) {
                    served.putIfAbsent(i(c, "AgentID"), -1);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : served.entrySet()) {
                JsonObject a = seed.agent(e.getKey());
                int city = r.i("cityid", 0);
                if (a != null && (city == 0 || i(a, "CityID") == city) && !st.set("removedServiceAgents", u.id).contains(String.valueOf(e.getKey()))) {
                    JsonObject row = seed.agentCard(a);
                    row.addProperty("ServeNum", served(seed, u, i(a, "AgentID")));
                    row.addProperty("RegType", e.getValue());
                    rows.add(row);
                }
            }
            return Api.ok(rows);
        });
        s.on("api/Agent/DelServiceAgent", r -> {
            State.User u = r.needUser();
            Api.check(seed.agent(r.i("agentId", 0)) != null, "经纪人不存在");
            Api.check(st.set("removedServiceAgents", u.id).add(String.valueOf(r.i("agentId", 0))), "删除失败");
            return Api.okMsg("删除成功", true);
        });

        // Followed new-house projects (InfoType 5) or unit types (6, grouped by project); follows are kept as "InfoType:InfoID".
        s.on("api/NewHouse/SelectUsersFollowInfoList", r -> {
            State.User u = r.needUser();
            int type = r.i("InfoType", 0);
            Api.check(type == 5 || type == 6, "参数错误");
            List<String> keys = new ArrayList<>(st.set("follows", u.id));
            List<JsonObject> rows = new ArrayList<>();
            for (int k = keys.size() - 1; k >= 0; k--) {
                String[] key = keys.get(k).split(":", 2);
                if (!key[0].equals(String.valueOf(type)) || !key[1].matches("\\d+")) {
                    continue;
                }
                if (type == 5) {
                    JsonObject p = seed.newHouse(Integer.parseInt(key[1]));
                    if (p != null) {
                        rows.add(project(seed, p));
                    }
                    continue;
                }
                for (JsonObject p : seed.list("newhouses")) {
                    JsonObject unit = Seed.find(Api.objects(p.get("UnitTypes")), "ID", key[1]);
                    if (unit != null) {
                        JsonObject group = Seed.find(rows, "ID", s(p, "ID"));
                        if (group == null) {
                            group = project(seed, p);
                            group.add("HxList", new com.google.gson.JsonArray());
                            rows.add(group);
                        }
                        group.getAsJsonArray("HxList").add(unitType(seed, p, unit));
                    }
                }
            }
            return Api.ok(rows.isEmpty() ? null : rows);
        });

        // Followed shops and offices: the "2:id" / "3:id" follows whose id is a shop or office listing.
        s.on("api/UsersFollowInfo/GetShangOfficeChangFollowList", r -> {
            State.User u = r.needUser();
            List<String> keys = new ArrayList<>(st.set("follows", u.id));
            List<JsonObject> rows = new ArrayList<>();
            for (int k = keys.size() - 1; k >= 0; k--) {
                String[] key = keys.get(k).split(":", 2);
                JsonObject h = Seed.find(seed.list("shopOffices"), "ID", key[1]);
                if (h != null && s(h, "HouseType").equals(key[0])) {
                    JsonObject card = StoreApi.card(s, h);
                    card.addProperty("InfoID", i(h, "ID"));
                    card.addProperty("InfoType", i(h, "HouseType"));
                    card.addProperty("PriceStr", num(d(h, "Price")) + (i(h, "HouseType") == 2 ? "万" : "元/月"));
                    card.addProperty("UnitPriceStr", num(d(card, "UnitPrice")) + s(card, "UnitPriceUnit"));
                    card.addProperty("HouseState", 0);
                    rows.add(card);
                }
            }
            // Data stays a list when empty: the tab reads its size.
            JsonObject out = Api.ok(Api.slice(rows, r.pageIndex(), r.pageSize(10)));
            out.add("PM", Api.pm(rows.size(), r.pageIndex(), r.pageSize(10)));
            return out;
        });
        // delInfo: "id-InfoType" pairs joined by commas.
        s.on("api/UsersFollowInfo/DeleteShangOfficeChangFollowInfo", r -> {
            State.User u = r.needUser();
            int removed = 0;
            for (String pair : r.list("delInfo")) {
                String[] idType = pair.split("-", 2);
                removed += idType.length == 2 && st.set("follows", u.id).remove(idType[1] + ":" + idType[0]) ? 1 : 0;
            }
            Api.check(removed > 0, "请选择要取消关注的房源");
            return Api.okMsg("取消关注成功", removed);
        });

        // Followed long-rent apartment rooms of the partner: followType 0 follows, 1 unfollows (roomId may list several).
        // Rooms are followed on the partner's pages; the seed's roomFollows give a mobile its follows when first asked.
        s.on("api/JiangRoom/SelectUserJiangRoomAttentionList", r -> {
            State.User u = r.needUser();
            seedRoomFollows(s, u);
            List<JsonObject> rows = new ArrayList<>();
            for (String id : new ArrayList<>(st.set("roomFollows", u.id))) {
                JsonObject room = Seed.find(Api.objects(seed.object("roomPartner").get("rooms")), "id", id);
                if (room != null) {
                    JsonObject card = RoomPartnerApi.card(s, room);
                    card.addProperty("follwType", 0);
                    rows.add(0, card);
                }
            }
            return Api.ok(rows);
        });
        s.on("api/JiangRoom/UpdateUserAttentionState", r -> {
            State.User u = r.needUser();
            seedRoomFollows(s, u);
            List<String> ids = r.list("roomId");
            Api.check(!ids.isEmpty(), "请选择房间");
            for (String id : ids) {
                Api.check(Seed.find(Api.objects(seed.object("roomPartner").get("rooms")), "id", id) != null, "房间不存在");
                if ("1".equals(r.p("followType"))) {
                    st.set("roomFollows", u.id).remove(id);
                } else {
                    st.set("roomFollows", u.id).add(id);
                }
            }
            return Api.okMsg("1".equals(r.p("followType")) ? "取消关注成功" : "关注成功", null);
        });

        // Contracts where the user is the buyer or the owner.
        s.on("api/Contract/GetSeachSingleContract", r -> {
            State.User u = r.needUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : seed.list("contracts")) {
                if (s(c, "BuyerMobile").equals(u.mobile) || s(c, "OwnerMobile").equals(u.mobile)) {
                    rows.add(contractRow(seed, c));
                }
            }
            return Api.ok(rows);
        });
        s.on("api/Contract/GetSeachSingleContractDetails", r -> Api.ok(contractDetail(seed, contract(seed, r))));
        s.on("api/Contract/GetSeachSingleFlowInfo", r -> {
            JsonObject c = contract(seed, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject step : Api.objects(c.get("Steps"))) {
                if (i(step, "StatusLaterStage") <= 1) {
                    JsonObject a = seed.agent(i(step, "AgentID"));
                    rows.add(0, obj("Id", i(step, "Id"), "LaterStageName", s(step, "LaterStageName"),
                            "StatusLaterStage", i(step, "StatusLaterStage"), "LaterCompleteDate", s(step, "LaterCompleteDate"),
                            "LaterExecutiveName", s(a, "AgentName"), "LaterExecutiveMobile", s(a, "AgentMobile"),
                            "AgentImage", s(a, "ImageUrl"), "EmpID", i(a, "AgentID"), "CityID", i(a, "CityID"),
                            "PlanCompleteDate", s(c, "SpecifiedDay"),
                            "IsEvaluate", st.set("evaluatedSteps", r.needUser().id).contains(s(step, "Id")) ? 1 : 0));
                }
            }
            return Api.ok(rows);
        });
        // Rating of the agent of one finished step: three scores of 1-5 stars and a comment of at most 100 characters.
        s.on("Api/Contract/AddStepServiceEvaluate", r -> {
            State.User u = r.needUser();
            JsonObject step = null;
            for (JsonObject c : seed.list("contracts")) {
                if (s(c, "BuyerMobile").equals(u.mobile) || s(c, "OwnerMobile").equals(u.mobile)) {
                    JsonObject found = Seed.find(Api.objects(c.get("Steps")), "Id", r.p("Id"));
                    step = found != null ? found : step;
                }
            }
            Api.check(step != null, "合同流程不存在");
            Api.check(i(step, "StatusLaterStage") == 1, "该流程尚未完成，暂不能评价");
            for (String score : new String[]{"Professionalism", "Friendliness", "Responsiveness"}) {
                Api.check(r.i(score, 0) >= 1 && r.i(score, 0) <= 5, "评分为1-5星");
            }
            Api.check(r.p("Content").length() <= 100, "限100字以内");
            Api.check(st.set("evaluatedSteps", u.id).add(r.p("Id")), "您已评价过了");
            st.records("stepEvaluations", u.id).add(obj("Id", r.i("Id", 0), "Professionalism", r.i("Professionalism", 0),
                    "Friendliness", r.i("Friendliness", 0), "Responsiveness", r.i("Responsiveness", 0),
                    "Content", r.p("Content"), "CreateTime", State.now()));
            return Api.okMsg("评价成功", null);
        });
    }

    /** Puts the seed's apartment follows of the user's mobile into the user's roomFollows, once. */
    private static void seedRoomFollows(BackendServer s, State.User u) {
        if (s.state.set("roomFollowsSeeded", "").add(u.id)) {
            for (JsonObject f : s.seed.list("roomFollows")) {
                if (s(f, "Mobile").equals(u.mobile)) {
                    s.state.set("roomFollows", u.id).addAll(Seed.strings(f.get("RoomIDs")));
                }
            }
        }
    }

    /** PropertiesConcernBackBean.DataBean of a project. */
    private static JsonObject project(Seed seed, JsonObject p) {
        JsonObject card = seed.newHouseCard(p);
        card.addProperty("BuildingAvgPrice", i(p, "AvgPrice") + "元/㎡");
        card.addProperty("ViolationType", 0);
        return card;
    }

    /** NHHouseTypeConcernBean's HxList row of a unit type. */
    private static JsonObject unitType(Seed seed, JsonObject p, JsonObject unit) {
        String state = i(unit, "SellingState") == 1 ? "在售" : i(unit, "SellingState") == 2 ? "待售" : "售罄";
        return obj("ID", i(unit, "ID"), "B_id", i(p, "ID"), "B_name", s(p, "Name"), "Huose_typen_name", s(unit, "HuxingType"),
                "Huxing", i(unit, "CountF"), "Area", d(unit, "Area"), "Total_price", d(unit, "TotalPrice"),
                "Average_price", d(unit, "Area") > 0 ? Math.round(d(unit, "TotalPrice") * 10000 / d(unit, "Area")) : 0,
                "Room_orientationName", s(unit, "OrientationName"), "Img_url", s(unit, "ImgUrl"),
                "Selling_status", i(unit, "SellingState"), "Selling_statusName", state,
                "SellingNameAndColor", seed.marks(Api.GSON.toJsonTree(List.of(state))).get(0), "ViolationType", 0);
    }

    /** How often an agent served the user: houses shown plus contracts handled. */
    private static int served(Seed seed, State.User u, int agentId) {
        int n = 0;
        for (JsonObject v : seed.list("houseViewings")) {
            n += s(v, "Mobile").equals(u.mobile) && i(v, "AgentID") == agentId ? v.getAsJsonArray("Houses").size() : 0;
        }
        for (JsonObject c : seed.list("contracts")) {
            n += (s(c, "BuyerMobile").equals(u.mobile) || s(c, "OwnerMobile").equals(u.mobile)) && i(c, "AgentID") == agentId ? 1 : 0;
        }
        return n;
    }

    /** The signed-in user's contract of the "id" parameter. */
    private static JsonObject contract(Seed seed, Req r) {
        State.User u = r.needUser();
        JsonObject c = Seed.find(seed.list("contracts"), "Id", r.p("id"));
        Api.check(c != null && (s(c, "BuyerMobile").equals(u.mobile) || s(c, "OwnerMobile").equals(u.mobile)), "合同不存在");
        return c;
    }

    /** A row of the contract list: ContractListBean's fields, and the legacy list's (GsonContractList) main ones. */
    private static JsonObject contractRow(Seed seed, JsonObject c) {
        JsonObject h = seed.house(i(c, "HouseID"));
        JsonObject b = seed.community(i(h, "BuildingID"));
        JsonObject a = seed.agent(i(c, "AgentID"));
        JsonObject city = seed.city(i(b, "CityID"));
        JsonObject agent = a == null ? null : obj("ID", i(a, "AgentID"), "SysCode", s(a, "SysCode"), "AgentName", s(a, "AgentName"),
                "EnterprisePhone", s(a, "EnterprisePhone"), "ExtensionNumber", s(a, "ExtensionNumber"), "ImageUrl", s(a, "ImageUrl"),
                "Mobile", s(a, "AgentMobile"), "AgentScore", d(a, "Score"), "StoreName", s(a, "StoreName"), "CityID", i(a, "CityID"),
                "CityName", s(city, "CityName"), "BrandName", s(a, "BrandName"), "IsDel", i(a, "AgentState"), "IsBusiness", 1);
        return obj("Id", i(c, "Id"), "Code", s(c, "Code"), "ContType", s(c, "ContType"), "EstateName", s(b, "BuildingName"),
                "Address", s(b, "XQAddress"), "HousePurpose", s(c, "HousePurpose"), "Square", num(d(h, "ProducingArea")),
                "SquareStr", d(h, "ProducingArea"), "DealPrice", num(d(c, "DealPrice")), "DealPriceStr", d(c, "DealPrice"),
                "MoneyUnit", s(c, "MoneyUnit"), "ContChangeState", i(c, "ContChangeState"), "Agent", agent,
                "DealAgentCode", s(a, "SysCode"), "CustomerService400", s(city, "CustomerService400"),
                "HouseID", String.valueOf(i(h, "ID")), "ContractNum", s(c, "Code"), "TradeTypeName", s(c, "ContType"),
                "SignContractDate", s(c, "SignDate"), "TenementAddress", s(b, "XQAddress"), "BuildingName", s(b, "BuildingName"),
                "CountF", i(h, "CountF"), "CountT", i(h, "CountT"), "CountW", i(h, "CountW"),
                "HouseTotalPrice", "万".equals(s(c, "MoneyUnit")) ? d(c, "DealPrice") : 0, "CoveredArea", d(h, "ProducingArea"),
                "UsableArea", d(c, "UsableArea"), "UsableAreaUnit", "㎡",
                "Customer", s(c, "BuyerName"), "Seller", s(c, "OwnerName"), "PaymentWayName", s(c, "BuyerPaymentMethod"),
                "LoanBankName", s(c, "StagesBankName"), "LoanMoney", d(c, "LoanAmount"), "LoanYear", i(c, "LoanTerm"),
                "EstatesName", s(c, "CardSituation"), "IsPledgeName", s(c, "MortgageSituation"), "QuanSZH", s(c, "OwnershipNumber"),
                "TransactionReportRowID", i(c, "Id"), "IsTransactionReportFlow", 1, "FlowDetail", flowDetail(seed, c));
    }

    /** GsonContractList's FlowDetail: the contract's steps with their agents. */
    private static List<JsonObject> flowDetail(Seed seed, JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject step : Api.objects(c.get("Steps"))) {
            JsonObject a = seed.agent(i(step, "AgentID"));
            rows.add(obj("FlowName", s(step, "LaterStageName"), "FlowState", i(step, "StatusLaterStage"), "EmpName", s(a, "AgentName"),
                    "Mobile", s(a, "AgentMobile"), "PlanCompleteDate", s(c, "SpecifiedDay"), "RealCompleteDate", s(step, "LaterCompleteDate")));
        }
        return rows;
    }

    /** ConstraintDetailBean.Data of a contract; the executive is the agent of the current step. */
    private static JsonObject contractDetail(Seed seed, JsonObject c) {
        JsonObject row = contractRow(seed, c);
        JsonObject exec = seed.agent(i(c, "ExecutiveAgentID"));
        JsonObject buyerAgent = seed.agent(i(c, "BuyerAgentID"));
        JsonObject sellerAgent = seed.agent(i(c, "SellerAgentID"));
        String progress = "";
        for (JsonObject step : Api.objects(c.get("Steps"))) {
            progress = i(step, "StatusLaterStage") <= 1 ? s(step, "LaterStageName") : progress;
        }
        for (String key : new String[]{"Shape", "SignDate", "BuyerName", "OwnerName", "BuyerPaymentMethod", "StagesBankName", "LoanAmount",
                "LoanTerm", "CardSituation", "MortgageSituation", "OwnershipNumber", "IsExtend", "RentTypeInt", "SpecifiedDay",
                "BuyerMobile", "OwnerMobile"}) {
            row.addProperty(key, s(c, key));
        }
        row.addProperty("StatusLaterStage", i(c, "StatusLaterStage"));
        row.addProperty("PlanCompleteDate", s(c, "SpecifiedDay"));
        row.addProperty("ProgressName", progress);
        row.addProperty("BuyerMobileStr", masked(s(c, "BuyerMobile")));
        row.addProperty("OwnerMobileStr", masked(s(c, "OwnerMobile")));
        row.addProperty("ExecutiveName", s(exec, "AgentName"));
        row.addProperty("ExecutiveMobile", s(exec, "AgentMobile"));
        row.addProperty("ExecutiveMobileStr", s(exec, "AgentMobile"));
        row.addProperty("ExecutiveImageUrl", s(exec, "ImageUrl"));
        row.addProperty("BuyerAgentName", s(buyerAgent, "AgentName"));
        row.addProperty("BuyerAgentMobileStr", s(buyerAgent, "AgentMobile"));
        row.addProperty("SellerAgentName", s(sellerAgent, "AgentName"));
        row.addProperty("SellerAgentMobile", s(sellerAgent, "AgentMobile"));
        row.addProperty("SellerAgentMobileStr", s(sellerAgent, "AgentMobile"));
        row.addProperty("DealAgentName", s(seed.agent(i(c, "AgentID")), "AgentName"));
        row.addProperty("DealAgentDepName", s(seed.agent(i(c, "AgentID")), "StoreName"));
        return row;
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** HouseSeeListBean.Data of one viewing day: the agent, and the houses seen as HouseSeeListBean.Data.House rows. */
    private static JsonObject viewing(Seed seed, JsonObject v) {
        JsonObject a = seed.agent(i(v, "AgentID"));
        List<JsonObject> houses = new ArrayList<>();
        for (String id : Seed.strings(v.get("Houses"))) {
            JsonObject h = seed.house(Integer.parseInt(id));
            if (h != null) {
                JsonObject card = seed.houseCard(h);
                card.addProperty("HouseSysCode", s(card, "SysCode"));
                card.addProperty("HuxingDesc", i(h, "CountF") + "室" + i(h, "CountT") + "厅" + i(h, "CountW") + "卫");
                card.addProperty("PriceStr", num(d(h, "Price")) + (i(h, "HouseType") == 2 ? "万" : "元/月"));
                card.addProperty("HouseState", 0);
                card.addProperty("IsSee", 1);
                houses.add(card);
            }
        }
        return obj("ID", i(v, "ID"), "SeeDate", s(v, "SeeDate"), "SeeNumber", houses.size(), "HouseList", houses,
                "AgentID", i(a, "AgentID"), "AgentName", s(a, "AgentName"), "AgentMobile", s(a, "AgentMobile"),
                "AgentSysCode", s(a, "SysCode"), "ImageUrl", s(a, "ImageUrl"), "StoreName", s(a, "StoreName"),
                "BrandName", s(a, "BrandName"), "CityID", i(a, "CityID"));
    }

    /**
     * SelectUserClickHistoryList for houses (NewsApi answers the news kind). POST jsonData: the device's list
     * [{InfoID, InfoType, CreateDate}], newest first, which a signed-in user's account takes over; GET: a page of what the
     * account (or, signed out, the device) keeps.
     */
    static JsonObject houseHistory(BackendServer s, Req r) {
        State.User u = r.user();
        List<JsonObject> kept = s.state.records("history", u != null ? u.id : "device:" + r.header("Owin-Uid"));
        List<JsonObject> rows = new ArrayList<>();
        if ("POST".equals(r.method)) {
            List<JsonObject> posted = Api.objects(new JsonParser().parse(r.p("jsonData", "[]")));
            if (u == null) {
                for (JsonObject h : posted) {
                    addRow(s, rows, i(h, "InfoType"), s(h, "InfoID"), s(h, "CreateDate"));
                }
                return Api.page(rows, 1, 10);
            }
            synchronized (kept) {
                for (int k = posted.size() - 1; k >= 0; k--) {
                    JsonObject h = posted.get(k);
                    kept.removeIf(x -> i(x, "InfoType") == i(h, "InfoType") && s(x, "InfoID").equals(s(h, "InfoID")));
                    kept.add(obj("InfoType", i(h, "InfoType"), "InfoID", s(h, "InfoID"), "CityID", r.cityId(), "CreateTime", s(h, "CreateDate")));
                }
            }
        }
        List<JsonObject> all = new ArrayList<>(kept);
        for (int k = all.size() - 1; k >= 0; k--) {
            addRow(s, rows, i(all.get(k), "InfoType"), s(all.get(k), "InfoID"), s(all.get(k), "CreateTime"));
        }
        return "POST".equals(r.method) ? Api.page(rows, 1, 10) : Api.page(rows, r);
    }

    /** One HistoryListBean row of a second-hand (2), rental (3) or new-house (5) listing the seed knows. */
    private static void addRow(BackendServer s, List<JsonObject> rows, int type, String id, String when) {
        if (!id.matches("\\d+") || type == NewsApi.NEWS) {
            return;
        }
        JsonObject row;
        if (type == 2 || type == 3) {
            JsonObject h = s.seed.house(Integer.parseInt(id));
            if (h == null || i(h, "HouseType") != type) {
                return;
            }
            row = s.seed.houseCard(h);
            row.addProperty("PriceStr", num(d(h, "Price")) + (type == 2 ? "万" : "元/月"));
            row.addProperty("PurposeName", s(h, "PurposeTypeName"));
        } else if (type == 5) {
            JsonObject p = s.seed.newHouse(Integer.parseInt(id));
            if (p == null) {
                return;
            }
            JsonObject card = s.seed.newHouseCard(p);
            row = obj("ID", i(p, "ID"), "Title", s(p, "Name"), "ImageUrl", s(p, "Cover_Photo"), "AreaName", s(card, "AreaName"),
                    "ShangQuanName", s(card, "ShangQuanName"), "PurposeName", s(p, "ProjectTypeName"),
                    "NewHouseAvgPrice", String.valueOf(i(p, "AvgPrice")), "PriceStr", "均价" + i(p, "AvgPrice") + "元/㎡",
                    "IsShow", i(p, "Project_State") == 3 ? 1 : 0, "IsTvHouse", Api.b(p, "IsTvHouse"));
        } else {
            return;
        }
        row.addProperty("InfoType", type);
        row.addProperty("CreateDate", when);
        row.addProperty("CreateDateStr", when.length() >= 10 ? when.substring(0, 10) : when);
        row.addProperty("DateSpanDesc", daysAgo(when));
        rows.add(row);
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** "今天", "昨天" or "N天前" for a "yyyy-MM-dd HH:mm:ss" time. */
    static String daysAgo(String when) {
        try {
            Date then = new SimpleDateFormat("yyyy-MM-dd").parse(when);
            Date today = new SimpleDateFormat("yyyy-MM-dd").parse(State.now());
            long days = (today.getTime() - then.getTime()) / (24L * 3600 * 1000);
            return days <= 0 ? "今天" : days == 1 ? "昨天" : days + "天前";
        } catch (ParseException e) {
            return "";
        }
    }
}
