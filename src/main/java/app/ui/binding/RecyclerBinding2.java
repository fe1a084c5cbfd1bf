/*
 * Pairs a LinearLayout root with its RecyclerView. Both are fixed at construction and getRoot
 * returns the layout, so callers reach the list directly through recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(LinearLayout root, RecyclerView recyclerView2) {
        this.rootView = root;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
