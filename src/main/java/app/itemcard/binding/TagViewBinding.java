package app.itemcard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item card's delivery tag row (layout 0x7f0d00eb), which ViewFactoryTask kind
 * 10 inflates into the DeliveryTagsView: the list of tags.
 */
public final class TagViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvTags;

    public TagViewBinding(ConstraintLayout rootView, RecyclerView rvTags) {
        this.rootView = rootView;
        this.rvTags = rvTags;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
