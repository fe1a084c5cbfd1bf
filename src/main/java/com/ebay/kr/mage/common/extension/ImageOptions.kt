package com.ebay.kr.mage.common.extension

import androidx.annotation.DrawableRes

/**
 * How [com.ebay.kr.mage.common.ImageLoader] loads an image: caching, cross-fade, centre crop,
 * placeholder, rounded corners and a fixed size (0 keeps the image's own).
 */
data class ImageOptions(
    var useCrossFade: Boolean = true,
    var useMemoryCache: Boolean = true,
    var useDiskCache: Boolean = true,
    var centerCrop: Boolean = false,
    @DrawableRes var placeHolderImageResId: Int = 0,
    var imageRadius: Int = 0,
    var roundedCornerType: RoundedCornerType = RoundedCornerType.ALL,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
) {
    /** Rounds the corners by [radius] px. */
    fun withRadius(radius: Int): ImageOptions = apply { imageRadius = radius }

    /** The same as [withRadius], under the name its callers use. */
    fun withCornerRadius(radius: Int): ImageOptions = withRadius(radius)

    /** The same as [withRadius], under the name the review rows use. */
    fun cornerRadius(radius: Int): ImageOptions = withRadius(radius)

    fun placeholder(@DrawableRes resId: Int): ImageOptions = apply { placeHolderImageResId = resId }

    fun withAnimation(animate: Boolean): ImageOptions = apply { useCrossFade = animate }
}
