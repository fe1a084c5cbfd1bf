package o;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The older list screens' image load listener (universal-image-loader's listener, all callbacks
 * empty by default) with the started callback that gets only the image's view.
 */
public abstract class ImageListener extends SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        onLoadingStarted(view);
    }

    /** Hears that the image of view starts loading; nothing by default. */
    public void onLoadingStarted(View view) {
    }
}
