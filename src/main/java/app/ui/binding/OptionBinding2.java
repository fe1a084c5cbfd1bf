/*
 * Abstract binding base for an option list layout: it holds a container, a list, and header and
 * footer views, plus three variables: label, selected and itemState. Subclasses implement the
 * label and selected setters; itemState is read and written through getHolder and setHolder.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import app.home.holder.BestViewHolder;

public abstract class OptionBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VERSION = 0;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerViewCompat listView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;

    public String label;

    public Boolean selected;

    public BestViewHolder itemState;

    public OptionBinding2(DataBindingComponent DataBindingComponent, View view, ConstraintLayout constraintLayout, RecyclerViewCompat recyclerViewCompat, View view1, View view2) {
        super(0, view, DataBindingComponent);
        container = constraintLayout;
        listView = recyclerViewCompat;
        headerView = view1;
        footerView = view2;
    }

    public abstract void setLabel(String str);

    public abstract void setSelected(Boolean bool);

    /** Inflates and binds its layout (2131558570), as the data binding compiler writes it. */
    public static OptionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns its binding, adding the root view to
        // root only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558570, root, attachToRoot);
    }

    /** The holder the views report to (itemState), under the name BestViewHolder sets it by. */
    public BestViewHolder getHolder() {
        return itemState;
    }

    /**
     * Only assigns the field: it sets no dirty bit and requests no rebind.
     */
    public void setHolder(BestViewHolder holder) {
        this.itemState = holder;
    }
}
