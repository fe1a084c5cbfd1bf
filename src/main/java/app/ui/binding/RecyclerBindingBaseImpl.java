package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The concrete {@link RecyclerBindingBase}: it has no variables, so a binding pass only clears the
 * pending bits (as RecyclerFilterBinding's does). Built by {@link RecyclerBindingBase#inflate}.
 */
public final class RecyclerBindingBaseImpl extends RecyclerBindingBase {
    public long pendingFlags;

    public RecyclerBindingBaseImpl(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
