/*
 * Data binding for a layout that sets nothing on its own views and embeds one included
 * configure-controller layout, so the real work is forwarded to that included binding
 * (primaryView). The static tables tell the base class how to map the inflated tree: the include
 * at binding slot 3 and three id-mapped views at slots 1, 2 and 4. The only state of its own is
 * the dirtyFlags mask. executeBindings clears the mask and runs the included pass,
 * hasPendingBindings reports work on either side, and onFieldChange marks bit 1 when the included
 * binding reports field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.google.firebase.messaging.n_2;

public final class AppWidgetBinding extends AbstractLayoutBinding {
    /**
     * 5 is the number of binding slots the layout maps into, indices 0 to 4.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 means the included binding changed and bit 2 means full invalidation; it is read and
     * written only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // The include sits under the view at slot 0 and takes slot 3; the three arrays are matched
        // by position, so they must keep the same length and order.
        INCLUDES.setIncludes(0, new String[]{"app_widget_configure_controller"}, new int[]{3}, new int[]{2131558441});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These views are found by resource id rather than by tag, and each is mapped to its slot.
        VIEWS_WITH_IDS.put(2131362757, 1);
        VIEWS_WITH_IDS.put(2131362759, 2);
        VIEWS_WITH_IDS.put(2131363140, 4);
    }

    public AppWidgetBinding(DataBindingComponent component, View root, WidgetConfigureBinding configureBinding, n_2 views) {
        super(component, root, configureBinding, views);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The mask is cleared before the included pass, so a change that arrives during that pass
        // sets a bit again and is kept for the next pass.
        this.primaryView.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so true is returned even when this
        // binding's own mask is 0.
        if (this.primaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits instead of adding to them. The included
            // binding is reset as well, before requestRebind() is called.
            this.dirtyFlags = 2L;
        }
        this.primaryView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included configure binding; any other local id or field id returns
        // false, so no rebind is requested.
        if (localFieldId == 0) {
            WidgetConfigureBinding configureBinding = (WidgetConfigureBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
