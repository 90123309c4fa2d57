/*
 * The Builder writes straight into one GuideView. show() waits until the target has a width, works
 * out the target's rectangle relative to the decor view, adds the custom guide view as a child and
 * then adds itself full-size to the decor. dispatchDraw fills bgColor, clears the target's shape,
 * then draws children. onLayout places the custom view beside the target. hide() detaches this
 * view and its children, so a later show() can add them again.
 */
package com.veldetix.jijia.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导: darkens the screen except the target view, which stays clear in a rectangle or circle,
 * and shows a custom view next to the target (on the side Direction names). A tap anywhere
 * closes it.
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        /** below the target, left of it */
        LEFT_BOTTOM,
        /** below the target, from its left edge */
        BOTTOM
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    /**
     * Its CLEAR mode erases the dark fill where the target shape is drawn.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    /**
     * Black with alpha 0xCC, that is 204 of 255, so about 80% dark.
     */
    private int bgColor = 0xCC000000;

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        // the clear paint needs its own layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> hide());
    }

    /**
     * Adds the guide over the target's window once the target has been laid out.
     */
    public void show() {
        if (targetView == null) {
            return;
        }
        // A width of 0 means the target is not laid out yet, so show() is posted to the target's
        // queue and tried again.
        if (targetView.getWidth() == 0) {
            targetView.post(this::show);
            return;
        }
        ViewGroup decor = findDecorView(targetView);
        // A non-null parent means the guide is already showing, which prevents adding it twice.
        if (decor == null || getParent() != null) {
            return;
        }
        int[] target = new int[2];
        targetView.getLocationInWindow(target);
        int[] root = new int[2];
        decor.getLocationInWindow(root);
        // Example: a target at window position (100, 300) and a decor at (0, 0) give a rect from
        // left 100, top 300.
        float left = target[0] - root[0];
        float top = target[1] - root[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        if (customGuideView != null) {
            // Added on each show(). hide() calls removeAllViews, so it can be added again later.
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
    }

    private static ViewGroup findDecorView(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until an Activity is found. Without one, the target's root
        // view is used, or null if that root is not a ViewGroup.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        View root = view.getRootView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing to place when there is no custom view or it is not a child of this view.
        if (customGuideView == null || customGuideView.getParent() != this) {
            return;
        }
        int width = customGuideView.getMeasuredWidth();
        int height = customGuideView.getMeasuredHeight();
        // Example: LEFT_BOTTOM with target left 100, bottom 400 and a custom view 150 wide gives x
        // = -50, which the clamp below moves to 0, and y = 400.
        float x = direction == Direction.LEFT_BOTTOM ? targetRect.left - width : targetRect.left;
        float y = targetRect.bottom;
        // keep it on screen
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        customGuideView.layout((int) x, (int) y, (int) x + width, (int) y + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn after the hole is cleared, so the custom guide view is never erased.
        canvas.drawColor(bgColor);
        if (shape == MyShape.CIRCULAR) {
            // The radius is half the longer side, so a 200 by 80 target gets radius 100, and the
            // circle reaches past its short sides.
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, clearPaint);
        } else {
            canvas.drawRect(targetRect, clearPaint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Each setter changes the one GuideView made in the constructor, and build() returns that same
     * instance each time.
     */
    public static class Builder {

        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            guideView.customGuideView = customGuideView;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
