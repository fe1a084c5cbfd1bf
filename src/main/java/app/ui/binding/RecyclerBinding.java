package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout item_card_list (the search result's keyword card list: one RecyclerView that
 * CardListViewHolder fills with keyword cards).
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /** Binds a view of its layout (item_card_list), as the data binding compiler writes it. */
    public static RecyclerBinding bind(View view) {
        return (RecyclerBinding) ViewDataBinding.bind(com.ebay.kr.ralmelix.R.layout.item_card_list, view, null);
    }
}
