package app.image4;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener that removes the image view from layout when a load fails.
 */
public final class ImageLoadListener implements RequestListener {
    public final ImageView imageView;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    // Hides the image when loading fails
    @Override
    public void c(GlideException e) {
        imageView.setVisibility(View.GONE);
    }

    /**
     * Success changes nothing, so a view hidden by an earlier failure stays GONE.
     */
    @Override
    public void f(Object resource) {
    }
}
