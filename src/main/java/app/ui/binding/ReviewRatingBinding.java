package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import review.ReviewHeaderViewData;
import review.ReviewSummary;

public abstract class ReviewRatingBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below, so it is not a compile-time constant.
     */
    public static final int DEFAULT_FLAG;
    /**
     * The constructor never sets reviewModel or summary, so both stay null until assigned.
     */
    public ReviewSummary reviewModel;
    public SpannableStringBuilder summary;

    public final ConstraintLayout ratingContainer;

    public final ConstraintLayout contentContainer;

    public final ComposeView composeView;

    public final RatingBar ratingBar;

    public final TextView scoreText;

    public final TextView countText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final TextView bodyText;

    public final TextView replyText;
    
    public final View topDivider;

    public final View bottomDivider;

    public abstract void setSummary(SpannableStringBuilder summaryText);

    /** The rating score text ([scoreText]), under the name the rating padding branch reads. */
    public TextView getRatingText() {
        return scoreText;
    }
    
    /**
     * Stores the twelve views as given, without any null checks.
     */
    public ReviewRatingBinding(DataBindingComponent component, android.view.View view, ConstraintLayout ratingContainer, ConstraintLayout contentContainer, ComposeView composeView, RatingBar ratingBar, TextView scoreText, TextView countText, AppCompatTextView titleText, AppCompatTextView dateText, TextView bodyText, TextView replyText, View topDivider, View bottomDivider) {
        super(0, view, component);

        this.ratingContainer = ratingContainer;
        this.contentContainer = contentContainer;
        this.composeView = composeView;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
        this.countText = countText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.replyText = replyText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    
    static {
        DEFAULT_FLAG = 0;
    }

    // The header block (DetailBindingFunction kind 27 binds this layout as QnaHeaderBinding), looked
    // up by id.

    /** The header's banner, shown when there is one. */
    public ReviewHeaderViewData.Banner banner;

    /** Shows the header's banner image; no banner hides it. */
    public void setBanner(ReviewHeaderViewData.Banner banner) {
        this.banner = banner;
        ImageView bannerView = getRoot().findViewById(com.ebay.kr.ralmelix.R.id.headerBanner);
        String imageUrl = banner != null ? banner.imageUrl() : null;
        bannerView.setVisibility(imageUrl == null || imageUrl.isEmpty() ? View.GONE : View.VISIBLE);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            app.image.ImageViews.loadImage(bannerView, imageUrl);
        }
    }

    /** Shows the header's title text. */
    public void setTitleText(CharSequence titleText) {
        TextView titleView = getRoot().findViewById(com.ebay.kr.ralmelix.R.id.headerTitle);
        titleView.setText(titleText);
    }

    /** The count block, hidden when the header has no count. */
    public View getCountLayout() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.countLayout);
    }

    /** The promotion's compose view (its popover). */
    public ComposeView getPromotionView() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.promotionView);
    }

    /** The header's four buttons: write, mine, more and guide. */
    public View getWriteButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.writeButton);
    }

    public View getMyQnaButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.myQnaButton);
    }

    public View getMoreButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.moreButton);
    }

    public View getGuideButton() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.guideButton);
    }
}
