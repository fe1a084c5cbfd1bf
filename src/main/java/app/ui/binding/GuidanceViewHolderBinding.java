/*
 * Binds a GuidanceItem's description into descriptionView as both its text and its content
 * description, using dirty bits: invalidateAll() sets bit 0x02 and requests a rebind, and
 * executeBindings() snapshots and clears the bits under a lock before touching views. mapBindings
 * finds the root layout, the description view and a RecyclerView once and passes them to the
 * ItemCardListBinding parent; the RecyclerView is handed on but never bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listing.GuidanceItem;
import app.listing.GuidanceViewModelData;

public final class GuidanceViewHolderBinding extends ItemCardListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363714, 2);
    }

    public GuidanceViewHolderBinding(View view) {
        // mapBindings fills three slots: 0 is the root layout, 1 the description view, and 2 the
        // RecyclerView, found by the id registered in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private GuidanceViewHolderBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Reading and zeroing the flags in one locked step keeps any bit set while views are being
        // updated, so it is handled on the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuidanceItem guidanceItem = this.data;
        String title = null;
        // Mask 3 is 0x01 plus 0x02, the bit invalidateAll() sets. A missing item or missing data leaves title
        // null, which clears both the text and its content description.
        if ((3 & j2) != 0) {
            GuidanceViewModelData viewModelData = guidanceItem != null ? guidanceItem.data : null;
            if (viewModelData != null) {
                title = viewModelData.getDescription();
            }
        }
        if ((j2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, title);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.descriptionView.setContentDescription(title);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
