/*
 * View binding for a layout whose root ConstraintLayout holds one RecyclerView. It stores both
 * views, returns the root from getRoot, and does no lookups or binding of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView nudgeRecyclerView;

    public RecyclerContainerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.nudgeRecyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
