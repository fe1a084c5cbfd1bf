/*
 * Binds the review list header. The constructor inflates the header layout through
 * GroupedViewHolder and binds ReviewRatingBinding to that same view. bindData hands the header
 * data to a DetailBindingFunction, and applySelection hands a selection to a QnaActionHandler,
 * each run against the binding only when it is non-null. buildHighlightedText produces a two-color
 * span for labels, and getBinding and selectReviewType expose the binding and the selection step
 * under other names.
 */
package app.review.ui;

import kotlin.collections.CollectionsKt;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.DetailBindingFunction;
import app.ui.binding.ReviewRatingBinding;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemViewModel;

import qna.binding.QnaActionHandler;

import review.ReviewHeaderViewData;

import java.util.Arrays;

public final class ReviewListHolder extends GroupedViewHolder {
    /**
     * Review view model shared with the header's click listeners, which call its selectReviewType.
     */
    public final ReviewRelatedItemViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ReviewRatingBinding ratingBinding;
    /**
     * Set to true at the end of construction, once ratingBinding is bound.
     */
    public boolean initialized;
    /** Whether the bound header has no count to show (set by the header binding branch). */
    public boolean isEmpty;

    public ReviewListHolder(ViewGroup parent, ReviewRelatedItemViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(parent, 2131559090);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        View itemView = this.itemView;
        int defaultFlag = ReviewRatingBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Binds with the same layout id passed to super, so the binding matches the inflated
        // itemView.
        this.ratingBinding = (ReviewRatingBinding) ViewDataBinding.bind(2131559090, itemView, null);
        this.initialized = true;
    }

    @Override
    public final void bindData(DiffableItem data) {
        ReviewHeaderViewData reviewData = (ReviewHeaderViewData) data;
        // The binding work is built before the null check but runs only when ratingBinding exists.
        DetailBindingFunction setupBinding = new DetailBindingFunction(this, 27, reviewData);

        ReviewRatingBinding binding = this.ratingBinding;
        if (binding != null) {
            setupBinding.invoke(binding);
        }
    }

    /**
     * Builds a two-part span: boldText, then normalText, both at size 14 in RalmelixSans. When not
     * selected, both parts get the same color.
     */
    public final SpannableStringBuilder buildHighlightedText(String boldText, String normalText, boolean isSelected) {
        Integer fontSize = 14;
        String selectedColor, unselectedColor;

        // Colors are formatted as #RRGGBB, dropping the alpha channel
        if (isSelected) {
            // For example, a color 0xFF1A2B3C becomes "#1A2B3C"; %06X keeps leading zeros, so
            // 0xFF00000A gives "#00000A".
            selectedColor = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(this.itemView.getContext().getColor(2131099856) & 0xFFFFFF)}, 1));
        } else {
            selectedColor = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(this.itemView.getContext().getColor(2131099850) & 0xFFFFFF)}, 1));
        }

        DisplayText boldDisplayText = new DisplayText(boldText, fontSize, selectedColor, Boolean.FALSE, DisplayText.FontType.RalmelixSans);

        // When selected, the normal part takes its own color resource, distinct from the bold
        // part's.
        if (isSelected) {
            unselectedColor = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(this.itemView.getContext().getColor(2131099865) & 0xFFFFFF)}, 1));
        } else {
            unselectedColor = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(this.itemView.getContext().getColor(2131099850) & 0xFFFFFF)}, 1));
        }

        DisplayText normalDisplayText = new DisplayText(normalText, fontSize, unselectedColor, Boolean.FALSE, DisplayText.FontType.RalmelixSans);

        // Both parts are joined in order, bold first, into one SpannableStringBuilder.
        return TextSpanUtils.toSpannableListDefault(
                CollectionsKt.listOf(new DisplayText[]{boldDisplayText, normalDisplayText}),
                this.itemView.getContext(), false, false, 6);
    }

    public final void applySelection(Boolean valueProvider, boolean isSelected) {
        // valueProvider and isSelected go to the handler unchanged; without a binding the handler
        // is built but never run.
        QnaActionHandler handler = new QnaActionHandler(valueProvider, this, isSelected);

        ReviewRatingBinding binding = this.ratingBinding;
        if (binding != null) {
            handler.invoke(binding);
        }
    }

    /** The header's binding ([ratingBinding]), under the name the review-type observer reads. */
    public final ReviewRatingBinding getBinding() {
        return this.ratingBinding;
    }

    /** Selects a review type on the header: the same as [applySelection]. */
    public final void selectReviewType(Boolean valueProvider, boolean isSelected) {
        applySelection(valueProvider, isSelected);
    }
}
