package o;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Hands out the shared image loader of the older screens.
 */
public final class ImageLoaderFactory {

    private ImageLoaderFactory() {
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public static ImageLoader getInstance() {
        return ImageLoader.getInstance();
    }

    public static ImageLoader getLoader() {
        return ImageLoader.getInstance();
    }

    public static ImageLoader get() {
        return ImageLoader.getInstance();
    }

    public static ImageLoader create() {
        return ImageLoader.getInstance();
    }
}
