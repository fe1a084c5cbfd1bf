package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

/**
 * Binding of layout item_card_layout: a search result container's item card (ItemCardViewHolder4)
 * with the seller row (its group and name), the thumbnail, the name text, the promotion icon, the
 * price with coupon, the delivery tags and the review count and score. It binds no variables: the
 * holder sets the views itself, so executeBindings only clears the flag.
 */
public class ItemCardLayoutBinding extends ViewDataBinding {
    public final Group group;
    public final AppCompatTextView titleText;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView priceText;
    public final AppCompatImageView icon;
    public final PriceWithCouponLayout priceWithCoupon;
    public final DeliveryTagsView deliveryTags;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView scoreText;
    private long dirtyFlags;

    public ItemCardLayoutBinding(View root) {
        super(0, root, null);
        this.group = root.findViewById(R.id.group);
        this.titleText = root.findViewById(R.id.titleText);
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.priceText = root.findViewById(R.id.priceText);
        this.icon = root.findViewById(R.id.icon);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        this.deliveryTags = root.findViewById(R.id.deliveryTags);
        this.reviewCountText = root.findViewById(R.id.reviewCountText);
        this.scoreText = root.findViewById(R.id.scoreText);
        invalidateAll();
    }

    /** Inflates item_card_layout into [parent] (attached when asked) and binds its views. */
    public static ItemCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardLayoutBinding(root);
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
