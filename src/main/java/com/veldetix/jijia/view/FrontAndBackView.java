/*
 * Holds two layouts and flips between them in two halves. The side shown now turns from 0 to 90
 * degrees about Y and is hidden. Then the other side is made visible at -90 and turned to 0.
 * showingFront starts true, so the first toggle turns frontLayout away. The flipping flag stays
 * set from the start of the first half until the end of the second half.
 */
package com.veldetix.jijia.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 翻转: turns a card between its front and back layout, like a card flipped over. The front is the
 * one shown first.
 */
public class FrontAndBackView {

    private static final long HALF_DURATION = 200;

    private final RelativeLayout frontLayout;
    private final RelativeLayout backLayout;
    private boolean showingFront = true;
    private boolean flipping;

    public FrontAndBackView(Context context, RelativeLayout frontLayout, RelativeLayout backLayout) {
        this.frontLayout = frontLayout;
        this.backLayout = backLayout;
        // Farther camera, so the turning card does not stretch across the screen.
        float distance = 16000 * context.getResources().getDisplayMetrics().density;
        frontLayout.setCameraDistance(distance);
        backLayout.setCameraDistance(distance);
    }

    /**
     * Turns to the other side.
     */
    public void toggle() {
        // A call made during a flip is dropped, not queued.
        if (flipping) {
            return;
        }
        flipping = true;
        final View out = showingFront ? frontLayout : backLayout;
        final View in = showingFront ? backLayout : frontLayout;
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(out, "rotationY", 0f, 90f);
        outAnimator.setDuration(HALF_DURATION);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(View.GONE);
                // The outgoing side is reset to 0 so it can later come back as the incoming side.
                // The incoming side starts at -90, edge-on, so it seems to carry on the same turn.
                out.setRotationY(0f);
                in.setRotationY(-90f);
                in.setVisibility(View.VISIBLE);
                ObjectAnimator inAnimator = ObjectAnimator.ofFloat(in, "rotationY", -90f, 0f);
                inAnimator.setDuration(HALF_DURATION);
                inAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                    }
                });
                inAnimator.start();
            }
        });
        // This is switched before the animation runs, so during a flip it already names the side
        // being turned to.
        showingFront = !showingFront;
        outAnimator.start();
    }
}
