/*
 * Binds the item_curation layout: two TouchAwareRecyclerViews, one for items and one for tabs,
 * plus the theme deal header, which is held as its own ItemCurationThemeDealBinding rather than as
 * a plain view. The constructor resolves the header first, then the two lists, then tags the root.
 * inflate and bind follow the same pattern as the other bindings in this package: inflate detached
 * and attach by hand, or reuse a tagged binding of this class. There are no variables, so nothing
 * else is stored.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_curation: its views with ids, the theme deal header as its include's binding.
 */
public class ItemCurationBinding extends ViewDataBinding {

    public final ItemCurationThemeDealBinding layoutThemeDeal;
    public final TouchAwareRecyclerView rvItems;
    public final TouchAwareRecyclerView rvTabs;

    public ItemCurationBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The header's root, found by layout_theme_deal, goes to the nested binding. That binding
        // searches only inside this subtree, so its ids such as tv_title resolve within the header
        // and not elsewhere in the card.
        this.layoutThemeDeal = ItemCurationThemeDealBinding.bind(root.findViewById(R.id.layout_theme_deal));
        // Both lists are cast to TouchAwareRecyclerView on assignment, so the layout must use that
        // type or a subclass under these ids.
        this.rvItems = root.findViewById(R.id.rv_items);
        this.rvTabs = root.findViewById(R.id.rv_tabs);
        setRootTag(root);
    }

    public static ItemCurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The detached inflate returns the curation root, which the constructor needs in order to
        // find the header and lists.
        View root = inflater.inflate(R.layout.item_curation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCurationBinding(bindingComponent, root);
    }

    public static ItemCurationBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCurationBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of this class already tagged on the view is returned as is, with its nested
        // header binding unchanged.
        if (bound instanceof ItemCurationBinding) {
            return (ItemCurationBinding) bound;
        }
        return new ItemCurationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
