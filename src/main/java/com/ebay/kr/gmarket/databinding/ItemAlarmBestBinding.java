/*
 * Keeps typed references to the ten id'd views of the item_alarm_best layout: a product-info
 * container, five image views and four text views. The constructor performs every lookup and then
 * tags the root. All inflate overloads end in the four-argument version, and bind returns the
 * binding already tagged on a view or builds a new one around it. No variables or observed fields
 * are declared, so a rebind changes no view here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_alarm_best: its views with ids.
 */
public class ItemAlarmBestBinding extends ViewDataBinding {

    /**
     * Fixed at construction like every view field below; if the inflated layout has no view with
     * the id, findViewById leaves the field null.
     */
    public final ConstraintLayout clProductInfo;
    public final ImageView ivBestAlarmAdd;
    public final ImageView ivCompanyIcon;
    public final ImageView ivProductImage;
    public final ImageView ivProductImageDim;
    public final ImageView ivProductPlayImageTag;
    public final TextView tvAlarmCount;
    public final TextView tvCompanyName;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    /**
     * A view found under an id but of another type than its field fails the implicit cast here
     * with a ClassCastException.
     */
    public ItemAlarmBestBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clProductInfo = root.findViewById(R.id.cl_product_info);
        this.ivBestAlarmAdd = root.findViewById(R.id.iv_best_alarm_add);
        this.ivCompanyIcon = root.findViewById(R.id.iv_company_icon);
        this.ivProductImage = root.findViewById(R.id.iv_product_image);
        this.ivProductImageDim = root.findViewById(R.id.iv_product_image_dim);
        this.ivProductPlayImageTag = root.findViewById(R.id.iv_product_play_image_tag);
        this.tvAlarmCount = root.findViewById(R.id.tv_alarm_count);
        this.tvCompanyName = root.findViewById(R.id.tv_company_name);
        this.tvProductName = root.findViewById(R.id.tv_product_name);
        this.tvProductPrice = root.findViewById(R.id.tv_product_price);
        // Tagging comes after the lookups and makes the root findable by getBinding in bind().
        setRootTag(root);
    }

    public static ItemAlarmBestBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no parent to resolve against
        // and the view is left unattached.
        return inflate(inflater, null, false, null);
    }

    public static ItemAlarmBestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAlarmBestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The view is inflated unattached so the root itself is returned; if attachToParent is set
        // it is added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_alarm_best, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAlarmBestBinding(bindingComponent, root);
    }

    public static ItemAlarmBestBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAlarmBestBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view that already carries this binding type is returned as is, so its lookups are not
        // repeated.
        if (bound instanceof ItemAlarmBestBinding) {
            return (ItemAlarmBestBinding) bound;
        }
        return new ItemAlarmBestBinding(bindingComponent, view);
    }

    /**
     * Always false, because nothing is ever marked dirty.
     */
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
    }

    /**
     * Returns false for every field id, so no observed change asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
