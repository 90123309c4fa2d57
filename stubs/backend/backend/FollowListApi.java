// Stand-in backend (test scope): the 我的关注 lists FollowApi does not serve — followed shops/offices and long-rent apartments —
// and their batch unfollow. Shops/offices are followed like houses ("2:id" sale, "3:id" rent in the "follows" area);
// apartments are followed on the partner's room page, so the seed's roomFollows give each mobile its "jr:id" follows.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.s;

final class FollowListApi {
    private FollowListApi() {
    }

    static void register(BackendServer s) {
        // ShangOfficeChangResultBean: a page of the followed shops, offices and factories, newest first.
        s.on("api/UsersFollowInfo/GetShangOfficeChangFollowList", r -> {
            State.User u = r.needUser();
            List<String> keys = new ArrayList<>(s.state.set("follows", u.id));
            List<JsonObject> rows = new ArrayList<>();
            for (int k = keys.size() - 1; k >= 0; k--) {
                String[] key = keys.get(k).split(":", 2);
                JsonObject h = shopOffice(s.seed, key[0], key[1]);
                if (h != null) {
                    JsonObject row = StoreApi.card(s, h);
                    boolean sale = i(h, "HouseType") == 2;
                    row.addProperty("InfoID", i(h, "ID"));
                    row.addProperty("InfoType", i(h, "HouseType"));
                    row.addProperty("PriceStr", MyDataApi.num(d(h, "Price")) + (sale ? "万" : "元/月"));
                    row.addProperty("UnitPriceStr", MyDataApi.num(d(row, "UnitPrice")) + s(row, "UnitPriceUnit"));
                    rows.add(row);
                }
            }
            int pageIndex = r.pageIndex(), pageSize = r.pageSize(10);
            JsonObject out = Api.ok(Api.slice(rows, pageIndex, pageSize));
            out.add("PM", Api.pm(rows.size(), pageIndex, pageSize));
            return out;
        });
        // delInfo: "id-infoType" pairs separated by commas.
        s.on("api/UsersFollowInfo/DeleteShangOfficeChangFollowInfo", r -> {
            State.User u = r.needUser();
            List<String> pairs = r.list("delInfo");
            check(!pairs.isEmpty(), "请选择要取消关注的房源");
            int removed = 0;
            for (String pair : pairs) {
                String[] p = pair.split("-", 2);
                removed += p.length == 2 && s.state.set("follows", u.id).remove(p[1] + ":" + p[0]) ? 1 : 0;
            }
            check(removed > 0, "您还没有关注");
            return Api.okMsg("取消关注成功", removed);
        });

        // GongyuHouseAttentionBean: the followed apartment rooms, newest first.
        s.on("api/JiangRoom/SelectUserJiangRoomAttentionList", r -> {
            Set<String> follows = roomFollows(s, r.needUser());
            List<String> keys = new ArrayList<>(follows);
            List<JsonObject> rows = new ArrayList<>();
            for (int k = keys.size() - 1; k >= 0; k--) {
                JsonObject room = keys.get(k).startsWith("jr:") ? room(s, keys.get(k).substring(3)) : null;
                if (room != null) {
                    JsonObject row = RoomPartnerApi.card(s, room);
                    row.addProperty("follwType", 0);
                    rows.add(row);
                }
            }
            return Api.ok(rows);
        });
        // roomId: one room or several separated by commas; the app sends followType 1, the unfollow.
        s.on("api/JiangRoom/UpdateUserAttentionState", r -> {
            Set<String> follows = roomFollows(s, r.needUser());
            List<String> ids = r.list("roomId");
            check(!ids.isEmpty(), "请选择要取消关注的房源");
            check(r.i("followType", 0) == 1, "参数错误");
            int removed = 0;
            for (String id : ids) {
                removed += follows.remove("jr:" + id) ? 1 : 0;
            }
            check(removed > 0, "您还没有关注");
            return Api.okMsg("取消关注成功", null);
        });
    }

    /** The seed shop/office of a follow key's type (2 sale, 3 rent) and id, or null. */
    static JsonObject shopOffice(Seed seed, String type, String id) {
        for (JsonObject h : seed.list("shopOffices")) {
            if (s(h, "ID").equals(id) && s(h, "HouseType").equals(type)) {
                return h;
            }
        }
        return null;
    }

    private static JsonObject room(BackendServer s, String id) {
        return Seed.find(Api.objects(s.seed.object("roomPartner").get("rooms")), "id", id);
    }

    /** The user's follows, holding the seed's apartment follows of the user's mobile from the first time they are read. */
    private static Set<String> roomFollows(BackendServer s, State.User u) {
        Set<String> follows = s.state.set("follows", u.id);
        if (s.state.set("roomFollowsSeeded", "").add(u.id)) {
            for (JsonObject f : s.seed.list("roomFollows")) {
                if (s(f, "Mobile").equals(u.mobile)) {
                    for (String id : Seed.strings(f.get("RoomIDs"))) {
                        follows.add("jr:" + id);
                    }
                }
            }
        }
        return follows;
    }
}
