// Stand-in replacement for RangeSeekBar (com.jaygoo.widget), written from the app's calls.
package com.jaygoo.widget;

/**
 * One thumb of a RangeSeekBar: its value and the text shown in its indicator bubble.
 */
public class SeekBar {

    private final RangeSeekBar mRangeSeekBar;
    float mValue;
    private String mIndicatorText;

    SeekBar(RangeSeekBar rangeSeekBar) {
        mRangeSeekBar = rangeSeekBar;
    }

    /** Text of the bubble over the thumb; null shows the formatted value while dragging, "" hides it. */
    public void setIndicatorText(String text) {
        mIndicatorText = text;
        mRangeSeekBar.invalidate();
    }

    String getIndicatorText() {
        return mIndicatorText;
    }
}
