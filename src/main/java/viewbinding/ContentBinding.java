package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a list screen's content part (the item page's): its root, the collapsing app
 * bar, the header bar inside it, the coordinator that scrolls them and the list. The views are
 * kept as found; callers cast them to their classes (AppBarLayout, GMKTAppHeaderBar,
 * CoordinatorLayout, RecyclerViewCompat). layoutKind tells which layout the views came from.
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View appBar;

    @NonNull
    public final View headerBar;

    @NonNull
    public final View coordinatorLayout;

    @NonNull
    public final View recyclerView;

    public final int layoutKind;

    public ContentBinding(@NonNull View rootView, @NonNull View appBar, @NonNull View headerBar,
            @NonNull View coordinatorLayout, @NonNull View recyclerView, int layoutKind) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerBar = headerBar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.layoutKind = layoutKind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
