/*
 * Binds the channel_item_cell_landscape layout to one title TextView and holds no variables.
 * inflate creates the view tree and wraps it, while bind reuses the binding tagged on an existing
 * view, or builds one. Nothing is written to the title by this class, so callers set its text
 * through the public field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/channel_item_cell_landscape: its views with ids.
 */
public class ChannelItemCellLandscapeBinding extends ViewDataBinding {

    /**
     * Looked up once by the titleText id; the field stays null if the layout has no such view.
     */
    public final TextView titleText;

    public ChannelItemCellLandscapeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.titleText = root.findViewById(R.id.titleText);
        // Tagging the root lets a later bind on the same view return this instance.
        setRootTag(root);
    }

    public static ChannelItemCellLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ChannelItemCellLandscapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ChannelItemCellLandscapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The one-argument overload passes a null parent, so the root's layout params are not
        // generated from any container.
        View root = inflater.inflate(R.layout.channel_item_cell_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChannelItemCellLandscapeBinding(bindingComponent, root);
    }

    public static ChannelItemCellLandscapeBinding bind(View view) {
        return bind(view, null);
    }

    public static ChannelItemCellLandscapeBinding bind(View view, Object bindingComponent) {
        // Reuse needs the tag to hold this exact binding class; otherwise a fresh binding wraps
        // the same view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ChannelItemCellLandscapeBinding) {
            return (ChannelItemCellLandscapeBinding) bound;
        }
        return new ChannelItemCellLandscapeBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This request has no visible effect, since executeBindings below is empty.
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
