/*
 * Concrete binding over ViewPagerPageBinding with no bound variables. invalidateAll sets bit 2 and
 * requests a rebind. executeBindings only clears the dirty word, so a rebind leaves the title text
 * and pager untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends ViewPagerPageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero by Java default and the constructor never calls invalidateAll, so
     * hasPendingBindings reports false until something invalidates it.
     */
    public long mDirtyFlags;

    public PagerBinding(DataBindingComponent component, View view, AppCompatTextView titleText, ViewPager2 pager) {
        super(component, view, titleText, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Registers two view ids at slots 1 and 2; this constructor receives its views directly
        // rather than through mapBindings.
        sViewsWithIds.put(2131364427, 1);
        sViewsWithIds.put(2131364672, 2);
    }
}
