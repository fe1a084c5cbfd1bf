/*
 * Concrete ItemDetailBinding for a product detail layout that binds no data. All of its views are
 * handed to the superclass unchanged, and the binding methods only track whether a pass is
 * pending. invalidateAll sets flag value 1, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ralmelix.gds.component.Thumbnail;
import com.google.firebase.messaging.n_2;

public final class ProductDetailBinding extends ItemDetailBinding {

    /**
     * Pairs 30 layout view ids with binding slots 2 to 31, for views found by id rather than by a
     * binding tag; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363889, 2);
        viewIds.put(2131363237, 3);
        viewIds.put(2131362306, 4);
        viewIds.put(2131363122, 5);
        viewIds.put(2131363084, 6);
        viewIds.put(2131362720, 7);
        viewIds.put(2131363520, 8);
        viewIds.put(2131363289, 9);
        viewIds.put(2131363514, 10);
        viewIds.put(2131363513, 11);
        viewIds.put(2131361959, 12);
        viewIds.put(2131363885, 13);
        viewIds.put(2131363238, 14);
        viewIds.put(2131362389, 15);
        viewIds.put(2131362390, 16);
        viewIds.put(2131362391, 17);
        viewIds.put(2131363245, 18);
        viewIds.put(2131362182, 19);
        viewIds.put(2131364113, 20);
        viewIds.put(2131364117, 21);
        viewIds.put(2131364114, 22);
        viewIds.put(2131364299, 23);
        viewIds.put(2131362255, 24);
        viewIds.put(2131364222, 25);
        viewIds.put(2131364398, 26);
        viewIds.put(2131364223, 27);
        viewIds.put(2131364076, 28);
        viewIds.put(2131362599, 29);
        viewIds.put(2131362604, 30);
        viewIds.put(2131364551, 31);
    }

    /**
     * Forwards every argument to ItemDetailBinding in the same order, so this parameter list must
     * stay in step with that constructor's; a swap between two views of the same type would still
     * compile.
     */
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, View view1, ConstraintLayout layout, ConstraintLayout layout1,
                                ConstraintLayout layout2, ConstraintLayout layout3, AppCompatTextView view2, TextView view3, TextView view4, FrameLayout layout4, RecyclerViewCompat compat,
                                TextView view5, AppCompatImageView view6, Thumbnail thumbnail, ConstraintLayout layout5, ConstraintLayout layout6, LinearLayout layout7,
                                TextView view7, TextView view8, TextView view9, AppCompatButton button, n_2 messaging, TextView view10,
                                TextView view11, TextView view12, TextView view13, TextView view14, TextView view15, TextView view16,
                                TextView view17, View view18) {
        super(bindingComponent, root, view1, layout, layout1, layout2, layout3, view2, view3, view4, layout4, compat, view5, view6, thumbnail, layout5, layout6, layout7, view7, view8, view9, button, messaging, view10, view11, view12, view13, view14, view15, view16, view17, view18);
    }

    /**
     * Clearing the flags is the whole pass. There are no variables or observed fields, so the
     * views keep whatever the layout or other code gives them.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 1, so hasPendingBindings stays true until the scheduled pass clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No observed fields are registered here, so a change is never reported as handled and never
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return Boolean.valueOf(false).booleanValue();
    }
}
