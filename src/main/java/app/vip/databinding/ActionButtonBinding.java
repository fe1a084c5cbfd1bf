package app.vip.databinding;

import android.view.View;

import app.shop.viewdata.ButtonTextState;
import app.shop.viewdata.OptionState;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ralmelix.gds.component.Button;
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse;

/**
 * Binds the action button. Mask 5 reads mData and mask 6 reads mLoading, and bit 4 from invalidateAll() falls
 * in both.
 */
public final class ActionButtonBinding extends ViewDataBinding {
    public static final int ZERO;
    public OptionState mData;
    public Boolean mLoading;

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags;

    public final Button button;

    static {
        ZERO = 0;
    }

    /**
     * The constructor leaves dirtyFlags at 0 and does not call invalidateAll(), so nothing binds until a
     * setter or invalidateAll() marks it dirty.
     */
    public ActionButtonBinding(DataBindingComponent bindingComponent, View view, Button button) {
        super(0, view, bindingComponent);
        this.button = button;
    }

    @Override
    public final void executeBindings() {
        String str = null;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionState optionState = this.mData;
        Boolean bool = this.mLoading;
        if ((5 & j) != 0) {
            ButtonTextState buttonTextState = null;
            if (optionState != null) {
                buttonTextState = optionState.buttonText;
            }
            if (buttonTextState != null) {
                // A non-null buttonText must be a RelatedItemsResponse.RelatedItemFullView. A null
                // state or null buttonText passes a null label on.
                str = ((RelatedItemsResponse.RelatedItemFullView) buttonTextState).getText();
            }
        }
        boolean loading = (6 & j) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        if ((5 & j) != 0) {
            AppUiUtils.bindTitle(this.button, str);
        }
        if ((j & 6) != 0) {
            AppUiUtils.setVisibleOrGone(this.button, loading);
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Sets the loading flag, which controls the button's visibility.
     */
    public final void setLoading(Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            // Bit 2 rebinds only the visibility, not the label.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }
}
