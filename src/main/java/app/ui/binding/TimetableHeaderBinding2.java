/*
 * Concrete timetable header binding with no model values: it only tracks one dirty bit across
 * invalidateAll, executeBindings and hasPendingBindings, each under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader;

public final class TimetableHeaderBinding2 extends TimetableHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;

    /**
     * The constructor sets no flags itself, so k() stays false until invalidateAll() runs.
     */
    public TimetableHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatButton button, AppCompatImageView imageView, RecyclerView recyclerView, SyroTroCornerTimetableHeader header) {
        super(bindingComponent, view, button, imageView, recyclerView, header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views here. A bind only clears the flag set by invalidateAll(), after
        // which k() reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True after invalidateAll until the next executeBindings.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    static {
        // Maps five view ids to slots 1 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363861, 1);
        sparseIntArray.put(2131363752, 2);
        sparseIntArray.put(2131363956, 3);
        sparseIntArray.put(2131362022, 4);
        sparseIntArray.put(2131363059, 5);
    }
}
