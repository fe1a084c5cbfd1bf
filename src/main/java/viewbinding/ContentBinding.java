package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import common.ToolbarContainerBinding;

/**
 * The item page's content include as DetailFragment builds it (coordinator root, app bar, header
 * bar, coordinator, list, layout kind): the page binding's (app.ui.binding.SkeletonLayoutBinding)
 * toolbar container, {@link ToolbarContainerBinding}, whose fields it fills.
 */
public final class ContentBinding extends ToolbarContainerBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    public ContentBinding(@NonNull CoordinatorLayout rootView, @NonNull View appBar, @NonNull View headerBar,
            @NonNull View coordinatorLayout, @NonNull View recyclerView, int kind) {
        super(rootView, appBar, headerBar, coordinatorLayout, recyclerView, kind);
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
