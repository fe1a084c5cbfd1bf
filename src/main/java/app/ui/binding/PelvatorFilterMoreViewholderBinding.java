package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout pelvator_filter_more_viewholder (the filter list's "more" row): the label at
 * slot 1, the arrow at 2 and the divider at 3, by id. It binds no values, so executeBindings only
 * clears the flag.
 */
public final class PelvatorFilterMoreViewholderBinding extends TextViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterMoreLabel, 1);
        sViewsWithIds.put(R.id.filterMoreArrow, 2);
        sViewsWithIds.put(R.id.filterMoreDivider, 3);
    }

    public long mDirtyFlags;

    public PelvatorFilterMoreViewholderBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView labelView, View dividerView) {
        super(bindingComponent, root, labelView, dividerView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
