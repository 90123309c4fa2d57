// Stand-in backend (test scope): complaints and suggestions — scene types, submitting with photos, the history with
// the service's reply and its read mark (the unread count is PersonalApi's GetFeedbackResultNum).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.check;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;
import static backend.Api.s;

final class FeedbackApi {
    private FeedbackApi() {
    }

    static void register(BackendServer s) {
        s.on("api/UserFeedback/GetFeedbackType", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String t : Seed.strings(s.seed.root.get("feedbackTypes"))) {
                out.add(obj("FeedbackTypeName", t));
            }
            return ok(Api.arr(out));
        });
        s.on("api/UserFeedback/AddFeedback", r -> {
            State.User u = r.needUser();
            String type = r.p("FeedbackType"), contents = r.p("Contents");
            check(Seed.strings(s.seed.root.get("feedbackTypes")).contains(type), "请您先选择问题发生的场景！");
            check(contents.length() >= 15, "亲，描述至少15个字以上哦！");
            check(contents.length() <= 500, "内容不得超过500字");
            int id = s.state.nextId();
            List<JsonObject> images = new ArrayList<>();
            for (String url : r.list("Image")) {
                check(url.startsWith("http"), "图片地址错误");
                images.add(obj("ID", s.state.nextId(), "U_FeedbackID", id, "ImageUrl", url, "CreatDate", State.now()));
            }
            check(images.size() <= 3, "最多上传3张图片");
            String now = State.now();
            // stored unanswered; the service's reply is written when the user's unread-reply count is next asked for (PersonalApi)
            s.state.records("feedback", u.id).add(obj("ID", id, "FeedbackType", type, "Contents", contents, "CookieID", u.id,
                    "UsersID", Integer.parseInt(u.id), "UserMobile", u.mobile, "SourceType", 2, "CreatDate", now,
                    "strCreatDate", now.substring(0, 16), "CityID", r.cityId(), "DisposeResult", 0,
                    "Image", r.p("Image"), "ImageList", images, "IsRead", false));
            return okMsg("提交成功", null);
        });
        s.on("api/UserFeedback/GetFeedbackList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject f : new ArrayList<>(s.state.records("feedback", r.needUser().id))) {
                mine.add(0, f);
            }
            JsonObject out = Api.page(mine, r);
            if (out.get("Data").isJsonNull()) {
                out.add("Data", new com.google.gson.JsonArray());
            }
            return out;
        });
        s.on("api/UserFeedback/EditUserFeedbackRead", r -> {
            for (JsonObject f : new ArrayList<>(s.state.records("feedback", r.needUser().id))) {
                if (!s(f, "DisposeContents").isEmpty()) {
                    f.addProperty("IsRead", true);
                }
            }
            return ok(null);
        });
    }
}
