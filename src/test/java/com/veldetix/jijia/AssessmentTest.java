package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import backend.BackendServer;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.AssessmentActivity;
import com.veldetix.jijia.activity.personal.EvaluationResultsActivity;
import com.zhouyou.http.EasyHttp;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A guest values a home from the personal centre and gives feedback on the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AssessmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** From 我的 to the valuation form of the community found by 泉城. */
    private static void openFormForQuanCheng(App app) {
        app.step("tapText 我的");
        app.step("tap personal_setting_assessment_rl");
        app.step("tap assessment_rl");
        app.step("type community_search_ed 泉城");
        app.step("item community_search_text_change_rv 0");
        app.step("tap assessment_btn");
    }

    @Test
    public void guestValuesHomeAndRatesResult() {
        App app = App.launch();
        openFormForQuanCheng(app);
        app.step("type community_area_et 120");
        app.step("tap community_type_ll");
        // the wheels list 不限 first: row 3 is 3室, row 2 is 1厅, row 2 is 1卫
        app.step("item countf_wheelview 3");
        app.step("item countt_wheelview 2");
        app.step("item countw_wheelview 2");
        app.step("tap commit_tv");
        assertTrue(app.texts().toString(), app.texts().contains("3室1厅1卫"));
        app.step("tap orientation_ll");
        app.step("tap commit_tv");
        app.step("type layers_et 20");
        app.step("type alllayers_et 18");
        app.step("tap community_submit_btn");
        assertEquals("当前楼层不可大于总楼层", ShadowToast.getTextOfLatestToast());
        app.step("type layers_et 8");
        app.step("tap community_submit_btn");
        app.step("wait");
        // 120㎡, east, middle floor: the mean listed unit price of 泉城花园 (27772) less 2% for the orientation
        assertTrue(app.texts().toString(), app.texts().contains("单价27217元/㎡"));
        assertTrue(app.texts().contains("326.6"));
        app.step("tap accuracy_iv");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // more than three deals: the link opens all of them
        app.step("tapText 查看更多近6个月成交");
        assertTrue(app.texts().toString(), app.texts().contains("成交时期      2023-12-12"));
    }

    /** A signed-in user's valuations are kept: the list after valuing, a row opening its result, and its deletion. */
    @Test
    public void historyKeepsAndDeletesValuations() {
        App app = App.launch();
        LoginTest.logIn(app, "13900006666");
        app.step("tapText 买房能力评估");
        app.step("tap assessment_again_tv");
        app.step("tap assessment_rl");
        app.step("type community_search_ed 奥体");
        app.step("item community_search_text_change_rv 0");
        app.step("tap assessment_btn");
        app.step("type community_area_et 90");
        app.step("tap community_type_ll");
        app.step("tap commit_tv");
        app.step("tap orientation_ll");
        app.step("tap commit_tv");
        app.step("type layers_et 3");
        app.step("type alllayers_et 30");
        app.step("tap community_submit_btn");
        app.step("wait");
        app.step("back");
        app.step("wait");
        assertEquals(AssessmentActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("奥体名郡"));
        app.step("item assessment_contentrv 0");
        assertEquals(EvaluationResultsActivity.class, app.current().getClass());
        app.step("back");
        app.step("tapText 删除");
        app.step("wait");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("暂无评估记录"));
    }

    /** Signing in from the result's prompt joins the valuation to the user once; returning later keeps the feedback, and the closed screen no longer hears sign-ins. */
    @Test
    public void signInFromTheResultJoinsOnceAndTheClosedScreenStopsListening() {
        App app = App.launch();
        AtomicInteger updates = new AtomicInteger();
        EasyHttp.getInstance().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().toLowerCase().contains("updatehouseassessment")) updates.incrementAndGet();
            return chain.proceed(chain.request());
        });
        openFormForQuanCheng(app);
        app.step("type community_area_et 100");
        app.step("tap community_type_ll");
        app.step("tap commit_tv");
        app.step("tap orientation_ll");
        app.step("tap commit_tv");
        app.step("type layers_et 5");
        app.step("type alllayers_et 18");
        app.step("tap community_submit_btn");
        app.step("wait");
        app.step("tap results_assessment_valuation_tv");
        LoginTest.signIn(app, "13900005557");
        app.step("tap accuracy_iv");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        app.step("tap unit_price_info_rl");
        app.step("back");
        // one join after the sign-in, one feedback; the return sends nothing
        assertEquals(2, updates.get());
        app.step("back");
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.veldetix.jijia.loginok"))) {
            assertTrue(r.toString(), r.getClass().getEnclosingClass() != EvaluationResultsActivity.class);
        }
    }
}
