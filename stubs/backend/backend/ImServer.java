// Stand-in backend (test scope): the IM websocket (ws://im.chat.example:29000) — sign-in, contacts, relay with send echo,
// offline store, history, read receipts, contact removal and agent status. Users sign in with their CookieId, agents with their SysCode.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static backend.Api.i;
import static backend.Api.obj;
import static backend.Api.s;

final class ImServer {
    private static final class Msg {
        final String id, from, fromName, to, toName, content, time;
        final int code, fromType;
        boolean delivered;
        boolean read;

        Msg(String id, int code, String content, String from, String fromName, int fromType, String to, String toName) {
            this.id = id;
            this.code = code;
            this.content = content;
            this.from = from;
            this.fromName = fromName;
            this.fromType = fromType;
            this.to = to;
            this.toName = toName;
            this.time = State.now();
        }
    }

    private final BackendServer server;
    private final Map<String, WebSocket> online = new ConcurrentHashMap<>();
    private final List<Msg> log = new ArrayList<>();
    /** uid -> contacts the user removed (hidden until a new message arrives). */
    private final Map<String, Set<String>> removed = new ConcurrentHashMap<>();

    ImServer(BackendServer server) {
        this.server = server;
    }

    MockResponse upgrade(Req r) {
        return new MockResponse().withWebSocketUpgrade(new Connection());
    }

    /** Number of signed-in IM connections (for tests). */
    int onlineCount() {
        return online.size();
    }

    private final class Connection extends WebSocketListener {
        private String uid;
        private String name;
        private int userType;

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            gone(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, okhttp3.Response response) {
            gone(ws);
        }

        private void gone(WebSocket ws) {
            if (uid != null) {
                online.remove(uid, ws);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject in;
            try {
                in = new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            synchronized (ImServer.this) {
                handle(ws, in);
            }
        }

        private void handle(WebSocket ws, JsonObject in) {
            String act = s(in, "act");
            if ("sign".equals(act)) {
                String id = s(in, "uid");
                if (!known(id)) {
                    send(ws, obj("code", -2, "Msg", "用户信息已过期，请重新登录"));
                    return;
                }
                uid = id;
                userType = server.seed.agentBySysCode(id) != null ? 2 : 1;
                name = s(in, "name").isEmpty() ? displayName(id) : s(in, "name");
                WebSocket old = online.put(uid, ws);
                if (old != null && old != ws) {
                    old.close(1000, "signed in elsewhere");
                }
                send(ws, obj("code", 100, "Msg", "登录成功", "UserID", uid));
                return;
            }
            if (uid == null || !uid.equals(s(in, "uid"))) {
                send(ws, obj("code", -6, "Msg", "请先登录"));
                return;
            }
            switch (act) {
                case "getcontacts":
                    send(ws, obj("code", 101, "contact_list", contacts(uid)));
                    break;
                case "getofflinemessage": {
                    List<JsonObject> rows = new ArrayList<>();
                    for (Msg m : log) {
                        if (m.to.equals(uid) && !m.delivered) {
                            m.delivered = true;
                            rows.add(packet(m));
                        }
                    }
                    send(ws, obj("code", 202, "contents_list", rows));
                    break;
                }
                case "getprivmsg": {
                    String other = s(in, "touserid");
                    List<JsonObject> rows = new ArrayList<>();
                    for (Msg m : log) {
                        if (between(m, uid, other)) {
                            m.delivered |= m.to.equals(uid);
                            rows.add(packet(m));
                        }
                    }
                    send(ws, obj("code", 202, "contents_list", rows));
                    break;
                }
                case "touser":
                    relay(ws, in);
                    break;
                case "msgsendstate": {
                    String other = s(in, "touserid");
                    int msgCode = i(in, "msgcode");
                    for (Msg m : log) {
                        if (m.from.equals(other) && m.to.equals(uid) && (msgCode != 205 || m.id.equals(s(in, "msgid")))) {
                            m.read = true;
                        }
                    }
                    // SendUserID is the reader, ReceiveUserID the one whose messages were read.
                    JsonObject receipt = obj("code", 203, "MsgCode", msgCode, "MsgID", s(in, "msgid"), "SendUserID", uid,
                            "ReceiveUserID", other, "ReadTime", State.now());
                    send(ws, receipt);
                    send(online.get(other), receipt);
                    break;
                }
                case "removecontacts": {
                    String other = s(in, "touserid");
                    boolean isContact = contactIds(uid).contains(other);
                    if (isContact) {
                        removed.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(other);
                    }
                    send(ws, obj("code", 103, "Success", isContact, "Msg", isContact ? "删除成功" : "联系人不存在"));
                    break;
                }
                case "checkoccupationalstatus": {
                    JsonObject agent = server.seed.agentBySysCode(s(in, "checkuserid"));
                    send(ws, obj("code", 302, "UserID", s(in, "checkuserid"), "Result", agent != null && i(agent, "AgentState") == 0));
                    break;
                }
                default:
                    break;
            }
        }

        /** touser: store, echo to the sender (its send confirmation), deliver to the receiver or keep it offline. */
        private void relay(WebSocket ws, JsonObject in) {
            String to = s(in, "touserid");
            int code = i(in, "code");
            if (!known(to) || to.equals(uid) || !(code == 200 || code == 201 || code == 204 || code == 205)) {
                send(ws, obj("code", 200, "Success", false, "Msg", "发送失败"));
                return;
            }
            String id = s(in, "msgid").isEmpty() ? UUID.randomUUID().toString().replace("-", "") : s(in, "msgid");
            for (Msg m : log) {
                if (m.id.equals(id) && m.from.equals(uid)) {
                    send(ws, packet(m));   // a resend of a stored message: confirm again
                    return;
                }
            }
            boolean newContact = !contactIds(to).contains(uid);
            Set<String> mine = removed.get(uid);
            if (mine != null) {
                mine.remove(to);
            }
            Set<String> theirs = removed.get(to);
            if (theirs != null) {
                theirs.remove(uid);
            }
            Msg m = new Msg(id, code, s(in, "msg"), uid, name, userType, to,
                    s(in, "tousername").isEmpty() ? displayName(to) : s(in, "tousername"));
            log.add(m);
            send(ws, packet(m));
            WebSocket peer = online.get(to);
            if (peer != null) {
                m.delivered = true;
                send(peer, packet(m));
                // after the message: the app keeps the contact's details (agent state) from this packet
                if (newContact) {
                    send(peer, obj("code", 102, "contact_list", List.of(contact(to, uid))));
                }
            }
        }
    }

    private boolean known(String id) {
        return !id.isEmpty() && (server.state.users.containsKey(id) || server.seed.agentBySysCode(id) != null);
    }

    private String displayName(String id) {
        State.User u = server.state.users.get(id);
        JsonObject agent = server.seed.agentBySysCode(id);
        return u != null ? u.name : agent != null ? s(agent, "AgentName") : id;
    }

    private static boolean between(Msg m, String a, String b) {
        return (m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a));
    }

