package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import L3.a_2;

/**
 * Holder for a recycler view inside a ConstraintLayout; c() returns that layout as the root.
 */
public final class RecyclerListBinding6 implements a_2 {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding6(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View c() {
        return this.rootLayout;
    }
}
