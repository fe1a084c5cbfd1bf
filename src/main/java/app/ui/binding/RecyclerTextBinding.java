package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import vip.claim.NumberListData;

/**
 * This class declares no setter for data, so assigning the field alone marks nothing dirty and
 * triggers no rebind.
 */
public abstract class RecyclerTextBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public NumberListData data;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView,
            TextView titleView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /** The bound number list, under the name the claim list holder sets (RecyclerItemHolder). */
    public NumberListData getListAdapter() {
        return data;
    }

    /** Binds the number list and marks the binding for a rebind (the title follows it). */
    public void setListAdapter(NumberListData listAdapter) {
        this.data = listAdapter;
        invalidateAll();
    }
}
