/*
 * Shows the summary row of a search with few or no results, built from a ToggleItem's
 * NoResultViewModelData. Main and sub text come from lists of text parts turned into styled text,
 * and an optional suggest link fills an action row. When both texts come out empty, a fixed
 * message from string resources is shown instead. A keyword, and then a restricted keyword, can
 * each replace that message with a colored variant that hides the action row. Clicks go through
 * ClickDispatcher kinds 5 and 6.
 */
package app.search.viewholder;

import app.ui.binding.KeywordSummaryBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

import app.diff2.DiffableItem;
import app.listing.NoResultViewModelData;
import app.listing.ToggleItem;
import app.listing.TrackedLinkData;
import app.header.ClickDispatcher;
import color.ColorParser;
import util.ViewUtils;
import log.LogDispatcher;
import com.ebay.kr.gmarketui.widget.TypedAccessibilityDelegate;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class KeywordSummaryHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final Lazy bindingLazy;
    /** The row's click actions (the result screen's view model), as ClickDispatcher kinds 5 and 6 run them. */
    public final com.ebay.kr.main.domain.search.common.SrpSearchActions clickHandler;

    public KeywordSummaryHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558707);
        this.viewModel = srpViewModel;
        this.bindingLazy = LazyKt.lazy(new LazyViewFactory(this, 16));
        this.clickHandler = srpViewModel;
    }

    @Override
    public final void bind(DiffableItem item) {
        ToggleItem toggleItem = (ToggleItem) item;
        KeywordSummaryBinding summaryBinding = (KeywordSummaryBinding) this.bindingLazy.getValue();
        NoResultViewModelData data = toggleItem.item;
        List mainText = data.getMainText();
        // Null entries are dropped before the lists become styled text; a null list is passed on
        // as null.
        List mainTextList = mainText != null ? kotlin.collections.CollectionsKt.filterNotNull((Iterable) mainText) : null;
        View itemView = this.itemView;
        Context context = itemView.getContext();
        SpannableStringBuilder spannableListDefault = TextSpanUtils.toSpannableListDefault(mainTextList, context, true, false, 8);
        List subText = data.getSubText();
        SpannableStringBuilder spannableListDefault2 = TextSpanUtils.toSpannableListDefault(subText != null ? kotlin.collections.CollectionsKt.filterNotNull((Iterable) subText) : null, itemView.getContext(), true, false, 8);
        AppCompatTextView mainText2 = summaryBinding.mainText;
        // Each text view is visible (0) only when its built text has characters and gone (8)
        // otherwise. Text is set only when non-empty, so an empty list hides the view but leaves
        // its earlier text.
        mainText2.setVisibility(spannableListDefault.length() > 0 ? 0 : 8);
        mainText2.setContentDescription(null);
        if (spannableListDefault.length() > 0) {
            mainText2.setText(spannableListDefault);
        }
        AppCompatTextView subText2 = summaryBinding.subText;
        subText2.setVisibility(spannableListDefault2.length() > 0 ? 0 : 8);
        if (spannableListDefault2.length() > 0) {
            subText2.setText(spannableListDefault2);
        }
        TrackedLinkData suggest = data.getSuggest();
        AppCompatTextView actionText = summaryBinding.actionText;
        View actionLayout = summaryBinding.actionLayout;
        // A suggest link fills the action row with its text and alt text and sends clicks to
        // ClickDispatcher kind 5 with the suggest. Without a suggest, the row is gone.
        if (suggest != null) {
            actionText.setText(suggest.getText());
            actionText.setContentDescription(suggest.getAltText());
            actionLayout.setAccessibilityDelegate(new TypedAccessibilityDelegate(2));
            actionLayout.setOnClickListener(new ClickDispatcher(this, 5, summaryBinding, suggest));
            actionLayout.setVisibility(0);
        } else {
            actionLayout.setVisibility(8);
        }
        // When neither text has characters, a fixed message replaces them. Its first six
        // characters are colored (span 0..6, flag 17, SPAN_INCLUSIVE_EXCLUSIVE), the action row is
        // shown, and clicks go to kind 6 with the whole ToggleItem. The two blocks below may then
        // overwrite this message.
        if (spannableListDefault.length() <= 0 && spannableListDefault2.length() <= 0) {
            String string = itemView.getContext().getString(2131887476);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append((CharSequence) string);
            int color = itemView.getContext().getColor(2131099706);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, 6, 17);
            AppCompatTextView appCompatTextView = summaryBinding.mainText;
            appCompatTextView.setText(spannableStringBuilder);
            appCompatTextView.setContentDescription(string);
            subText2.setText(itemView.getContext().getString(2131887475));
            actionText.setText(itemView.getContext().getString(2131887474));
            // The spoken label is the action text followed by a fixed suffix word.
            actionText.setContentDescription(itemView.getContext().getString(2131887474) + " 버튼");
            actionLayout.setOnClickListener(new ClickDispatcher(this, 6, summaryBinding, toggleItem));
            appCompatTextView.setVisibility(0);
            subText2.setVisibility(0);
            actionLayout.setVisibility(0);
            String keyword = data.getKeyword();
            // A keyword replaces the message: the keyword is colored across its full length and
            // followed by a fixed resource string. A different sub text is set and the action row
            // is hidden.
            if (keyword != null) {
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append((CharSequence) keyword);
                Object colorResult;
                // Parsing is wrapped in a Kotlin Result. On any Throwable the error is logged and
                // the color falls back to -16777216, which is opaque black (0xFF000000).
                try {
                    colorResult = ResultJvm.constructor_impl(ColorParser.parseColor("#067dfd"));
                } catch (Throwable th) {
                    colorResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable colorError = ResultJvm.exceptionOrNull_impl(colorResult);
                if (colorError != null) {
                    LogDispatcher.instance.logError(colorError);
                    colorResult = -16777216;
                }
                int keywordColor = ((Number) colorResult).intValue();
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(keywordColor), 0, spannableStringBuilder2.length(), 17);
                spannableStringBuilder2.append((CharSequence) itemView.getContext().getString(2131887478));
                appCompatTextView.setText(spannableStringBuilder2);
                appCompatTextView.setContentDescription(null);
                subText2.setText(itemView.getContext().getString(2131887477));
                appCompatTextView.setVisibility(0);
                subText2.setVisibility(0);
                ViewUtils.gone(actionLayout);
            }
            // This block runs after the keyword block, so when both values are present the
            // restricted-keyword text is what stays on screen.
            String restrictedKeyword = data.getRestrictedKeyword();
            if (restrictedKeyword != null) {
                String string2 = itemView.getContext().getString(2131887482, restrictedKeyword);
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(string2);
                // The span covers the first place the keyword appears in the formatted string. If
                // two characters come before a five-character keyword, keywordStart is 2 and the
                // span runs from 2 to 7, with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
                int keywordStart = kotlin.text.StringsKt.indexOf(string2, restrictedKeyword, 0, false);
                Object colorResult;
                try {
                    colorResult = ResultJvm.constructor_impl(ColorParser.parseColor("#067dfd"));
                } catch (Throwable th) {
                    colorResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable colorError = ResultJvm.exceptionOrNull_impl(colorResult);
                if (colorError != null) {
                    LogDispatcher.instance.logError(colorError);
                    colorResult = -16777216;
                }
                int keywordColor = ((Number) colorResult).intValue();
                spannableStringBuilder3.setSpan(new ForegroundColorSpan(keywordColor), keywordStart, restrictedKeyword.length() + keywordStart, 33);
                appCompatTextView.setText(spannableStringBuilder3);
                appCompatTextView.setContentDescription(null);
                subText2.setText(itemView.getContext().getString(2131887481));
                appCompatTextView.setVisibility(0);
                subText2.setVisibility(0);
                ViewUtils.gone(actionLayout);
            }
        }
    }
}
