package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout home_shopping_trend_pick_list_viewholder (the trend pick grid): its title at
 * slot 1 and the list at slot 2, by id. It binds no values, so executeBindings only clears the
 * flag.
 */
public final class TrendPickListViewholderBinding extends RecyclerBinding11 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.trendPickTitle, 1);
        sViewsWithIds.put(R.id.trendPickList, 2);
    }

    public long mDirtyFlags;

    public TrendPickListViewholderBinding(DataBindingComponent bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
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
