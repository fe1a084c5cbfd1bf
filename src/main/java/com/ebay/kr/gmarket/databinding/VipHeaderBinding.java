package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_header: its views with ids and its variables.
 */
public class VipHeaderBinding extends ViewDataBinding {

    public final View background;
    /**
     * badgeCount and countBadge are separate views looked up by different ids.
     */
    public final TextView badgeCount;
    public final Button cartButton;
    public final TextView countBadge;
    public final ImageView displayImage;
    public final Button headerButton;
    public final Button infoButton;
    public final Button searchButton;
    /**
     * None of the four variables is checked or converted; null is kept as given.
     */
    protected Object mButton;
    protected Object mDomain;
    protected Object mImageResource;
    protected Object mType;

    public VipHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.background = root.findViewById(R.id.background);
        this.badgeCount = root.findViewById(R.id.badge_count);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.countBadge = root.findViewById(R.id.count_badge);
        this.displayImage = root.findViewById(R.id.display_image);
        this.headerButton = root.findViewById(R.id.header_button);
        this.infoButton = root.findViewById(R.id.info_button);
        this.searchButton = root.findViewById(R.id.search_button);
        setRootTag(root);
    }

    public static VipHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.vip_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built after any attach, so its root is already in the parent when
        // attachToParent is true.
        return new VipHeaderBinding(bindingComponent, root);
    }

    public static VipHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipHeaderBinding) {
            return (VipHeaderBinding) bound;
        }
        return new VipHeaderBinding(bindingComponent, view);
    }

    public Object getButton() {
        return mButton;
    }

    public void setButton(Object button) {
        this.mButton = button;
        notifyChange();
        requestRebind();
    }

    public Object getDomain() {
        return mDomain;
    }

    public void setDomain(Object domain) {
        this.mDomain = domain;
        notifyChange();
        requestRebind();
    }

    public Object getImageResource() {
        return mImageResource;
    }

    /**
     * The value is only stored; nothing here applies it to displayImage.
     */
    public void setImageResource(Object imageResource) {
        this.mImageResource = imageResource;
        notifyChange();
        requestRebind();
    }

    public Object getType() {
        return mType;
    }

    public void setType(Object type) {
        this.mType = type;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work whatever the setters have stored.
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
