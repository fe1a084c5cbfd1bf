package com.ebay.kr.common.extension

import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.ImageOptions

/** Loads the image at [url] into this view; a null or empty url leaves the view as it is. */
fun ImageView.displayImage(url: String?, imageOptions: ImageOptions? = null) {
    ImageLoader.displayImage(context, null, url, this, imageOptions ?: ImageOptions())
}

/** Loads the image at [url] with [options], cross-fading it in when [fadeIn] is set (the home list cards' badges). */
fun ImageView.displayImage(url: String?, options: ImageOptions?, fadeIn: Boolean) {
    displayImage(url, (options ?: ImageOptions()).withAnimation(fadeIn))
}

/** The same as the first displayImage, for callers that name the options `option`. */
@JvmName("displayImageWithOption")
fun ImageView.displayImage(url: String?, option: ImageOptions) {
    displayImage(url, imageOptions = option)
}

/** Loads the image at [url], cropped to fill the view (center crop) when [crop] is set (the home banners). */
fun ImageView.displayImage(url: String?, crop: Boolean) {
    displayImage(url, imageOptions = ImageOptions(centerCrop = crop))
}
