/*
 * Binds a product review layout with rating, product, price and brand views and a ViewPager, and
 * has no variables to bind. executeBindings only clears the dirty bits. invalidateAll sets bit 1
 * and schedules a pass, and hasPendingBindings stays true until that pass runs. The views come in
 * through the constructor and go straight to ProductDetailBindingBase.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public final class ReviewPagerBinding extends ProductDetailBindingBase {

    /**
     * Maps 22 view ids to slots 1 to 22; viewsWithIds at the end refers to this same table object.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor leaves it unset, so hasPendingBindings is false until
     * invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a019d, 1);
        sViewsWithIds.put(0x7f0a0b44, 2);
        sViewsWithIds.put(0x7f0a019f, 3);
        sViewsWithIds.put(0x7f0a08fc, 4);
        sViewsWithIds.put(0x7f0a08ab, 5);
        sViewsWithIds.put(0x7f0a0196, 6);
        sViewsWithIds.put(0x7f0a01d5, 7);
        sViewsWithIds.put(0x7f0a0704, 8);
        sViewsWithIds.put(0x7f0a0998, 9);
        sViewsWithIds.put(0x7f0a0ae1, 10);
        sViewsWithIds.put(0x7f0a08fe, 11);
        sViewsWithIds.put(0x7f0a09f3, 12);
        sViewsWithIds.put(0x7f0a09aa, 13);
        sViewsWithIds.put(0x7f0a0943, 14);
        sViewsWithIds.put(0x7f0a0a4b, 15);
        sViewsWithIds.put(0x7f0a08f2, 16);
        sViewsWithIds.put(0x7f0a01eb, 17);
        sViewsWithIds.put(0x7f0a0a07, 18);
        sViewsWithIds.put(0x7f0a0a09, 19);
        sViewsWithIds.put(0x7f0a0a08, 20);
        sViewsWithIds.put(0x7f0a09f2, 21);
        sViewsWithIds.put(0x7f0a0ad7, 22);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ReviewPagerBinding(DataBindingComponent root, View view, ConstraintLayout ratingInfoContainer, ConstraintLayout productInfoContainer, ConstraintLayout productPriceContainer, ConstraintLayout brandInfoContainer, RatingBar ratingBar, TextView productName, AppCompatTextView brandName, TextView brandNameBottom, TextView productPrice, TextView productDiscountRate, AppCompatTextView deliveryInfo, TextView badgeNew, AppCompatTextView productBadge, AppCompatTextView brandBadge, AppCompatTextView splitter, AppCompatTextView buttonRate, AppCompatTextView reviewCountText, View guideLine, View guideLine2, ViewPager viewPager) {
        // Unlike the root-scanning constructors in the other bindings, this one maps no views,
        // clears no tags and calls no invalidateAll; the caller supplies every view already found.
        super(root, view, ratingInfoContainer, productInfoContainer, productPriceContainer, brandInfoContainer, ratingBar, productName, brandName, brandNameBottom, productPrice, productDiscountRate, deliveryInfo, badgeNew, productBadge, brandBadge, splitter, buttonRate, reviewCountText, guideLine, guideLine2, viewPager);
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
