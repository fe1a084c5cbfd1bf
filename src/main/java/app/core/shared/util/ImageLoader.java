package app.core.shared.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image loader under the name the live-shopping TV home's cells reach it by: each load shows
 * the image at a URL in a view through the app's {@link com.ebay.kr.mage.common.ImageLoader}.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String imageUrl, ImageView imageView) {
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImageUrl(context, imageUrl, imageView);
    }
}
