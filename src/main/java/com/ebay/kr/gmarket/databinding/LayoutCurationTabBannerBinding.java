/*
 * Wraps a view tree from the layout_curation_tab_banner layout and keeps three children found by
 * id: its title text view and two recycler views, one for tabs and one for curation content. It
 * declares no variables, so callers set adapters and data for the lists on the public fields.
 * Instances come from inflate, which builds a tree, or from bind, which returns the binding
 * already tagged on a root, so each root maps to one binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_curation_tab_banner: its views with ids.
 */
public class LayoutCurationTabBannerBinding extends ViewDataBinding {

    public final RecyclerView rvCuration;
    public final RecyclerView rvTabs;
    public final TextView title;

    public LayoutCurationTabBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvCuration = root.findViewById(R.id.rv_curation);
        this.rvTabs = root.findViewById(R.id.rv_tabs);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static LayoutCurationTabBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutCurationTabBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutCurationTabBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // happens in the next step when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_curation_tab_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutCurationTabBannerBinding(bindingComponent, root);
    }

    public static LayoutCurationTabBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutCurationTabBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutCurationTabBannerBinding) {
            return (LayoutCurationTabBannerBinding) bound;
        }
        return new LayoutCurationTabBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no variables and no observed fields, a requested rebind finds nothing to apply,
        // since executeBindings is empty.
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
