/*
 * Files a complaint with a photo as a signed-in user and checks that it appears in the feedback
 * history. After a restart, it checks that the service's reply reaches the user through the badge
 * on 我的. The 3000 ms wait after the restart lets the home load before the steps continue, and an
 * opening dialog is closed if one shows.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.HistoryFeedbackActivity;
import com.veldetix.jijia.activity.personal.HistoryFeedbackImageListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A complaint with a photo from the personal centre, its reply (badge on 我的) in the feedback history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void complaintWithPhotoGetsAReply() {
        App app = App.launch();
        LoginTest.logIn(app, "13900002222");
        app.step("tapText 意见反馈");
        app.step("tap make_complaints_iv");
        app.step("tapText 房源信息");
        app.step("type problem_et 房源图片和实际不符");
        app.step("tap commit_btn");
        // A description shorter than 15 characters is refused with this toast.
        assertEquals("亲，描述至少15个字以上哦！", App.toast());
        app.step("type problem_et 房源图片和实际情况不符，朝向也写错了，请核实");
        // Chooses the complaint type's first picture slot; the iv_add_pic1 tap and the pick step
        // then attach one photo.
        app.step("item pic_rv 0");
        app.step("tap iv_add_pic1");
        app.step("pick");
        app.step("tap commit_btn");
        app.waitFor(2000);
        assertEquals(HistoryFeedbackActivity.class, app.current().getClass());
        String reply = "您好，您反馈的“房源信息”问题已受理，我们会尽快核实处理，感谢您的支持！";
        // Right after filing, the history must not show a reply yet.
        assertFalse(app.texts().toString(), app.texts().contains(reply));
        app.step("tap item_image_iv");
        assertEquals(HistoryFeedbackImageListActivity.class, app.current().getClass());
        // after a restart 我的 asks for the unread replies: the service has answered, the badge shows and leads to the reply
        app.step("restart");
        app.waitFor(3000);
        if (app.showingDialog() != null) app.step("tap iv_close");
        app.step("tapText 我的");
        // The badge on 我的 is tapped first, and 反馈记录 then lists the reply.
        app.step("tap feedback_tip_icon 0");
        app.step("tapText 反馈记录");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains(reply));
    }
}