    /** Everyone the user has exchanged messages with, less removed contacts, most recent first. */
    private Set<String> contactIds(String uid) {
        Set<String> ids = new LinkedHashSet<>();
        for (int k = log.size() - 1; k >= 0; k--) {
            Msg m = log.get(k);
            if (m.from.equals(uid)) {
                ids.add(m.to);
            } else if (m.to.equals(uid)) {
                ids.add(m.from);
            }
        }
        ids.removeAll(removed.getOrDefault(uid, Set.of()));
        return ids;
    }

    private List<JsonObject> contacts(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (String other : contactIds(uid)) {
            out.add(contact(uid, other));
        }
        return out;
    }

    /** FriendListInfo.ContactListBean of {@code other} as seen by {@code uid}; a picture or voice is last as the app shows its own. */
    private JsonObject contact(String uid, String other) {
        Msg last = null;
        for (Msg m : log) {
            if (between(m, uid, other)) {
                last = m;
            }
        }
        JsonObject agent = server.seed.agentBySysCode(other);
        State.User u = server.state.users.get(other);
        JsonObject info = agent != null
                ? obj("UID", other, "Mobile", s(agent, "AgentMobile"), "CreatDate", "", "NickName", s(agent, "AgentName"),
                "HeadImg", s(agent, "ImageUrl"), "AgentID", i(agent, "AgentID"), "BrandName", s(agent, "BrandName"),
                "UserType", 2, "AgentState", i(agent, "AgentState"))
                : obj("UID", other, "Mobile", u == null ? "" : u.mobile, "CreatDate", u == null ? "" : u.created,
                "NickName", displayName(other), "HeadImg", u == null ? "" : u.img, "AgentID", 0, "BrandName", "",
                "UserType", 1, "AgentState", 0);
        return obj("MyID", uid, "IsOnLine", online.containsKey(other),
                "LastSendMsg", last == null ? "" : last.code == 204 ? "[图片]" : last.code == 205 ? "[语音]" : last.content,
                "LastSendTime", last == null ? "" : last.time, "LastSendMsgID", last == null ? "" : last.id, "LinkmanInfo", info);
    }

    /** One message as FriendListInfo / ContentsListBean, with the receiver's unread count from this sender. */
    private JsonObject packet(Msg m) {
        int unread = 0;
        for (Msg x : log) {
            unread += x.from.equals(m.from) && x.to.equals(m.to) && !x.read ? 1 : 0;
        }
        return obj("code", m.code, "content", m.content, "MsgID", m.id, "SendUserID", m.from, "SendUserName", m.fromName,
                "SendUserIP", "127.0.0.1", "ReceiveUserID", m.to, "ReceiveUserName", m.toName, "time", m.time,
                "IsRead", m.read ? 1 : 0, "UserType", m.fromType, "SendDevice", 1, "UnReadNum", unread, "MsgCode", m.code);
    }

    private static void send(WebSocket ws, JsonObject packet) {
        if (ws != null) {
            ws.send(Api.GSON.toJson(packet));
        }
    }
}
