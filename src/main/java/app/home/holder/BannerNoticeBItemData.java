package app.home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a banner notice B item row. SectionProvider kind 0 builds its horizontal list's
 * layout manager from the item view's context.
 */
public class BannerNoticeBItemData extends RecyclerView.ViewHolder {

    public BannerNoticeBItemData(View itemView) {
        super(itemView);
    }
}
