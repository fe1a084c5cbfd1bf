/*
 * Binds an item card's info layout whose views are all found by id. mapBindings fills a 13-slot
 * array, slot 0 being the root ConstraintLayout and slots 1 to 12 the views in the id table, and
 * the constructor hands a selection of them to CardInfoBinding2. There are no variables or
 * observed fields, so binding never writes to the views. The dirty flags only record whether
 * invalidateAll has run since the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

public final class ItemCardInfoBinding3 extends CardInfoBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362420, 1);
        sViewsWithIds.put(2131362967, 2);
        sViewsWithIds.put(2131364194, 3);
        sViewsWithIds.put(2131362930, 4);
        sViewsWithIds.put(2131363347, 5);
        sViewsWithIds.put(2131362659, 6);
        sViewsWithIds.put(2131362667, 7);
        sViewsWithIds.put(2131364017, 8);
        sViewsWithIds.put(2131363583, 9);
        sViewsWithIds.put(2131364129, 10);
        sViewsWithIds.put(2131364427, 11);
        sViewsWithIds.put(2131362412, 12);
    }

    public ItemCardInfoBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, null, sViewsWithIds));
    }

    private ItemCardInfoBinding3(View view, Object[] bindings) {
        // Slots are passed out of numeric order, so the order of the casts must follow
        // CardInfoBinding2's parameter list, not the id table.
        super(null, view, (CardInfoView) bindings[12], (CardView) bindings[1], (FrameLayout) bindings[6],
                (FrameLayout) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2],
                (PriceWithCouponLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which is what makes hasPendingBindings return false
            // afterwards.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
