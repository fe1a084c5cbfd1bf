/*
 * Concrete spacer binding with nothing to bind. It locates its views through mapBindings and id
 * lookups, and each pass only clears the dirty bits.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public final class VipSpacerBindingImpl extends VipSpacerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Three view ids map to slots 1 to 3. Slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(2131364541, 1);
        sViewsWithIds.put(2131363842, 2);
        sViewsWithIds.put(2131362782, 3);
    }

    public VipSpacerBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private VipSpacerBindingImpl(View view, Object[] objArr) {
        // Slot 3 becomes the tag view, slot 2 the Space and slot 1 the divider, each cast to the
        // type the base constructor expects.
        super(null, view, (ImageDisplayTextView) objArr[3], (Space) objArr[2], (View) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1, so hasPendingBindings stays true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
