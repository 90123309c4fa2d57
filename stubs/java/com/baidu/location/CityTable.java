// Stand-in part of the Baidu Location SDK (com.baidu.location): offline city lookup, no server.
package com.baidu.location;

/**
 * Names the city around a position without a server: the nearest of the major cities below
 * whose centre is within 60 km. Elsewhere the city is unknown.
 */
final class CityTable {
    private static final double MAX_DISTANCE_METERS = 60000;
    private static final double EARTH_RADIUS = 6371008.8;

    private static final Object[][] CITIES = {
            {"北京市", "北京市", 39.904, 116.407},
            {"上海市", "上海市", 31.230, 121.474},
            {"天津市", "天津市", 39.084, 117.201},
            {"重庆市", "重庆市", 29.563, 106.551},
            {"广州市", "广东省", 23.129, 113.264},
            {"深圳市", "广东省", 22.543, 114.058},
            {"东莞市", "广东省", 23.021, 113.752},
            {"佛山市", "广东省", 23.022, 113.122},
            {"武汉市", "湖北省", 30.593, 114.305},
            {"宜昌市", "湖北省", 30.692, 111.286},
            {"成都市", "四川省", 30.573, 104.066},
            {"杭州市", "浙江省", 30.274, 120.155},
            {"宁波市", "浙江省", 29.868, 121.544},
            {"南京市", "江苏省", 32.060, 118.797},
            {"苏州市", "江苏省", 31.299, 120.585},
            {"无锡市", "江苏省", 31.491, 120.312},
            {"西安市", "陕西省", 34.342, 108.940},
            {"长沙市", "湖南省", 28.228, 112.939},
            {"郑州市", "河南省", 34.747, 113.625},
            {"济南市", "山东省", 36.651, 117.120},
            {"青岛市", "山东省", 36.067, 120.383},
            {"沈阳市", "辽宁省", 41.806, 123.432},
            {"大连市", "辽宁省", 38.914, 121.615},
            {"哈尔滨市", "黑龙江省", 45.803, 126.535},
            {"长春市", "吉林省", 43.817, 125.324},
            {"石家庄市", "河北省", 38.042, 114.515},
            {"太原市", "山西省", 37.871, 112.549},
            {"合肥市", "安徽省", 31.821, 117.227},
            {"南昌市", "江西省", 28.683, 115.858},
            {"福州市", "福建省", 26.075, 119.296},
            {"厦门市", "福建省", 24.480, 118.089},
            {"昆明市", "云南省", 24.880, 102.833},
            {"贵阳市", "贵州省", 26.647, 106.630},
            {"南宁市", "广西壮族自治区", 22.817, 108.367},
            {"海口市", "海南省", 20.044, 110.199},
            {"兰州市", "甘肃省", 36.061, 103.834},
            {"西宁市", "青海省", 36.617, 101.778},
            {"银川市", "宁夏回族自治区", 38.487, 106.231},
            {"呼和浩特市", "内蒙古自治区", 40.842, 111.749},
            {"乌鲁木齐市", "新疆维吾尔自治区", 43.826, 87.617},
            {"拉萨市", "西藏自治区", 29.652, 91.172},
    };

    private CityTable() {
    }

    /**
     * The address of the nearest listed city (street unknown, given as ""), or null.
     */
    static Address lookup(double latitude, double longitude) {
        Object[] best = null;
        double bestDistance = MAX_DISTANCE_METERS;
        for (Object[] city : CITIES) {
            double d = distance(latitude, longitude, (Double) city[2], (Double) city[3]);
            if (d <= bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        if (best == null) {
            return null;
        }
        return new Address("中国", (String) best[1], (String) best[0], "");
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
