package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;

/**
 * Binding of layout pelvator_smiletier_item (the result list's smiletier item row): the views the
 * mapper reads from its binding slots (rootLayout at 0, imageView1 at 1, imageView2 at 2,
 * textView3 at 3, imageView4 at 4, textView5 at 5, boundView6 at 6, priceWithCouponLayout9 at 9,
 * cardInfoView10 at 10). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpSmiletierItemBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final View boundView6;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView3;
    public final ConstraintLayout rootLayout;
    public final CardInfoView cardInfoView10;
    public final PriceWithCouponLayout priceWithCouponLayout9;
    public long dirtyFlags;

    public LpsrpSmiletierItemBinding(View root, View boundView6, AppCompatImageView imageView4, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatTextView textView5, AppCompatTextView textView3, ConstraintLayout rootLayout, Object bindingComponent, CardInfoView cardInfoView10, PriceWithCouponLayout priceWithCouponLayout9) {
        super(bindingComponent, root, 0);
        this.boundView6 = boundView6;
        this.imageView4 = imageView4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
        this.cardInfoView10 = cardInfoView10;
        this.priceWithCouponLayout9 = priceWithCouponLayout9;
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
