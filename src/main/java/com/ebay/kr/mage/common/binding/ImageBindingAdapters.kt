@file:JvmName("ImageBindingAdapters")

package com.ebay.kr.mage.common.binding

import android.content.res.Resources
import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.ralmelix.R

/**
 * Loads the image at [url] into [view] through [ImageLoader]: faded in when [useTransition], its
 * corners rounded by [cornerRadius] dp, and with the app's default picture shown while it loads
 * when [usePlaceholder]. A null or empty url leaves the view as it is (ImageLoader loads nothing).
 */
fun setSrcImage(
    view: ImageView,
    url: String?,
    useTransition: Boolean = true,
    cornerRadius: Int = 0,
    usePlaceholder: Boolean = false,
) {
    val options = ImageOptions(
        useCrossFade = useTransition,
        imageRadius = (cornerRadius * Resources.getSystem().displayMetrics.density).toInt(),
    )
    if (usePlaceholder) {
        options.placeholder(R.drawable.bg_gmkt_default_320_320)
    }
    ImageLoader.displayImage(view.context, null, url, view, options)
}
