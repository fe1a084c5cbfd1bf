/*
 * Binds a review summary header: the summary text and its visibility, the average rating on the
 * bar, and the formatted average as text. Bit 0x1 marks the summary, 0x4 the review model and 0x10
 * a full invalidation. executeBindings takes and clears these bits under the lock and updates only
 * the views whose bits are set.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

import review.ReviewSummary;

public final class RatingReviewBinding extends ReviewRatingBinding {
    /** dateText under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView secondTextView;
    /** titleText under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView firstTextView;

    /**
     * Maps eleven views without binding tags to slots 4 to 14.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at zero; invalidateAll sets 16, which both masks include.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362273, 4);
        viewIdMap.put(2131362413, 5);
        viewIdMap.put(2131362161, 6);
        viewIdMap.put(2131364410, 7);
        viewIdMap.put(2131364408, 8);
        viewIdMap.put(2131362298, 9);
        viewIdMap.put(2131362160, 10);
        viewIdMap.put(2131364282, 11);
        viewIdMap.put(2131364613, 12);
        viewIdMap.put(2131364249, 13);
        viewIdMap.put(2131364556, 14);
    }

    public RatingReviewBinding(DataBindingComponent bc, View view, ConstraintLayout cl1, ConstraintLayout cl2, ComposeView cv, RatingBar ratingBar, TextView tv1, TextView tv2, AppCompatTextView actv1, AppCompatTextView actv2, TextView tv3, TextView tv4, View v1, View v2) {
        super(bc, view, cl1, cl2, cv, ratingBar, tv1, tv2, actv1, actv2, tv3, tv4, v1, v2);
        // The aliases point at the same view objects as titleText and dateText, not at copies.
        this.firstTextView = this.titleText;
        this.secondTextView = this.dateText;
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0;
        }

        SpannableStringBuilder summary = this.summary;
        ReviewSummary model = this.reviewModel;

        String reviewStr = null;
        boolean emptySummary = false;
        if ((mask & 0x11) != 0) {
            // Only null hides the summary. An empty but non-null builder keeps the view visible.
            emptySummary = summary == null;
        }

        if ((mask & 0x14) != 0) {
            // A null model gives null text, which clears titleText.
            reviewStr = model != null ? model.getFormattedAveragePoint() : null;
        }

        if ((mask & 0x11) != 0) {
            TextViewBindingAdapter.setText(this.dateText, summary);
            AppUiUtils.setVisibleOrGone(this.dateText, !emptySummary);
        }

        if ((mask & 0x14) != 0) {
            // Without a model the bar is reset to 0.
            float rating = model != null ? model.getAveragePoint() : 0.0f;

            RatingBar bar = this.ratingBar;
            // Skips setRating when the value is unchanged, avoiding a needless update of the bar.
            if (bar.getRating() != rating) bar.setRating(rating);

            TextViewBindingAdapter.setText(this.titleText, reviewStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 16 alone, which enables both steps.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setSummary(SpannableStringBuilder sb) {
        this.summary = sb;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    /** viewIdMap under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
