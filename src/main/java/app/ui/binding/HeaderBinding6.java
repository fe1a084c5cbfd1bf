package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

/**
 * Binding with no variables. l() marks it dirty with 1 and e() only clears the flag, so no view is
 * rebound here.
 */
public final class HeaderBinding6 extends TitleRowBinding {
    /**
     * Two view ids mapped to slot indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long pendingFlags;

    static {
        sViewsWithIds.put(2131363001, 1);
        sViewsWithIds.put(2131364219, 2);
    }

    public HeaderBinding6(f_2 bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, constraintLayout, appCompatImageView, appCompatTextView);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
