/*
 * Concrete binding for an item card with no variables to bind: executeBindings only clears the
 * dirty bits, invalidateAll sets one bit and requests a rebind, and hasPendingBindings reports
 * that bit until the next pass. The views come from the base class; this class adds the id-to-slot
 * table and aliases for the root and for that table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

public final class ItemCardBinding16 extends ItemCardBinding15 {
    /** root under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        childIndexById.put(2131362420, 1);
        childIndexById.put(2131362967, 2);
        childIndexById.put(2131364194, 3);
        childIndexById.put(2131362987, 4);
        childIndexById.put(2131362930, 5);
        childIndexById.put(2131363286, 6);
        childIndexById.put(2131363583, 7);
        childIndexById.put(2131364129, 8);
        childIndexById.put(2131364427, 9);
        childIndexById.put(2131362412, 10);
    }

    public ItemCardBinding16(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull ConstraintLayout constraintLayout, @NonNull CardInfoView cardInfoView, @NonNull CardView cardView,
                             @NonNull AppCompatImageView thumbnailView, @NonNull AppCompatImageView badgeView, @Nullable AppCompatImageView freeDeliveryIcon,
                             @NonNull PriceWithCouponLayout priceContainerView, @NonNull TextView titleView, @NonNull TextView priceView) {
        super(bindingComponent, root, constraintLayout, cardInfoView, cardView, thumbnailView,
                badgeView, freeDeliveryIcon, priceContainerView, titleView, priceView);
        // Aliases the base class's root field, so both names refer to the same view.
        this.rootLayout = this.root;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    /** childIndexById under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = childIndexById;
}
