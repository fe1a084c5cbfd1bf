package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemViewModelData;
import com.ralmelix.gds.component.Button;

/**
 * The flags use three bits. Bit 1 is the view model and is refreshed through mask 5. Bit 2 is the
 * name and is refreshed through mask 6. Bit 4, set by invalidateAll(), is in both masks.
 */
public final class OptionBinding extends OptionItemBinding2 {
    /** tvOptionText under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView textView;
    /** spaceOptionRoot under the name the gmarket data binding mapper clears its tag by. */
    public final Space space;
    // OptionItemBinding2's views under the names this binding passes and binds them by (its constructor's
    // parameter names, in the base's order).
    public final Space spaceOptionRoot;
    public final AppCompatTextView tvOptionText;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        IDS.put(2131362018, 3);
    }

    public OptionBinding(DataBindingComponent _bindingComponent, View view, Button optionRoot, Space spaceOptionRoot, AppCompatTextView tvOptionText) {
        super(_bindingComponent, view, optionRoot, spaceOptionRoot, tvOptionText);
        this.spaceOptionRoot = this.spacer;
        this.tvOptionText = this.titleView;
        this.space = this.spaceOptionRoot;
        this.textView = this.tvOptionText;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionItemViewModelData viewModel = this.viewModel;
        String name = this.name;
        long viewModelChanged = 5L & dirtyFlags;
        boolean spaceVisible = false;
        if (viewModelChanged != 0L) {
            if (viewModel != null) {
                // A null viewModel leaves spaceVisible false, and the flip below makes it true. So
                // the space shows unless spaceHidden is true. Example: spaceHidden true gives
                // false ^ true = false, which hides the space.
                spaceVisible = viewModel.spaceHidden;
            }
            spaceVisible ^= true;
        }
        long nameChanged = dirtyFlags & 6L;
        if (viewModelChanged != 0L) {
            AppUiUtils.setVisibleOrGone(spaceOptionRoot, spaceVisible);
        }
        // The name is written even when it is null.
        if (nameChanged != 0L) {
            TextViewBindingAdapter.setText(tvOptionText, name);
        }
    }

    /** IDS under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = IDS;
}
