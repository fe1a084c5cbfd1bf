package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * This binding has no bound expressions. The static map only places one view id at slot 1.
 */
public final class RecyclerBinding9 extends RecyclerBinding8 {
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    public long dirtyFlags;

    static {
        sparseIntArray.put(2131363692, 1);
    }

    public RecyclerBinding9(f_2 dataBindingComponent, View view, RecyclerViewCompat recyclerViewCompat) {
        super(dataBindingComponent, view, recyclerViewCompat);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        // Bit 1 is the full-rebind bit here. Setting it makes k() report pending work once.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int index, int fieldId, Object object) {
        return false;
    }
}
