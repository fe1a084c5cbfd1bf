package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine views and declares no bindable data.
 */
public abstract class VipPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clPromotionEmpty;

    @NonNull
    public final ConstraintLayout clPromotionRoot;

    @NonNull
    public final AppCompatTextView couponTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCloseArrow;

    @NonNull
    public final ImageView ivPromotionBadge;

    @NonNull
    public final ImageView ivPromotionThumbnail;

    @NonNull
    public final TextView tvItemCount;

    /**
     * The row's title text ({@link #couponTitle}, the layout's one title view): the broadcast's
     * countdown while it is on air (BroadcastCountdownBinder).
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The three layouts arrive as empty, root, main, then the four images as badge, thumbnail,
     * arrow, close arrow. A swap within a type still compiles.
     */
    public VipPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView) {
        super(0, view, bindingComponent);
        this.clPromotionEmpty = constraintLayout;
        this.clPromotionRoot = constraintLayout2;
        this.clMain = constraintLayout3;
        this.ivPromotionBadge = imageView;
        this.ivPromotionThumbnail = imageView2;
        this.ivArrow = imageView3;
        this.ivCloseArrow = imageView4;
        this.couponTitle = appCompatTextView;
        this.titleText = appCompatTextView;
        this.tvItemCount = textView;
    }

    // The broadcast row's views (DetailBindingFunction kinds 18 and 19 bind this layout as BroadcastBinding).

    /** The live broadcast block, shown for the on-air, special and VOD broadcasts. */
    public ConstraintLayout getLiveLayout() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.liveLayout);
    }

    /** The banner block, shown for a broadcast without video. */
    public ConstraintLayout getBannerLayout() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.bannerLayout);
    }

    /** The broadcast type's icon. */
    public ImageView getTypeIcon() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.typeIcon);
    }

    /** The broadcast's thumbnail. */
    public ImageView getThumbnail() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.broadcastThumbnail);
    }

    /** The broadcast's title. */
    public TextView getTitleText() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.broadcastTitle);
    }

    /** The play button, which opens the broadcast. */
    public View getPlayButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.playButton);
    }

    /** The live block's alarm button, which opens the broadcast's alarm dialog. */
    public View getAlarmButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.alarmButton);
    }
}
