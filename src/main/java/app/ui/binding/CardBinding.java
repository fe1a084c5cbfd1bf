package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.f_2;

/**
 * Binding with no variables. Dirty state is only 0 or 1: l() sets it and e() clears it without
 * touching any view.
 */
public final class CardBinding extends CardLayoutBinding2 {
    /**
     * Five view ids mapped to slot indexes 1 through 5, each used once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long pendingFlags;

    static {
        sViewsWithIds.put(2131363158, 1);
        sViewsWithIds.put(2131362930, 2);
        sViewsWithIds.put(2131363630, 3);
        sViewsWithIds.put(2131364523, 4);
        sViewsWithIds.put(2131363618, 5);
    }

    public CardBinding(f_2 bindingComponent, View card, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        super(bindingComponent, card, cardView, appCompatImageView, appCompatImageView2, relativeLayout, relativeLayout2, textView);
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

    /**
     * No observable fields are bound, so nothing is ever reported as changed.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
