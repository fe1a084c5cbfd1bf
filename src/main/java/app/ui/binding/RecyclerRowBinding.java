/*
 * View binding for a RelativeLayout root holding two RecyclerViews; the constructor stores the
 * root and both lists, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding implements ViewBinding {
    public RecyclerRowBinding(RelativeLayout relativeLayout, RecyclerView firstList, RecyclerView secondList) {
        this.rootView = relativeLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RelativeLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
