/*
 * Concrete binding for a layout whose six views are found by id and handed to ItemCardBindingBase.
 * It binds no expressions. invalidateAll stores 0x1 and requests a rebind, and executeBindings
 * only clears the bits, so hasPendingBindings turns false after each pass without any view being
 * written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

public final class ItemCardCouponBinding extends ItemCardBindingBase {
    /**
     * Maps six view ids to slots 1 to 6 of the 7-slot array that mapBindings fills; slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362992, 1);
        sViewsWithIds.put(2131363062, 2);
        sViewsWithIds.put(2131362824, 3);
        sViewsWithIds.put(2131362256, 4);
        sViewsWithIds.put(2131364199, 5);
        sViewsWithIds.put(2131362135, 6);
    }

    /**
     * -1L marks everything dirty until the constructor's invalidateAll() replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private ItemCardCouponBinding(View root, Object[] bindings) {
        // Slots reach the base in its own parameter order (6, 4, 3, 1, 2, 5), not in slot order,
        // after a leading null.
        super(null, root, (CardInfoView) bindings[6], (PriceWithCouponLayout) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after the views are stored and the root
        // tag is set.
        invalidateAll();
    }

    public ItemCardCouponBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
