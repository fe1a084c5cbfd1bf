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

        void onFailed();
    }

    /** How one image loads: with or without the common placeholder while it is on its way. */
    public static final class ImageOptions {
        private boolean showPlaceholder = true;

        public ImageOptions setShowPlaceholder(boolean showPlaceholder) {
            this.showPlaceholder = showPlaceholder;
            return this;
        }

        public boolean isShowPlaceholder() {
            return showPlaceholder;
        }
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageView imageView, ImageLoadListener listener) {
        load(context, url, imageView, new ImageOptions(), listener, 0);
    }

    /** Loads url into imageView; gifLoopCount is the number of times an animated image plays (0: the default). */
    public void load(Context context, String url, ImageView imageView, ImageOptions options,
                     final ImageLoadListener listener, int gifLoopCount) {
        com.ebay.kr.mage.common.extension.ImageOptions glideOptions = new com.ebay.kr.mage.common.extension.ImageOptions();
        if (options != null && options.isShowPlaceholder()) {
            glideOptions.placeholder(R.drawable.placeholder_image);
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
