/*
 * Keeps the views of a card layout, which it hands straight to the superclass, and tracks only
 * whether a rebind was requested, since there are no variables to bind. The id table is built once
 * when the class loads and is shared by every instance; viewsWithIds refers to the same table
 * object, not a copy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables. Dirty state is only 0 or 1: invalidateAll() sets it and e() clears it without
 * touching any view.
 */
public final class CardBinding extends CardLayoutBinding2 {
    /**
     * Maps five view ids to the slot numbers 1 through 5; the static block fills it before any
     * instance can be created.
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

    public CardBinding(DataBindingComponent bindingComponent, View card, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        super(bindingComponent, card, cardView, appCompatImageView, appCompatImageView2, relativeLayout, relativeLayout2, textView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is read or written here, so the pass consists only of clearing the flag under
        // the same lock that invalidateAll and hasPendingBindings take.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
