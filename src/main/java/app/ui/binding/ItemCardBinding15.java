package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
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

  /*
   * The layout's two views the constructor is not handed (section_list_item_child maps eleven
   * views; its binder reads the LinearLayout at index 6, id 0x7f0a05d6, and the TextView at index
   * 8, id 0x7f0a0921, and drops them), found by id as the theme deal card's bind (DetailBindingFunction
   * kind 11) reads them: the label over the image, tinted with the deal colour, and the overlay it
   * shows or hides.
   */
  private TextView labelText;
  private LinearLayout overlay;

  /** The deal label (id 0x7f0a0921). */
  public TextView getLabelText() {
    if (labelText == null) {
      labelText = getRoot().findViewById(com.ebay.kr.ralmelix.R.id.id_7f0a0921);
    }
    return labelText;
  }

  /** The overlay over the card (id 0x7f0a05d6). */
  public LinearLayout getOverlay() {
    if (overlay == null) {
      overlay = getRoot().findViewById(com.ebay.kr.ralmelix.R.id.id_7f0a05d6);
    }
    return overlay;
  }
}
