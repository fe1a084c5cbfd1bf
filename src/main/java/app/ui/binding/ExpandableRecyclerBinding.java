/*
 * Binds the expandable list layout, which has no bound variables. Its dirty state is a single bit:
 * invalidateAll sets it, and executeBindings clears it without touching any view. Because the base
 * tracks zero local fields, onFieldChange has nothing to react to and returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout;

public final class ExpandableRecyclerBinding extends ExpandableListBindingBase {

    public static final SparseIntArray viewIds;
    public long pendingFlags;

    /**
     * Takes views that are already resolved and does not call invalidateAll, so pendingFlags
     * starts at 0 and hasPendingBindings returns false until something invalidates.
     */
    public ExpandableRecyclerBinding(DataBindingComponent component, View root, ExpandableLayout layout,
                                     AppCompatImageView icon, RecyclerView list, AppCompatTextView title){
        super(component, root, layout, icon, list, title);
    }

    static {
        // Each entry maps a view resource id to an index; nothing in this class reads the map.
        SparseIntArray ids = new SparseIntArray();
         viewIds = ids;

         ids.put(2131364233, 1);
         ids.put(2131363159, 2);
         ids.put(2131363741, 3);
    }

    /**
     * The pass only resets the pending bits to zero, so k() returns false until invalidateAll() runs again.
     */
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
     * Sets the pending bits to exactly 1, which k() reports as pending, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this){
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
