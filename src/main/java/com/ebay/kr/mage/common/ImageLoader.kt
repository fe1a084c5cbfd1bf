package com.ebay.kr.mage.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.ImageOptionsApplier
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * *****************************************************************************
 *
 * Description : Glide Library를 사용하여 Application 에서 이미지를 다루는 공통 Loader
 *
 * *****************************************************************************
 */
@StabilityInferred(parameters = 1)
object ImageLoader {

    /**
     * Clear disk cache.
     */
    fun clearDiskCache() {
        // Glide's disk cache clear must run off the main thread, so it is launched on the Default
        // dispatcher.
        CoroutineScope(Dispatchers.Default).launch {
            Glide.get(CommonConfig.getContext()).clearDiskCache()
        }
    }

    /** Clears the image disk cache ([clearDiskCache]), as the settings screen's cache reset calls it. */
    fun clearCache() = clearDiskCache()

    /**
     * Clear memory cache.
     */
    fun clearMemoryCache() {
        // Unlike the disk cache, Glide requires the memory clear on the main thread, so this runs
        // on the calling thread.
        Glide.get(CommonConfig.getContext()).clearMemory()
    }

    /**
     * 특수한 상황에서만 사용되는 Resource Image Loader.
     *
     * @param imageRes  소스 이미지 리소스 id
     * @param imageView 대상 이미지뷰
     * @param context   the context
     */
    fun loadResourceImage(context: Context, imageRes: Int, imageView: ImageView) {
        try {
            val request = Glide.with(context).load(imageRes)
            // Keeps the source data in the disk cache but bypasses the memory cache. Any failure
            // is swallowed, with no callback.
            request.apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true)
            )
            request.into(imageView)
        } catch (error: Throwable) {
        }
    }

    /**
     * Resource 에 등록된 이미지 리소스를 이미지뷰에 출력하는 메서드
     *
     * @param imageRes  소스 이미지 리소스 id
     * @param imageView 대상 이미지뷰
     * @param context   the context
     */
    fun displayResourceImage(
        context: Context,
        imageRes: Int,
        imageView: ImageView
    ) {
        // The null URL makes displayImage take the resource branch; an id of 0 or less loads
        // nothing.
        displayImage(
            context,
            imageRes,
            null,
            imageView,
            ImageOptions()
        )
    }

    /**
     * 이미지 URL을 이미지뷰에 출력하는 메서드
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     */
    fun displayImageUrl(
        context: Context,
        imageUrl: String?,
        imageView: ImageView
    ) {
        displayImage(context, null, imageUrl, imageView, ImageOptions())
    }

    /** This loader, for the older Java cells that reach it as a singleton instance. */
    @JvmStatic
    fun getInstance(): ImageLoader = this

    /** [displayImageUrl] under the name the older Java cells (the live-shopping company grid) call. */
    fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
        displayImageUrl(context, imageUrl, imageView)
    }

    /** [displayImageUrl] under the name the live-shopping benefit and timetable cells call. */
    fun load(context: Context, imageUrl: String?, imageView: ImageView) {
        displayImageUrl(context, imageUrl, imageView)
    }

    /** [displayImageUrl] under the name the home's shorts row (ShortsViewHolder) calls. */
    fun displayImage(context: Context, imageUrl: String?, imageView: ImageView) {
        displayImageUrl(context, imageUrl, imageView)
    }

    /**
     * 이미지 URL을 이미지뷰에 출력하는 메서드
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     * @param listener  the listener
     */
    fun displayImageWithListener(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        listener: com.ebay.kr.mage.common.ImageLoader.ImageLoadListener?
    ) {
        displayImage(
            context,
            null,
            imageUrl,
            imageView,
            ImageOptions(),
            listener
        )
    }

    /**
     * [displayImageWithListener] for Java callers that pass an [ImageLoadCallback]: a failed load
     * calls onFailure, a loaded image calls onSuccess with its url and bitmap.
     */
    fun displayImageWithCallback(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        callback: ImageLoadCallback?
    ) {
        displayImageWithListener(context, imageUrl, imageView, callback?.let {
            object : ImageLoadListener {
                override fun onLoadFailed() = it.onFailure()

                override fun onImageLoaded(url: String?, bm: Bitmap?) = it.onSuccess(url, bm)
            }
        })
    }

    /**
     * 기본 Application Parameter 외 추가적인 Option 을 적용하여 이미지를 출력하는 메서드.
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     * @param options   the options
     */
    fun displayImageWithOptions(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        options: ImageOptions?
    ) {
        displayImage(context, null, imageUrl, imageView, options)
    }

    /**
     * 이미지 URL을 이미지뷰에 출력하는 메서드 :
     * 기본 Application Parameter 외 추가적인 Option 을 적용하여 이미지를 출력하는 메서드.
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     * @param listener  the listener
     * @param options   the options
     */
    fun displayImageWithOptionsAndListener(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        options: ImageOptions,
        listener: com.ebay.kr.mage.common.ImageLoader.ImageLoadListener?
    ) {
        displayImage(
            context,
            null,
            imageUrl,
            imageView,
            options,
            listener
        )
    }

    /**
     * [displayImage] for the Java image helpers (app.image.ImageUtils) that keep their options as
     * [com.ebay.kr.mage.common.extension.GlideImageOptions] and their result callback as an
     * [ImageLoadCallback]: the options are copied field by field (a null one gives the defaults),
     * and a failed load calls onFailure, a loaded image onSuccess with its url and bitmap.
     */
    @JvmStatic
    fun loadImage(
        context: Context,
        imageRes: Int?,
        imageUrl: String?,
        imageView: ImageView,
        options: com.ebay.kr.mage.common.extension.GlideImageOptions?,
        callback: ImageLoadCallback?,
        gifLoopCount: Int?,
        useLayerTypeSoftwareForOldAndroid: Boolean
    ) {
        val imageOptions = options?.let {
            ImageOptions(
                it.useFade, it.useMemoryCache, it.useDiskCache, it.centerCrop, it.placeHolderImageResId,
                it.imageRadius, it.roundedCornerType, it.imageWidth, it.imageHeight
            )
        } ?: ImageOptions()
        val listener = callback?.let {
            object : ImageLoadListener {
                override fun onLoadFailed() = it.onFailure()

                override fun onImageLoaded(url: String?, bm: Bitmap?) = it.onSuccess(url, bm)
            }
        }
        displayImage(context, imageRes, imageUrl, imageView, imageOptions, listener, gifLoopCount, useLayerTypeSoftwareForOldAndroid)
    }

    /**
     * GlideRequest를 Chainning 하고 ImageOption에 따라 override
     */
    fun displayImage(
        context: Context,
        imageRes: Int? = 0,
        imageUrl: String? = null,
        imageView: ImageView,
        options: ImageOptions? = ImageOptions(),
        listener: com.ebay.kr.mage.common.ImageLoader.ImageLoadListener? = null,
        gifLoopCount: Int? = 0,
        useLayerTypeSoftwareForOldAndroid: Boolean = true
    ) {
        try {
            var request: RequestBuilder<Drawable>?
            if (imageUrl.isNotNullOrEmpty()) {
                request = Glide.with(context).load(imageUrl).disallowHardwareConfig()

                // Applies only to URL loads on API 23 and lower; resource loads keep the view's
                // layer type and the default decode format.
                if (Build.VERSION.SDK_INT <= 23) {
                    if (useLayerTypeSoftwareForOldAndroid) {
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    }
                    request.apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                }
            } else if (imageRes != null && imageRes > 0) {
                request = Glide.with(context).load(imageRes)
            } else {
                // With no URL and no positive resource id, the view is left as is and the listener
                // is never called. The default imageRes of 0 ends here too.
                return
            }

            ImageOptionsApplier.apply(request, options)

            if (options?.useCrossFade == true) {
                request!!.transition(DrawableTransitionOptions.withCrossFade())
            }

            request!!.listener(object : RequestListener<Drawable?> {

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only bitmap and GIF results reach the listener; a GIF reports its first
                    // frame, and any other drawable type produces no callback.
                    if (resource is BitmapDrawable) {
                        listener?.onImageLoaded(imageUrl, resource.bitmap)
                    } else if (resource is GifDrawable) {
                        listener?.onImageLoaded(imageUrl, (resource as GifDrawable).firstFrame)
                    }
                    // A loop count is set only for URL loads of a GIF, and only when it is above
                    // 0; otherwise Glide's own looping is kept.
                    if (imageUrl != null) {
                        if (gifLoopCount != null && gifLoopCount > 0 && resource is GifDrawable) {
                            (resource as GifDrawable).setLoopCount(gifLoopCount)
                        }
                    }
                    // Returning false lets Glide still put the resource into the view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure is posted to the main thread, while the catch below calls the
                    // listener on the caller's thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onLoadFailed()
                    }

                    // Returning false lets Glide still apply its error handling to the view.
                    return false
                }
            })

            request.into(imageView)
        } catch (error: Throwable) {
            listener?.onLoadFailed()
        }
    }

    /**
     * 이미지 URL을 비트맵으로 로드하여 Listener를 통하여 전달. (이미지의 내용에 따라 ImageView에 적용해야 하는 경우 등)
     *
     * @param context  the context
     * @param imageUrl the image url
     * @param options  the options
     * @param listener the listener
     */
    fun loadImage(
        context: Context,
        imageUrl: String?,
        options: ImageOptions? = ImageOptions(),
        listener: com.ebay.kr.mage.common.ImageLoader.ImageLoadListener?
    ) {
        try {
            // Unlike displayImage, a null or empty URL is not filtered out and goes straight to
            // Glide.
            val request = Glide.with(context).load(imageUrl).disallowHardwareConfig()

            // A null options value falls back to the defaults.
            ImageOptionsApplier.apply(request, options ?: ImageOptions())

            request.listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is BitmapDrawable) {
                        listener?.onImageLoaded(imageUrl, resource.bitmap)
                    } else if (resource is GifDrawable) {
                        listener?.onImageLoaded(imageUrl, (resource as GifDrawable).firstFrame)
                    }

                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onLoadFailed()
                    }

                    return false
                }
            })

            // There is no view; the result reaches the caller only through the listener.
            request.into(PlaceholderTarget(listener))
        } catch (error: Throwable) {
            listener?.onLoadFailed()
        }
    }

    /**
     * 이미지 URL을 동기적으로 비트맵으로 로드.
     *
     * @param context        the context
     * @param imageUrl       the image url
     * @param overrideWidth  원하는 이미지 가로 크기
     * @param overrideHeight 원하는 이미지 세로 크기
     * @return 로드에 성공하면 Bitmap, 실패하면 null
     */
    fun loadImageSync(
        context: Context,
        imageUrl: String?,
        overrideWidth: Int? = null,
        overrideHeight: Int? = null
    ): Bitmap? {
        try {
            val request: RequestBuilder<Bitmap?> = Glide.with(context).asBitmap().load(imageUrl)

            // The size is overridden only when both width and height are given; one alone is
            // ignored.
            if (overrideWidth != null && overrideHeight != null) {
                request.override(overrideWidth, overrideHeight)
            }

            val futureTarget = request.submit()

            // Blocks until the load ends. Glide rejects this call on the main thread, so that case
            // also returns null.
            return futureTarget.get()
        } catch (error: Throwable) {
            return null
        }
    }

    /**
     * Shows the image at [url] in Compose (coil's AsyncImage), handing each state of its painter
     * (loading, success, error) to [onState].
     */
    @androidx.compose.runtime.Composable
    fun load(
        url: String?,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
        onState: ((coil3.compose.AsyncImagePainter.State) -> Unit)? = null,
    ) {
        coil3.compose.AsyncImage(
            model = url,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            onState = onState,
        )
    }

    interface ImageLoadListener {
        fun onLoadFailed()
        /**
         * url is null for resource loads.
         */
        fun onImageLoaded(url: String?, bm: Bitmap?)
    }
}
