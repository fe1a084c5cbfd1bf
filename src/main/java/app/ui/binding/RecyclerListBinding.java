/*
 * Abstract binding for a list layout holding a container, a recycler view and a divider, with a
 * section holder and a title as variables; subclasses implement setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.holder.SyroTroLiveSectionViewHolder;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both variables start null; nothing here assigns them.
     */
    public SyroTroLiveSectionViewHolder mState;

    public String mTitle;

    public final LinearLayout container;

    public final View divider;

    public final RecyclerView list;

    /**
     * Stores the views as given; the three-argument constructor delegates here with a null
     * container and a null divider.
     */
    public RecyclerListBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout root, RecyclerView list, View divider) {
        super(0, view, dataBindingComponent);
        this.container = root;
        this.list = list;
        this.divider = divider;
    }

    /**
     * A list layout with only its list (the home-shopping program list, RecyclerListBinding2): it
     * has no container or divider, which stay null.
     */
    public RecyclerListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView list) {
        this(dataBindingComponent, view, null, list, null);
    }

    public abstract void setTitle(String title);
}
