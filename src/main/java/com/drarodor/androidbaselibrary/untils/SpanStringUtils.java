package com.drarodor.androidbaselibrary.untils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情文字处理：内容里的表情以 "[s:序号]" 保存和发送，显示时换成对应的表情
 */
public class SpanStringUtils {

    /**
     * 表情标记，如 [s:23]
     */
    public static final String EMOTION_REGEX = "\\[s:(\\d+)\\]";
    private static final Pattern EMOTION_PATTERN = Pattern.compile(EMOTION_REGEX);

    /**
     * 表情个数：U+1F600 到 U+1F64F 的 80 个表情，每页 20 个
     */
    public static final int EMOTION_COUNT = 80;
    private static final int FIRST_EMOTION = 0x1F600;

    private SpanStringUtils() {
    }

    /**
     * 序号对应的表情文字，序号不在范围内返回 null
     */
    public static String getEmotion(int index) {
        if (index < 0 || index >= EMOTION_COUNT) {
            return null;
        }
        return new String(Character.toChars(FIRST_EMOTION + index));
    }

    /**
     * 把 source 里的 [s:序号] 换成表情显示，文字本身不变（发送的仍是 [s:序号]）
     *
     * @param tv 显示的控件，表情大小跟随它的字号
     */
    public static SpannableString getEmotionContent(Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source == null ? "" : source);
        float size = tv == null ? 0 : tv.getTextSize() * 1.2f;
        Matcher matcher = EMOTION_PATTERN.matcher(spannableString);
        while (matcher.find()) {
            int index;
            try {
                index = Integer.parseInt(matcher.group(1));
            } catch (NumberFormatException e) {
                continue;
            }
            String emotion = getEmotion(index);
            if (emotion == null) {
                continue;
            }
            spannableString.setSpan(new EmotionSpan(emotion, size), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 用一个表情字符代替整段标记绘制
     */
    private static class EmotionSpan extends ReplacementSpan {
        private final String emotion;
        private final float textSize;

        EmotionSpan(String emotion, float textSize) {
            this.emotion = emotion;
            this.textSize = textSize;
        }

        private Paint emotionPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (textSize > 0) {
                p.setTextSize(textSize);
            }
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = emotionPaint(paint);
            if (fm != null) {
                Paint.FontMetricsInt metrics = p.getFontMetricsInt();
                fm.ascent = metrics.ascent;
                fm.descent = metrics.descent;
                fm.top = metrics.top;
                fm.bottom = metrics.bottom;
            }
            return Math.round(p.measureText(emotion));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            canvas.drawText(emotion, x, y, emotionPaint(paint));
        }
    }
}
