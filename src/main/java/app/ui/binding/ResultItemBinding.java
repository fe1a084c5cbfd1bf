/*
 * Binding for a result item layout that passes its views straight to the parent and binds no data.
 * Dirty tracking is a single bit that invalidateAll sets and executeBindings clears without
 * touching any view. onFieldChange always returns false, so no observed field can mark it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ResultItemBinding extends ItemDetailBinding2 {
    /**
     * Maps fifteen layout view ids to slots 1 through 15; the constructor in this class receives
     * its views directly and does not read this table.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Only bit 1 is used; the value starts at zero, so hasPendingBindings reports false until
     * invalidateAll runs, because this constructor never calls it.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364487, 1);
        sparseIntArray.put(2131363654, 2);
        sparseIntArray.put(2131363653, 3);
        sparseIntArray.put(2131363175, 4);
        sparseIntArray.put(2131363176, 5);
        sparseIntArray.put(2131364509, 6);
        sparseIntArray.put(2131363185, 7);
        sparseIntArray.put(2131363363, 8);
        sparseIntArray.put(2131364507, 9);
        sparseIntArray.put(2131364508, 10);
        sparseIntArray.put(2131364635, 11);
        sparseIntArray.put(2131364467, 12);
        sparseIntArray.put(2131364529, 13);
        sparseIntArray.put(2131364454, 14);
        sparseIntArray.put(2131364516, 15);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Forwards the component, the root and fourteen views to the parent in the same order, without
     * clearing tags or requesting a rebind.
     */
    public ResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        super(bindingComponent, view, imageView, imageView2, textView, relativeLayout, relativeLayout2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, view2);
    }
}
