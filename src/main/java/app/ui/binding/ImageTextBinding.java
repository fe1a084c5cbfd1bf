/*
 * Binds one filter entry: the text comes from the item's data, and its enabled state both shows or
 * hides the icon and picks one of two text colors. Views change only on passes where flag value 1
 * or 2 is pending. invalidateAll sets 2, and with no observed fields onFieldChange never adds more
 * work.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import filter.MiniFilterDepthItem;
import app.listing.TrackedLinkData;

public final class ImageTextBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;
    public MiniFilterDepthItem viewModel;

    /**
     * Passes 0 observable fields to the library, which matches onFieldChange never handling a
     * change.
     */
    public ImageTextBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MiniFilterDepthItem viewModel = this.viewModel;

        // invalidateAll() sets bit 2, which falls inside mask 3.
        long maskedFlags = dirtyFlags & 0x3L;
        boolean isSelected = false;
        String text = null;
        int textColor;
        if (maskedFlags != 0L) {
            TrackedLinkData data;
            // With a null viewModel, data is null and isSelected stays false, so the icon is
            // hidden, the text is cleared and the unselected color is used.
            if (viewModel != null) {
                data = viewModel.data;
                isSelected = viewModel.enabled;
            } else {
                data = null;
            }
            if (maskedFlags != 0L) {
                dirtyFlags |= isSelected ? 0x8L : 0x4L;
            }

            if (data != null) {
                text = data.getText();
            }

            // Text color resource depends on the selection state
            textColor = ViewDataBinding.getColorFromResource(this.textView, isSelected ? 2131099856 : 2131099853);
        } else {
            textColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // Example: enabled true shows the icon and uses the first color resource; enabled
            // false hides the icon and uses the second.
            AppUiUtils.setVisibleOrGone(this.iconView, isSelected);
            this.textView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean variableSet = false;
        return variableSet;
    }
}
