package com.ebay.kr.ralmelix.feature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One binding class for the item page's three single-view additional-information layouts, as the
 * feature's DataBinderMapperImpl builds it: vip_view_additional_info_item_detail_text (kind 0) and
 * vip_view_additional_info_item_info_box (kind 1), whose one view is the root LinearLayoutCompat, and
 * vip_view_additional_info_item_title (kind 2), whose root is the title text. The view is
 * {@link #contentView}; it binds no values, so executeBindings only clears the flag.
 */
public final class VipDetailBinding extends ViewDataBinding {
    public final View contentView;
    public final int kind;
    public long dirtyFlags;

    public VipDetailBinding(DataBindingComponent bindingComponent, View root, View contentView, int kind) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.kind = kind;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
