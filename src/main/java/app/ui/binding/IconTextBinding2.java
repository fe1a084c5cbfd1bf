/*
 * Binding for an icon-and-text view whose views come from ViewBindingBase. It binds no values, so
 * a pass only clears its dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.R;

public final class IconTextBinding2 extends ViewBindingBase  {

    /**
     * Id-to-slot map for views 1 to 6, which have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.arrTxtView, 2);
        sViewsWithIds.put(R.id.arrView, 3);
        sViewsWithIds.put(R.id.ripple, 4);
        sViewsWithIds.put(R.id.badgeView, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    public long mDirtyFlags;

    public IconTextBinding2(DataBindingComponent component, View rootView, AppCompatImageView imageView, TextView textView) {
        super(component, rootView, imageView, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, so hasPendingBindings is true from this call until the next
            // pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view writes follow; the lock keeps this clear consistent with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
