/*
 * Wraps a banner layout with a single image view and no variables. Callers put the image into
 * bannerImage themselves, because executeBindings writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/event_banner: its views with ids.
 */
public class EventBannerBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    public EventBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no banner_image id.
        this.bannerImage = root.findViewById(R.id.banner_image);
        setRootTag(root);
    }

    public static EventBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EventBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached and added to the parent only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EventBannerBinding(bindingComponent, root);
    }

    public static EventBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static EventBannerBinding bind(View view, Object bindingComponent) {
        // Returns the EventBannerBinding already tagged on the view when present, so repeated
        // binds share one instance.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EventBannerBinding) {
            return (EventBannerBinding) bound;
        }
        return new EventBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable can be dirty, so there is never pending work to flush.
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
