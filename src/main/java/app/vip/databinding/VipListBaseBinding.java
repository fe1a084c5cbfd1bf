/*
 * Abstract binding for a row with a label text and a RecyclerView, plus a mutable items model that
 * VipListItemBinding reads on each bind. The constructor fixes the views.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.VipListModel;

public abstract class VipListBaseBinding extends ViewDataBinding {
    /**
     * Setting this does not request a rebind, so a later invalidateAll is needed before the label
     * and divider reflect it.
     */
    public VipListModel items;
    public final RecyclerView list;
    public final AppCompatTextView label;

    public VipListBaseBinding(DataBindingComponent component, View root,
            RecyclerView list, AppCompatTextView label) {
        super(0, root, component);
        this.list = list;
        this.label = label;
    }
}
