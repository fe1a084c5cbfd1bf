package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

/**
 * Abstract holder for an item card's views. It has no bound variables and no binding logic.
 */
public abstract class ItemCardBinding15 extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ConstraintLayout root;

  public final CardInfoView cardInfo;

  public final CardView cardView;

  public final AppCompatImageView thumbnailView;

  public final AppCompatImageView badgeView;

  public final AppCompatImageView iconView;

  public final PriceWithCouponLayout priceLayout;

  public final TextView nameText;

  public final TextView priceText;

  public ItemCardBinding15(DataBindingComponent bindingComponent, View root, ConstraintLayout paramConstraintLayout, CardInfoView paramCardInfoView, CardView paramCardView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, PriceWithCouponLayout paramPriceWithCouponLayout, TextView paramTextView1, TextView paramTextView2) {
    super(0, root, bindingComponent);
    // root is the parameter here, so the field gets paramConstraintLayout, not the view passed to
    // super.
    this.root = paramConstraintLayout;
    this.cardInfo = paramCardInfoView;
    this.cardView = paramCardView;
    this.thumbnailView = paramAppCompatImageView1;
    this.badgeView = paramAppCompatImageView2;
    this.iconView = paramAppCompatImageView3;
    this.priceLayout = paramPriceWithCouponLayout;
    this.nameText = paramTextView1;
    this.priceText = paramTextView2;
  }
}
