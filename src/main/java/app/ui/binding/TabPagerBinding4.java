/*
 * Binds a tab layout and a view pager that have no data variables. dirtyFlags only tracks the
 * full-rebind bit, and executeBindings just clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding4 extends ViewPagerTabsBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        // Maps two view ids to array slots 1 and 2 so that views without binding tags can be
        // looked up.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(2131364665, 1);
        sparseIntArray.put(2131363963, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TabPagerBinding4(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        // Passes the component, root and both views to the superclass unchanged, and dirtyFlags
        // starts at its default of 0.
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
