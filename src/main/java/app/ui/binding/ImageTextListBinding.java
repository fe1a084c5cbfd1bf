/*
 * Concrete binding for a layout of two images, a relative layout, three text views and one more
 * view, all handed to ItemBinding. It tracks a single dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without writing to any view, and hasPendingBindings
 * reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextListBinding extends ItemBinding {
    public long mDirtyFlags;
    /**
     * Maps each of nine view ids to a slot index from 1 to 9, in the form
     * ViewDataBinding.mapBindings takes for views found by id.
     */
    public static final SparseIntArray viewIndexById;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131363653, 1);
        sparseIntArray.put(2131363175, 2);
        sparseIntArray.put(2131363176, 3);
        sparseIntArray.put(2131364509, 4);
        sparseIntArray.put(2131363185, 5);
        sparseIntArray.put(2131363652, 6);
        sparseIntArray.put(2131364507, 7);
        sparseIntArray.put(2131364508, 8);
        sparseIntArray.put(2131364635, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observable field change ever marks this binding dirty.
        return false;
    }

    public ImageTextListBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, View view) {
        super(bindingComponent, root, imageView, imageView2, relativeLayout, textView, textView2, textView3, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
