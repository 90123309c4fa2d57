/*
 * Supplies one star cell for a rating bar. getRatingView inflates the cell and keeps it in
 * mViewGroup, and setCurrentState swaps the star image inside that held cell. setCurrentState must
 * therefore come after getRatingView.
 */
package com.veldetix.jijia.view.ratingbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldetix.jijia.R;

class MyRatingView implements IRatingView {
    /**
     * Each getRatingView call replaces this reference, so later state changes reach only the most
     * recently inflated cell.
     */
    ViewGroup mViewGroup;

    @Override
    public void setCurrentState(int state, int index, int duration) {
        ImageView imageView = (ImageView) mViewGroup.findViewById(R.id.iv_star);
        switch (state) {
            case IRatingView.STATE_NONE:
                imageView.setImageResource(R.mipmap.star_unselect);
                break;
            // Half and full share the selected image. A state value outside the three constants
            // leaves the image as it was.
            case IRatingView.STATE_HALF:
            case IRatingView.STATE_FULL:
                imageView.setImageResource(R.mipmap.star_select);
                break;
        }
    }

    @Override
    public ViewGroup getRatingView(Context context, int index, int duration) {
        mViewGroup = (ViewGroup) View.inflate(context, R.layout.rating_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the cells share the row's spare width equally when the parent is a
        // horizontal LinearLayout.
        params.weight = 1;
        mViewGroup.setLayoutParams(params);
        return mViewGroup;
    }
}
