// Stand-in backend (test scope): the in-app web pages — activity and theme pages, an agent's page, news articles, VR tours, the agreement, privacy and about pages — built from the seed,
// with the js:// links the app's web screens turn into its own screens.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static backend.Api.check;
import static backend.Api.i;
import static backend.Api.s;

final class WebApi {
    private WebApi() {
    }

    static void register(BackendServer s) {
        // an agent's page: card, call and chat links, the agent's listings
        s.on("Agent/Index", r -> {
            JsonObject a = s.seed.agent(r.i("id", 0));
            check(a != null, "经纪人不存在");
            StringBuilder b = new StringBuilder();
            b.append("<h1>").append(s(a, "AgentName")).append("</h1><p>").append(s(a, "BrandName")).append(" ").append(s(a, "StoreName"))
                    .append(" 从业").append(i(a, "WorkYears")).append("年 评分").append(s(a, "Score")).append("</p>");
            b.append(link("js://mobile?Mobile=" + s(a, "AgentMobile"), "打电话"));
            b.append(link("js://lineconsult?AgentSysCode=" + s(a, "SysCode") + "&AgentName=" + s(a, "AgentName") + "&Mobile="
                    + s(a, "AgentMobile") + "&AgentID=" + i(a, "AgentID"), "在线咨询"));
            b.append(link("js://salehouselist?AgentID=" + i(a, "AgentID"), "TA的二手房"));
            b.append(link("js://rentalhouselist?AgentID=" + i(a, "AgentID"), "TA的租房"));
            houses(s, b, HouseApi.houses(s, null, 2, 0), i(a, "AgentID"));
            houses(s, b, HouseApi.houses(s, null, 3, 0), i(a, "AgentID"));
            return html(s(a, "AgentName") + "的店铺", b);
        });
        // activity pages (banners, pop-ups) and theme pages of the home tab: the city's houses with links into their details
        for (JsonObject a : s.seed.list("banners")) {
            s.on(path(s(a, "ActivityLink")), r -> activity(s, a));
        }
        for (JsonObject a : s.seed.list("activities")) {
            s.on(path(s(a, "ActivityLink")), r -> activity(s, a));
        }
        for (JsonObject t : s.seed.list("themes")) {
            s.on(path(s(t, "ThemeUrl")), r -> theme(s, t));
        }
        // news articles: the page reports what it shows (and offers it for sharing) through js://share
        for (JsonObject n : s.seed.list("news")) {
            s.on(path(s(n, "Url")), r -> html(s(n, "MsgTitle"), new StringBuilder("<h1>" + s(n, "MsgTitle") + "</h1><p>" + s(n, "SourceInfo")
                    + " " + s(n, "CreateTime") + "</p><p>" + s(n, "Descriptions") + "</p>" + link("js://share?InfoID=" + i(n, "ID") + "&CityID="
                    + i(n, "CityID") + "&Title=" + s(n, "MsgTitle") + "&Descriptions=" + s(n, "MsgSubTitle") + "&TitleImage=" + s(n, "MsgTitleImg")
                    + "&Url=" + s(n, "Url"), "分享"))));
        }
        // plain pages the app links to: the user agreement, the privacy policy, about the app
        for (JsonObject p : s.seed.list("pages")) {
            s.on(path(s(p, "Url")), r -> html(s(p, "Title"), new StringBuilder("<h1>" + s(p, "Title") + "</h1><p>" + s(p, "Text") + "</p>")));
        }
        // VR tours of the houses that have one (the detail's HouseVRUrl)
        for (JsonObject h : s.seed.list("houses")) {
            if (Api.b(h, "IsVrHouse")) {
                s.on("vr.estate.example", "house/" + i(h, "ID"), r -> html("VR看房", new StringBuilder("<h1>" + s(h, "Title") + "</h1><p>VR看房 "
                        + i(h, "CountF") + "室" + i(h, "CountT") + "厅</p>" + link("js://shareVR", "分享"))));
            }
        }
    }

    /** The path of a seed page link, e.g. "/activity/1". */
    private static String path(String url) {
        return url.replaceFirst("^https?://[^/]+", "");
    }

    private static MockResponse activity(BackendServer s, JsonObject a) {
        StringBuilder b = new StringBuilder("<h1>" + s(a, "ActivityName") + "</h1><p>" + s(a, "Contents") + "</p>");
        b.append(link("js://share?Title=" + s(a, "ActivityName") + "&Descriptions=" + s(a, "Contents") + "&TitleImage="
                + s(a, "ActivityImg") + "&Url=" + s(a, "ActivityLink"), "分享"));
        b.append(link("js://loginWithCallback?callback=afterLogin", "登录参加"));
        houses(s, b, HouseApi.houses(s, null, 2, i(a, "CityID")), 0);
        return html(s(a, "ActivityName"), b);
    }

    private static MockResponse theme(BackendServer s, JsonObject t) {
        StringBuilder b = new StringBuilder("<h1>" + s(t, "ThemeName") + "</h1><p>" + s(t, "ViceThemeName") + "</p>");
        for (JsonObject h : HouseApi.houses(s, null, 2, i(t, "CityID"))) {
            if (s(h, "Title").contains(s(t, "ThemeName").substring(0, 2)) || s(h, "MarkNameAndColor").contains(s(t, "ThemeName"))) {
                b.append(link("js://linktohousedetail?id=" + i(h, "ID") + "&housetype=2&purposetype=" + i(h, "PurposeType"), s(h, "Title")));
            }
        }
        return html(s(t, "ThemeName"), b);
    }

    /** Links into the details of the houses (of one agent when agentId > 0). */
    private static void houses(BackendServer s, StringBuilder b, List<JsonObject> cards, int agentId) {
        for (JsonObject h : cards) {
            if (agentId == 0 || i(h, "AgentID") == agentId) {
                b.append(link("js://" + (i(h, "HouseType") == 2 ? "esfDetail" : "czfDetail") + "?id=" + i(h, "ID"), s(h, "Title")));
            }
        }
    }

    private static String link(String href, String text) {
        return "<p><a href=\"" + href + "\">" + text + "</a></p>";
    }

    private static MockResponse html(String title, StringBuilder body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(new Buffer().writeString(page, StandardCharsets.UTF_8));
    }
}
