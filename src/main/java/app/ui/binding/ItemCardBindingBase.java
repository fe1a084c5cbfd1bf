/*
 * Holds the card info, price-with-coupon, three image and one text view shared by item card
 * bindings. A subclass constructor supplies them once and they stay in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

public abstract class ItemCardBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG;
    /**
     * None of these view fields is null-checked, so the subclass must pass the views it found in
     * its layout.
     */
    public final CardInfoView cardInfoView;
    public final PriceWithCouponLayout priceWithCouponLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatTextView textView;

    static {
        DEFAULT_FLAG = 0;
    }

    public ItemCardBindingBase(androidx.databinding.DataBindingComponent component, View view, CardInfoView cardInfoView,
            PriceWithCouponLayout priceWithCouponLayout, AppCompatImageView firstImage,
            AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatTextView textView) {
        super(0, view, component);
        this.cardInfoView = cardInfoView;
        this.priceWithCouponLayout = priceWithCouponLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.textView = textView;
    }
}
