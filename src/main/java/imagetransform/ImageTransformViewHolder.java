package imagetransform;

import android.view.View;

import androidx.recyclerview.widget.q0_2;

/**
 * The item view is always an ImageTransformView created by the adapter.
 */
public final class ImageTransformViewHolder extends q0_2 {
    public ImageTransformViewHolder(View view) {
        super(view);
    }
}
