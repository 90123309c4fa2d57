package com.veldetix.jijia.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: getBuilder(text) starts the first piece, the set methods style
 * the current piece, append(text) starts the next one and create() returns the whole text.
 * <pre>
 * SpannableStringUtils.getBuilder("3").setProportion(1.8f).append("室").create();
 * </pre>
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private static final int NO_COLOR = 0x12000000;

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor = NO_COLOR;
        private float proportion = -1;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        /**
         * 设置前景色
         */
        public Builder setForegroundColor(@ColorInt int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * 设置字体比例, e.g. 1.8f
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * Ends the current piece and starts a new one with this text.
         */
        public Builder append(CharSequence text) {
            setSpan();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        private void setSpan() {
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            if (foregroundColor != NO_COLOR) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                foregroundColor = NO_COLOR;
            }
            if (proportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                proportion = -1;
            }
            text = "";
        }
    }
}
