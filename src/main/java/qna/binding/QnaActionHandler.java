/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by kind: 0 expands or
 * collapses a QnA row, 1 styles a review rating header and its two tab texts, 2 installs pager
 * paging accessibility actions, 3 forwards a list element to a callback, and any other kind
 * applies a sheet layer through an activity. The fields target, extra and flag carry that kind's
 * inputs and are fixed at construction. Each branch returns Unit. Callers such as QnaClickHandler
 * build one and invoke it at once on a view binding.
 */
package qna.binding;

import kotlin.jvm.functions.Function1;

import app.qna.data.QnaItemViewData;
import app.qna.data.QnaReply;
import app.review.ui.ReviewListHolder;
import app.ui.binding.QnaItemViewHolder;
import app.ui.binding.ReviewRatingBinding;
import app.util3.StringFormatUtils;
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import review.ReviewHeaderViewData;
import review.ReviewTab;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class QnaActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the sheet-layer default.
     */
    public final /* synthetic */ int kind;
    /**
     * Main input, whose type depends on kind: QnaListHolder, a Boolean that may be null,
     * PagerState, a callback, or an Animatable.
     */
    public final Object target;
    public final /* synthetic */ Object extra;
    /**
     * Per kind: the expanded state, whether the premium tab text is selected, up/down rather than
     * left/right paging, whether the callback may fire, or the sheet argument.
     */
    public final boolean flag;

    /**
     * Always builds kind 1; in that branch the nullable Boolean decides the rating header's layout
     * and colours.
     */
    public QnaActionHandler(Boolean bool, ReviewListHolder reviewListHolder, boolean z2) {
        this.kind = 1;
        this.target = bool;
        this.extra = reviewListHolder;
        this.flag = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                QnaItemViewHolder qnaItemViewHolder = (QnaItemViewHolder) obj;
                ((QnaItemViewData) ((QnaListHolder) this.target).getItem()).expanded = this.flag;
                com.ebay.kr.mage.common.AccessibilityRolesKt.setExpandButtonRole(qnaItemViewHolder.toggleLayout, this.flag);
                // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the expanded and
                // collapsed layouts is shown.
                qnaItemViewHolder.expandedLayout.setVisibility(this.flag ? 0 : 8);
                qnaItemViewHolder.collapsedView.setVisibility(!this.flag ? 0 : 8);
                // The arrow icon swaps between two drawables with the expanded state.
                qnaItemViewHolder.arrowImage.setImageResource(this.flag ? 2131232023 : 2131232021);
                QnaReply qnaReply = (QnaReply) this.extra;
                String replyContent = null;
                if (qnaReply != null) {
                    QnaReply.Reply reply = qnaReply.getReply();
                    if (reply != null) {
                        replyContent = reply.getContent();
                    }
                }
                // The reply section shows only when the nested reply has non-empty content; a null
                // qnaReply, as passed on collapse, hides it and leaves the texts below untouched.
                qnaItemViewHolder.replyLayout.setVisibility(StringFormatUtils.isNotNullOrEmpty(replyContent) ? 0 : 8);
                if (qnaReply != null) {
                    TextView tvReplyContent = qnaItemViewHolder.contentText;
                    // The question body comes from the QnaReply's own content, separate from the
                    // nested reply content set below.
                    tvReplyContent.setText(qnaReply.getContent());
                }
                if (qnaReply != null && qnaReply.getReply() != null) {
                    String date = qnaReply.getReply().getDate();
                    TextView tvReplyDate = qnaItemViewHolder.replyDateText;
                    tvReplyDate.setText(date);
                    String content = qnaReply.getReply().getContent();
                    TextView tvReplyAnswer = qnaItemViewHolder.replyContentText;
                    tvReplyAnswer.setText(content);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReviewRatingBinding reviewRatingBinding = (ReviewRatingBinding) obj;
                View view = reviewRatingBinding.topDivider;
                Boolean bool = (Boolean) this.target;
                ReviewListHolder reviewListHolder = (ReviewListHolder) this.extra;
                View ratingContainer = reviewRatingBinding.ratingContainer;
                View contentContainer = reviewRatingBinding.contentContainer;
                // A null Boolean means no rating choice: without a merged guide text the content
                // area is hidden, otherwise the rating area is, and the divider is hidden either
                // way.
                if (bool == null) {
                    if (((ReviewHeaderViewData) reviewListHolder.getItem()).reviewMergedGuideText == null) {
                        contentContainer.setVisibility(8);
                    } else {
                        ratingContainer.setVisibility(8);
                    }
                    view.setVisibility(8);
                } else {
                    contentContainer.setVisibility(0);
                    // Divider and rating area are made visible only while initialized is false;
                    // once it is true they keep whatever visibility they had.
                    if (!reviewListHolder.initialized) {
                        view.setVisibility(0);
                        ratingContainer.setVisibility(0);
                    }
                    // The date text follows the same rule and is visible only before initialized.
                    reviewRatingBinding.dateText.setVisibility(!reviewListHolder.initialized ? 0 : 8);
                    View itemView = reviewListHolder.itemView;
                    // Count and score texts take opposite colours: true gives count the first
                    // colour and score the second, false swaps them.
                    int color = itemView.getContext().getColor(bool.booleanValue() ? 2131099856 : 2131099850);
                    TextView textView = reviewRatingBinding.countText;
                    textView.setTextColor(color);
                    int color2 = itemView.getContext().getColor(!bool.booleanValue() ? 2131099856 : 2131099850);
                    TextView textView2 = reviewRatingBinding.scoreText;
                    textView2.setTextColor(color2);
                    // Selected states are set only when accessibility is enabled, and they mirror
                    // the colour choice.
                    if (com.ebay.kr.mage.common.extension.ContextExtKt.isAccessibilityEnabled(itemView.getContext())) {
                        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setAccessibilitySelected(textView, bool);
                        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setAccessibilitySelected(textView2, !bool.booleanValue());
                    }
                }
                TextView textView3 = reviewRatingBinding.replyText;
                // The tab pair is independent of the Boolean above: flag selects the premium text
                // and its negation the general text, so exactly one is selected.
                textView3.setSelected(this.flag);
                boolean z2 = !this.flag;
                TextView textView4 = reviewRatingBinding.bodyText;
                textView4.setSelected(z2);
                ReviewTab reviewTab = ((ReviewHeaderViewData) reviewListHolder.getItem()).premiumTab;
                String title = reviewTab != null ? reviewTab.getTitle() : null;
                ReviewTab reviewTab2 = ((ReviewHeaderViewData) reviewListHolder.getItem()).premiumTab;
                // Each tab label is built from its title and its count passed through
                // formatNumberWithCommas; a missing tab gives a null title and hands
                // String.valueOf of a null count to the formatter.
                textView3.setText(reviewListHolder.buildHighlightedText(title, StringFormatUtils.formatNumberWithCommas(String.valueOf(reviewTab2 != null ? Integer.valueOf(reviewTab2.getCount()) : null)), this.flag));
                ReviewTab reviewTab3 = ((ReviewHeaderViewData) reviewListHolder.getItem()).generalTab;
                String title2 = reviewTab3 != null ? reviewTab3.getTitle() : null;
                ReviewTab reviewTab4 = ((ReviewHeaderViewData) reviewListHolder.getItem()).generalTab;
                textView4.setText(reviewListHolder.buildHighlightedText(title2, StringFormatUtils.formatNumberWithCommas(String.valueOf(reviewTab4 != null ? Integer.valueOf(reviewTab4.getCount()) : null)), z2));
                if (com.ebay.kr.mage.common.extension.ContextExtKt.isAccessibilityEnabled(reviewListHolder.itemView.getContext())) {
                    com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setTabSelected(textView3, this.flag);
                    com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setTabSelected(textView4, z2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.target;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                // flag true installs page-up and page-down actions and false installs page-left
                // and page-right; PagerPagingAction kinds 0 to 3 pair with those four actions in
                // that order.
                if (this.flag) {
                    app.compose.jvm.PagerPagingAction forwardAction = new app.compose.jvm.PagerPagingAction(pagerState, coroutineScope, 0);
                    KProperty[] properties = app.internals.LibraryMembers.getStatic(SemanticsPropertiesKt.class, "$$delegatedProperties");
                    // Each AccessibilityAction has a null label and runs its PagerPagingAction
                    // with the captured PagerState and CoroutineScope.
                    semantics.set(SemanticsActions.INSTANCE.getPageUp(), new androidx.compose.ui.semantics.AccessibilityAction(null, forwardAction));
                    app.compose.jvm.PagerPagingAction backwardAction = new app.compose.jvm.PagerPagingAction(pagerState, coroutineScope, 1);
                    semantics.set(SemanticsActions.INSTANCE.getPageDown(), new androidx.compose.ui.semantics.AccessibilityAction(null, backwardAction));
                } else {
                    app.compose.jvm.PagerPagingAction forwardAction = new app.compose.jvm.PagerPagingAction(pagerState, coroutineScope, 2);
                    KProperty[] properties = app.internals.LibraryMembers.getStatic(SemanticsPropertiesKt.class, "$$delegatedProperties");
                    semantics.set(SemanticsActions.INSTANCE.getPageLeft(), new androidx.compose.ui.semantics.AccessibilityAction(null, forwardAction));
                    app.compose.jvm.PagerPagingAction backwardAction = new app.compose.jvm.PagerPagingAction(pagerState, coroutineScope, 3);
                    semantics.set(SemanticsActions.INSTANCE.getPageRight(), new androidx.compose.ui.semantics.AccessibilityAction(null, backwardAction));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = (Integer) obj;
                // The callback fires only when flag is set and target is non-null; extra is the
                // list indexed by the Integer argument, and an index outside it makes List.get
                // throw.
                if (this.flag) {
                    Function1 oneArgFunc = (Function1) this.target;
                    if (oneArgFunc != null) {
                        oneArgFunc.invoke(((List) this.extra).get(intValue));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Passes the Animatable, flag and graphics layer scope straight to the activity's
                // applySheetLayer.
                ComposeBaseActivity activity = (ComposeBaseActivity) this.extra;
                activity.applySheetLayer((androidx.compose.animation.core.Animatable) this.target, this.flag, (GraphicsLayerScope) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructors that take an explicit kind; the two differ only in whether the flag or the
     * target comes first.
     */
    public QnaActionHandler(Object obj, boolean z2, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z2;
        this.extra = obj2;
    }

    public QnaActionHandler(boolean z2, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.flag = z2;
        this.target = obj;
        this.extra = obj2;
    }
}
