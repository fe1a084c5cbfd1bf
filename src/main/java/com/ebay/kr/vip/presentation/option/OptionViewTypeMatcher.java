/*
 * Packs many single-purpose functions behind one invoke, chosen by viewType. Most branches return
 * a Boolean that tells whether the argument is of one model type. Branches 4, 20 and 25 instead
 * treat the argument as a parent ViewGroup and return a newly built holder. The return type
 * therefore depends on viewType, so a caller must pass either an item or a ViewGroup to match the
 * branch it chose. In the predicate branches a null or wrongly typed argument yields false rather
 * than an exception, because instanceof rejects both.
 */
package com.ebay.kr.vip.presentation.option;

import app.ui.binding.LottieTextHolder;
import app.click.ActionClickListener;
import filter.AttributeFilterColorConditionItem;
import filter.MiniFilterDepthItem;
import kotlin.jvm.functions.Function1;
import app.qna.data.QnaEmpty;
import app.qna.data.QnaItemViewData;
import app.qna.data.QnaRelatedItemViewData;
import app.qna.data.QnaTopInfoViewData;
import qna.binding.ListItemHolder;
import review.ReviewEmptyViewData;
import review.ReviewHeaderViewData;
import review.ReviewRelatedItemViewData;
import review.ReviewViewData;
import app.review.ui.ReviewSummaryHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.vip.presentation.option.viewholders.option.DescriptionViewHolder;
import com.ebay.kr.vip.presentation.option.viewmodels.EmptyItemDiff;
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionGuideData;
import com.ebay.kr.vip.presentation.option.viewmodels.ListItemDiff;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionErrorData;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionGroupItem;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItem;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemDiff;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListItem;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectionItem;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionStepperModel;
import com.ebay.kr.vip.presentation.option.viewmodels.SelectableHeaderState;
import com.ebay.kr.vip.presentation.option.viewmodels.SpacingItem;
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionItem;

/** Item type predicates and holder factories for the adapters, selected by {@link #viewType}. */
public final class OptionViewTypeMatcher implements Function1 {
    /**
     * The viewType is fixed at construction, so each instance answers only for its one branch.
     */
    public final int viewType;

    public OptionViewTypeMatcher(int viewType) {
        this.viewType = viewType;
    }

