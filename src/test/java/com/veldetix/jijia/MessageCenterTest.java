package com.veldetix.jijia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo;
import com.veldetix.jijia.activity.message.MsgCommunityAvtivity;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** System messages (J65), push messages (J66) and the SMS code auto-fill (J67). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessageCenterTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** J65: a group lists its messages, a community message opens that community's price cuts, a long press deletes one; group 1 opens the activities. */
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

        RecyclerView list = (RecyclerView) app.find("rv_message_list");
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        app.step("tap back_unbind");
        app.waitFor(1000);
        assertFalse(app.texts().contains("泉城花园有房源降价"));
        assertTrue(app.texts().contains("泉城花园有新房源上架"));
        app.step("back");
        app.step("tapText 推荐活动");
        assertTrue(app.current() instanceof MessageActivityThirdInfo);
        assertTrue(app.texts().contains("春季购房节：精选好房推荐"));
    }
}
