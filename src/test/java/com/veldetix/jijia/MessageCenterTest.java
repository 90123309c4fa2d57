package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo;
import com.veldetix.jijia.activity.message.MessageSecondLevelActivity;
import com.veldetix.jijia.activity.message.MsgCommunityAvtivity;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** System messages, push messages and the SMS code auto-fill. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessageCenterTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** A group lists its messages, a community message opens that community's price cuts, a long press deletes one; group 1 opens the activities. */
    @Test
    public void systemMessagesRouteByTypeAndDelete() {
        App app = ImChatTest.loggedIn("13900005555");
        app.step("tapText 消息");
        app.step("tapText 系统通知");
        assertTrue(app.texts().contains("泉城花园有房源降价"));
        app.step("tapText 查看详情");
        assertTrue(app.current() instanceof MsgCommunityAvtivity);
        assertTrue(app.texts().toString(), app.texts().contains("↓3.2%"));
        app.step("back");

        deleteFirstMessage(app);
        assertFalse(app.texts().contains("泉城花园有房源降价"));
        assertTrue(app.texts().contains("泉城花园有新房源上架"));
        app.step("back");
        app.step("tapText 推荐活动");
        assertTrue(app.current() instanceof MessageActivityThirdInfo);
        assertTrue(app.texts().contains("春季购房节：精选好房推荐"));
    }

    private static void deleteFirstMessage(App app) {
        app.step("hold tv_secondlev_tittle");
        app.step("tap back_unbind");
        app.waitFor(1000);
    }

    /** The XG token is registered at the start; a pushed text refreshes the message groups; push links open a house and a message group. */
    @Test
    public void pushRegistersAndItsMessagesAndLinksOpen() {
        App app = ImChatTest.loggedIn("13900006666");
        assertFalse(SPUtils.getInstance().getString("XGToken").isEmpty());
        app.step("tapText 消息");
        app.step("tapText 系统通知");
        deleteFirstMessage(app);
        app.step("back");
        assertTrue(app.texts().contains("泉城花园有房源降价"));
        app.step("broadcast " + XGPushBaseReceiver.ACTION_PUSH_MESSAGE + " " + XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT + "={\"UserData\":{\"MsgGroup\":\"2\"}}");
        app.waitFor(700);
        assertFalse(app.texts().contains("泉城花园有房源降价"));
        assertTrue(app.texts().contains("泉城花园有新房源上架"));
        // the reload counts nothing unread for 推荐活动 (no 【1条】 after its time): the app judges that group new by time itself
        assertEquals("春季购房节开幕", app.texts().get(app.texts().indexOf("推荐活动") + 2));
        // a notification XG shows opens the 消息 tab from another tab
        app.step("tapText 我的");
        app.step("broadcast " + XGPushBaseReceiver.ACTION_FEEDBACK + " " + XGPushBaseReceiver.EXTRA_TYPE + "=" + XGPushBaseReceiver.TYPE_SHOWED);
        assertTrue(app.texts().toString(), app.texts().contains("系统通知"));

        app.step("tapText 我的");
        app.step("intent .MainActivity data:uri=jijia://push?pageType=SecondHouseDetail&houseId=30001&MessageID=904");
        app.waitFor(1000);
        assertEquals(SecondHouseDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("泉城花园 南北通透三居 满五唯一"));
        app.step("intent .activity.message.MessageSecondLevelActivity data:uri=jijia://push?GroupID=3&GroupName=订阅提醒");
        app.waitFor(1000);
        assertEquals(MessageSecondLevelActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("今日有新房源符合您的订阅"));
    }

    /** A pushed text without custom content is ignored; the app goes on. */
    @Test
    public void pushTextWithoutCustomContentIsIgnored() {
        App app = App.home();
        app.step("broadcast " + XGPushBaseReceiver.ACTION_PUSH_MESSAGE + " " + XGPushBaseReceiver.EXTRA_TITLE + "=吉家 "
                + XGPushBaseReceiver.EXTRA_CONTENT + "=您有新消息");
        app.step("tapText 我的");
        assertTrue(app.texts().toString(), app.texts().contains("立即登录账号"));
    }

    /** The code SMS fills the login form's code field; another SMS leaves it empty. */
    @Test
    public void codeSmsFillsTheLoginForm() {
        App app = App.home();
        app.step("tapText 我的");
        app.step("tapText 立即登录账号");
        app.step("tap login_change_iv");
        app.step("type login_phone_et 13900007777");
        app.step("tapText 获取验证码");
        app.step("sms 10690000 您的快递已到驿站，取件码8866");
        EditText code = (EditText) app.find("login_verification_code_et");
        assertEquals("", code.getText().toString());
        app.step("sms 10690000 【吉家网】您的验证码是{13900007777}，5分钟内有效");
        assertEquals(BackendServer.get().lastSmsCode("13900007777"), code.getText().toString());
    }
}
