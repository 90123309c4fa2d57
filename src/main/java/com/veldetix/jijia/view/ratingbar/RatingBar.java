// The app's own star rating bar (missing from the first commit), written from its callers: a row of stars built through MyRatingView.
package com.veldetix.jijia.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows five stars side by side. Tapping star i (0-based) sets the rating to i + 1, fills the
 * stars up to it and reports the new rating to the listener.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        /**
         * @param ratingCount the new rating, from 1 to the number of stars
         * @param index       the 0-based index of the tapped star
         */
        void onRatingChange(float ratingCount, int index);
    }

    private static final int STAR_COUNT = 5;

    // One MyRatingView per star, since each instance keeps only the view it inflated last.
    private final List<IRatingView> ratingViews = new ArrayList<>();
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int index = i;
            IRatingView ratingView = new MyRatingView();
            ViewGroup star = ratingView.getRatingView(context, i, 0);
            ratingView.setCurrentState(IRatingView.STATE_NONE, i, 0);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            ratingViews.add(ratingView);
            addView(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void select(int index) {
        for (int i = 0; i < ratingViews.size(); i++) {
            ratingViews.get(i).setCurrentState(i <= index ? IRatingView.STATE_FULL : IRatingView.STATE_NONE, i, 0);
        }
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(index + 1, index);
        }
    }
}
