/*
 * Renders one service chip from the chip's title view and two variables, the chip data and an
 * interaction handler. Each setter stores its value and requests a rebind. executeBindings then
 * copies the title and the selected state onto the views and either installs or clears a click
 * listener that forwards to the handler. These setters do not call notifyChange, so property
 * observers are not told of changes; the views update only through the rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.filter.viewholders.ServiceChipInteractionHandler;
import com.ebay.kr.main.domain.search.filter.viewholders.ServiceChipItem;

/**
 * Binding of layout/service_chip_filter_item: its views with ids.
 */
public class ServiceChipFilterItemBinding extends ViewDataBinding {

    public final TextView title;

    protected ServiceChipItem mData;

    protected ServiceChipInteractionHandler mInteractionHandler;

    public ServiceChipFilterItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ServiceChipFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_chip_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceChipFilterItemBinding(bindingComponent, root);
    }

    public static ServiceChipFilterItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceChipFilterItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceChipFilterItemBinding) {
            return (ServiceChipFilterItemBinding) bound;
        }
        return new ServiceChipFilterItemBinding(bindingComponent, view);
    }

    public ServiceChipItem getData() {
        return mData;
    }

    /**
     * executeBindings reads data and handler together, so once the rebind runs, the order in which
     * they were set makes no difference.
     */
    public void setData(ServiceChipItem data) {
        this.mData = data;
        requestRebind();
    }

    public ServiceChipInteractionHandler getInteractionHandler() {
        return mInteractionHandler;
    }

    public void setInteractionHandler(ServiceChipInteractionHandler interactionHandler) {
        this.mInteractionHandler = interactionHandler;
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
        // Copying the fields into final locals freezes them for the click lambda. A listener
        // installed now keeps this data and handler even if setData is called again, until the
        // next rebind replaces it.
        final ServiceChipItem data = mData;
        final ServiceChipInteractionHandler handler = mInteractionHandler;
        // Example: null data gives selected false, null title text and no click listener. Data
        // whose isSelected is true, with a handler set, marks both the title and the root
        // selected, and a tap calls onServiceChipClick(tappedView, data).
        boolean selected = data != null && data.isSelected();
        if (title != null) {
            title.setText(data != null ? data.getTitle() : null);
            title.setSelected(selected);
        }
        getRoot().setSelected(selected);
        // A missing data or handler passes null, which removes any listener left from an earlier
        // bind of a recycled row.
        getRoot().setOnClickListener(data != null && handler != null ? v -> handler.onServiceChipClick(v, data) : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
