/*
 * A ViewFlipper. startWithList stops flipping, removes the old rows, builds one row per Marquee
 * and then calls runFlipper. runFlipper starts automatic flipping every INTERVAL ms only when
 * there are at least two rows. Each row is built in code: an optional 20dp circle-cropped image
 * loaded with Glide, then a single-line title ending in "…". A tap on a row passes its list index
 * and title view to the listener.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldetix.jijia.R;

import java.util.List;

/**
 * 垂直跑马灯: shows the Marquee lines one after another (image and title when setImage(true)).
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Time in milliseconds that each line stays on screen.
     */
    private static final int INTERVAL = 3000;

    /**
     * Read only when rows are built, so setImage must come before startWithList. A later change
     * affects only the next list.
     */
    private boolean isImage;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, R.anim.anim_marquee_location);
        setOutAnimation(context, R.anim.anim_marquee_location_out);
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void startWithList(List<Marquee> marquees) {
        stopFlipping();
        removeAllViews();
        // A null list leaves the view empty and stopped. An empty list ends the same way, because
        // runFlipper needs more than one child.
        if (marquees == null) {
            return;
        }
        for (int i = 0; i < marquees.size(); i++) {
            addView(createItemView(marquees.get(i), i));
        }
        runFlipper();
    }

    private View createItemView(Marquee marquee, final int position) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        if (isImage) {
            ImageView imageView = new ImageView(context);
            int size = (int) (20 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = (int) (6 * density);
            item.addView(imageView, params);
            // The image view is added even without a URL, keeping the row's spacing, but Glide
            // loads only a non-empty URL.
            if (!TextUtils.isEmpty(marquee.getImgUrl())) {
                Glide.with(context).load(marquee.getImgUrl()).apply(RequestOptions.circleCropTransform()).into(imageView);
            }
        }
        final TextView textView = new TextView(context);
        textView.setText(marquee.getTitle());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(getResources().getColor(R.color.colorCommon1));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        item.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after the list is shown.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, textView);
            }
        });
        return item;
    }

    /**
     * Flips only when there is more than one line.
     */
    public void runFlipper() {
        // The isFlipping check keeps startFlipping from being called again while flipping is
        // already running.
        if (getChildCount() > 1 && !isFlipping()) {
            startFlipping();
        }
    }

    public void stopFlipper() {
        stopFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }
}
