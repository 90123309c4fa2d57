// Stand-in backend (test scope): the HTTP side of the chat — the agent behind a chat (by agent id or IM id) for the chat header and call button.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class ImApi {
    private ImApi() {
    }

    static void register(BackendServer s) {
        s.on("api/Agent/SelectAgentInfo", r -> {
            JsonObject a = agent(s, r.p("id"));
            Api.check(a != null, "经纪人不存在");
            return Api.ok(card(a));
        });
        s.on("newhouseapi.estate.example", "api/Agent/GetAgents", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.list("ids")) {
                JsonObject a = agent(s, id);
                if (a != null) {
                    JsonObject card = card(a);
                    JsonObject city = s.seed.city(i(a, "CityID"));
                    card.addProperty("CityId", i(a, "CityID"));
                    card.addProperty("CityName", s(city, "CityName"));
                    card.addProperty("IsDel", i(a, "AgentState") != 0);
                    card.addProperty("IsNewHouseIM", i(city, "IsNewHouseIM"));
                    out.add(card);
                }
            }
            return Api.ok(out);
        });
    }

    /** An agent by AgentID or by IM id (SysCode). */
    static JsonObject agent(BackendServer s, String id) {
        JsonObject a = id.matches("\\d+") ? s.seed.agent(Integer.parseInt(id)) : null;
        return a != null ? a : s.seed.agentBySysCode(id);
    }

    /** AgentInfoBean.Data / NHAgentBean.Data: the agent's ids, name, phone and photo. */
    private static JsonObject card(JsonObject a) {
        return obj("AgentID", i(a, "AgentID"), "AgentName", s(a, "AgentName"), "Mobile", s(a, "AgentMobile"), "E_Guid", s(a, "SysCode"),
                "E_HeadImg", s(a, "ImageUrl"), "E_Name", s(a, "AgentName"), "E_Id", i(a, "AgentID"));
    }
}
