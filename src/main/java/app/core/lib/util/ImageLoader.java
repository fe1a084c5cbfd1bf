package app.core.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;

/**
 * The image loader the chat screen's picture cells call: it loads a URL into a view through the
 * app's Glide loader ({@link com.ebay.kr.mage.common.ImageLoader}) and tells the listener the loaded
 * bitmap, or that loading failed.
 */
public final class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    /** Told when an image has loaded (with its URL and bitmap) or failed. */
    public interface ImageLoadListener {
        void onLoaded(String url, Bitmap bitmap);

        /** Loading failed; by default handed to {@link #onLoadFailed}. */
        default void onFailed() {
            onLoadFailed();
        }

        /** Loading failed, under the name the splash screen's listener implements it by. */
        default void onLoadFailed() {
        }
    }

    /**
     * How one image loads: with or without a placeholder while it is on its way (the common one, or
     * the drawable given by {@link #setPlaceholder}), whether the memory and disk caches are used,
     * and how round its corners are.
     */
    public static final class ImageOptions {
        private boolean showPlaceholder = true;
        private int placeholderRes = 0;
        private boolean useCache = true;
        private boolean fadeIn = true;

        /** Whether the image fades in when it arrives (a cross-fade from the placeholder). */
        public ImageOptions setFadeIn(boolean fadeIn) {
            this.fadeIn = fadeIn;
            return this;
        }

        public ImageOptions useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        /** The drawable shown while the image loads (0: the common placeholder). */
        public ImageOptions setPlaceholder(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public ImageOptions setShowPlaceholder(boolean showPlaceholder) {
            this.showPlaceholder = showPlaceholder;
            return this;
        }

        public boolean isShowPlaceholder() {
            return showPlaceholder;
        }

        /** {@link #setShowPlaceholder} under the name the live-shopping home's best pick pager uses. */
        public ImageOptions setUsePlaceholder(boolean usePlaceholder) {
            return setShowPlaceholder(usePlaceholder);
        }

        private int roundRadius = 0;

        /** Rounds the image's corners by this many pixels (0: square corners). */
        public ImageOptions setRoundRadius(int roundRadius) {
            this.roundRadius = roundRadius;
            return this;
        }
    }

    /** {@link #load(Context, String, ImageView, ImageOptions)} under the name the best pick pager calls. */
    public void loadImageWithOptions(Context context, String url, ImageView imageView, ImageOptions options) {
        load(context, url, imageView, options);
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /** Shows url in imageView with the given options (the splash screen's animated image). */
    public void displayImage(Context context, String url, ImageView imageView, ImageOptions options) {
        load(context, url, imageView, options, null, 0);
    }

    /**
     * Loads url as a bitmap without a view and hands it to the listener (onLoaded with the url and
     * bitmap, or onFailed).
     */
    public void loadBitmap(Context context, String url, final ImageLoadListener listener) {
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.loadImage(context, url, new com.ebay.kr.mage.common.extension.ImageOptions(),
                new com.ebay.kr.mage.common.ImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadFailed() {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onImageLoaded(String loadedUrl, Bitmap bitmap) {
                        if (listener == null) {
                            return;
                        }
                        if (bitmap != null) {
                            listener.onLoaded(loadedUrl, bitmap);
                        } else {
                            listener.onFailed();
                        }
                    }
                });
    }

    public void load(Context context, String url, ImageView imageView, ImageOptions options) {
        load(context, url, imageView, options, null, 0);
    }

    public void load(Context context, String url, ImageView imageView, ImageLoadListener listener) {
        load(context, url, imageView, new ImageOptions(), listener, 0);
    }

    /** Loads url into imageView; gifLoopCount is the number of times an animated image plays (0: the default). */
    public void load(Context context, String url, ImageView imageView, ImageOptions options,
                     final ImageLoadListener listener, int gifLoopCount) {
        com.ebay.kr.mage.common.extension.ImageOptions glideOptions = new com.ebay.kr.mage.common.extension.ImageOptions();
        if (options != null && options.isShowPlaceholder()) {
            glideOptions.placeholder(options.placeholderRes != 0 ? options.placeholderRes : R.drawable.placeholder_image);
        }
        if (options != null && !options.fadeIn) {
            glideOptions.withAnimation(false);
        }
        if (options != null && options.roundRadius > 0) {
            glideOptions.withRadius(options.roundRadius);
        }
        if (options != null && !options.useCache) {
            glideOptions.setUseMemoryCache(false);
            glideOptions.setUseDiskCache(false);
        }
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImage(context, 0, url, imageView, glideOptions,
                new com.ebay.kr.mage.common.ImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadFailed() {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onImageLoaded(String loadedUrl, Bitmap bitmap) {
                        if (listener != null && bitmap != null) {
                            listener.onLoaded(loadedUrl, bitmap);
                        }
                    }
                }, gifLoopCount, true);
    }
}
