/*
 * ScrollView subclass that adds no behaviour; its shorter constructors pass a null AttributeSet
 * and a default style of 0 to the three-argument one.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestingScollView extends ScrollView {
    public NestingScollView(Context context) {
        this(context,null);
    }

    public NestingScollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestingScollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
