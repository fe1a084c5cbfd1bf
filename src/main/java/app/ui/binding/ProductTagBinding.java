package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a single text view with no bound variable, so every flush passes null for the text.
 */
public final class ProductTagBinding extends TextBindingBase {
    /** layoutTop under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout container;
    /** textView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView titleText;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so an invalidateAll() call that arrives during the
        // flush is kept for the next pass. The view is written only when bit 0 or bit 1 was set.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside mask 3, so the next e() writes the view again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363701, 2);
    }

    public ProductTagBinding(View root, AppCompatTextView textView, ConstraintLayout layout, DataBindingComponent bindingComponent) {
        super(root, textView, layout, bindingComponent);
        this.titleText = this.textView;
        this.container = this.layoutTop;
    }
}
