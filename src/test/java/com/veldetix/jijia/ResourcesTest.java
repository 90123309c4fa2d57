package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourcesTest {
    /** BaseScreenActivity.showTitle and NewHouseDetailsActivity.onClick hold these ids as numbers. */
    @Test
    public void numericIdsInTheCodeStayPinned() {
        assertEquals(2131297551, R.id.iv_search_icon);
        assertEquals(2131297716, R.id.moreAgentLayout);
    }
}
