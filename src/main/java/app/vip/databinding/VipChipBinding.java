package app.vip.databinding;

import android.view.View;

import com.ralmelix.gds.component.Chip;

public final class VipChipBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public long dirtyFlags;
    public final Chip chip;
    /** The same chip, under the name the detail tab holders read (VipDetailChipViewHolder). */
    public final Chip chipView;

    public VipChipBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Chip chip) {
        super(0, _root, _bindingComponent);
        this.chip = chip;
        this.chipView = chip;
    }

    /**
     * No values are bound, so a pass only clears the flags; k() reports pending work from invalidateAll()
     * until the next e().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
