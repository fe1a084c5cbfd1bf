/*
 * Binds layout holder_claim_bullet_list_info_section: one RecyclerView found by id, plus two
 * variables, data and viewHolder, typed Object so any value or null is accepted. Each setter
 * stores its value and calls notifyChange, so every property-change callback registered on this
 * binding fires. It then calls requestRebind to schedule executeBindings. executeBindings has an
 * empty body, so the stored values reach no view and are available only through the getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/holder_claim_bullet_list_info_section: its views with ids and its variables.
 */
public class HolderClaimBulletListInfoSectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected Object mData;
    protected Object mViewHolder;

    public HolderClaimBulletListInfoSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static HolderClaimBulletListInfoSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HolderClaimBulletListInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HolderClaimBulletListInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false and then adding manually returns the layout root
        // itself in both cases. Once it is attached, adding it to another parent throws
        // IllegalStateException, because a view can have only one parent.
        View root = inflater.inflate(R.layout.holder_claim_bullet_list_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HolderClaimBulletListInfoSectionBinding(bindingComponent, root);
    }

    public static HolderClaimBulletListInfoSectionBinding bind(View view) {
        return bind(view, null);
    }

    public static HolderClaimBulletListInfoSectionBinding bind(View view, Object bindingComponent) {
        // A binding already tagged on this view is reused, so data and viewHolder set earlier
        // survive a repeat bind. Otherwise a new binding starts with both variables null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HolderClaimBulletListInfoSectionBinding) {
            return (HolderClaimBulletListInfoSectionBinding) bound;
        }
        return new HolderClaimBulletListInfoSectionBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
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
