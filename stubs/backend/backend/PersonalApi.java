// Stand-in backend (test scope): personal-centre endpoints on userapi — feedback badge, agent promo code, push preferences.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.b;
import static backend.Api.check;
import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;
import static backend.Api.s;

final class PersonalApi {
    private PersonalApi() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        Seed seed = s.seed;

        // Replies to the user's feedback not yet read (feedback records: DisposeContents set, IsRead false); the service
        // first answers the feedback that came in since the count was last asked for.
        s.on("api/UserFeedback/GetFeedbackResultNum", r -> {
            int n = 0;
            for (JsonObject f : new ArrayList<>(st.records("feedback", r.needUser().id))) {
                if (s(f, "DisposeContents").isEmpty()) {
                    f.addProperty("DisposeResult", 1);
                    f.addProperty("DisposeContents", "您好，您反馈的“" + s(f, "FeedbackType") + "”问题已受理，我们会尽快核实处理，感谢您的支持！");
                    f.addProperty("DisposeCreateDate", State.now());
                    f.addProperty("DisposeUser", "吉家客服");
                }
                n += !s(f, "DisposeContents").isEmpty() && !b(f, "IsRead") ? 1 : 0;
            }
            return ok(n);
        });

        // Promo code = the agent's SysCode.
        s.on("api/UserCenter/GetAgentForPromoCode", r -> {
            JsonObject a = seed.agentBySysCode(r.p("promoCode"));
            check(a != null && i(a, "AgentState") == 0, "未找到该推广码对应的经纪人");
            return ok(obj("ID", i(a, "AgentID"), "AgentName", s(a, "AgentName"), "ImageUrl", s(a, "ImageUrl"),
                    "StoreName", s(a, "StoreName"), "SysCode", s(a, "SysCode")));
        });
        s.on("api/UserCenter/ISBindingExtensionCode", r -> {
            List<JsonObject> bound = st.records("extensionAgent", r.needUser().id);
            return bound.isEmpty() ? Api.envelope(4000, false, "", null) : ok(extension(bound.get(0), 0));
        });
        s.on("api/UserCenter/BindingExtensionCode", r -> {
            State.User u = r.needUser();
            check(!r.p("ExtensionCode").isEmpty(), "请填写推广码");
            List<JsonObject> bound = st.records("extensionAgent", u.id);
            check(bound.isEmpty(), "您已绑定过经纪人");
            JsonObject a = seed.agentBySysCode(r.p("ExtensionCode"));
            check(a != null && i(a, "AgentState") == 0, "请输入正确的经纪人推广码");
            bound.add(a);
            return okMsg("绑定成功", extension(a, 1));
        });

        // Push preferences: one row per message type; Value 0 = receive, 1 = do not receive.
        s.on("api/CusConfig/SelectUserCusConfig", r -> {
            State.User u = r.needUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : seed.list("pushTypes")) {
                JsonObject g = Seed.find(seed.list("msgGroups"), "MsgGroup", s(t, "GroupID"));
                int type = i(t, "MsgTypeID");
                rows.add(obj("ID", type, "MsgTypeID", type, "MsgTypeName", s(t, "MsgTypeName"), "MsgTypeTemplate", 1,
                        "GroupID", i(t, "GroupID"), "GroupName", s(g, "GroupName"), "GroupIcon", s(g, "GroupIcon"),
                        "VersionNum", r.p("msgConfigVersion", "V1"), "CityID", r.cityId(),
                        "Value", st.set("pushOff", u.id).contains(String.valueOf(type)) ? 1 : 0));
            }
            return ok(rows);
        });
        // IsDel is the row's current Value; the type is switched to the other state.
        s.on("api/CusConfig/UpdateUserCusConfig", r -> {
            State.User u = r.needUser();
            String type = String.valueOf(r.i("SceneType", 0));
            check(Seed.find(seed.list("pushTypes"), "MsgTypeID", type) != null, "消息类型不存在");
            int now = r.i("IsDel", -1);
            check(now == 0 || now == 1, "参数错误");
            if (now == 0) {
                st.set("pushOff", u.id).add(type);
            } else {
                st.set("pushOff", u.id).remove(type);
            }
            return okMsg("设置成功", now == 0 ? 1 : 0);
        });
    }

    /** ExtensionCodeBean.DataBean / BindingCodeCallBackBean.DataBean of an agent. */
    private static JsonObject extension(JsonObject a, int resultState) {
        return obj("AgentId", i(a, "AgentID"), "AgentName", s(a, "AgentName"), "ImageUrl", s(a, "ImageUrl"),
                "IsDel", i(a, "AgentState"), "IsBusiness", 1, "ResultState", resultState);
    }
}
