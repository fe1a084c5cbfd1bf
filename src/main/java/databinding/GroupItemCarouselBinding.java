package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.BrandVideoPlayerView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout group_item_carousel, the home's group item carousel: the brand video and
 * banner, the promotion card, the tab list and its single-tab title, and the two item containers
 * (itemList for the card carousels, composeView for the compose rows; each holder hides the one it
 * does not use). GroupItemCarouselBaseViewHolder looks the views up and builds it.
 */
public final class GroupItemCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BrandVideoPlayerView videoPlayer;
    public final BottomComponentButton bottomButton;
    public final MaterialCardView promotionCard;
    public final ComposeView composeView;
    public final Guideline guideline;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView bannerImage;
    public final RecyclerView tabList;
    public final RecyclerView itemList;
    public final AppCompatTextView tabTitleText;
    public final AppCompatTextView titleText;

    public GroupItemCarouselBinding(ConstraintLayout root, BrandVideoPlayerView videoPlayer, BottomComponentButton bottomButton,
            MaterialCardView promotionCard, ComposeView composeView, Guideline guideline, AppCompatImageView iconImage,
            AppCompatImageView bannerImage, RecyclerView tabList, RecyclerView itemList, AppCompatTextView tabTitleText,
            AppCompatTextView titleText) {
        this.rootView = root;
        this.videoPlayer = videoPlayer;
        this.bottomButton = bottomButton;
        this.promotionCard = promotionCard;
        this.composeView = composeView;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.tabList = tabList;
        this.itemList = itemList;
        this.tabTitleText = tabTitleText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
