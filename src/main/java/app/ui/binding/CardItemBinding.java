/*
 * Binds a layout rooted at a LinearLayout that has no binding variables. The constructor maps its
 * views by id and hands an image and two texts to ImageTwoTextBinding. executeBindings only clears
 * the dirty flag, so hasPendingBindings is true from construction until the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends ImageTwoTextBinding {
    /**
     * Maps view ids to slots of the array that mapBindings fills; slot 0 is the root, so there are
     * five slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        CardItemBinding.sViewsWithIds.put(2131362447, 1);
        CardItemBinding.sViewsWithIds.put(2131363158, 2);
        CardItemBinding.sViewsWithIds.put(2131364523, 3);
        CardItemBinding.sViewsWithIds.put(2131364518, 4);
    }

    public CardItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, CardItemBinding.sViewsWithIds));
    }

    private CardItemBinding(View root, Object[] views) {
        // Slot 2 is the image, and slots 4 then 3 are the two texts, in that argument order.
        super(null, root, ((AppCompatImageView)views[2]), ((TextView)views[4]), ((TextView)views[3]));
        ((LinearLayout)views[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
        if(this.mDirtyFlags != 0) {
        pending = true;
        }

        return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
