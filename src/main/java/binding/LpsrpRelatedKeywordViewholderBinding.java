package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

/**
 * Binding of layout pelvator_related_keyword_viewholder (the result list's related keyword
 * viewholder row): the views the mapper reads from its binding slots (imageDisplayTextView1 at 1,
 * viewPager2 at 2, pointView3 at 3). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpRelatedKeywordViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageDisplayTextView imageDisplayTextView1;
    public final ViewPager2 viewPager2;
    public final ViewPagerPointView pointView3;
    public long dirtyFlags;

    public LpsrpRelatedKeywordViewholderBinding(Object bindingComponent, View root, ImageDisplayTextView imageDisplayTextView1, ViewPager2 viewPager2, ViewPagerPointView pointView3) {
        super(bindingComponent, root, 0);
        this.imageDisplayTextView1 = imageDisplayTextView1;
        this.viewPager2 = viewPager2;
        this.pointView3 = pointView3;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
