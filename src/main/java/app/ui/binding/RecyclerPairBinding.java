/*
 * Plain view binding that stores two RecyclerViews under one RelativeLayout and binds no data; the
 * layout is returned as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final RecyclerView firstList;
    public final RelativeLayout rootView;
    public final RecyclerView secondList;

    public RecyclerPairBinding(RelativeLayout root, RecyclerView firstList2, RecyclerView secondList2) {
        this.rootView = root;
        this.firstList = firstList2;
        this.secondList = secondList2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
