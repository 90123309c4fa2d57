/*
 * Base fragment for a drop-down menu in which a panel in a FrameLayout slides in from above over a
 * backdrop view that fades in. showMenu and dismissMenu run these animations and keep two flags:
 * isShowing for the open state, and isAnimation so that touches are ignored until an animation
 * ends. mCurrentShowId records which trigger opened the menu, so that dismissMenu can call the
 * matching close callback. Subclasses fill the panel through initVariables, run once while the
 * view is built, and loadMenuQueryFactorById, run on every showMenu.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.drarodor.androidbaselibrary.untils.AnimationAdapter;
import com.drarodor.androidbaselibrary.untils.ViewHelper;
import com.veldetix.jijia.R;

public abstract class AbsMenuFragment extends JiJiaBaseFragment {

    /**
     * True from the start of a show or dismiss until its onAnimationEnd runs; while it is set,
     * both touch listeners consume events without acting on them.
     */
    public boolean isAnimation = false;
    /**
     * Flipped when an animation starts, not when it ends, so a second dismissMenu during the
     * slide-out returns at once, and a showMenu during the slide-in only reloads content.
     */
    public boolean isShowing;
    /**
     * Set by every showMenu call; dismissMenu compares it with fixed ids to pick a close callback.
     */
    public int mCurrentShowId;

    private View mContentView;
    View mBlankView;
    FrameLayout mFlContainer;

    /**
     * Slide and fade lengths passed to ViewHelper; the fade is shorter, so the backdrop finishes
     * before the panel stops moving.
     */
    int TRANSLATE_DURATION = 300;
    int ALPHA_DURATION = 200;
    OnMenuDisplayListener mOnMenuDisplayListener;
    onMenuDismissCallBack onMenuDismissCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container supplies layout params without attaching; the fragment adds the view.
        // It starts hidden until showMenu makes it visible.
        mContentView = inflater.inflate(R.layout.frag_abs_menu, container, false);
        mContentView.setVisibility(View.GONE);
        mBlankView = mContentView.findViewById(R.id.blankView);
        mFlContainer = (FrameLayout) mContentView.findViewById(R.id.flContainer);

        initTouchEvent();

        initVariables(inflater, container, savedInstanceState);

        return mContentView;
    }

    /**
     * 用于处理 黑色阴影部分 点击响应收起事件 以及对 显示的区域 点击取消收起事件
     */
    private void initTouchEvent() {
        // The root consumes every event and passes it to each child itself, so touches do not
        // reach views behind the menu; the root layout must stay a ViewGroup for the cast below.
        mContentView.setOnTouchListener((v, event) -> {
            // 如果当前正在做动画则不响应点击事件
            if (isAnimation) {
                return true;
            }

            ViewGroup vp = (ViewGroup) mContentView;
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).dispatchTouchEvent(event);
            }

            return true;
        });
        // Returning true for every action keeps the backdrop receiving the whole gesture, so it
        // gets ACTION_UP after ACTION_DOWN; only the release dismisses the menu.
        mBlankView.setOnTouchListener((v, event) -> {
            // 在手指松开的时化收起菜单
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 如果当前正在做动画则不响应点击事件
                if (isAnimation) {
                    return true;
                }

                dismissMenu();
            }
            return true;
        });

    }

    public void dismissMenu() {

        if (!isShowing) {
            return;
        }
        isAnimation = true;
        isShowing = false;

        // The root is hidden only after the slide-out ends, so the panel stays visible while it
        // moves; touches are then allowed again, and both listeners hear false.
        AnimationAdapter aa = new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mContentView.setVisibility(View.GONE);
                isAnimation = false;

                if (mOnMenuDisplayListener != null) {
                    mOnMenuDisplayListener.onMenuStateChanage(false);
                }
                if (onMenuDismissCallBack != null) {
                    onMenuDismissCallBack.onMenuStateChanage(false);
                }
            }
        };

        ViewHelper.createTranslateAtY(mFlContainer, 0, -1, TRANSLATE_DURATION, aa);

        ViewHelper.createAlphaAnim(mBlankView, 1, 0, ALPHA_DURATION);

        ViewHelper.HideKeyboard(getView());

        // These close callbacks fire at once, before the animation ends. The first four ids call
        // mOnMenuDisplayListener and the last three call onMenuDismissCallBack, with no null
        // check, so the matching listener must be set before a menu opened with that id is
        // dismissed. Any other id calls nothing.
        if (mCurrentShowId == R.id.ll_hosetype) {
            mOnMenuDisplayListener.HouseTypeClose();
        } else if (mCurrentShowId == R.id.ll_more) {
            mOnMenuDisplayListener.MoreClose();
        } else if (mCurrentShowId == R.id.ll_location) {
            mOnMenuDisplayListener.LocationClose();
        } else if (mCurrentShowId == R.id.ll_price) {
            mOnMenuDisplayListener.PriceClose();
        } else if (mCurrentShowId == R.id.llRegional) {
            onMenuDismissCallBack.RegionalClose();
        } else if (mCurrentShowId == R.id.llArea) {
            onMenuDismissCallBack.AreaClose();
        } else if (mCurrentShowId == R.id.llPrice) {
            onMenuDismissCallBack.PriceClose();
            priceDismiss();
        }
    }

    /**
     * Hook run after the llPrice close callback, empty by default for subclasses to override.
     */
    public void priceDismiss() {
    }

    /**
     * If the menu is already open, this only swaps the content for the new id, with no animation
     * and no listener call.
     */
    public void showMenu(int id) {
        mCurrentShowId = id;
        if (isShowing) {
            loadMenuQueryFactorById(id);
            return;
        }
        isAnimation = true;
        isShowing = true;
        // The root is made visible and filled before the slide starts, so the panel moves in
        // already showing its content.
        mContentView.setVisibility(View.VISIBLE);
        loadMenuQueryFactorById(id);
        AnimationAdapter aa = new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {

                // Listeners run before isAnimation clears, so touches are still ignored while they
                // execute.
                if (mOnMenuDisplayListener != null) {
                    mOnMenuDisplayListener.onMenuStateChanage(true);
                }
                if (onMenuDismissCallBack != null) {
                    onMenuDismissCallBack.onMenuStateChanage(true);
                }
                isAnimation = false;
            }
        };

        ViewHelper.createTranslateAtY(mFlContainer, -1, 0, TRANSLATE_DURATION, aa);

        ViewHelper.createAlphaAnim(mBlankView, 0, 1, ALPHA_DURATION);
    }

    /**
     * Fills the panel for the given trigger id; it runs on every showMenu, including when the user
     * switches menus while one is open.
     */
    protected abstract void loadMenuQueryFactorById(int id);

    public abstract void initVariables(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    public void setOnMenuDisplayListener(OnMenuDisplayListener onMenuDisplayListener) {
        mOnMenuDisplayListener = onMenuDisplayListener;
    }

    /**
     * 菜单显示的监听
     */
    public interface OnMenuDisplayListener {
        /**
         * 菜单显示状态改变监听
         *
         * @param isDisplay 是否显示
         */
        void onMenuStateChanage(boolean isDisplay);

        void HouseTypeClose();

        void MoreClose();

        void LocationClose();

        void PriceClose();
    }

    /**
     * 菜单显示的监听
     */
    public interface onMenuDismissCallBack {
        void onMenuStateChanage(boolean isDisplay);

        void RegionalClose();

        void AreaClose();

        void PriceClose();
    }

    public AbsMenuFragment setOnMenuDismissCallBack(onMenuDismissCallBack callBack) {
        onMenuDismissCallBack = callBack;
        return this;
    }
}
