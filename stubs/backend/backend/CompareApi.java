// Stand-in backend (test scope): the comparison list of second-hand houses (of the signed-in user, else of the device),
// its count, the viewed houses to add from, and the comparison page.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static backend.Api.check;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

final class CompareApi {
    /** The most houses one comparison list keeps. */
    static final int MAX = 20;

    private CompareApi() {
    }

    static void register(BackendServer s) {
        s.on("api/HouseComparison/AddComp", r -> {
            Set<String> list = list(s, r);
            List<String> ids = r.list("houseId");
            check(!ids.isEmpty(), "请选择房源");
            synchronized (list) {
                for (String id : ids) {
                    DetailApi.house(s, id, 2);
                }
                List<String> added = new ArrayList<>(ids);
                added.removeAll(list);
                check(!added.isEmpty(), "房源已在对比清单中");
                check(list.size() + added.size() <= MAX, "对比清单最多" + MAX + "套房源");
                list.addAll(added);
            }
            return Api.okMsg("已加入对比", null);
        });
        s.on("api/HouseComparison/DelComp", r -> {
            Set<String> list = list(s, r);
            List<String> ids = r.list("houseId");
            check(!ids.isEmpty(), "请选择房源");
            check(list.removeAll(ids), "房源不在对比清单中");
            return Api.okMsg("已取消对比", null);
        });
        s.on("api/HouseComparison/SelectUsersComp", r -> ok(obj("compNum", list(s, r).size())));
        s.on("api/HouseComparison/SelectList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<String> ids = new ArrayList<>(list(s, r));
            for (int k = ids.size() - 1; k >= 0; k--) {
                JsonObject card = s.seed.houseCard(s.seed.house(Integer.parseInt(ids.get(k))));
                card.addProperty("ComparisonID", k + 1);
                rows.add(card);
            }
            return Api.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10));
        });
        // second-hand houses the agents showed this user (the seed's viewings of the user's mobile), newest viewing first
        s.on("api/UserHouseLook/SelectUserHouseSeeFangList", r -> {
            State.User u = r.needUser();
            List<JsonObject> viewings = new ArrayList<>();
            for (JsonObject v : s.seed.list("houseViewings")) {
                if (s(v, "Mobile").equals(u.mobile)) {
                    viewings.add(v);
                }
            }
            viewings.sort((a, b) -> s(b, "SeeDate").compareTo(s(a, "SeeDate")));
            List<JsonObject> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject v : viewings) {
                for (String id : Seed.strings(v.get("Houses"))) {
                    JsonObject h = s.seed.house(Integer.parseInt(id));
                    if (h != null && i(h, "HouseType") == 2 && !seen.contains(id)) {
                        seen.add(id);
                        JsonObject card = s.seed.houseCard(h);
                        card.addProperty("isCompare", list(s, r).contains(id) ? 1 : 0);
                        rows.add(card);
                    }
                }
            }
            return Api.page(rows, r);
        });
        s.on("api.example", "HouseComparison/Index", r -> page(s, r));
    }

    static Set<String> list(BackendServer s, Req r) {
        return s.state.set("compare", DetailApi.who(r));
    }

    /** The comparison page: one column per house of ?id=a,b,... (2 to 4), one row per feature. */
    private static MockResponse page(BackendServer s, Req r) {
        List<String> ids = r.list("id");
        check(ids.size() >= 2 && ids.size() <= 4, "请选择2至4套房源进行对比");
        List<JsonObject> cards = new ArrayList<>();
        for (String id : ids) {
            cards.add(s.seed.houseCard(DetailApi.house(s, id, 2)));
        }
        String[][] rows = {{"小区", "BuildingName"}, {"总价(万)", "Price"}, {"单价(元/㎡)", "UnitPrice"}, {"面积(㎡)", "ProducingArea"},
                {"户型", null}, {"朝向", "OrientationName"}, {"楼层", "LouCengStr"}, {"装修", "DecorateTypeName"}, {"建成年代", "CompletionDateStr"}};
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>房源对比</title></head><body><table>");
        for (String[] row : rows) {
            html.append("<tr><th>").append(row[0]).append("</th>");
            for (JsonObject c : cards) {
                String v = row[1] == null ? i(c, "CountF") + "室" + i(c, "CountT") + "厅" + i(c, "CountW") + "卫" : s(c, row[1]);
                html.append("<td>").append(v).append("</td>");
            }
            html.append("</tr>");
        }
        html.append("</table></body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(new Buffer().writeString(html.toString(), StandardCharsets.UTF_8));
    }
}
