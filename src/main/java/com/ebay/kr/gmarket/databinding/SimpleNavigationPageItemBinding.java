/*
 * Shows one navigation entry's title in a single TextView. setItem stores the entry and schedules
 * a rebind. When the binding executes, it reads the entry's title element and copies that
 * element's title into the view; a missing entry or element leaves the text empty. The root is
 * tagged with the binding so bind can return it again.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.data.NavigationEntryItem;
import com.ebay.kr.main.domain.search.result.data.UxElement;

/**
 * Binding of layout/simple_navigation_page_item: the entry's title, and its variable (the entry).
 */
public class SimpleNavigationPageItemBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * The entry last passed to setItem. It is null until then, which executeBindings treats as
     * having no title.
     */
    protected NavigationEntryItem mItem;

    public SimpleNavigationPageItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SimpleNavigationPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.simple_navigation_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleNavigationPageItemBinding(bindingComponent, root);
    }

    public static SimpleNavigationPageItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SimpleNavigationPageItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SimpleNavigationPageItemBinding) {
            return (SimpleNavigationPageItemBinding) bound;
        }
        return new SimpleNavigationPageItemBinding(bindingComponent, view);
    }

    public NavigationEntryItem getItem() {
        return mItem;
    }

    public void setItem(NavigationEntryItem item) {
        // Only stores the entry and schedules the work, without calling notifyChange. The view
        // text changes when the rebind runs, not at this line.
        this.mItem = item;
        requestRebind();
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
        // The field is read once into a local, so the element and the text come from the same
        // entry during this pass.
        final NavigationEntryItem item = mItem;
        UxElement element = item != null ? item.getTitleItem() : null;
        // The entry's title: its element's title.
        if (title != null) {
            // For a null item, getTitleItem is never called and null reaches setText, which leaves
            // the TextView showing an empty string.
            title.setText(element != null ? element.getTitle() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
