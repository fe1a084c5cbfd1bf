/*
 * RecyclerView holder that stores its item view and the GalleryAdapter given to its constructor.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final GalleryAdapter adapter;
    public ItemViewHolder(final GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
