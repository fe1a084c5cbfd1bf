/*
 * Inflates or adopts the delivery layout and keeps typed references to its six id'd views, among
 * them an AdditionalInfoLayout, a Button and a RecyclerView. Every inflate overload reaches the
 * four-argument one, which builds the binding from the new root. bind returns the binding already
 * tagged on a view when there is one. No variables are bound, so pending, rebind and field-change
 * hooks do nothing.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarket.benchmarkable.vip.customview.AdditionalInfoLayout;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/delivery: its views with ids.
 */
public class DeliveryBinding extends ViewDataBinding {

    public final AdditionalInfoLayout additionalInfoLayout;
    public final View collapsedContent;
    public final Button expandButton;
    public final AppCompatImageView expandIcon;
    public final View info;
    public final RecyclerView subSectionList;

    /**
     * Four of the six fields are cast to a specific class, so a mismatched view under
     * additional_info_layout, expand_button, expand_icon or sub_section_list fails here. Any
     * absent id gives null. The root is tagged only after every lookup.
     */
    public DeliveryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.additionalInfoLayout = root.findViewById(R.id.additional_info_layout);
        this.collapsedContent = root.findViewById(R.id.collapsed_content);
        this.expandButton = root.findViewById(R.id.expand_button);
        this.expandIcon = root.findViewById(R.id.expand_icon);
        this.info = root.findViewById(R.id.info);
        this.subSectionList = root.findViewById(R.id.sub_section_list);
        setRootTag(root);
    }

    public static DeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only provides layout params while inflating. The root is then added to it
        // when attachToParent is true, and that path throws if the parent is null.
        View root = inflater.inflate(R.layout.delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeliveryBinding(bindingComponent, root);
    }

    public static DeliveryBinding bind(View view) {
        return bind(view, null);
    }

    public static DeliveryBinding bind(View view, Object bindingComponent) {
        // Reusing the tagged binding keeps one binding per view, so fields read through it stay
        // the same objects across binds.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DeliveryBinding) {
            return (DeliveryBinding) bound;
        }
        return new DeliveryBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind ends in executeBindings, which is empty, so invalidating leaves every view
        // as it is.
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
