@file:JvmName("ImageViews")

package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ebay.kr.mage.common.extension.GlideImageOptions

/** Loads the image at [url] into this view with Glide; a null url clears the view. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the image at [url] into this view with the given options (caching, centre crop,
 * placeholder, size, corner radius) and, with [crossFade], a cross-fade.
 */
fun ImageView.loadImageWithOptions(
    url: String?,
    options: GlideImageOptions = GlideImageOptions(),
    crossFade: Boolean = false,
) {
    val request: RequestBuilder<*> = Glide.with(this).load(url)
        .skipMemoryCache(!options.useMemoryCache)
        .diskCacheStrategy(if (options.useDiskCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
    if (options.centerCrop) request.centerCrop()
    if (options.placeHolderImageResId != 0) request.placeholder(options.placeHolderImageResId)
    if (options.imageWidth > 0 && options.imageHeight > 0) request.override(options.imageWidth, options.imageHeight)
    if (options.imageRadius > 0) {
        if (options.centerCrop) request.transform(CenterCrop(), RoundedCorners(options.imageRadius))
        else request.transform(RoundedCorners(options.imageRadius))
    }
    @Suppress("UNCHECKED_CAST")
    if (crossFade) (request as RequestBuilder<android.graphics.drawable.Drawable>).transition(DrawableTransitionOptions.withCrossFade())
    request.into(this)
}

/** Loads the image at [url] keeping its aspect ratio: the view's bounds follow the image. */
fun ImageView.loadRatioImage(url: String?) {
    adjustViewBounds = true
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the image at [url] into this view and tells [callback], when given, whether it loaded
 * (with the loaded bitmap) or failed.
 */
fun ImageView.loadImage(url: String?, callback: com.ebay.kr.mage.common.ImageLoadCallback?) {
    if (callback == null) {
        loadImage(url)
        return
    }
    Glide.with(this).asBitmap().load(url)
        .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.Bitmap> {
            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>,
                isFirstResource: Boolean,
            ): Boolean {
                callback.onFailure()
                return false
            }

            override fun onResourceReady(
                resource: android.graphics.Bitmap,
                model: Any,
                target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                callback.onSuccess(url, resource)
                return false
            }
        })
        .into(this)
}
