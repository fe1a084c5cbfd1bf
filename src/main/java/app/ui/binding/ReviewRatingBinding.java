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
}
