// Stand-in replacement for QMUI Android 1.x (com.qmuiteam.qmui), written from the app's calls.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded background with a fill and a border; when the radius adjusts to the bounds, the ends
 * are half circles.
 */
public class QMUIRoundButtonDrawable extends GradientDrawable {

    private boolean mRadiusAdjustBounds = true;

    public QMUIRoundButtonDrawable() {
        setShape(RECTANGLE);
        setColor(ColorStateList.valueOf(Color.TRANSPARENT));
    }

    /** Builds the background for a round widget, keeping the colour of a plain colour background. */
    static QMUIRoundButtonDrawable fromBackground(Drawable old) {
        QMUIRoundButtonDrawable drawable = new QMUIRoundButtonDrawable();
        if (old instanceof ColorDrawable) {
            drawable.setBgData(ColorStateList.valueOf(((ColorDrawable) old).getColor()));
        }
        return drawable;
    }

    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors);
    }

    public void setIsRadiusAdjustBounds(boolean adjust) {
        mRadiusAdjustBounds = adjust;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }
}
