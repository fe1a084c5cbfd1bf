/*
 * Turns an ImageOptions into settings on a Glide request: cache switches, placeholder, a fixed
 * size, then one transform picked from the radius and centre-crop flags.
 */
package com.ebay.kr.mage.common.extension

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Applies [ImageOptions] to a Glide request (the cross-fade is left to the caller). */
object ImageOptionsApplier {
    fun <T> apply(request: RequestBuilder<T>?, options: ImageOptions?) {
        if (request == null || options == null) return
        request.skipMemoryCache(!options.useMemoryCache)
        request.diskCacheStrategy(if (options.useDiskCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        if (options.placeHolderImageResId != 0) {
            request.placeholder(options.placeHolderImageResId)
        }
        // Both sides must be positive; width 300 with height 0 keeps the image's own size.
        if (options.imageWidth > 0 && options.imageHeight > 0) {
            request.override(options.imageWidth, options.imageHeight)
        }
        val radius = options.imageRadius.toFloat()
        // Centre crop and rounding go into one transform call, because each transform call
        // replaces the one before; a radius of 0 or less means no rounding.
        when {
            options.imageRadius <= 0 -> if (options.centerCrop) request.transform(CenterCrop())
            options.centerCrop -> request.transform(CenterCrop(), corners(options.roundedCornerType, radius))
            else -> request.transform(corners(options.roundedCornerType, radius))
        }
    }

    /**
     * GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so TOP rounds
     * the two top corners and LEFT the two left ones.
     */
    private fun corners(type: RoundedCornerType, radius: Float) = when (type) {
        RoundedCornerType.ALL -> RoundedCorners(radius.toInt())
        RoundedCornerType.TOP -> GranularRoundedCorners(radius, radius, 0f, 0f)
        RoundedCornerType.LEFT -> GranularRoundedCorners(radius, 0f, 0f, radius)
    }
}
