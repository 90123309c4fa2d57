/*
 * Tests the entrust flows of the personal centre: a guest rents out a home and confirms the phone
 * with an SMS code, a seeded sale entrust shows its progress and viewings, and a signed-in user
 * files a buying demand. Each test starts the app anew and signs in through LoginTest.logIn where
 * a user is needed. Results are read from toasts, the screen's texts and the isLogin flag in
 * SPUtils.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.EntrustHasLookActivity;
import com.veldetix.jijia.activity.personal.EntrustHouseStateActivity;
import com.veldetix.jijia.activity.personal.MyEntrustSecActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** My entrusts, entrusting a home to rent out as a guest, a buying demand. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EntrustTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** The guest proves the phone with the form's SMS code and is signed in by the entrust. */
    @Test
    public void guestRentsOutAHome() {
        App app = App.launch();
        // The extra entrust_type=leasehouse opens the form for renting a home out.
        app.intent(".activity.personal.RentOutSellHouseActivity entrust_type=leasehouse");
        app.step("tap rent_and_sell_communityname_rl");
        app.step("type community_search_ed 七里山");
        app.step("item community_search_text_change_rv 0");
        app.step("type priceEt 2500");
        app.step("type rent_and_sell_name_et 赵女士");
        app.step("type rent_and_sell_phone_et 13900003333");
        app.step("tap rent_and_sell_confirm_btn");
        // Submitting with every other field filled but no code is refused, so the code step cannot
        // be skipped.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        app.step("tap rent_and_sell_get_phone_code_tv");
        // The typed code is the one the backend recorded for this phone after the get-code tap,
        // read back through lastSmsCode.
        app.step("type rent_and_sell_input_phone_code_et " + BackendServer.get().lastSmsCode("13900003333"));
        app.step("tap rent_and_sell_confirm_btn");
        app.step("wait");
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
        // Reading isLogin checks that the entrust also left the guest signed in.
        assertTrue(SPUtils.getInstance().getBoolean("isLogin"));
    }

    /** The seed holds a listed sale entrust of 13800000000, with its progress and two viewings. */
    @Test
    public void myEntrustShowsProgressAndViewings() {
        App app = App.launch();
        LoginTest.logIn(app, "13800000000");
        app.step("tapText 我的委托");
        app.step("wait");
        assertTrue(app.texts().toString(), app.texts().contains("出售委托"));
        assertTrue(app.texts().contains("在售中"));
        // The state label opens the progress screen, and the viewings row opens the list of
        // viewings with the house's price.
        app.step("tap entrust_list_housestate_tv");
        assertEquals(EntrustHouseStateActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("房源已上架"));
        app.step("back");
        app.step("tap entrust_list_take_a_look_rl");
        assertEquals(EntrustHasLookActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("345万"));
    }

    @Test
    public void buyingDemandJoinsMyEntrusts() {
        App app = App.launch();
        LoginTest.logIn(app, "13900004444");
        app.step("tapText 我的委托");
        app.step("tapText 买房");
        app.step("tap my_entrust_buy_house_ll");
        app.step("tap renting_buy_confirm_btn");
        // With nothing picked, submitting stops at the area check first.
        assertEquals("请选择意向区域", ShadowToast.getTextOfLatestToast());
        // The area and house type pickers are each opened and confirmed with commit_tv, and the
        // choice confirmed in the area picker is the 历下区 checked below.
        app.step("tap renting_buy_address_ll");
        app.step("tap commit_tv");
        app.step("tap houseTypeLayout");
        app.step("tap commit_tv");
        app.step("type renting_buy_name_et 钱先生");
        app.step("tap renting_buy_confirm_btn");
        app.step("tap success_ok_tv");
        app.step("wait");
        assertEquals(MyEntrustSecActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("求购委托"));
        assertTrue(app.texts().contains("历下区"));
        // No price was picked, so the text that follows the 意向总价： label in the texts list must be
        // 不限.
        assertEquals("不限", app.texts().get(app.texts().indexOf("意向总价：") + 1));
    }
}
