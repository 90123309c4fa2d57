package com.veldetix.jijia.utils

import android.animation.ObjectAnimator
import android.widget.ImageView

/**
 * Duration in milliseconds of one cycle for every animator started by startAnimator.
 */
const val time :Long = 2000

fun vrAnimationTop(imageView: ImageView){
    // post defers the work until after layout, so width and height are measured. Before that they
    // are 0 and every offset would be 0.
    imageView.post {
        // Example: a 200px-wide view moves 20px left, holds through the middle keyframes, then
        // returns to its starting translation.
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
    // -1 equals ObjectAnimator.INFINITE, so the animation repeats until it is cancelled.
    animator.repeatCount = -1//循环动画
    animator.repeatMode = ObjectAnimator.RESTART//循环方式
    animator.setDuration (time)
    animator .start()
}
