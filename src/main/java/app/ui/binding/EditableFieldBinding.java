/*
 * Fills two price inputs from an ExposureItem's PriceFilterData. dirtyFlags holds 0x1 for the item
 * and 0x2 for a full invalidate. executeBindings copies and clears them, reads the min and max
 * prices, and writes both inputs whenever either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import filter.ExposureItem;
import filter.PriceFilterData;

public final class EditableFieldBinding extends SearchEditBinding {
    /**
     * Maps five view ids to bindings-array slots 3 through 7.
     */
    public static final SparseIntArray EDITABLE_VIEW_IDS;
    public long dirtyFlags;

    static {
        EDITABLE_VIEW_IDS = new SparseIntArray();
        EDITABLE_VIEW_IDS.put(2131362297, 3);
        EDITABLE_VIEW_IDS.put(2131364396, 4);
        EDITABLE_VIEW_IDS.put(2131364093, 5);
        EDITABLE_VIEW_IDS.put(2131362189, 6);
        EDITABLE_VIEW_IDS.put(2131364130, 7);
    }

    public EditableFieldBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(bindingComponent, view, constraintLayout, constraintLayout2, appCompatEditText, appCompatEditText2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExposureItem exposureItem = this.viewModel;
        long flags = dirtyFlags & 3L;
        boolean minMissing = false;
        boolean maxMissing = false;
        String minPrice;
        String maxPrice;
        if (flags != 0L) {
            // A null item or null price data leaves both prices null, and null is then written to
            // both inputs.
            PriceFilterData priceData = exposureItem != null ? exposureItem.source : null;
            if (priceData != null) {
                minPrice = priceData.getMinPrice();
                maxPrice = priceData.getMaxPrice();
            } else {
                maxPrice = null;
                minPrice = null;
            }
            minMissing = minPrice == null;
            maxMissing = maxPrice == null;
            if (flags != 0L) {
                // Records whether each price is present as derived bits in the local copy only:
                // 0x4 or 0x8 for min, 0x10 or 0x20 for max.
                if (minMissing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (maxMissing) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            maxPrice = null;
            minPrice = null;
        }
        long bindFlags = dirtyFlags & 3L;
        String firstText = null;
        if (bindFlags != 0L) {
            // inputFirst gets the max price and inputSecond the min. Min "1000" and max "5000" set
            // inputFirst to "5000" and inputSecond to "1000"; a missing price writes null.
            if (minMissing) {
                minPrice = null;
            }
            if (!maxMissing) {
                firstText = maxPrice;
            }
        } else {
            minPrice = null;
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.inputFirst, firstText);
            TextViewBindingAdapter.setText(this.inputSecond, minPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in mask 3, so the next pass rewrites both inputs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }
}
