package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ThemeDealCardBinding;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;

/**
 * Binding of layout pelvator_recommend_super_deal_list (the result list's recommend super deal
 * list row), under the name the app's mapper builds it by: the super deal card binding
 * ThemeDealCardBinding, which DealViewHolder inflates and binds, with the views also under the
 * names the mapper reads them by (rootLayout at slot 0, imageView1 at 1, textView2 at 2, imageView3
 * at 3, themeDealTagView4 at 4, textView5 at 5, textView6 at 6, boundView7 at 7,
 * priceWithCouponLayout10 at 10, textView11 at 11, cardInfoView12 at 12; slots 8 to 12 are found by
 * the card's view ids).
 */
public final class LpsrpRecommendSuperDealListBinding extends ThemeDealCardBinding {
    /** The card's views found by id, with their slots. */
    public static final SparseIntArray viewsWithIds = ThemeDealCardBinding.sIncludedViews;

    public final CardInfoView cardInfoView12;
    public final ConstraintLayout rootLayout;
    public final PriceWithCouponLayout priceWithCouponLayout10;
    public final ThemeDealTagView themeDealTagView4;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView2;
    public final View boundView7;
    /**
     * The generated binding's flags field, which the mapper sets before invalidateAll; the card's
     * own flags (mDirtyFlags) are the ones its bindings read, and invalidateAll sets them.
     */
    public long dirtyFlags;

    public LpsrpRecommendSuperDealListBinding(DataBindingComponent bindingComponent, View root, CardInfoView cardInfoView12, ConstraintLayout rootLayout, PriceWithCouponLayout priceWithCouponLayout10, ThemeDealTagView themeDealTagView4, AppCompatImageView imageView1, AppCompatImageView imageView3, AppCompatTextView textView11, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView2, View boundView7) {
        super(bindingComponent, root, cardInfoView12, rootLayout, priceWithCouponLayout10, themeDealTagView4,
                imageView1, imageView3, textView11, textView5, textView6, textView2, boundView7);
        this.cardInfoView12 = cardInfoView12;
        this.rootLayout = rootLayout;
        this.priceWithCouponLayout10 = priceWithCouponLayout10;
        this.themeDealTagView4 = themeDealTagView4;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.textView11 = textView11;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView2 = textView2;
        this.boundView7 = boundView7;
    }
}
