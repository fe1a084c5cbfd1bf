package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

/**
 * View binding of a shorts card (layout 2131558958): the root, then its views in the order the
 * holder's inflater finds them, under the short field names the holder reads.
 */
public final class ShortsBinding implements ViewBinding {
    public final ConstraintLayout a;
    /** The item row under the clip, clickable as a whole. */
    public final LinearLayout b;
    /** The card container, sized per grid or row. */
    public final ConstraintLayout c;
    public final ComposeView d;
    public final CardView e;
    public final DeliveryTagsView f;
    /** The event logo. */
    public final AppCompatImageView g;
    /** The item image. */
    public final AppCompatImageView h;
    /** The clip thumbnail, shown until the video plays. */
    public final AppCompatImageView i;
    public final LottieAnimationViewEx j;
    public final PlayerView k;
    /** The clip name. */
    public final AppCompatTextView l;
    /** The item name. */
    public final AppCompatTextView m;
    /** The label. */
    public final AppCompatTextView n;

    public ShortsBinding(ConstraintLayout root, LinearLayout itemRow, ConstraintLayout container, ComposeView composeView,
            CardView card, DeliveryTagsView deliveryTags, AppCompatImageView eventLogo, AppCompatImageView itemImage,
            AppCompatImageView thumbnail, LottieAnimationViewEx lottie, PlayerView player, AppCompatTextView clipName,
            AppCompatTextView itemName, AppCompatTextView label) {
        this.a = root;
        this.b = itemRow;
        this.c = container;
        this.d = composeView;
        this.e = card;
        this.f = deliveryTags;
        this.g = eventLogo;
        this.h = itemImage;
        this.i = thumbnail;
        this.j = lottie;
        this.k = player;
        this.l = clipName;
        this.m = itemName;
        this.n = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
