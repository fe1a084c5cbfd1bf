package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

    // The header row as the header binding branch (DetailBindingFunction kind 27, QnaHeaderBinding) sets it, under
    // the names it uses.

    /** Binds the review summary ([reviewModel]: the rating bar and the average text). */
    public void setBanner(ReviewSummary summary) {
        this.reviewModel = summary;
        invalidateAll();
    }

    /** Binds the summary line ([setSummary]); an empty text leaves none. */
    public void setTitleText(CharSequence titleText) {
        setSummary(titleText == null || titleText.length() == 0 ? null : new SpannableStringBuilder(titleText));
    }

    /** The count block, hidden when the header has no count. */
    public View getCountLayout() {
        return getRoot().findViewById(com.ebay.kr.ralmelix.R.id.countLayout);
    }

    /** The compose view of the summary's info popover ([composeView]). */
    public ComposeView getPromotionView() {
        return composeView;
    }

    /**
     * The four controls the branch hands the header's click listener with indices 0 to 3: the premium tab
     * ([replyText]), the general tab ([bodyText]), the popularity sort ([countText]) and the latest sort ([scoreText]),
     * as the review-type selection (qna.binding.QnaActionHandler kind 1) marks them.
     */
    public View getWriteButton() {
        return replyText;
    }

    public View getMyQnaButton() {
        return bodyText;
    }

    public View getMoreButton() {
        return countText;
    }

    public View getGuideButton() {
        return scoreText;
    }
}
