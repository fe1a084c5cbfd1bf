/*
 * Binds the banner_thumbnail_new_header layout: a title text, a sub text and a list view held as a
 * plain View, with no variables. The constructor finds each view once and tags the root; bind
 * reuses that binding on a later call with the same root. Inflation attaches to a parent only on
 * request.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_thumbnail_new_header: its views with ids.
 */
public class BannerThumbnailNewHeaderBinding extends ViewDataBinding {

    /**
     * Typed as View, so any view kind under the list id fits and callers cast to reach list
     * methods.
     */
    public final View list;
    public final TextView sub;
    public final TextView title;

    public BannerThumbnailNewHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.list = root.findViewById(R.id.list);
        this.sub = root.findViewById(R.id.sub);
        this.title = root.findViewById(R.id.title);
        // Without this tag, bind on the same root would build a second binding instead of
        // returning this one.
        setRootTag(root);
    }

    public static BannerThumbnailNewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerThumbnailNewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerThumbnailNewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated with false so layout params come from parent while the tree stays detached;
        // addView follows only when attachToParent is true, with a non-null parent.
        View root = inflater.inflate(R.layout.banner_thumbnail_new_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerThumbnailNewHeaderBinding(bindingComponent, root);
    }

    public static BannerThumbnailNewHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerThumbnailNewHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Any binding of another class found on the root is ignored and a new one is created over
        // the view.
        if (bound instanceof BannerThumbnailNewHeaderBinding) {
            return (BannerThumbnailNewHeaderBinding) bound;
        }
        return new BannerThumbnailNewHeaderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind only; with no variables there is nothing to recompute.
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
