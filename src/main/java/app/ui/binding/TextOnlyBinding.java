/*
 * A binding for a single text view. Its rebind pass only clears the dirty flag, since it has no
 * expressions to apply. invalidateAll sets bit 1 and requests a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextOnlyBinding extends ItemSnackbarBinding {
    /**
     * Holds one entry, mapping a view id to slot 1.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Only clears the pending bit; no view is touched.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Bit 1 keeps hasPendingBindings true until the pass clears it.
            dirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {

        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Assigned before the static field below, which shares this same map object.
        sparseIntArray.put(2131364491, 1);
    }

    public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View rootView,
                           AppCompatTextView textView) {
        super(bindingComponent, rootView, textView);
    }


    /** viewIdMap under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
