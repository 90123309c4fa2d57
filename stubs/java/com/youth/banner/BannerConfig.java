// Stand-in replacement for Banner 1.4 (com.youth.banner), written from the app's calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style without any indicator. */
    public static final int NOT_INDICATOR = 0;
}
