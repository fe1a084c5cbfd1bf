/*
 * Shows an option list item's options as one spannable text in a single text view. Its dirty state
 * is a long that executeBindings checks against 3, and invalidateAll sets bit 2 and requests a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListItem;

public final class OptionTextBinding extends ViewDataBinding {
    public long mDirtyFlags;
    /**
     * Writing this field directly marks nothing dirty, so the text changes only after
     * invalidateAll and the next bind.
     */
    public OptionListItem viewModel;
    public final AppCompatTextView textView;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so only invalidateAll starts a rebind.
        return false;
    }

    public OptionTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionListItem optionListItem = this.viewModel;
        // The spannable is built only when bit 1 or bit 2 is set; a null viewModel passes null
        // options to buildSpannableList.
        CharSequence optionsText = (dirtyFlags & 3) != 0 ? TextSpanUtils.buildSpannableList(optionListItem != null ? optionListItem.options : null, getRoot().getContext(), true, false, "") : null;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, optionsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
