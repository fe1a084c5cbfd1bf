/*
 * Wraps a banner item layout, exposing one image view found by the id ivBanner. It has no
 * variables and an empty executeBindings, so all image work happens through the field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/event_banner_item: its views with ids.
 */
public class EventBannerItemBinding extends ViewDataBinding {

    public final ImageView ivBanner;

    public EventBannerItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Assigned once here; null when the layout lacks ivBanner.
        this.ivBanner = root.findViewById(R.id.ivBanner);
        setRootTag(root);
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so the parent only supplies layout params; it is added to the parent
        // below only on request, and a null parent then throws.
        View root = inflater.inflate(R.layout.event_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EventBannerItemBinding(bindingComponent, root);
    }

    public static EventBannerItemBinding bind(View view) {
        return bind(view, null);
    }

    public static EventBannerItemBinding bind(View view, Object bindingComponent) {
        // A view already bound as EventBannerItemBinding returns that binding and ignores
        // bindingComponent; otherwise a new one is built and tags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EventBannerItemBinding) {
            return (EventBannerItemBinding) bound;
        }
        return new EventBannerItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind runs an empty executeBindings and changes nothing on screen.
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
