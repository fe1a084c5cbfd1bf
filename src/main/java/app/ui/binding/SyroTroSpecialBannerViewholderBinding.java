/*
 * Binds the home shopping special banner row to one item that decides whether the row is shown.
 * The constructor maps the views by the id table into slots, hands them to the parent binding and
 * requests a full rebind. setItem stores the item, ORs in bit 1 and requests a rebind;
 * executeBindings takes and clears the flags under the lock and applies the item's visibility to
 * the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.holder.SpecialBannerUiState;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout home_shopping_special_banner_viewholder (the home shopping special banner):
 * the banner frame, its start and end icons, badge and close images and the two dividers, by id.
 * The bound item shows or hides the whole banner. Dirty bits: 1 is the item, 2 the full rebind.
 */
public final class SyroTroSpecialBannerViewholderBinding extends ThumbnailCardBinding {
    /**
     * Maps each view id to its slot; slot 0, not listed, is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.specialBannerContainer, 1);
        sViewsWithIds.put(R.id.specialBannerIconStart, 2);
        sViewsWithIds.put(R.id.specialBannerIconEnd, 3);
        sViewsWithIds.put(R.id.specialBannerBadge, 4);
        sViewsWithIds.put(R.id.specialBannerClose, 5);
        sViewsWithIds.put(R.id.specialBannerDividerTop, 6);
        sViewsWithIds.put(R.id.specialBannerDividerBottom, 7);
    }

    public long mDirtyFlags;

    public SyroTroSpecialBannerViewholderBinding(View view) {
        // Eight slots: the root plus the seven ids above.
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private SyroTroSpecialBannerViewholderBinding(View view, Object[] bindings) {
        // The casts follow the slot order, so a view whose type differs from its slot's cast
        // throws ClassCastException here.
        super(null, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (View) bindings[6], (View) bindings[7]);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(SpecialBannerUiState item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SpecialBannerUiState state = this.item;
        // Mask 3 is the item bit or the full rebind. A null item leaves visibility as it was; an
        // item whose isRootVisible is false sets GONE, which removes the row from layout rather
        // than leaving a blank gap.
        if ((flags & 3L) != 0L && state != null) {
            this.root.setVisibility(state.isRootVisible() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending item bit, which the full rebind covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
