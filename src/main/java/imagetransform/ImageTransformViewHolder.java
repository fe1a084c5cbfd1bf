/*
 * Plain ViewHolder that only wraps the given view; the adapter reads everything back from
 * itemView.
 */
package imagetransform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTransformViewHolder extends RecyclerView.ViewHolder {
    public ImageTransformViewHolder(View view) {
        super(view);
    }
}
