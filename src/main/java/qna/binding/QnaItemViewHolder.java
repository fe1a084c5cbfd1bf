/*
 * Holds one Q&A top-info row. The constructor looks up six child views under the item view and
 * packs them into a TabState binding, or throws if any is absent; the root is cast to
 * ConstraintLayout for the binding. bindData hands the holder and its QnaTopInfoViewData item to a
 * DetailBindingFunction, which is applied to that binding. buildStatusText turns a title and a
 * count into two coloured spans, and ViewStateUpdater's kind 0 calls it when it refreshes the tab
 * texts.
 */
package qna.binding;

import app.qna.data.QnaTopInfoViewData;
import app.dispatch.DetailBindingFunction;
import app.ui.binding.TabState;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel;

import java.util.Arrays;

public final class QnaItemViewHolder extends GroupedViewHolder {
    /**
     * Set once in the constructor, which either assigns it or throws, and passed to the binding
     * function in bindData.
     */
    public final TabState binding;
    public final FragmentManager fragmentManager;
    public final LifecycleOwner lifecycleOwner;
    public final QnaViewModel listener;

    public QnaItemViewHolder(ViewGroup viewGroup, QnaViewModel qnaViewModel, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        super(viewGroup, 2131559127);
        this.listener = qnaViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
        View view = this.itemView;
        // Tracks the id being looked up, and each step updates it before its lookup, so the
        // exception below names the first missing view: a null ConstraintLayout leaves i at
        // 2131362301.
        int i = 2131362017;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362017);
        if (appCompatButton != null) {
            i = 2131362301;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362301);
            if (constraintLayout != null) {
                i = 2131363331;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363331);
                if (linearLayout != null) {
                    i = 2131364012;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364012);
                    if (textView != null) {
                        i = 2131364220;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364220);
                        if (appCompatTextView != null) {
                            i = 2131364247;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364247);
                            if (textView2 != null) {
                                // The argument order must match TabState's constructor, and the
                                // root item view must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                this.binding = new TabState((ConstraintLayout) view, appCompatButton, constraintLayout, linearLayout, textView, appCompatTextView, textView2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        QnaTopInfoViewData qnaTopInfoViewData = (QnaTopInfoViewData) diffableItem;
        // The item must be a QnaTopInfoViewData or the cast above throws; the holder, the code 23
        // and the item go to DetailBindingFunction, which then runs against the binding.
        DetailBindingFunction detailBindingFunction = new DetailBindingFunction(this, 23, qnaTopInfoViewData);
        TabState tabState = this.binding;
        if (tabState != null) {
            detailBindingFunction.invoke(tabState);
        }
    }

    /**
     * str is the title span and str2 the count span; when z is set the two spans get different
     * colours, and when it is clear both share one colour.
     */
    public final SpannableStringBuilder buildStatusText(String str, String str2, boolean z) {
        View view = this.itemView;
        String format;
        if (z) {
            // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so the colour formats as six
            // hex digits: 0x80123456 becomes "#123456".
            format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(view.getContext().getColor(2131099856) & 16777215)}, 1));
        } else {
            format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(view.getContext().getColor(2131099850) & 16777215)}, 1));
        }
        DisplayText displayText = new DisplayText(str, 14, format, Boolean.FALSE, DisplayText.FontType.RalmelixSans);
        String format2;
        if (z) {
            format2 = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(view.getContext().getColor(2131099862) & 16777215)}, 1));
        } else {
            format2 = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(view.getContext().getColor(2131099850) & 16777215)}, 1));
        }
        // Both spans use size 14 and the same font, with the title first and the count second.
        return TextSpanUtils.buildSpannable(kotlin.collections.CollectionsKt.listOf(new DisplayText[]{displayText, new DisplayText(str2, 14, format2, Boolean.FALSE, DisplayText.FontType.RalmelixSans)}), view.getContext(), false, false, 6);
    }

    /** The Q&A screen's view model ([listener]), under the name the binding branches read. */
    public final QnaViewModel getViewModel() {
        return this.listener;
    }
}
