/*
 * A plain view binding that pairs a ConstraintLayout root, returned by getRoot(), with the
 * RecyclerView inside it; nothing is bound or observed, so it has no dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCardRootHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public ItemCardRootHolder(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
