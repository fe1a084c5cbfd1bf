package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Binding of layout pelvator_service_chip_filter_viewholder (the result list's service chip filter
 * viewholder row): the views the mapper reads from its binding slots (rootLayout at 0,
 * recyclerView1 at 1). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpServiceChipFilterViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final RecyclerViewCompat recyclerView1;
    public long dirtyFlags;

    public LpsrpServiceChipFilterViewholderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerViewCompat recyclerView1) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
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
