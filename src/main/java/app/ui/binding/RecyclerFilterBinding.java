/*
 * Binds a list layout made of a ListStateHolder and a touch-aware recycler view, with no bound
 * variables. invalidateAll sets bit 1, hasPendingBindings reports it, and executeBindings only
 * clears it without changing any view. The static map pairs three view ids with indices; this
 * class never reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class RecyclerFilterBinding extends RecyclerBindingBase  {

    public static final SparseIntArray viewIds;
    public long pendingFlags;

    /**
     * This constructor does not call invalidateAll, so the flags start at 0 and nothing is pending
     * until invalidateAll runs.
     */
    public RecyclerFilterBinding(DataBindingComponent component, View root, ListStateHolder listStateHolder,
                                 TouchAwareRecyclerView recyclerView){
        super(component, root, listStateHolder, recyclerView);
    }

    static {
        SparseIntArray ids =  new SparseIntArray();
        viewIds = ids;
        ids.put(2131363428, 1);
        ids.put(2131361953, 2);
        ids.put(2131363759, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this){
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    /**
     * Assigns bit 1 instead of OR-ing it in, which drops any other pending bits before requestRebind() is
     * called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this){
            this.pendingFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
