/*
 * Binds the channel_item_cell_portrait layout to one title TextView with no variables. inflate
 * makes a new view tree and wraps it, and bind returns a binding already attached to a view's tag,
 * or creates one. The class sets no text itself; callers write to the title through the public
 * field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/channel_item_cell_portrait: its views with ids.
 */
public class ChannelItemCellPortraitBinding extends ViewDataBinding {

    /**
     * Resolved once by the titleText id in the constructor, and null when that id is missing from
     * the layout.
     */
    public final TextView titleText;

    public ChannelItemCellPortraitBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.titleText = root.findViewById(R.id.titleText);
        // After this tag is set, calling bind on the root again returns this same object.
        setRootTag(root);
    }

    public static ChannelItemCellPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ChannelItemCellPortraitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ChannelItemCellPortraitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false and calling addView afterwards means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.channel_item_cell_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChannelItemCellPortraitBinding(bindingComponent, root);
    }

    public static ChannelItemCellPortraitBinding bind(View view) {
        return bind(view, null);
    }

    public static ChannelItemCellPortraitBinding bind(View view, Object bindingComponent) {
        // A binding of any other class on the tag is ignored, and a new portrait binding is
        // returned.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ChannelItemCellPortraitBinding) {
            return (ChannelItemCellPortraitBinding) bound;
        }
        return new ChannelItemCellPortraitBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind runs executeBindings, which changes no view here.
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
