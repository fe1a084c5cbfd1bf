package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout pelvator_lp_simple_navigation (the paged link navigation of a search result):
 * the page indicator at slot 1 and the pager at slot 2, by id. The bound page total sets the
 * indicator's number of points. Dirty bits: 2 the page total, 4 the full rebind.
 */
public final class LpSimpleNavigationBinding extends PagerBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.simpleNavigationPoints, 1);
        viewsWithIds.put(R.id.simpleNavigationPager, 2);
    }

    public Integer indexTotal;
    /** The shown page, 1-based within the page count, as the pager's page listener (PageChangeListener2) records it. */
    public Integer indexCurrent;
    public long dirtyFlags;

    public LpSimpleNavigationBinding(DataBindingComponent bindingComponent, View root, ViewPager pager, ViewPagerPointView pointView) {
        super(bindingComponent, root, pager, pointView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 6L) != 0L) {
            this.pointView.setPointCount(safeUnbox(indexTotal));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
