package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

/**
 * Binding of layout pelvator_pbbrand_list_view_holder (the result list's pbbrand list view holder
 * row): the views the mapper reads from its binding slots (recyclerView1 at 1). It binds no
 * values, so executeBindings only clears the flags.
 */
public final class LpsrpPbbrandListViewHolderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TouchAwareRecyclerView recyclerView1;
    public long dirtyFlags;

    public LpsrpPbbrandListViewHolderBinding(Object bindingComponent, View root, TouchAwareRecyclerView recyclerView1) {
        super(bindingComponent, root, 0);
        this.recyclerView1 = recyclerView1;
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
