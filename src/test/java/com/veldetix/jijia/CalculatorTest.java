package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.veldetix.jijia.AppStart.App;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The mortgage calculator computes the repayments on the backend from amount, rate and term. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CalculatorTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void businessLoanFromPersonalCentre() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tap personal_setting_calculation_rl");
        app.step("tap button_count");
        assertEquals("请输入贷款总额", ShadowToast.getTextOfLatestToast());
        app.step("type et_loan_sum 100");
        app.step("tap ll_loan_year");
        app.step("item content_rv 19");
        app.step("tap ll_loan_rate");
        app.step("item content_rv 0");
        app.step("tap button_count");
        app.step("wait");
        // 100万 over 20 years at the seed's 4.2%
        assertTrue(app.texts().toString(), app.texts().contains("￥6165.71"));
        app.step("tap equal_amount_of_principal_rv");
        assertTrue(app.texts().contains("(首月后每月递减14.58元)"));
    }

    /** From a house detail (360万, 首付108万) the amount is the other 70%: 252万. */
    @Test
    public void loanOfAHouseDetail() {
        App app = App.home();
        HouseDetailTest.openEsf(app, 30001);
        app.step("tap calculator_layout");
        app.waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("252万"));
    }

    /** The combination tab adds a fund loan and a commercial loan, each at its own rate (a default until one is chosen). */
    @Test
    public void combinationLoanAddsBothParts() {
        App app = App.launch();
        app.intent(".activity.personal.CalculatorActivity");
        app.step("tapText 组合贷款");
        // the pages share ids: the steps take the page on the screen
        app.step("type et_loan_sum 40");
        app.step("type et_loanbusiness_sum 60");
        app.step("tap button_count");
        app.waitFor(1500);
        // before any choice both parts take the default rates: 40万 at 3.25% (1740.83) plus 60万 at 4.9% (3184.36)
        assertTrue(app.texts().toString(), app.texts().contains("￥4925.19"));
        app.step("tap ll_loan_rate");
        app.step("item content_rv 0");
        app.step("tap tv_loanbusiness_rate");
        app.step("item content_rv 0");
        app.step("tap button_count");
        app.waitFor(1500);
        // 40万 at 3.1% (1708.07) plus 60万 at 4.2% (2934.10) over 30 years
        assertTrue(app.texts().toString(), app.texts().contains("￥4642.17"));
        assertTrue(app.texts().contains("100万"));
        // a cleared field after the calculation leaves the calculated total on either tab
        app.step("type et_loan_sum");
        app.step("tap equal_amount_of_principal_rv");
        assertTrue(app.texts().toString(), app.texts().contains("100万"));
    }
}
