/*
 * Binds the top_ad layout, exposing a banner image, a view with id length, and a link area of a
 * frame and a text view, together with one viewHolder variable. The constructor resolves the four
 * views and tags the root, and any bind call on a root already tagged with a TopAdBinding returns
 * that same instance. setViewHolder stores the holder, notifies observers and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/top_ad: its views with ids and its variables.
 */
public class TopAdBinding extends ViewDataBinding {

    public final ImageView daBanner;
    /**
     * Typed View, unlike the specific widget types of the other fields, so only View methods are
     * available on it without a cast.
     */
    public final View length;
    public final FrameLayout linkLayout;
    public final TextView linkText;
    protected Object mViewHolder;

    public TopAdBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.daBanner = root.findViewById(R.id.da_banner);
        this.length = root.findViewById(R.id.length);
        this.linkLayout = root.findViewById(R.id.link_layout);
        this.linkText = root.findViewById(R.id.link_text);
        setRootTag(root);
    }

    public static TopAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TopAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // A detached inflate keeps the returned view as this layout's root; the parent, if any,
        // only supplies layout parameters until the optional addView.
        View root = inflater.inflate(R.layout.top_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopAdBinding(bindingComponent, root);
    }

    public static TopAdBinding bind(View view) {
        return bind(view, null);
    }

    public static TopAdBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TopAdBinding) {
            return (TopAdBinding) bound;
        }
        return new TopAdBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as executeBindings has no body, so no binding work can be waiting.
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
