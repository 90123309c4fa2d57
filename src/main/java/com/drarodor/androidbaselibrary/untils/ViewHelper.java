/*
 * Static helpers set text or visibility on a child view found by id, run Y-axis slide and alpha
 * fade animations that keep their final state, and show or hide the soft keyboard. The builder
 * wraps a root view so the instance methods can look up children under that root, and each returns
 * the same helper so calls can be chained.
 */
package com.drarodor.androidbaselibrary.untils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 视图工具类
 *
 */
public class ViewHelper
{
	
	 /**
	  * Root view that setBackgroundColor and setMargins search with findViewById; it is set once
	  * in the constructor.
	  */
	 View mContentView;
	
	 private ViewHelper(View mContentView)
	{
		super();
		this.mContentView = mContentView;
	}

	/**
	 * 返回一个ViewHelper
	 * @param contentView
	 * @return
	 */
	public static ViewHelper builder(View contentView)
	{
		
		// Each call wraps the given root in a new helper; nothing is cached, so two builders on
		// the same root are independent.
		return new ViewHelper(contentView);
	}
	
	/**
	 * 设置文字
	 * @param convertView
	 * @param textViewId
	 * @param text
	 */
	public static  void setText(View convertView, int textViewId, CharSequence text)
	{
		((TextView) convertView.findViewById(textViewId)).setText(text);
	}
	
	public static void setVisibility(View convertView, int viewid, int visiable)
	{
		
		// The int goes straight to View.setVisibility, so it should be View.VISIBLE, INVISIBLE or
		// GONE.
		convertView.findViewById(viewid).setVisibility(visiable);
	}
	
	/**
	 * 平移动画-y轴
	 * @param v
	 * @param startY
	 * @param endY
	 * @param duration
	 * @param l
	 */
	public static void createTranslateAtY(View v, float startY, float endY, int duration, AnimationAdapter l)
	{
		
		// Only Y moves; RELATIVE_TO_SELF makes startY and endY fractions of the view's own height,
		// so 0 to 1 slides it down by one full height.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, startY, Animation.RELATIVE_TO_SELF, endY);
		animation.setDuration(duration);
		animation.setAnimationListener(l);
		// Fill-after keeps the view drawn at endY once the animation ends; without it the view
		// snaps back to its start.
		animation.setFillAfter(true);
		v.startAnimation(animation);
	}
	/**
	 * 创建一个alpha动画
	 * @param v
	 * @param startOffset
	 * @param endOffset
	 * @param duration
	 */
	public static void createAlphaAnim(View v, float startOffset, float endOffset, int duration)
	{
		
		// Same as the five-argument form, with no listener.
		createAlphaAnim(v, startOffset, endOffset, duration, null);
	}
	
	/**
	 * 创建一个alpha动画
	 * @param v
	 * @param startOffset
	 * @param endOffset
	 * @param duration
	 * @param l
	 */
	public static void createAlphaAnim(View v, float startOffset, float endOffset, int duration, AnimationAdapter l)
	{
		
		// Both values are alpha levels from 0 (transparent) to 1 (opaque); for example 1f to 0f
		// with 300 fades the view out over 300 ms at a constant rate because of the linear
		// interpolator.
		AlphaAnimation animation = new AlphaAnimation(startOffset, endOffset);
		LinearInterpolator lin = new LinearInterpolator();
		animation.setInterpolator(lin);
		animation.setDuration(duration);
		animation.setFillAfter(true);
		// This overload is also reached from the four-argument form with a null listener, which is
		// skipped here.
		if (l != null) animation.setAnimationListener(l);
		v.startAnimation(animation);
	}
	
	public static void showInputMethod(Context outContext, View view)
	{
		
		// The keyboard is requested for the given view with flags 0, meaning neither SHOW_IMPLICIT
		// nor SHOW_FORCED.
		InputMethodManager imm = (InputMethodManager) outContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, 0);
	}
	
	/**
	 * 
	 * 描述：EditText 软键盘隐藏
	 * @param editText 
	 *
	 */
	public static void HideKeyboard(View editText){
		InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
		// isActive() with no argument reports whether the input method is active at all; only then
		// is it hidden, using the view's application window token.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(editText.getApplicationWindowToken() , 0);
		} 
	}
	
	/**
	 * 设置背景色
	 * @param id
	 * @param color
	 * @return
	 */
	public ViewHelper setBackgroundColor(int id, int color)
	{
		mContentView.findViewById(id).setBackgroundColor(color);
		return this;
	}
	
	/**
	 * 设置view的layoutparams
	 * @param id
	 * @param left
	 * @param right
	 * @return
	 */
	public ViewHelper setMargins(int id, int left, int top, int right, int bottom)
	{
		// The id must belong to the root or one of its descendants, otherwise findViewById returns
		// null and the next line throws.
		View view = mContentView.findViewById(id);
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params instanceof ViewGroup.MarginLayoutParams)
		{
			((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
			view.setLayoutParams(params);
		}
		else
		{
			// The copy keeps the old width and height, so only the margins change when the
			// existing params have no margin support.
			params = new ViewGroup.MarginLayoutParams(params);
			((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
			view.setLayoutParams(params);
		}
		return this;
	}
}
