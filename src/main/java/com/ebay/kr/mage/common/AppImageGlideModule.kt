/*
 * Configures Glide for the whole app: a 300 MB disk cache in the app's internal cache directory,
 * and default request options that prefer ARGB_8888 decoding, with lower-memory options on devices
 * below Android N.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import logging.AppLogger

@GlideModule
class AppImageGlideModule : AppGlideModule() {

    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        super.applyOptions(context, builder)

        // 1024 * 1024 * 300 = 314,572,800 bytes, which still fits in an Int before it is widened
        // to Long.
        val diskCacheSizeBytes = 1024 * 1024 * 300 // 300 MB
        builder.setDiskCache((InternalCacheDiskCacheFactory(context, diskCacheSizeBytes.toLong())))
        AppLogger.d("disk size = $diskCacheSizeBytes")

        val requestOptions : RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
        // Below API 24 the same options also ask to cache every image variant on disk, to decode
        // as RGB_565 and to avoid hardware bitmaps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig()

        builder.setDefaultRequestOptions(requestOptions)
    }
}
