package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_row_corner, one product row of a corner list (CornerItemHolder):
 * image, name, shop and price, the rank index or tag, the quantity stepper, the cart and option
 * buttons and the big-smile badge. The holder builds it with CornerFactory mode 0, which looks the
 * views up in id order and passes them in that order.
 */
public class ItemRowCornerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBigSmile;
    public final ImageView btnCart;
    public final ImageView ivItemImage;
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final LinearLayout layoutIndex;
    public final ConstraintLayout layoutItemInfo;
    public final RelativeLayout layoutQuantity;
    public final TextView btnOption;
    public final TextView indexTopBadge;
    public final TextView tvIndex;
    public final TextView tvItemName;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    public final TextView tvTag;
    public final TextView tvShopName;

    /**
     * The buttons behind the row's accessibility actions, under the names CornerFactory clicks
     * them by: the cart (the action every row has), plus and minus, and the shop name.
     */
    public final ImageView btnShowMonthScore;
    public final ImageView btnPrice;
    public final ImageView btnItemShow;
    public final TextView btnShowRank;

    public ItemRowCornerBinding(RelativeLayout rootView, ImageView ivBigSmile, ImageView btnCart,
                                ImageView ivItemImage, ImageView btnMinus, ImageView btnPlus,
                                LinearLayout layoutIndex, ConstraintLayout layoutItemInfo,
                                RelativeLayout layoutQuantity, TextView btnOption, TextView indexTopBadge,
                                TextView tvIndex, TextView tvItemName, TextView tvPrice, TextView tvQuantity,
                                TextView tvTag, TextView tvShopName) {
        this.rootView = rootView;
        this.ivBigSmile = ivBigSmile;
        this.btnCart = btnCart;
        this.ivItemImage = ivItemImage;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.layoutIndex = layoutIndex;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutQuantity = layoutQuantity;
        this.btnOption = btnOption;
        this.indexTopBadge = indexTopBadge;
        this.tvIndex = tvIndex;
        this.tvItemName = tvItemName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvTag = tvTag;
        this.tvShopName = tvShopName;
        this.btnShowMonthScore = btnCart;
        this.btnPrice = btnPlus;
        this.btnItemShow = btnMinus;
        this.btnShowRank = tvShopName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
