package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder pairing a root layout with its RecyclerView. c() returns the root.
 */
public final class ItemCardRootHolder implements L3.a_2 {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public ItemCardRootHolder(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View c() {
        return this.rootLayout;
    }
}
