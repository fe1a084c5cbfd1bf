package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Also keeps an anchor view, but getRoot returns the constraint layout, not anchorView.
 */
public final class RecyclerLayoutViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final View anchorView;

    public RecyclerLayoutViewBinding(View anchorView, ConstraintLayout root, RecyclerView listView){
        this.root = root;
        this.recyclerView = listView;
        this.anchorView = anchorView;
    }

    @Override
    public final View getRoot() {
        return (View) this.root;
    }

}
