/*
 * Binds layout vip_item_image_general and exposes five of its views: a RecyclerView, a ViewPager2,
 * a Button and two TextViews. The constructor looks each one up by id once. inflate makes a new
 * tree for it, and bind reuses any binding of this class already tagged on a view. No variables
 * are bound, so the update hooks are empty.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_item_image_general: its views with ids.
 */
public class VipItemImageGeneralBinding extends ViewDataBinding {

    public final RecyclerView bannerRecyclerView;
    public final TextView currentPageText;
    public final ViewPager2 imagePager;
    public final Button openImageButton;
    public final TextView totalPageText;

    public VipItemImageGeneralBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup yields null if the layout lacks that id, so callers cannot assume all five
        // fields are set.
        this.bannerRecyclerView = root.findViewById(R.id.banner_recycler_view);
        this.currentPageText = root.findViewById(R.id.current_page_text);
        this.imagePager = root.findViewById(R.id.image_pager);
        this.openImageButton = root.findViewById(R.id.open_image_button);
        this.totalPageText = root.findViewById(R.id.total_page_text);
        // The tag lets bind on this same root return this object rather than repeat the five
        // lookups.
        setRootTag(root);
    }

    public static VipItemImageGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipItemImageGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipItemImageGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only for layout params. The root is added to it below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_item_image_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipItemImageGeneralBinding(bindingComponent, root);
    }

    public static VipItemImageGeneralBinding bind(View view) {
        return bind(view, null);
    }

    public static VipItemImageGeneralBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipItemImageGeneralBinding) {
            return (VipItemImageGeneralBinding) bound;
        }
        return new VipItemImageGeneralBinding(bindingComponent, view);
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
