/*
 * Shows the views a MarqueeFactory builds, one at a time, and steps through them on its own timer,
 * a self-reposting Runnable, rather than with ViewFlipper's built-in flipping. The flipping flag
 * is the state shared by startFlipping, stopFlipping, isFlipping and the attach and detach
 * callbacks. setMarqueeFactory must come first, because refreshViews reads the factory. The
 * factory's setData calls back into refreshViews. Each flip reports the index of the displayed
 * child to the OnViewCountListener.
 */
package com.veldetix.jijia.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.veldetix.jijia.R;

import java.util.List;

/**
 * 跑马灯: flips through the item views of its MarqueeFactory, one at a time.
 *
 * @param <T> item view type
 * @param <E> data type
 */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    /**
     * Milliseconds, used both for the first delay after startFlipping and for each later repost of
     * flip.
     */
    private static final int INTERVAL = 3000;

    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;
    private OnViewCountListener onViewCountListener;
    private boolean flipping;

    /**
     * Posts itself again after every showNext, so it keeps running until removeCallbacks(flip) is
     * called; ViewAnimator's showNext wraps from the last child back to 0.
     */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            notifyViewCount();
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, R.anim.anim_marquee_location);
        setOutAnimation(context, R.anim.anim_marquee_location_out);
    }

    /**
     * Attaching the factory first lets a later setData on it rebuild this view through
     * refreshViews.
     */
    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.attachedToMarqueeView(this);
        refreshViews();
    }

    /**
     * Puts the factory's current views in the flipper.
     */
    void refreshViews() {
        // Read before stopFlipping clears the flag, so a marquee that was running restarts after
        // the rebuild; startFlipping still needs more than one child, so a new single-item list
        // stays still.
        boolean wasFlipping = isFlipping();
        stopFlipping();
        removeAllViews();
        List<T> views = factory.getMarqueeViews();
        for (int i = 0; i < views.size(); i++) {
            final T view = views.get(i);
            final int position = i;
            // addView throws if the view already has a parent, for example a previous MarqueeView.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // position indexes mViewDatas, which setData fills in step with mViews, so a click
            // reports the item its view was made from.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, factory.getViewData(position), position);
                }
            });
            addView(view);
        }
        notifyViewCount();
        if (wasFlipping) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener hears the position of the item shown now, and of every item shown later.
     */
    public void setOnViewCountListener(OnViewCountListener onViewCountListener) {
        this.onViewCountListener = onViewCountListener;
        notifyViewCount();
    }

    /**
     * One item stays still; two or more flip, every INTERVAL ms.
     */
    @Override
    public void startFlipping() {
        // The flag keeps a second call from posting another copy of flip, which would make the
        // views advance twice per INTERVAL.
        if (getChildCount() > 1 && !flipping) {
            flipping = true;
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flip);
    }

    @Override
    public boolean isFlipping() {
        return flipping;
    }

    public void stopFlipper() {
        stopFlipping();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (flipping) {
            removeCallbacks(flip);
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag stays set, so onAttachedToWindow knows to post flip again after a detach and
        // reattach.
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    private void notifyViewCount() {
        // No children means there is no displayed position to report.
        if (onViewCountListener != null && getChildCount() > 0) {
            onViewCountListener.onViewCount(getDisplayedChild());
        }
    }

    public interface OnViewCountListener {
        void onViewCount(int position);
    }
}
