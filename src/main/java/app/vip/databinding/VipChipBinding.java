package app.vip.databinding;

import android.view.View;

import com.ralmelix.gds.component.Chip;

public final class VipChipBinding extends androidx.databinding.s_2 {
    public static final int NONE = 0;
    public long dirtyFlags;
    public final Chip chip;

    public VipChipBinding(androidx.databinding.f_2 _bindingComponent, View _root, Chip chip) {
        super(0, _root, _bindingComponent);
        this.chip = chip;
    }

    /**
     * No values are bound, so a pass only clears the flags; k() reports pending work from l()
     * until the next e().
     */
    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int fieldId, int fieldName, Object object) {
        return false;
    }
}
