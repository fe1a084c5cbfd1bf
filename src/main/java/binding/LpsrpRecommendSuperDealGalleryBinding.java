package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;

/**
 * Binding of layout pelvator_recommend_super_deal_gallery (the result list's recommend super deal
 * gallery row): the views the mapper reads from its binding slots (rootLayout at 0, imageView1 at
 * 1, textView2 at 2, imageView3 at 3, imageView4 at 4, themeDealTagView5 at 5, textView6 at 6,
 * textView7 at 7, boundView8 at 8, priceWithCouponLayout11 at 11, textView12 at 12, cardInfoView13
 * at 13). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpRecommendSuperDealGalleryBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final CardInfoView cardInfoView13;
    public final ConstraintLayout rootLayout;
    public final PriceWithCouponLayout priceWithCouponLayout11;
    public final ThemeDealTagView themeDealTagView5;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView2;
    public final View boundView8;
    public long dirtyFlags;

    public LpsrpRecommendSuperDealGalleryBinding(Object bindingComponent, View root, CardInfoView cardInfoView13, ConstraintLayout rootLayout, PriceWithCouponLayout priceWithCouponLayout11, ThemeDealTagView themeDealTagView5, AppCompatImageView imageView4, AppCompatImageView imageView1, AppCompatImageView imageView3, AppCompatTextView textView12, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView2, View boundView8) {
        super(bindingComponent, root, 0);
        this.cardInfoView13 = cardInfoView13;
        this.rootLayout = rootLayout;
        this.priceWithCouponLayout11 = priceWithCouponLayout11;
        this.themeDealTagView5 = themeDealTagView5;
        this.imageView4 = imageView4;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView2 = textView2;
        this.boundView8 = boundView8;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
