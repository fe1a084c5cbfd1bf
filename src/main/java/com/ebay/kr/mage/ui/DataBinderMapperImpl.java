/*
 * Maps data-binding layout ids and view tags to generated binding objects for four layouts.
 * layoutTypes turns a layout id into a type from 1 to 4, and getDataBinder checks the view's tag
 * against the one name expected for that type before building the binding. Each tag has a trailing
 * "_0". Two of the layouts get inline setup: views are mapped into an array, the binding is stored
 * on the root view, and every field is marked dirty. The other two are built by their own
 * constructors. getLayoutId resolves a tag through LayoutRegistry, and collectDependencies names
 * the other mappers to consult.
 */
package com.ebay.kr.mage.ui;

import bindings.ImageTextBindingImpl;
import bindings.MultiCardBindingImpl;
import bindings.TitleBindingImpl;
import bindings.TitleOnlyBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import java.util.ArrayList;
import java.util.List;

import app.vip.resources.LayoutRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to type from 1 to 4; SparseIntArray.get returns 0 for an id not listed, which
     * every lookup treats as unknown.
     */
    public static final SparseIntArray layoutTypes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutTypes = sparseIntArray;
        sparseIntArray.put(2131558626, 1);
        sparseIntArray.put(2131558842, 2);
        sparseIntArray.put(2131558887, 3);
        sparseIntArray.put(2131559047, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The dependent mappers are consulted for layouts this mapper does not handle.
        ArrayList list = new ArrayList(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        list.add(new com.ralmelix.gds.DataBinderMapperImpl());
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No views, or a layout this mapper does not know, yields null instead of an error.
        if (views.length == 0 || layoutTypes.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag or a tag missing from the registry both give 0.
        if (tag == null || (layoutId = (Integer) LayoutRegistry.layouts.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int layoutType = layoutTypes.get(layoutId);
        // Unknown layout ids return null so another mapper can handle them.
        if (layoutType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Type 1 maps to branch 0 and so on up to type 4, which maps to 3; anything else returns
        // null.
        int index = layoutType - 1;
        if (index == 0) {
            if ("layout/image_display_view_0".equals(tag)) {
                // Collects three views; slots 0 to 2 are cast to the constructor's parameter
                // types, so the slot order must follow sViewsWithIds.
                Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ImageTextBindingImpl.sViewsWithIds);
                ImageTextBindingImpl binding = new ImageTextBindingImpl(null, view, (ConstraintLayout) boundViews[0],
                        (AppCompatImageView) boundViews[1], (AppCompatTextView) boundViews[2]);
                // All bits set marks every binding as dirty before the first invalidateAll.
                binding.mDirtyFlags = -1L;
                // Clears the layout tag on the root layout now that the layout has been matched.
                binding.rootLayout.setTag(null);
                // Stores the binding on the view under a fixed key so it can be found again from
                // the view.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for image_display_view is invalid. Received: " + tag);
        }
        if (index == 1) {
            if ("layout/popover_bullet_point_viewholder_0".equals(tag)) {
                return new TitleBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for popover_bullet_point_viewholder is invalid. Received: " + tag);
        }
        if (index == 2) {
            if ("layout/rv_vip_item_delivery_statistics_delivery_popover_info_item_0".equals(tag)) {
                return new TitleOnlyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rv_vip_item_delivery_statistics_delivery_popover_info_item is invalid. Received: " + tag);
        }
        if (index != 3) {
            return null;
        }
        if ("layout/view_advertisement_banner_0".equals(tag)) {
            // Ten slots; the constructor takes them in a shuffled order, with slot 0 as the root
            // MotionLayout and slots 8 and 9 as the two animation views.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, MultiCardBindingImpl.sViewsWithIds);
            MultiCardBindingImpl binding = new MultiCardBindingImpl(null, view, (CardView) boundViews[1],
                    (CardView) boundViews[4], (ConstraintLayout) boundViews[2], (AppCompatImageView) boundViews[7],
                    (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[3],
                    (AppCompatImageView) boundViews[5], (LottieAnimationViewEx) boundViews[9],
                    (LottieAnimationViewEx) boundViews[8], (MotionLayout) boundViews[0]);
            binding.mDirtyFlags = -1L;
            binding.multi.setTag(null);
            view.setTag(2131362451, binding);
            binding.invalidateAll();
            return binding;
        }
        throw new IllegalArgumentException("The tag for view_advertisement_banner is invalid. Received: " + tag);
    }
}
