/*
 * Binds review-reward guide content into one text view. executeBindings copies and zeroes
 * dirtyFlags under the lock. When flag 1 or 2 is set, it turns the view model's content into
 * spannable text with the root view's context and hands it to TextViewBindingAdapter.setText for
 * titleView. invalidateAll and hasPendingBindings work on the same flag field.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.fenroria.ReviewRewardTextGuideContent;

import com.ebay.kr.mage.ui.common.TextSpanUtils;

/**
 * Binds one text view from a ReviewRewardTextGuideContent. Bit 2 is set by invalidateAll(), and mask 3 also
 * covers bit 1.
 */
public final class DisplayTextBinding extends TitleBinding4 {
    /**
     * Maps the single listed view id to binding slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and zeroed together inside synchronized(this), so a flag set while a bind is running is
     * kept for the next bind.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362925, 2);
    }

    public DisplayTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long j_0;
        synchronized (this) {
            j_0 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewRewardTextGuideContent reviewRewardTextGuideContent = this.viewModel;
        // A null view model passes null content to toSpannableText. When neither flag is set, no
        // text is built and the view is left untouched.
        SpannableStringBuilder spannableStringBuilder = (j_0 & 3) != 0 ? TextSpanUtils.toSpannableText(reviewRewardTextGuideContent != null ? reviewRewardTextGuideContent.getContent() : null, getRoot().getContext(), true) : null;
        if ((j_0 & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, spannableStringBuilder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
