// Stand-in backend (test scope): the mortgage calculator — rate choices of the city and the repayment schedules computed from the request.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.check;
import static backend.Api.d;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

final class CalculatorApi {
    private CalculatorApi() {
    }

    static void register(BackendServer s) {
        s.on("API/Rate/EsfInterestParam", r -> {
            JsonObject rate = s.seed.city(r.cityId()).getAsJsonObject("Rate");
            List<JsonObject> business = new ArrayList<>(), fund = new ArrayList<>();
            for (JsonObject o : s.seed.list("rateOptions")) {
                business.add(obj("Text", s(o, "Text"), "Value", round(d(rate, "BusinessRate") * d(o, "Times") / 100, 6)));
                fund.add(obj("Text", s(o, "Text"), "Value", round(d(rate, "FundRate") * d(o, "Times") / 100, 6)));
            }
            return ok(obj("CommercialInterestRateList", business, "AccumulationInterestRateList", fund));
        });
        s.on("api/Rate/SelectInterestRateByCityID", r -> ok(null));
        s.on("API/Rate/InterestDetail", r -> {
            double money = r.d("LoanMoney", 0), rate = r.d("Rate", 0);
            int years = r.i("Year", 0);
            checkLoan(money, rate, years);
            return ok(obj("Interest", schedule(money, rate, 0, 0, years, true), "Money", schedule(money, rate, 0, 0, years, false)));
        });
        s.on("API/Rate/BusinessCombinationFund", r -> {
            double business = r.d("BusinessLoanMoney", 0), businessRate = r.d("BusinessRate", 0);
            double fund = r.d("FundLoanMoney", 0), fundRate = r.d("FundRate", 0);
            int years = r.i("Year", 0);
            checkLoan(business, businessRate, years);
            checkLoan(fund, fundRate, years);
            return ok(obj("Interest", schedule(business, businessRate, fund, fundRate, years, true),
                    "Money", schedule(business, businessRate, fund, fundRate, years, false)));
        });
    }

    private static void checkLoan(double money, double rate, int years) {
        check(money > 0, "请输入贷款总额");
        check(rate > 0 && rate < 1, "利率错误");
        check(years >= 1 && years <= 30, "贷款年限为1-30年");
    }

    /**
     * Repayment of loan a (万, yearly rate ra as a fraction) plus loan b (rb), over years: equal instalments
     * (等额本息, the Interest part) or equal principal (等额本金, the Money part). Totals in 万, monthly figures in 元.
     */
    static JsonObject schedule(double a, double ra, double b, double rb, int years, boolean equalInstalment) {
        int n = years * 12;
        double first = 0, decrease = 0, total = 0;
        for (double[] loan : new double[][]{{a * 10000, ra / 12}, {b * 10000, rb / 12}}) {
            double p = loan[0], m = loan[1];
            if (p <= 0) {
                continue;
            }
            if (equalInstalment) {
                double pay = m == 0 ? p / n : p * m * Math.pow(1 + m, n) / (Math.pow(1 + m, n) - 1);
                first += pay;
                total += pay * n;
            } else {
                first += p / n + p * m;
                decrease += p / n * m;
                total += p + p * m * (n + 1) / 2;
            }
        }
        double loanTotal = a + b;
        return obj("LoanMoneyTotal", round(loanTotal, 2), "PayMentTotalMoney", round(total / 10000, 2),
                "InterestTotal", round(total / 10000 - loanTotal, 2), "Year", String.valueOf(years),
                "MonthlyMortgagePayment", round(first, 2), "MonthlyMortgageUnit", "元",
                "MothlyDegression", round(decrease, 2), "MothlyDegressionUnit", "元", "TotalMoneyUnit", "万",
                "BusinessRate", ra > 0 ? String.valueOf(ra) : "", "FundRate", rb > 0 ? String.valueOf(rb) : "");
    }

    static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }
}
