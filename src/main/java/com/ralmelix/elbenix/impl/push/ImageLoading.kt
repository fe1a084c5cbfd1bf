package com.ralmelix.elbenix.impl.push

import android.widget.ImageView
import com.ebay.kr.mage.common.extension.GlideImageOptions

/**
 * Kotlin form of [SpdyConnectionHelper.loadImageWithPlaceholder] for callers that import it from
 * this package: clears the view, then loads [url] (when not blank) with [options] or the defaults.
 */
fun loadImageWithPlaceholder(imageView: ImageView?, url: String?, options: GlideImageOptions?) {
    SpdyConnectionHelper.loadImageWithPlaceholder(imageView, url, options)
}
