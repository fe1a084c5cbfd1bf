/*
 * Holds a section layout's ConstraintLayout root, its RecyclerView and its title text view. It has
 * no inflate or bind helper, so callers pass in views they have already found.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VipSectionBinding implements ViewBinding {

    public final RecyclerView list;

    public final AppCompatTextView title;

    public final ConstraintLayout root;

    public VipSectionBinding(ConstraintLayout root, RecyclerView list, AppCompatTextView title) {
        super();
        this.root = root;
        this.list = list;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
