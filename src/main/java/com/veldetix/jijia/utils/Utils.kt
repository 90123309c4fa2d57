/*
 * These top-level helpers make an ImageView drift and fade in an endless loop. vrAnimationTop and
 * vrAnimationBottom each build animators for translationX, translationY and alpha, and
 * startAnimator gives each one the shared looping setup before starting it.
 */
package com.veldetix.jijia.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

/**
 * This is the length of one loop in milliseconds, the unit setDuration uses.
 */
const val time :Long = 2000

fun vrAnimationTop(imageView: ImageView){
    // Posting defers the work until after layout. Before layout, width and height read 0, and the
    // offsets would be 0 too.
    imageView.post {
        // The three middle keyframes are equal, so the view shifts a tenth of its width left and a
        // tenth of its height down, holds there, then returns. For a 200 px wide view the shift is
        // −20 px.
        val animator2 = ObjectAnimator.ofFloat(imageView, "translationX",imageView.translationX, (imageView.width/10)* -1F, (imageView.width/10)* -1F, (imageView.width/10)* -1F ,imageView.translationX)
        val animator3 = ObjectAnimator.ofFloat(imageView, "translationY",imageView.translationY, imageView.height/10F , imageView.height/10F , imageView.height/10F , imageView.translationY)
        val animator1 = ObjectAnimator.ofFloat(imageView, "alpha",0.6F,1F,1F,1F,0.6F)//透明度
        startAnimator(animator2)
        startAnimator(animator3)
        startAnimator(animator1)
    }
}
fun vrAnimationBottom(imageView: ImageView){
    imageView.post {
        val animator2 = ObjectAnimator.ofFloat(imageView, "translationX",imageView.translationX, imageView.width/10F  ,imageView.translationX)
        val animator3 = ObjectAnimator.ofFloat(imageView, "translationY",imageView.translationY, (imageView.height * -1)/10F   ,imageView.translationY)
        val animator1 = ObjectAnimator.ofFloat(imageView, "alpha",1F,0.6F,0.6F,0.6F,1F)//透明度
        startAnimator(animator2)
        startAnimator(animator3)
        startAnimator(animator1)
    }
}
fun startAnimator(animator: ObjectAnimator){
    // -1 equals ValueAnimator.INFINITE, so the loop runs until the animator is cancelled.
    animator.repeatCount = -1//循环动画
    animator.repeatMode = ObjectAnimator.RESTART//循环方式
    animator.setDuration (time)
    // A newer animator on the same view and property replaces the running one.
    animator.setAutoCancel(true)
    // Paused while the view is off the window (a recycled or closed screen's row) and resumed when
    // it is attached again; a replaced animator drops its listener.
    val view = animator.target as? View
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = animator.resume()
        override fun onViewDetachedFromWindow(v: View) = animator.pause()
    }
    view?.addOnAttachStateChangeListener(attachListener)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(a: Animator) {
            view?.removeOnAttachStateChangeListener(attachListener)
        }
    })
    animator .start()
}
