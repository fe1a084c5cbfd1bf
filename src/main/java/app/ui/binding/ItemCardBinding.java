package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.ThumbnailView;

/**
 * The home carousel's item card (layout item_card): thumbnail, card info, price with coupon and
 * description, with two spacers. Its holder finds the views by id and hands them in; the card has
 * no bound variables, so there is nothing to execute.
 */
public final class ItemCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootView;
    public final CardInfoView cardInfo;
    public final PriceWithCouponLayout priceWithCoupon;
    public final DescriptionView description;
    public final Space space;
    public final Space space1;
    public final ThumbnailView thumbnail;

    public ItemCardBinding(ConstraintLayout rootView, CardInfoView cardInfo, PriceWithCouponLayout priceWithCoupon,
                           DescriptionView description, Space space, Space space1, ThumbnailView thumbnail) {
        super(0, rootView, null);
        this.rootView = rootView;
        this.cardInfo = cardInfo;
        this.priceWithCoupon = priceWithCoupon;
        this.description = description;
        this.space = space;
        this.space1 = space1;
        this.thumbnail = thumbnail;
        setRootTag(rootView);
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
