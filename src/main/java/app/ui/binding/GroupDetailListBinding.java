package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of layout group_detail_list (the search filter's sub-sort sheet): the layout is
 * one list, which is both the root and {@link #recyclerView}.
 */
public final class GroupDetailListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private GroupDetailListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a root that is not the list throws, as a generated binding does. */
    public static GroupDetailListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView list = (RecyclerView) rootView;
        return new GroupDetailListBinding(list, list);
    }
}
