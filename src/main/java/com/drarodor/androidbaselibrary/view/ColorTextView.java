package com.drarodor.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 标签文字：文字和背景颜色由接口返回的颜色值（如 "#FF5A5A"）设置
 */
public class ColorTextView extends AppCompatTextView {

    private String ctvTitleText;
    private String ctvTitleTextColor;
    private String ctvBackgroundColor;
    private final GradientDrawable mBackground = new GradientDrawable();

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(2 * density);
        mBackground.setColor(Color.TRANSPARENT);
        setBackground(mBackground);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int h = Math.round(4 * density);
            int v = Math.round(1 * density);
            setPadding(h, v, h, v);
        }
    }

    public String getCtvTitleText() {
        return ctvTitleText == null ? "" : ctvTitleText;
    }

    public void setCtvTitleText(String ctvTitleText) {
        this.ctvTitleText = ctvTitleText;
        setText(ctvTitleText);
    }

    public String getCtvTitleTextColor() {
        return ctvTitleTextColor == null ? "" : ctvTitleTextColor;
    }

    /**
     * 颜色值不能解析时不改变文字颜色
     */
    public void setCtvTitleTextColor(String ctvTitleTextColor) {
        this.ctvTitleTextColor = ctvTitleTextColor;
        Integer color = parseColor(ctvTitleTextColor);
        if (color != null) {
            setTextColor(color);
        }
    }

    public String getCtvBackgroundColor() {
        return ctvBackgroundColor == null ? "" : ctvBackgroundColor;
    }

    /**
     * 颜色值不能解析时背景透明
     */
    public void setCtvBackgroundColor(String ctvBackgroundColor) {
        this.ctvBackgroundColor = ctvBackgroundColor;
        Integer color = parseColor(ctvBackgroundColor);
        mBackground.setColor(color == null ? Color.TRANSPARENT : color);
        setBackground(mBackground);
    }

    /**
     * 支持 "#RRGGBB"、"#AARRGGBB"，也支持不带 # 的写法
     */
    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
