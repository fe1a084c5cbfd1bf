package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader;

public final class TimetableHeaderBinding2 extends TimetableHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    /**
     * The constructor sets no flags itself, so k() stays false until l() runs.
     */
    public TimetableHeaderBinding2(androidx.databinding.f_2 bindingComponent, View view, AppCompatButton button, AppCompatImageView imageView, RecyclerView recyclerView, SyroTroCornerTimetableHeader header) {
        super(bindingComponent, view, button, imageView, recyclerView, header);
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final void e() {
        // Nothing is written to the views here. A bind only clears the flag set by l(), after
        // which k() reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean o(int fieldId, int value, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five ids map to slots 1 to 5 in the order listed.
        sparseIntArray.put(2131363861, 1);
        sparseIntArray.put(2131363752, 2);
        sparseIntArray.put(2131363956, 3);
        sparseIntArray.put(2131362022, 4);
        sparseIntArray.put(2131363059, 5);
    }
}
