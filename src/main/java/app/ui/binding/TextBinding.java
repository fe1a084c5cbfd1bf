/*
 * Binds a single text view with no bound variables: invalidateAll sets bit 1, and the pass clears
 * it without changing the text. The constructor does not invalidate, so hasPendingBindings stays
 * false until something calls invalidateAll. Nothing in this class reads the static map's one id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextBinding extends TitleBinding6 {

    public static final SparseIntArray viewIds;
    public long pendingFlags;

    public TextBinding(DataBindingComponent component, View root, TextView textView){
        super(component, root, textView);
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131364043, 1);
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
     * Replaces the pending bits with 1 instead of adding to them, then calls requestRebind().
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
