/*
 * Draws one colour choice of a mini filter. setItem stores a MiniFilterColorItem and schedules a
 * rebind, and executeBindings puts the item's title into title and paints colorView's background
 * from the item's colour code. The code is parsed as a hex string, with a leading # added when
 * missing. A null, empty or unparseable code leaves the swatch transparent instead of throwing.
 * Both views are looked up once at construction, and either may be null.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.graphics.Color;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.filter.viewholders.minifilter.MiniFilterColorItem;

/**
 * Binding of layout/mini_filter_color_item: its views with ids.
 */
public class MiniFilterColorItemBinding extends ViewDataBinding {

    public final View colorView;

    public final TextView title;

    protected MiniFilterColorItem mItem;

    public MiniFilterColorItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The swatch field is named colorView but is looked up under id chip.
        this.colorView = root.findViewById(R.id.chip);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static MiniFilterColorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterColorItemBinding(bindingComponent, root);
    }

    public static MiniFilterColorItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterColorItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterColorItemBinding) {
            return (MiniFilterColorItemBinding) bound;
        }
        return new MiniFilterColorItemBinding(bindingComponent, view);
    }

    public MiniFilterColorItem getItem() {
        return mItem;
    }

    public void setItem(MiniFilterColorItem item) {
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
        final MiniFilterColorItem item = mItem;
        if (title != null) {
            title.setText(item != null ? item.getTitle() : null);
        }
        if (colorView != null) {
            String code = item != null ? item.getColorCode() : null;
            // Transparent is the result for a null item, a null or empty code, and a parse
            // failure.
            int color = Color.TRANSPARENT;
            if (code != null && !code.isEmpty()) {
                try {
                    // For example, "FF0000" becomes "#FF0000" and parses to opaque red, and
                    // "#80FF0000" keeps its prefix and parses with alpha 0x80. "red" becomes
                    // "#red", which parseColor rejects.
                    color = Color.parseColor(code.startsWith("#") ? code : "#" + code);
                } catch (IllegalArgumentException e) {
                    // parseColor throws IllegalArgumentException for a wrong length or non-hex
                    // digits; catching it keeps a bad code from crashing the bind.
                    color = Color.TRANSPARENT;
                }
            }
            colorView.setBackgroundColor(color);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
