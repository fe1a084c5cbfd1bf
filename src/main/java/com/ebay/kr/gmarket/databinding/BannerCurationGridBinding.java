/*
 * Binds the banner_curation_grid layout, exposing a recycler and a content view, with no
 * variables. The constructor finds both views by id and tags the root; inflate and bind are the
 * two ways to get an instance, and bind reuses a binding already tagged on the root. The rebind
 * hooks do no work.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_curation_grid: its views with ids.
 */
public class BannerCurationGridBinding extends ViewDataBinding {

    public final View content;
    public final RecyclerView recycler;

    public BannerCurationGridBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Typed as plain View, so any view kind under the content id fits, and callers must cast
        // to reach type-specific methods.
        this.content = root.findViewById(R.id.content);
        this.recycler = root.findViewById(R.id.recycler);
        setRootTag(root);
    }

    public static BannerCurationGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerCurationGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerCurationGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params at this step; addView attaches the tree
        // afterwards when attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.banner_curation_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerCurationGridBinding(bindingComponent, root);
    }

    public static BannerCurationGridBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerCurationGridBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses the tagged binding only when it is a BannerCurationGridBinding; otherwise a new
        // one is built over the given view.
        if (bound instanceof BannerCurationGridBinding) {
            return (BannerCurationGridBinding) bound;
        }
        return new BannerCurationGridBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind and nothing else, since there are no variables or dirty flags to
        // reset.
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
