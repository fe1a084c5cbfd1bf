/*
 * Abstract binding for a medium item card. It keeps the card's root, container, info view,
 * thumbnail, badge, price layout, label and title views, plus two variable fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardViewHolder;

/**
 * Base for an item card. holder and item are left for subclasses to bind.
 */
public abstract class ItemCardMediumBinding extends ViewDataBinding {
    /**
     * Both start null and are plain fields with no setter or rebind logic here, so assigning them
     * does not update any view by itself.
     */
    public ItemCardViewHolder holder;
    public ItemCard item;
    public final CardView cardContainer;
    public final CardInfoView cardInfo;
    public final AppCompatImageView badge;
    public final TextView labelView;
    public final PriceWithCouponLayout priceView;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleView;
    public final ConstraintLayout root;

    /**
     * Views are stored as given, without null checks. The parameter order (root, cardInfo,
     * cardContainer, thumbnail, badge, priceView, labelView, titleView) differs from the field
     * order, so subclasses must pass their views in this order.
     */
    public ItemCardMediumBinding(DataBindingComponent dataBindingComponent, View view,
                            ConstraintLayout root,
                            CardInfoView cardInfo,
                            CardView cardContainer,
                            AppCompatImageView thumbnail,
                            AppCompatImageView badge,
                            PriceWithCouponLayout priceView,
                            TextView labelView,
                            AppCompatTextView titleView) {
        super(0, view, dataBindingComponent);
        this.root = root;
        this.cardInfo = cardInfo;
        this.cardContainer = cardContainer;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.priceView = priceView;
        this.labelView = labelView;
        this.titleView = titleView;
    }
}
