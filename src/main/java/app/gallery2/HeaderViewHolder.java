/*
 * RecyclerView holder that keeps its item view and the GalleryAdapter passed in at construction.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final GalleryAdapter adapter;
    public HeaderViewHolder(final GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
