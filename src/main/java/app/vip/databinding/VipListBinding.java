package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view holder for a root layout and its single list.
 */
public final class VipListBinding implements ViewBinding {

    public final RecyclerView list;

    public final ConstraintLayout root;

    public VipListBinding(ConstraintLayout root, RecyclerView list) {
        super();
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
