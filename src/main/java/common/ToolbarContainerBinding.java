package common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the toolbar container that the skeleton screen layout includes
 * (app.ui.binding.SkeletonLayoutBinding holds it, the layout's R.id.toolbarContainer): its root
 * view. Written by part app-ui in the package that binding names, as GroupDetailListBinding.
 */
public final class ToolbarContainerBinding implements ViewBinding {
    private final View rootView;

    public ToolbarContainerBinding(View rootView) {
        this.rootView = rootView;
        this.appBarLayout = rootView.findViewById(2131361929);
    }

    /**
     * The included content's app bar (the id the item page's content binding finds its AppBarLayout
     * by), which DetailDeferredAction kind 1 expands.
     */
    public final View appBarLayout;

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
