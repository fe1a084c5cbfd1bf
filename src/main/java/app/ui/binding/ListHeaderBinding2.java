/*
 * View binding for a header made of a title text view and a RecyclerView inside a ConstraintLayout
 * root. The views are stored once in the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public ListHeaderBinding2(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
