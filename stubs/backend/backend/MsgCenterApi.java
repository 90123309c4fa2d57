// Stand-in backend (test scope): the community messages of the message centre — new listings, price cuts and deals of a community.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Api.d;
import static backend.Api.i;
import static backend.Api.s;

final class MsgCenterApi {
    private MsgCenterApi() {
    }

    static void register(BackendServer s) {
        s.on("api/UserMsg/BuildingNewHouseList", r -> {
            List<JsonObject> rows = listings(s, r);
            rows.sort(Comparator.comparing((JsonObject h) -> s(h, "ListedTime")).reversed());
            return page(rows, r);
        });
        s.on("api/UserMsg/BuildingPriceDownList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : listings(s, r)) {
                JsonObject change = Seed.find(s.seed.list("priceChanges"), "HouseID", s(h, "ID"));
                double old = d(change, "OldPrice"), now = d(h, "Price");
                if (change != null && old > now) {
                    h.addProperty("OldPrice", old);
                    h.addProperty("NewPrice", now);
                    h.addProperty("rate", Math.round((old - now) * 1000 / old) / 10.0);
                    rows.add(h);
                }
            }
            return page(rows, r);
        });
        s.on("api/UserMsg/BuildingDealList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            if (r.i("HouseType", 2) == 2) {
                for (JsonObject deal : DealApi.deals(s, r.i("BuildingCode", 0))) {
                    rows.add(DealApi.card(s, deal));
                }
            }
            return page(rows, r);
        });
    }

    /** One page of 15; past the last page an empty list, which ends the list's load-more. */
    private static JsonObject page(List<JsonObject> rows, Req r) {
        JsonObject out = Api.page(rows, r.pageIndex(), r.pageSize(15));
        if (r.pageIndex() > 1 && out.get("Data").isJsonNull()) {
            out.add("Data", new com.google.gson.JsonArray());
        }
        return out;
    }

    /** The listings (HouseType 2 or 3) of the community with the request's BuildingCode. */
    private static List<JsonObject> listings(BackendServer s, Req r) {
        int code = r.i("BuildingCode", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : HouseApi.houses(s, r, r.i("HouseType", 2), 0)) {
            if (i(h, "BuildingCode") == code) {
                out.add(h);
            }
        }
        return out;
    }
}
