package app.gallery.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

/**
 * dirtyFlags starts at 0, because the constructor does not call l().
 */
public final class ConstraintItemBindingImpl extends ConstraintItemBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Each key maps to a distinct slot from 1 to 5.
        sparseIntArray.put(2131362718, 1);
        sparseIntArray.put(2131363813, 2);
        sparseIntArray.put(2131363814, 3);
        sparseIntArray.put(2131364646, 4);
        sparseIntArray.put(2131364481, 5);
    }

    public ConstraintItemBindingImpl(f_2 bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, imageView, relativeLayout, textView, constraintLayout);
    }

    @Override
    public final void e() {
        // This only clears the bits, because there are no variables to apply.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets bit 1, so k() returns true until the next e().
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localId, int fieldId, Object object) {
        return false;
    }
}
