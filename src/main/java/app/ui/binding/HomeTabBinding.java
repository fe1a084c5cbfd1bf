/*
 * Binds the search tab layout, whose views all reach the superclass constructor directly and which
 * has no binding variables. Its pass only resets the dirty flags. After invalidateAll the binding
 * reports pending work until the next executeBindings, and that pass then writes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabBinding extends SearchTabBinding {
    /**
     * Maps sixteen view ids to binding slots 1 through 16 and is filled once when the class loads.
     * Slot 0 is not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at zero because the constructor does not call invalidateAll, so hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    public HomeTabBinding(DataBindingComponent bindingComponent, View view, RecyclerViewCompat recyclerViewCompat, View relatedKeywordsHeader, AppCompatImageView searchBack, ComposeView searchBox, TabLayout scrollTabLayout, AppCompatImageView searchBoxBack, View searchFocusedScrim, AppCompatImageView searchHistoryRemoveAllBtn, ConstraintLayout searchHistoryRemoveAllGroup, AppCompatTextView searchHistoryRemoveAllTitle, AppCompatEditText searchInput, ConstraintLayout searchInputLayoutGroup, AppCompatTextView searchResultNum, View shadow, ViewPager2 viewPager) {
        super(bindingComponent, view, recyclerViewCompat, relatedKeywordsHeader, searchBack, searchBox, scrollTabLayout, searchBoxBack, searchFocusedScrim, searchHistoryRemoveAllBtn, searchHistoryRemoveAllGroup, searchHistoryRemoveAllTitle, searchInput, searchInputLayoutGroup, searchResultNum, shadow, viewPager);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which writes the flag under the same
        // lock and may run on another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
        // With no observable fields, no change is ever reported, so nothing schedules a rebind
        // from here.
        return false;
    }

    static {
        VIEW_IDS.put(2131363662, 1);
        VIEW_IDS.put(2131363257, 2);
        VIEW_IDS.put(2131363797, 3);
        VIEW_IDS.put(2131363788, 4);
        VIEW_IDS.put(2131363596, 5);
        VIEW_IDS.put(2131362712, 6);
        VIEW_IDS.put(2131364567, 7);
        VIEW_IDS.put(2131362975, 8);
        VIEW_IDS.put(2131363786, 9);
        VIEW_IDS.put(2131363263, 10);
        VIEW_IDS.put(2131362806, 11);
        VIEW_IDS.put(2131362480, 12);
        VIEW_IDS.put(2131364662, 13);
        VIEW_IDS.put(2131361945, 14);
        VIEW_IDS.put(2131364128, 15);
        VIEW_IDS.put(2131362795, 16);
    }
}
