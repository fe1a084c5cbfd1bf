package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item page's content: the coordinator root, its app bar with the header bar,
 * and the list. The views are held as plain views (callers cast them to AppBarLayout,
 * GMKTAppHeaderBar, CoordinatorLayout and RecyclerViewCompat); kind is the layout kind the caller
 * passes (6 for the item page's content).
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View appBar;

    @NonNull
    public final View headerBar;

    @NonNull
    public final View coordinatorLayout;

    @NonNull
    public final View recyclerView;

    public final int kind;

    public ContentBinding(@NonNull CoordinatorLayout rootView, @NonNull View appBar, @NonNull View headerBar,
            @NonNull View coordinatorLayout, @NonNull View recyclerView, int kind) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerBar = headerBar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
