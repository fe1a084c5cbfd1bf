/*
 * Pairs a constraint-layout root with its recycler view for view binding. getRoot returns the
 * root, and the constructor stores both references without checking them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout root, RecyclerView listView){
        this.root = root;
        this.recyclerView = listView;

    }

    @Override
    public final View getRoot() {
        return (View) this.root;
    }

}
