/*
 * Gives the smile delivery search result screen typed access to its drawer, content and sticky
 * header containers, the top button and two animation views, all found by id in the root. The item
 * list area is an included layout, so it is exposed as its own LoadingFailureLayoutBinding rather
 * than as a view. Inflate builds the layout and bind reuses a binding already tagged on the view;
 * with no variables, executeBindings has nothing to set.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/activity_smile_delivery_srp: its views with ids.
 */
public class ActivitySmileDeliverySrpBinding extends ViewDataBinding {

    public final View bigSmileIconAnimation;
    public final View bigSmileSwitchAnimation;
    public final FrameLayout contentLayout;
    public final DrawerLayout drawerLayout;
    /**
     * A nested binding over the view with id item_list; that layout's own views are reached
     * through it.
     */
    public final LoadingFailureLayoutBinding itemList;
    public final FrameLayout stickyHeaderLayout;
    public final Button topButton;

    public ActivitySmileDeliverySrpBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bigSmileIconAnimation = root.findViewById(R.id.big_smile_icon_animation);
        this.bigSmileSwitchAnimation = root.findViewById(R.id.big_smile_switch_animation);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.drawerLayout = root.findViewById(R.id.drawerLayout);
        // The included view is bound during construction, so the nested binding exists as soon as
        // this one does.
        this.itemList = LoadingFailureLayoutBinding.bind(root.findViewById(R.id.item_list));
        this.stickyHeaderLayout = root.findViewById(R.id.sticky_header_layout);
        this.topButton = root.findViewById(R.id.top_button);
        setRootTag(root);
    }

    public static ActivitySmileDeliverySrpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ActivitySmileDeliverySrpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The root is inflated unattached so it gets the parent's layout params, then added only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static ActivitySmileDeliverySrpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.activity_smile_delivery_srp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySmileDeliverySrpBinding(bindingComponent, root);
    }

    public static ActivitySmileDeliverySrpBinding bind(View view) {
        return bind(view, null);
    }

    public static ActivitySmileDeliverySrpBinding bind(View view, Object bindingComponent) {
        // A view already carrying this binding returns it unchanged, so repeated bind calls do not
        // rebuild the nested binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ActivitySmileDeliverySrpBinding) {
            return (ActivitySmileDeliverySrpBinding) bound;
        }
        return new ActivitySmileDeliverySrpBinding(bindingComponent, view);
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
