/*
 * View binding that pairs a ConstraintLayout root with a RecyclerView and only holds the two views
 * it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding6 implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding6(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // The ConstraintLayout passed to the constructor is what callers receive as the layout's
        // root.
        return this.rootLayout;
    }
}
