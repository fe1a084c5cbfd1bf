package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Binding for a single ConstraintLayout with no variables. Apply passes only clear the flags.
 */
public final class SingleLayoutBinding extends s_2 {
    public long dirtyFlags = -1L;

    public SingleLayoutBinding(View root) {
        super(0, root, (f_2) null);
        // One slot, index 0, holding the root ConstraintLayout.
        Object[] views = n(root, 1, null, null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.u(root);
        // Replaces the initial -1 with bit 1, so k() reports pending until e() clears it.
        this.l();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
