package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.ebay.kr.mage.common.AppImageGlideModule;

/**
 * What Glide's annotation processor writes for the app's {@code @GlideModule}
 * ({@link AppImageGlideModule}); the build runs no annotation processor for Kotlin, so it stands here
 * as source. Glide looks this class up by name when it is first used and takes its options from it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AppImageGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new AppImageGlideModule();
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.ebay.kr.mage.common.AppImageGlideModule");
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
