package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.c_2;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListItem;

/**
 * Binds the option list of viewModel into one text view. Bit 0x02 means full rebind; the other bit
 * in mask 3 is 0x01.
 */
public final class OptionTextBinding extends s_2 {
    public long mDirtyFlags;
    public OptionListItem viewModel;
    public final AppCompatTextView textView;

    @Override
    public final void l() {
        synchronized (this) {
            // Only the full-rebind bit is set, and that is enough because e() tests mask 3.
            this.mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    public OptionTextBinding(f_2 bindingComponent, View root, AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionListItem optionListItem = this.viewModel;
        // A null viewModel passes null options to the span builder rather than skipping the call.
        CharSequence optionsText = (dirtyFlags & 3) != 0 ? TextSpanUtils.buildSpannableList(optionListItem != null ? optionListItem.options : null, d.getContext(), true, false, "") : null;
        if ((dirtyFlags & 3) != 0) {
            c_2.E(this.textView, optionsText);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
