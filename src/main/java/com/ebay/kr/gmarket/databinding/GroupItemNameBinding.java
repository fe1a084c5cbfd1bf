/*
 * Binds an item name layout made of a frame container, an option image and a title text, all
 * looked up by id in the constructor. Inflating and binding share that constructor; the root tag
 * it sets lets bind on the same view return the stored binding rather than make another. No
 * variables are declared, so the binding only exposes views.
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
 * Binding of layout/group_item_name: its views with ids.
 */
public class GroupItemNameBinding extends ViewDataBinding {

    public final FrameLayout nameLayout;
    public final ImageView optionImage;
    public final TextView titleText;

    public GroupItemNameBinding(Object bindingComponent, View root) {
        // The first argument is the count of observed local fields; zero means no field listeners
        // are set up, matching the onFieldChange that returns false.
        super(0, root, bindingComponent);
        this.nameLayout = root.findViewById(R.id.name_layout);
        this.optionImage = root.findViewById(R.id.option_image);
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static GroupItemNameBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no layout parameters from a container, nothing
        // attached, no binding component.
        return inflate(inflater, null, false, null);
    }

    public static GroupItemNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GroupItemNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.group_item_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GroupItemNameBinding(bindingComponent, root);
    }

    public static GroupItemNameBinding bind(View view) {
        return bind(view, null);
    }

    public static GroupItemNameBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GroupItemNameBinding) {
            return (GroupItemNameBinding) bound;
        }
        // Reached when the view has no binding or one of another type; the constructor tags the
        // view with the new one.
        return new GroupItemNameBinding(bindingComponent, view);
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
