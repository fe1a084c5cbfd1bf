/*
 * Concrete data binding for a home app bar header whose only bound content is a nested header
 * binding. It keeps a dirty-flag word guarded by the instance lock. invalidateAll marks everything
 * dirty and requests a rebind, and onFieldChange marks bit 1 for a single observed field.
 * executeBindings clears the flags and hands the work to the nested binding. The static tables
 * describe the layout's one included layout and the views that carry ids, for use when the layout
 * is mapped into views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomeHeaderBinding extends HomeAppBarBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        // Slot 1 includes one layout, whose root is placed at binding index 2.
        includes.setIncludes(1, new String[]{"section_close_layer"}, new int[]{2}, new int[]{2131558949});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The six id-bearing views take binding indexes 3 to 8, after the included layout's index.
        sparseIntArray.put(2131361926, 3);
        sparseIntArray.put(2131362399, 4);
        sparseIntArray.put(2131362421, 5);
        sparseIntArray.put(2131362742, 6);
        sparseIntArray.put(2131363007, 7);
        sparseIntArray.put(2131364645, 8);
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeView, HomeHeaderSearchBar homeHeaderSearchBar, GdsButtonBinding gdsButtonBinding, FragmentLoopStateViewPager fragmentLoopStateViewPager) {
        super(bindingComponent, view, appBarLayout, collapsingToolbarLayout, composeView, homeHeaderSearchBar, gdsButtonBinding, fragmentLoopStateViewPager);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The nested binding runs on every pass whatever flags were set, because this class has no
        // bound values of its own to apply.
        this.headerLayout.executeBindingsInternal();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so this binding is not
        // skipped while its header still needs binding.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh. The nested binding is invalidated as well, so both
            // rebind together.
            this.mDirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 with field id 0 marks bit 1. Every other change is ignored and
        // returns false, so no rebind is requested for it.
        if (i == 0) {
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }
}
