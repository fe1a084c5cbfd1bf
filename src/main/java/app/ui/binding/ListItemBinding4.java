/*
 * Concrete list-item binding over DualLayoutTextBindingBase, with two constraint layouts plus
 * price, count and text views. It binds no variables. Each rebind clears the first layout's click
 * listener, hides both layouts and clears the three texts, and a full rebind also paints rounded
 * backgrounds from color resources.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding4 extends DualLayoutTextBindingBase {
    /**
     * Only the marker list has an id entry; mapBindings puts it in slot 6 of the seven mapped
     * views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() then narrows this to 4.
     */
    public long dirtyFlags = -1L;
    public final TextView priceView;
    public final TextView countView;

    static {
        viewIdMap.put(R.id.basicBannerMarker, 6);
    }

    public ListItemBinding4(View root) {
        // Java allows no statement before this(...), so the mapping has to happen in the argument
        // list for the base constructor to receive the views.
        this(root, mapBindings(root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the base constructor from the same array
    private ListItemBinding4(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[2], (ConstraintLayout) views[4], (TextView) views[1]);
        RecyclerView markerList = (RecyclerView) views[6];
        this.firstLayout.setTag((Object) null);
        this.secondLayout.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.priceView = (TextView) views[3];
        this.priceView.setTag((Object) null);
        this.countView = (TextView) views[5];
        this.countView.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // invalidateAll() sets only bit 4, so a full rebind matches both mask 5 and mask 6.
        long textFlags = flags & 6L;
        if ((flags & 5L) != 0L) {
            // Passing null removes any click listener the first layout had.
            this.firstLayout.setOnClickListener(null);
        }

        if (textFlags != 0L) {
            // 8 is View.GONE, so both layouts are hidden and take up no space.
            this.firstLayout.setVisibility(8);
            this.secondLayout.setVisibility(8);
            TextViewBindingAdapter.setText(this.priceView, (String) null);
            TextViewBindingAdapter.setText(this.countView, (String) null);
            TextViewBindingAdapter.setText(this.textView, (String) null);
        }

        if ((flags & 4L) != 0L) {
            ConstraintLayout layout = this.firstLayout;
            // The first layout gets a fill color, radius 6 and a second color. The second layout
            // gets radius 8 and null for the last color argument.
            ViewUtilsKt.setRoundedBackground(layout, getColorFromResource(layout, 2131100704), 6, getColorFromResource(this.firstLayout, 2131099850));
            layout = this.secondLayout;
            ViewUtilsKt.setRoundedBackground(layout, getColorFromResource(layout, 2131099845), 8, (Integer) null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces other pending bits. By the masks in executeBindings(), 4 still
            // runs all three blocks.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
