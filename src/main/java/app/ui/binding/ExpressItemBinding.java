/*
 * Gives the corner row's binding a public constructor. It takes the row's seventeen views and
 * hands them to ItemRowCornerBinding unchanged and in the same order, adding no fields or
 * behaviour of its own.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemRowCornerBinding;

/**
 * The corner row's binding (layout item_row_corner) as CornerFactory mode 0 builds it, with the
 * views in the order it looks them up (ascending ids).
 */
public final class ExpressItemBinding extends ItemRowCornerBinding {
    public ExpressItemBinding(RelativeLayout rootView, ImageView ivBigSmile, ImageView btnCart,
                              ImageView ivItemImage, ImageView btnMinus, ImageView btnPlus,
                              LinearLayout layoutIndex, ConstraintLayout layoutItemInfo,
                              RelativeLayout layoutQuantity, TextView btnOption, TextView indexTopBadge,
                              TextView tvIndex, TextView tvItemName, TextView tvPrice, TextView tvQuantity,
                              TextView tvTag, TextView tvShopName) {
        // Argument order must match the superclass constructor exactly. Neighbours often share a
        // type (five ImageViews, eight TextViews, two RelativeLayouts), so a swap would still
        // compile but put views in the wrong fields.
        super(rootView, ivBigSmile, btnCart, ivItemImage, btnMinus, btnPlus, layoutIndex, layoutItemInfo,
                layoutQuantity, btnOption, indexTopBadge, tvIndex, tvItemName, tvPrice, tvQuantity, tvTag,
                tvShopName);
    }
}
