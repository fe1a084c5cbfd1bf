/*
 * A Glide request listener that hides its image view when a load fails and otherwise leaves
 * Glide's handling unchanged.
 */
package app.image4;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final ImageView imageView;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    // Hides the image when loading fails
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        // Returning false tells Glide the failure was not consumed here, so the target still gets
        // its normal failure callback after the view is hidden.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the loaded resource to the target as usual.
        return false;
    }
}
