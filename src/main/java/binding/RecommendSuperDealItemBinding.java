package binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The search result's recommended super deal row (layout 0x7f0d0147, a view binding): its title
 * and thumbnail, the deals' list, the space under it and the two dividers (gallery, list), in the
 * order of their ids. RecommendSuperDealViewHolder finds the views under the row's root and builds it.
 */
public final class RecommendSuperDealItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final AppCompatImageView thumbnail;
    public final RecyclerView recyclerView;
    public final Space space;
    public final AppCompatTextView titleView;
    public final View galleryDivider;
    public final View listDivider;

    public RecommendSuperDealItemBinding(ConstraintLayout rootView, ConstraintLayout layout, AppCompatImageView thumbnail,
                                         RecyclerView recyclerView, Space space, AppCompatTextView titleView,
                                         View galleryDivider, View listDivider) {
        this.rootView = rootView;
        this.layout = layout;
        this.thumbnail = thumbnail;
        this.recyclerView = recyclerView;
        this.space = space;
        this.titleView = titleView;
        this.galleryDivider = galleryDivider;
        this.listDivider = listDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
