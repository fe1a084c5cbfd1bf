/*
 * Binding for a drawer screen whose ten views all go to the superclass; nothing is bound from
 * data. invalidateAll sets flag 1 and requests a rebind, executeBindings only zeroes the flags
 * under the lock, and hasPendingBindings reports true in between. onFieldChange returns false, so
 * no observable field ever triggers work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class DrawerLayoutBinding extends DrawerBinding {
    /**
     * Maps ten view ids to binding slots 1 to 10. viewsWithIds further down refers to this same
     * object, so both names see all ten entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362382, 1);
        sViewsWithIds.put(2131362625, 2);
        sViewsWithIds.put(2131362630, 3);
        sViewsWithIds.put(2131362629, 4);
        sViewsWithIds.put(2131362628, 5);
        sViewsWithIds.put(2131362627, 6);
        sViewsWithIds.put(2131363597, 7);
        sViewsWithIds.put(2131362343, 8);
        sViewsWithIds.put(2131364532, 9);
        sViewsWithIds.put(2131362626, 10);
    }

    public DrawerLayoutBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerViewCompat recyclerViewCompat, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, DrawerLayout drawerLayout, View view2) {
        super(bindingComponent, view, appCompatImageView, constraintLayout, constraintLayout2, recyclerViewCompat, constraintLayout3, constraintLayout4, appCompatTextView, drawerLayout, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flags is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 only marks that a rebind was asked for; the code tests it only for being
            // non-zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
