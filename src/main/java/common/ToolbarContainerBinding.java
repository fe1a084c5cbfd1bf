package common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the content include that the item page's layout holds
 * (app.ui.binding.SkeletonLayoutBinding's toolbarContainer, the layout's R.id.toolbarContainer):
 * its coordinator root, the app bar with the header bar, and the list. The views are held as plain
 * views (callers cast them to AppBarLayout, GMKTAppHeaderBar, CoordinatorLayout and
 * RecyclerViewCompat); kind is the layout kind the caller passes (6 for the item page's content).
 * Written by part app-ui in the package that binding names; viewbinding.ContentBinding is the
 * form DetailFragment builds.
 */
public class ToolbarContainerBinding implements ViewBinding {
    private final View rootView;

    /** The include's app bar. */
    public final View appBar;

    /** The header bar inside the app bar. */
    public final View headerBar;

    /** The include's coordinator layout (its root). */
    public final View coordinatorLayout;

    /** The include's list. */
    public final View recyclerView;

    /** The layout kind the builder passed (0 when bound from the view alone). */
    public final int kind;

    /**
     * The included content's app bar (the id the item page's content binding finds its AppBarLayout
     * by), which DetailDeferredAction kind 1 expands: {@link #appBar}.
     */
    public final View appBarLayout;

    public ToolbarContainerBinding(View rootView) {
        this(rootView, rootView.findViewById(2131361929), rootView.findViewById(2131361930), rootView,
                rootView.findViewById(2131363262), 0);
    }

    public ToolbarContainerBinding(View rootView, View appBar, View headerBar, View coordinatorLayout,
            View recyclerView, int kind) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerBar = headerBar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.kind = kind;
        this.appBarLayout = appBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the included layout's root. */
    public static ToolbarContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarContainerBinding(rootView);
    }
}