    @Override
	public final Object invoke(final Object obj) {
        switch (this.viewType) {
            case 0: {
                // Each predicate result is returned as an autoboxed Boolean, because invoke
                // returns Object.
                return obj instanceof OptionItemDiff;
            }

            case 1: {
                return obj instanceof ListItemDiff;
            }

            case 2: {
                return obj instanceof SpacingItem;
            }

            case 3: {
                return obj instanceof ExtraOptionGuideData;
            }

            case 4: {
                // Unlike its neighbours, this branch expects a parent ViewGroup and returns a new
                // DescriptionViewHolder instead of a Boolean.
                return new DescriptionViewHolder((ViewGroup) obj);
            }

            case 5: {
                return obj instanceof OptionListItem;
            }

            case 6: {
                return obj instanceof OptionErrorData;
            }

            case 7: {
                // Branches 7 and 11 run the same OptionGroupItem test, so they match exactly the
                // same items.
                return obj instanceof OptionGroupItem;
            }

            case 8: {
                return obj instanceof EmptyItemDiff;
            }

            case 9: {
                return obj instanceof OptionItemState;
            }

            case 10: {
                return obj instanceof OptionStepperModel;
            }

            case 11: {
                return obj instanceof OptionGroupItem;
            }

            case 12: {
                return obj instanceof OptionItem;
            }

            case 13: {
                return obj instanceof SelectableHeaderState;
            }

            case 14: {
                // Branches 14 and 15 split OptionSelectionItem by option.isTextOption(): every
                // such item matches exactly one of the two, and other objects match neither. A
                // null option field would throw NullPointerException here instead of returning
                // false.
                return obj instanceof OptionSelectionItem optionSelectionItem && optionSelectionItem
                        .option
                        .isTextOption();
            }

            case 15: {
                return obj instanceof OptionSelectionItem optionSelectionItem2 && !optionSelectionItem2
                        .option
                        .isTextOption();
            }

            case 16: {
                return obj instanceof TextOptionItem;
            }

            case 17: {
                return obj instanceof QnaTopInfoViewData;
            }

            case 18: {
                return obj instanceof QnaItemViewData;
            }

            case 19: {
                return obj instanceof QnaEmpty;
            }

            case 20: {
                // Creates the holder from the parent and a layout resource, then looks up five
                // required children of its itemView. missingId is updated before each lookup, so
                // the thrown message names the first child not found, and the lookups stop at that
                // child.
                final ListItemHolder holder = new ListItemHolder((ViewGroup) obj, 2131559089);
                final View itemView = holder.itemView;
                int missingId = 2131362155;
                final ConstraintLayout visitProgress = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362155);
                if (visitProgress != null) {
                    missingId = 2131363215;
                    final LottieAnimationViewEx delegate = (LottieAnimationViewEx) ViewBindings.findChildViewById(itemView, 2131363215);
                    if (delegate != null) {
                        missingId = 2131364060;
                        final TextView title = (TextView) ViewBindings.findChildViewById(itemView, 2131364060);
                        if (title != null) {
                            missingId = 2131364078;
                            final AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131364078);
                            if (titleLabel != null) {
                                missingId = 2131364079;
                                final AppCompatTextView subtitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131364079);
                                if (subtitleLabel != null) {
                                    // The binding is assigned and itemView is cast to
                                    // ConstraintLayout only once all five children exist, so no
                                    // holder is returned with a partial binding. A root of another
                                    // class would fail this cast with ClassCastException.
                                    holder.binding = new LottieTextHolder((ConstraintLayout) itemView, visitProgress, delegate, title, titleLabel, subtitleLabel);
                                    // The listener is built with this holder and the constant 6,
                                    // and it is attached only to visitProgress, not to the whole
                                    // item view.
                                    visitProgress.setOnClickListener(new ActionClickListener(holder, 6));
                                    return holder;
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name, so the failure
                // message identifies the child by name.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }

            case 21: {
                return obj instanceof QnaRelatedItemViewData;
            }

            case 22: {
                return obj instanceof ReviewHeaderViewData;
            }

            case 23: {
                return obj instanceof ReviewViewData;
            }

            case 24: {
                return obj instanceof ReviewEmptyViewData;
            }

            case 25: {
                // Follows the same pattern as branch 20 with three required children: missingId
                // tracks the lookup in progress, and the binding is set only when all three are
                // found.
                final ReviewSummaryHolder holder2 = new ReviewSummaryHolder((ViewGroup) obj, 2131559092);
                final View itemView2 = holder2.itemView;
                int missingId = 2131363216;
                final LottieAnimationViewEx emptyView = (LottieAnimationViewEx) ViewBindings.findChildViewById(itemView2, 2131363216);
                if (emptyView != null) {
                    missingId = 2131364110;
                    final TextView subtitle = (TextView) ViewBindings.findChildViewById(itemView2, 2131364110);
                    if (subtitle != null) {
                        missingId = 2131364399;
                        final TextView summaryTitle = (TextView) ViewBindings.findChildViewById(itemView2, 2131364399);
                        if (summaryTitle != null) {
                            // The root itemView is cast to ConstraintLayout here, so a layout
                            // whose root is of another class fails with ClassCastException.
                            holder2.binding = new com.google.firebase.messaging.n_2((ConstraintLayout) itemView2, emptyView, subtitle, summaryTitle, 11);
                            return holder2;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(missingId)));
            }

            case 26: {
                return obj instanceof ReviewRelatedItemViewData;
            }

            case 27: {
                return obj instanceof AttributeFilterColorConditionItem;
            }

            case 28: {
                // Returns false whatever the argument is, so this branch matches no item, null
                // included.
                return Boolean.FALSE;
            }

            default: {
                // Any viewType outside 0 to 28, negative values included, tests for
                // MiniFilterDepthItem.
                return obj instanceof MiniFilterDepthItem;
            }
        }
    }
}
