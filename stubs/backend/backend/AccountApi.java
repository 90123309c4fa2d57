// Stand-in backend (test scope): account endpoints on userapi — SMS codes, login (SMS, WeChat, one-click), session cookie, profile.
package backend;

import com.google.gson.JsonObject;

import static backend.Api.check;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.okMsg;

final class AccountApi {
    /** Mobile the one-click login stand-in signs in (the carrier would supply it). */
    static final String FLASH_MOBILE = System.getProperty("backend.flashMobile", "13800000000");

    private AccountApi() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        s.on("api/SendMsg/ApiSendMsg", r -> sendCode(st, r.p("mobile"), r.p("smsType", "1")));
        // the voice call carries only the mobile: its code is good for whichever screen asked for it (State.useSms)
        s.on("api/SendMsg/ApiVoiceSendMsg", r -> sendCode(st, r.p("mobile"), "voice"));
        s.on("api/SendMsg/ApiGetMsgVoiceSegment", r -> ok(obj("VoiceSegment", "1069 0000 0000")));
        s.on("api/SendMsg/ApiSendNewHouseCouponMsg", r -> {
            check(State.isMobile(r.p("mobile")), "请输入正确的手机号");
            check(!r.p("buildname").isEmpty(), "楼盘名称不能为空");
            System.out.println("SMS " + r.p("mobile") + ": 您已领取" + r.p("buildname") + "优惠券，券号" + r.p("number"));
            st.records("couponSms", r.p("mobile")).add(obj("BuildName", r.p("buildname"), "Number", r.p("number"), "Time", State.now()));
            return okMsg("优惠券信息已发送", null);
        });

        s.on("api/Login/Login", r -> login(st, r));
        s.on("api/Login/FlashLogin", r -> {
            check(!r.p("accessToken").isEmpty(), "一键登录失败，请使用验证码登录");
            return signIn(r, st.findOrCreate(FLASH_MOBILE));
        });
        s.on("api/Login/VerifyMobileForWithThird", r -> {
            String mobile = r.p("mobile");
            check(State.isMobile(mobile), "请输入正确的手机号");
            State.User other = st.userByMobile(mobile), me = r.user();
            boolean bound = other != null && (me != null ? other != me : other.wx());
            return Api.envelope(bound ? 2000 : 4000, bound, bound ? "该手机号已被其他账号绑定" : "该手机号可以绑定", null);
        });

        s.on("api/UserCenter/SelectMyUserInfo", r -> ok(userData(r.needUser())));
        s.on("api/UserCenter/EditUserNickName", r -> {
            State.User u = r.needUser();
            String name = r.p("NickName");
            check(!name.isEmpty() && name.length() <= 16, "昵称为1-16个字");
            u.name = name;
            return okMsg("修改成功", null);
        });
        s.on("api/UserCenter/EditUserGender", r -> {
            State.User u = r.needUser();
            int sex = r.i("Sex", -1);
            check(sex >= 0 && sex <= 2, "性别参数错误");
            u.sex = sex;
            return okMsg("修改成功", null);
        });
        s.on("api/UserCenter/EditUserBirthday", r -> {
            State.User u = r.needUser();
            check(r.p("Birthday").matches("\\d{4}[-/.]\\d{1,2}([-/.]\\d{1,2})?"), "生日格式错误");
            u.birthday = r.p("Birthday");
            return okMsg("修改成功", null);
        });
        s.on("api/UserCenter/EditUserImg", r -> {
            State.User u = r.needUser();
            check(r.p("UserImg").startsWith("http"), "头像地址错误");
            u.img = r.p("UserImg");
            return okMsg("修改成功", obj("UserImg", u.img));
        });
        s.on("api/UserCenter/EditUserMobile", r -> {
            State.User u = r.needUser();
            String mobile = r.p("Mobile");
            check(State.isMobile(mobile), "请输入正确的手机号");
            State.User other = st.userByMobile(mobile);
            check(other == null || other == u, "该手机号已被其他账号绑定");
            check(st.useSms(mobile, "2", r.p("MessNo")), "验证码错误");
            u.mobile = mobile;
            st.endSessions(u);
            r.setCookies.add(cookie(st.newSession(u)));
            return okMsg("手机号修改成功", userData(u));
        });
        s.on("api/UserCenter/BindingWeiXin", r -> {
            State.User u = r.needUser();
            String unionId = r.p("WeiXinUnionID");
            check(!unionId.isEmpty(), "微信授权失败");
            State.User other = st.userByUnionId(unionId);
            check(other == null || other == u, "该微信已绑定其他账号");
            u.unionId = unionId;
            u.openId = r.p("OpenID");
            if (u.img.isEmpty()) {
                u.img = r.p("UserImg");
            }
            return okMsg("绑定成功", obj("UserName", u.name, "UserImg", u.img));
        });
        s.on("api/UserCenter/RemoveBindingWeiXin", r -> {
            State.User u = r.needUser();
            check(u.wx(), "当前账号未绑定微信");
            u.unionId = "";
            u.openId = "";
            return okMsg("解绑成功", null);
        });
    }

    private static JsonObject sendCode(State st, String mobile, String type) {
        check(State.isMobile(mobile), "请输入正确的手机号");
        check(type.matches("[1-4]|voice"), "验证码类型错误");
        check(st.sendSms(mobile, type) != null, "验证码发送过于频繁，请60秒后再试");
        return okMsg("验证码已发送", null);
    }

    private static JsonObject login(State st, Req r) {
        String pattern = r.p("LoginPattern", "1");
        String mobile = r.p("Mobile");
        String unionId = r.p("UnionId");
        if ("2".equals(pattern) && r.p("MessNo").isEmpty()) {
            // WeChat sign-in: known WeChat account, or Code 3 = bind a phone first.
            State.User u = st.userByUnionId(unionId);
            if (u == null) {
                return Api.envelope(3, false, "请绑定手机号", null);
            }
            return signIn(r, u);
        }
        check(State.isMobile(mobile), "请输入正确的手机号");
        check(!r.p("MessNo").isEmpty(), "请输入验证码");
        check(st.useSms(mobile, "1", r.p("MessNo")), "验证码错误");
        State.User u = st.findOrCreate(mobile);
        // A WeChat account given with the code (bind phone after WeChat sign-in) is bound to this user.
        if (!unionId.isEmpty()) {
            State.User other = st.userByUnionId(unionId);
            check(other == null || other == u, "该微信已绑定其他账号");
            u.unionId = unionId;
            u.openId = r.p("OpenID");
            if (!r.p("NickName").isEmpty()) {
                u.name = r.p("NickName");
            }
            if (u.img.isEmpty()) {
                u.img = r.p("UserImg");
            }
        }
        return signIn(r, u);
    }

    private static JsonObject signIn(Req r, State.User u) {
        r.setCookies.add(cookie(r.server.state.newSession(u)));
        return okMsg("登录成功", userData(u));
    }

    /** Set-Cookie value: contains "jjdc" (not "ykjjdc"), which ReceivedCookiesInterceptor keeps. */
    static String cookie(String token) {
        return State.SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly";
    }

    /** LoginBean.Data. */
    static JsonObject userData(State.User u) {
        return obj("CookieId", u.id, "UserName", u.name, "UserImg", u.img, "Mobile", u.mobile,
                "WeiXinIsBinding", u.wx(), "WeiXinUnionID", u.unionId, "Birthday", u.birthday, "Sex", u.sex);
    }
}
