/*
 * Binds the smile_delivery_lp_activity screen. One pass in the constructor finds its drawer,
 * container, sticky header, the category panel with its three RecyclerViews, the two filter
 * animations and the top button. The view under layout_drawer is wrapped in a
 * LoadingFailureLayoutBinding rather than held as a plain view. There are no variables, so
 * executeBindings writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_lp_activity: its views with ids.
 */
public class SmileDeliveryLpActivityBinding extends ViewDataBinding {

    public final Button btnTop;
    public final DrawerLayout drawerLayout;
    public final ImageView ivCategoryArrow;
    public final ImageView ivCategoryClose;
    public final View layoutCategory;
    public final View layoutCategoryHeader;
    public final FrameLayout layoutContainer;
    /**
     * Typed as the binding of the included layout, so that layout's own views are reached through
     * this field.
     */
    public final LoadingFailureLayoutBinding layoutDrawer;
    public final View layoutLargeCategory;
    public final View layoutStickyHeader;
    public final LottieAnimationView lottieSmileFilter;
    public final LottieAnimationView lottieSmileFilterToggle;
    public final RecyclerView rvLargeCategory;
    public final RecyclerView rvMediumCategory;
    public final RecyclerView rvSmallCategory;
    public final TextView tvAllCategoryTitle;
    public final View viewCategoryDim;

    public SmileDeliveryLpActivityBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null for an id the tree lacks, so a tree passed to bind must contain
        // every id for all these fields to be set.
        this.btnTop = root.findViewById(R.id.btnTop);
        this.drawerLayout = root.findViewById(R.id.drawerLayout);
        this.ivCategoryArrow = root.findViewById(R.id.iv_category_arrow);
        this.ivCategoryClose = root.findViewById(R.id.iv_category_close);
        this.layoutCategory = root.findViewById(R.id.layout_category);
        this.layoutCategoryHeader = root.findViewById(R.id.layout_category_header);
        this.layoutContainer = root.findViewById(R.id.layout_container);
        // Bound with the one-argument bind, so this binding's bindingComponent is not passed to
        // the nested binding here.
        this.layoutDrawer = LoadingFailureLayoutBinding.bind(root.findViewById(R.id.layout_drawer));
        this.layoutLargeCategory = root.findViewById(R.id.layout_large_category);
        this.layoutStickyHeader = root.findViewById(R.id.layout_sticky_header);
        this.lottieSmileFilter = root.findViewById(R.id.lottie_smile_filter);
        this.lottieSmileFilterToggle = root.findViewById(R.id.lottie_smile_filter_toggle);
        this.rvLargeCategory = root.findViewById(R.id.rv_large_category);
        this.rvMediumCategory = root.findViewById(R.id.rv_medium_category);
        this.rvSmallCategory = root.findViewById(R.id.rv_small_category);
        this.tvAllCategoryTitle = root.findViewById(R.id.tv_all_category_title);
        this.viewCategoryDim = root.findViewById(R.id.view_category_dim);
        // Done last, after every field is set, so bind on this root finds a complete binding.
        setRootTag(root);
    }

    public static SmileDeliveryLpActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryLpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryLpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attachment is applied by hand below, so the inflater is never asked to attach.
        View root = inflater.inflate(R.layout.smile_delivery_lp_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return new SmileDeliveryLpActivityBinding(bindingComponent, root);
    }

    public static SmileDeliveryLpActivityBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryLpActivityBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another class on the view is not reused; a new one is built over the same
        // views.
        if (bound instanceof SmileDeliveryLpActivityBinding) {
            return (SmileDeliveryLpActivityBinding) bound;
        }
        return new SmileDeliveryLpActivityBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no variables for executeBindings to write.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Still schedules a pass through the base class, even though executeBindings is empty.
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
