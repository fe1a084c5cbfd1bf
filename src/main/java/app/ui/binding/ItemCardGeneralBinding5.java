/*
 * Exposes the views of a general item card: a CardInfoView, a PriceWithCouponLayout, five images,
 * a LinearLayout and four texts, each stored in the order the constructor receives them. The two
 * mutable fields, cardListener and item, are plain public variables with no setter or dirty-flag
 * tracking here, so assigning them alone does not rebind anything. The superclass is given 0
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listing.CommonItemInfo;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public abstract class ItemCardGeneralBinding5 extends ViewDataBinding {
    public CommonItemInfo cardListener;
    public ItemCardGeneralViewModelData.ItemData item;
    public final CardInfoView cardInfo;
    public final PriceWithCouponLayout priceWithCoupon;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final AppCompatImageView imageFourth;
    public final AppCompatImageView imageFifth;
    public final LinearLayout container;
    /** The same layout as {@link #container}, under the name the binding implementation reads. */
    public final LinearLayout parentLayout;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;

    public ItemCardGeneralBinding5(DataBindingComponent component, View view, CardInfoView cardInfoView, PriceWithCouponLayout priceWithCouponLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, component);
        this.cardInfo = cardInfoView;
        this.priceWithCoupon = priceWithCouponLayout;
        // The images and texts are assigned strictly by parameter position, so a caller must pass
        // them in field order; swapping two of the same type still compiles.
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageThird = appCompatImageView3;
        this.imageFourth = appCompatImageView4;
        this.imageFifth = appCompatImageView5;
        this.container = linearLayout;
        // Both fields get the same LinearLayout, so a change made through either name shows on one
        // view.
        this.parentLayout = linearLayout;
        this.textFirst = appCompatTextView;
        this.textSecond = appCompatTextView2;
        this.textThird = appCompatTextView3;
        this.textFourth = appCompatTextView4;
    }
}
