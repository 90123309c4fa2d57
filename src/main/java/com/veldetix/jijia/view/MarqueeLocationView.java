/*
 * Shows one inflated layout in a ViewFlipper and advances it with a self-repeating Handler
 * message. init reads the flip interval and text size from layout attributes. start swaps in the
 * layout and restarts the message loop. runFlipper and stopFlipper share the isStarted flag so
 * only one message chain runs at a time.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.veldetix.jijia.R;

public class MarqueeLocationView extends ViewFlipper {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private boolean isSetAnimDuration = false;
    /**
     * Delay in milliseconds between showNext calls and also the ViewFlipper flip interval;
     * attribute index 1 overrides it.
     */
    private int interval = 2000;
    private int animDuration = 500;
    private int textSize = 14;

    public MarqueeLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * 读取 R.styleable.MarqueeViewStyle 中的属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        // Indices 0, 1 and 2 below address the styleable's attributes in their declared order.
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = array.getInteger(1, interval);
        isSetAnimDuration = array.hasValue(0);
        animDuration = array.getInteger(0, animDuration);
        if (array.hasValue(2)) {
            // getDimension returns pixels, which px2sp turns back into sp: 42 px at a
            // scaledDensity of 3 gives 14.
            textSize = (int) array.getDimension(2, textSize);
            textSize = px2sp(mContext, textSize);
        }
        // The TypedArray must be recycled once all values are read.
        array.recycle();
        setFlipInterval(interval);
    }

    private boolean isImage = true;
    //是否正在跑马灯
    private boolean isStarted = false;

    //循环滚动
    public boolean start(int resId) {
        // Replaces all children with one inflated view tagged 1. It restarts the message 42
        // chain and marks it started.
        removeAllViews();
        resetAnimation();
        addView(createView(1, resId));
        stopFlipper();
        runFlipper();
        return true;
    }

    private void resetAnimation() {
        clearAnimation();
        // Both animations are loaded again on every start and replace the previous ones.
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_location);
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_location_out);
        setInAnimation(in);
        setOutAnimation(out);
    }

    private View createView(int position, int resId) {
        // With a null parent, the layout attributes on the inflated root are not applied.
        View view = LayoutInflater.from(mContext).inflate(resId, null);
        view.setTag(position);
        return view;
    }

    public int getPosition() {
        // Reads the Integer tag set by createView, which is 1 after start; with no child,
        // getCurrentView returns null and this throws.
        return (int) getCurrentView().getTag();
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest whole dp: 31 px at density 2 gives 15.5 + 0.5, truncated to 16.
        return (int) (pxValue / scale + 0.5f);
    }

    public int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Runs on the looper of the thread that constructs the view.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 42) {
                showNext();
                // Reschedules itself every interval ms. The loop ends only when stopFlipper removes
                // the pending 42 messages.
                sendMessageDelayed(obtainMessage(42), interval);
            }
        }
    };

    public void runFlipper() {
        if (!isStarted) {
            // The first message is sent without delay, so the first showNext runs at once and
            // later ones follow every interval ms.
            Message message = mHandler.obtainMessage(42);
            mHandler.sendMessage(message);
            isStarted = true;
        }
    }

    public void stopFlipper() {
        // Clears queued messages before the flag, so the next runFlipper starts exactly one new
        // chain.
        mHandler.removeMessages(42);
        isStarted = false;
    }


}
