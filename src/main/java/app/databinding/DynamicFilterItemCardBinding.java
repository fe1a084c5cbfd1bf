package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;

/**
 * View binding of layout dynamic_filter_item_card: one item card of the search results' dynamic
 * filter row (app.search.viewholder2.ItemCardViewHolder), under the names the holder reads: the ad
 * mark ({@link #mImageView1}), the thumbnail ({@link #mImageView2}), the promotion emblem
 * ({@link #mImageView3}), the title, the price with coupon and the card info.
 */
public final class DynamicFilterItemCardBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView mImageView1;
    public final AppCompatImageView mImageView2;
    public final AppCompatImageView mImageView3;
    public final AppCompatTextView mTitleText;
    public final PriceWithCouponLayout mPriceLayout;
    public final CardInfoView mCardInfo;

    private DynamicFilterItemCardBinding(View rootView) {
        this.rootView = rootView;
        this.mImageView1 = rootView.findViewById(R.id.dynamicFilterCardAdMark);
        this.mImageView2 = rootView.findViewById(R.id.dynamicFilterCardThumbnail);
        this.mImageView3 = rootView.findViewById(R.id.dynamicFilterCardEmblem);
        this.mTitleText = rootView.findViewById(R.id.dynamicFilterCardTitle);
        this.mPriceLayout = rootView.findViewById(R.id.dynamicFilterCardPrice);
        this.mCardInfo = rootView.findViewById(R.id.dynamicFilterCardInfo);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates dynamic_filter_item_card for [parent] (attached when asked) and binds its views. */
    public static DynamicFilterItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dynamic_filter_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterItemCardBinding(root);
    }
}
