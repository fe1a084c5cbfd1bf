/*
 * Glide target with no view: clearing is reported to the listener as a failure, and a delivered
 * resource is ignored.
 */
package com.ebay.kr.mage.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.mage.common.ImageLoader.ImageLoadListener

class PlaceholderTarget
/**
 * Instantiates a new Custom dest.
 */
internal constructor(private val listener: ImageLoadListener?) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide calls this when the request is cleared, and the listener treats that as a failure.
        listener?.onLoadFailed()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
    }

}
