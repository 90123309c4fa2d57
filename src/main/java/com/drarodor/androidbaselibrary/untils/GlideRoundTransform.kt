/*
 * Glide bitmap transformation that draws the source image with rounded corners. transform hands
 * the source to roundCrop, which takes an ARGB_8888 bitmap of the same size from the pool and
 * paints it through a clamped bitmap shader as a single rounded rectangle. The corner radius is
 * set once, at construction, in pixels. The result keeps the source's width and height rather than
 * outWidth and outHeight.
 */
package com.drarodor.androidbaselibrary.untils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * <功能描述>
 * 圆角图片转换器
 */
class GlideRoundTransform : BitmapTransformation {
    /**
     * 圆角大小
     */
    private var radius = 10f


    /**
     * With no argument the radius stays at 10 raw pixels, not dp.
     */
    constructor()
    /**
     * 构造函数
     *
     * @param roundSize 圆角大小（dp）
     */
    constructor(roundSize: Int) {
        // Converts dp to pixels using the system display density. For example, roundSize 8 at
        // density 3.0 gives a radius of 24f.
        val r = Resources.getSystem()
        radius = roundSize * r.displayMetrics.density
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return roundCrop(pool, toTransform)
    }

    /**
     * 处理图片
     *
     * @param pool bitmap池
     * @param source 原图
     * @return 圆角图片
     */
    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        //设置目标图片：宽，高，图片质量
        var result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        // If the pool yields no bitmap, a new one of the same size and config is allocated
        // instead.
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint()
        // Because the target is the same size as the source, the shader maps source pixels one to
        // one, and CLAMP only matters at the edges.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // Only the rounded-rect area is painted, so pixels outside the corners are not covered by
        // the source.
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
