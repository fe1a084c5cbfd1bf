package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/viewholder_home_banner_curation: its views with ids and its variables.
 */
public class ViewholderHomeBannerCurationBinding extends ViewDataBinding {

    public final ImageView layoutLogo;
    public final TextView textSubtitle;
    public final TextView textTitle;
    /**
     * Typed Object, so it may hold a Boolean, null or any other value. No code here reads it
     * except the getter.
     */
    protected Object mIsTransparentFill;

    public ViewholderHomeBannerCurationBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.layoutLogo = root.findViewById(R.id.layout_logo);
        this.textSubtitle = root.findViewById(R.id.text_subtitle);
        this.textTitle = root.findViewById(R.id.text_title);
        setRootTag(root);
    }

    public static ViewholderHomeBannerCurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ViewholderHomeBannerCurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ViewholderHomeBannerCurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.viewholder_home_banner_curation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewholderHomeBannerCurationBinding(bindingComponent, root);
    }

    public static ViewholderHomeBannerCurationBinding bind(View view) {
        return bind(view, null);
    }

    public static ViewholderHomeBannerCurationBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag set by setRootTag, so a view inflated through this class comes
        // back as the same binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ViewholderHomeBannerCurationBinding) {
            return (ViewholderHomeBannerCurationBinding) bound;
        }
        return new ViewholderHomeBannerCurationBinding(bindingComponent, view);
    }

    public Object getIsTransparentFill() {
        return mIsTransparentFill;
    }

    public void setIsTransparentFill(Object isTransparentFill) {
        this.mIsTransparentFill = isTransparentFill;
        // notifyChange reports all properties of this binding as changed, then the rebind is
        // requested.
        notifyChange();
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

    /**
     * Empty, because no expression ties the variable or the views to each other.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
