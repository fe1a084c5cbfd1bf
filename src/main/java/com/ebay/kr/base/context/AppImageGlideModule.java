package com.ebay.kr.base.context;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class AppImageGlideModule extends AppGlideModule {
    /**
     * Sets a 300 MB disk cache and ARGB_8888 as the default decode format.
     *
     * @param context Context used for the disk cache
     * @param builder The {@link GlideBuilder} to apply options to.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        // 300 * 1024 * 1024 = 314,572,800 bytes, well within int range.
        int di = 300 * 1024 * 1024;

        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, di));
        Log.d("GLIDE", String.format("disk size = %d", di));

        // ARGB_8888 uses 4 bytes per pixel, so a 1000x1000 image takes about 4 MB in memory.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(options);
    }
}
