// Stand-in backend (test scope): follows of the signed-in user — add, remove, and the lists of followed second-hand houses,
// rentals, communities and agents. A follow is kept as "InfoType:InfoID" (1 community, 2 second-hand, 3 rental, 4 agent,
// 5 new-house project, 6 unit type).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.arr;
import static backend.Api.check;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class FollowApi {
    private FollowApi() {
    }

    static void register(BackendServer s) {
        s.on("api/UsersFollowInfo/AddUsersFollowInfo", r -> {
            State.User u = r.needUser();
            int type = r.i("InfoType", 0);
            String id = r.p("InfoID");
            check(exists(s, type, id), "关注的信息不存在");
            check(s.state.set("follows", u.id).add(type + ":" + id), "您已关注过了");
            return Api.okMsg("关注成功", null);
        });
        s.on("api/UsersFollowInfo/DeleteUsersFollowInfo", r -> {
            State.User u = r.needUser();
            int type = r.i("InfoType", 0);
            List<String> ids = r.list("InfoIDs");
            check(!ids.isEmpty(), "请选择要取消关注的信息");
            boolean any = false;
            for (String id : ids) {
                any |= s.state.set("follows", u.id).remove(type + ":" + id);
            }
            check(any, "您还没有关注");
            return Api.okMsg("取消关注成功", null);
        });
        s.on("api/UsersFollowInfo/SelectUsersFollowInfoList", r -> {
            State.User u = r.needUser();
            int type = r.i("InfoType", 0);
            List<String> keys = new ArrayList<>(s.state.set("follows", u.id));
            List<JsonObject> rows = new ArrayList<>();
            for (int k = keys.size() - 1; k >= 0; k--) {
                String[] key = keys.get(k).split(":", 2);
                // shops and offices (type 2/3 too) have their own list, GetShangOfficeChangFollowList
                if (Integer.parseInt(key[0]) == type && ((type != 2 && type != 3) || s.seed.house(Integer.parseInt(key[1])) != null)) {
                    JsonObject row = row(s, type, Integer.parseInt(key[1]));
                    row.addProperty("UsersFollowInfoID", Math.abs((u.id + keys.get(k)).hashCode()) % 1000000);
                    rows.add(row);
                }
            }
            int pageIndex = r.pageIndex(), pageSize = r.pageSize(10);
            List<JsonObject> page = Api.slice(rows, pageIndex, pageSize);
            String list = type == 1 ? "BuildingList" : type == 2 ? "EsfList" : type == 3 ? "CzfList" : "AgentList";
            JsonObject data = obj("EsfList", List.of(), "CzfList", List.of(), "BuildingList", List.of(), "AgentList", List.of());
            data.add(list, arr(page));
            JsonObject out = Api.ok(data);
            out.add("PM", Api.pm(rows.size(), pageIndex, pageSize));
            return out;
        });
    }

    /** Whether the followed thing exists: a community, a house of that type, an agent, a project or a unit type. */
    static boolean exists(BackendServer s, int type, String id) {
        if (!id.matches("\\d+")) {
            return false;
        }
        int n = Integer.parseInt(id);
        switch (type) {
            case 1:
                return s.seed.community(n) != null;
            case 2:
            case 3:
                JsonObject h = s.seed.house(n) != null ? s.seed.house(n) : Seed.find(s.seed.list("shopOffices"), "ID", id);
                return h != null && i(h, "HouseType") == type;
            case 4:
                return s.seed.agent(n) != null;
            case 5:
                return s.seed.newHouse(n) != null;
            case 6:
                for (JsonObject p : s.seed.list("newhouses")) {
                    if (Seed.find(Api.objects(p.get("UnitTypes")), "ID", id) != null) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** One followed thing as ConcernBean's list rows read it. */
    private static JsonObject row(BackendServer s, int type, int id) {
        if (type == 2 || type == 3) {
            return s.seed.houseCard(s.seed.house(id));
        }
        if (type == 1) {
            JsonObject c = s.seed.community(id).deepCopy();
            int esf = 0, czf = 0;
            for (JsonObject h : s.seed.list("houses")) {
                if (i(h, "BuildingID") == id) {
                    esf += i(h, "HouseType") == 2 ? 1 : 0;
                    czf += i(h, "HouseType") == 3 ? 1 : 0;
                }
            }
            c.addProperty("ID", id);
            c.addProperty("AreaName", s(s.seed.area(i(c, "AreaID")), "AreaName"));
            c.addProperty("ShangQuanName", s(s.seed.shangQuan(i(c, "ShangQuanID")), "ShangQuanName"));
            c.addProperty("EsfNum", esf);
            c.addProperty("CzfNum", czf);
            c.addProperty("PriceUnit", "元/㎡");
            return c;
        }
        if (type == 4) {
            JsonObject a = s.seed.agentCard(s.seed.agent(id));
            a.addProperty("InfoType", 4);
            return a;
        }
        return obj("ID", id, "InfoType", type);
    }
}
