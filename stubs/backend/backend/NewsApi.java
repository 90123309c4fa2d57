// Stand-in backend (test scope): the news (吉讯) area — search by keyword within a news kind, and the reading history of news.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.check;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class NewsApi {
    /** InfoType of a news item in the click history. */
    static final int NEWS = 6;

    private NewsApi() {
    }

    static void register(BackendServer s) {
        // newsType 2 = local news of the city, 3 = buying guides; the keyword is looked up in title and description.
        s.on("api/UserMsg/SearchNewsList", r -> {
            String key = r.p("keyWords");
            check(!key.isEmpty(), "请输入搜索内容");
            int group = r.i("newsType", 2);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : HomeApi.inCity(s.seed.list("news"), r.cityId())) {
                if (i(n, "GroupID") == group && (s(n, "MsgTitle").contains(key) || s(n, "Descriptions").contains(key))) {
                    rows.add(n);
                }
            }
            rows.sort(Comparator.comparing((JsonObject n) -> s(n, "CreateTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : rows) {
                out.add(obj("ID", i(n, "ID"), "Title", s(n, "MsgTitle"), "CreateTime", s(n, "CreateTime"),
                        "ClickNum", String.valueOf(i(n, "ClickNum")), "SourceInfo", s(n, "SourceInfo"), "NewsLink", s(n, "Url"),
                        "ImageUrl", s(n, "MsgTitleImg"), "Descriptions", s(n, "Descriptions"), "ImageUrls", List.of(s(n, "MsgTitleImg"))));
            }
            // Data stays a list when a page is empty: the search screen reads a null Data as "nothing found" even for page 2.
            JsonObject page = Api.ok(Api.arr(Api.slice(out, r.pageIndex(), 10)));
            page.add("PM", Api.pm(out.size(), r.pageIndex(), 10));
            return page;
        });
        // The news the device read (jsonData: [{InfoID, InfoType, CreateDate}], newest first), then what the signed-in
        // user's account keeps; only infoType 6 (news) is answered here.
        s.on("api/UserClickHistory/SelectUserClickHistoryList", r -> {
            if (r.i("infoType", 0) != NEWS) {
                return MyDataApi.houseHistory(s, r);
            }
            List<JsonObject> read = new ArrayList<>();
            JsonElement json = new JsonParser().parse(r.p("jsonData", "[]"));
            for (JsonObject item : Api.objects(json)) {
                if (i(item, "InfoType") == NEWS) {
                    read.add(obj("InfoID", s(item, "InfoID"), "CreateTime", s(item, "CreateDate")));
                }
            }
            State.User u = r.user();
            if (u != null) {
                List<JsonObject> kept = new ArrayList<>(s.state.records("history", u.id));
                for (int k = kept.size() - 1; k >= 0; k--) {
                    if (i(kept.get(k), "InfoType") == NEWS) {
                        read.add(kept.get(k));
                    }
                }
            }
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject h : read) {
                JsonObject n = Seed.find(s.seed.list("news"), "ID", s(h, "InfoID"));
                if (n != null && !seen.contains(s(h, "InfoID"))) {
                    seen.add(s(h, "InfoID"));
                    out.add(obj("ID", i(n, "ID"), "CityID", i(n, "CityID"), "Title", s(n, "MsgTitle"), "Descriptions", s(n, "Descriptions"),
                            "ImageUrl", s(n, "MsgTitleImg"), "NewsLink", s(n, "Url"), "NewsType", s(n, "SourceInfo"),
                            "CreateTimeStr", s(h, "CreateTime")));
                }
            }
            return Api.page(out, 1, Math.max(1, out.size()));
        });
    }
}
