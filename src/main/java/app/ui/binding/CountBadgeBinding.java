/*
 * Binds an integer position to a count text view and shows that view only for a positive count.
 * setPosition stores the value, marks bit 2 and requests a rebind, while invalidateAll marks bit 4
 * and also invalidates the included failure layout. executeBindings takes and clears the dirty
 * bits under the object's lock, writes the text and visibility when bit 2 or 4 is set, and then
 * always runs the included layout's bindings. hasPendingBindings reports pending work from either
 * this binding or the included one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
public final class CountBadgeBinding extends PositionBindingBase {
    // PositionBindingBase's included failure layout and count text under the names this binding
    // binds them by.
    public final ContentGroupItemBinding innerLayout;
    public final AppCompatTextView titleView;

    /**
     * Declares one included layout, content_group_item_failure_layout, under the view at binding
     * slot 2, with its binding stored at slot 3; the table is sized for 10 slots.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps six view ids to binding slots 4 to 9 for views that mapBindings locates by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by a change in the included layout, bit 2 by setPosition and bit 4 by
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[]{"content_group_item_failure_layout"},
                new int[]{3},
                new int[]{0x7f0d0045});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0afd, 4);
        sViewsWithIds.put(0x7f0a0632, 5);
        sViewsWithIds.put(0x7f0a079a, 6);
        sViewsWithIds.put(0x7f0a01dd, 7);
        sViewsWithIds.put(0x7f0a0500, 8);
        sViewsWithIds.put(0x7f0a0501, 9);
    }

    @Override
    public final void executeBindings() {
        boolean isTextVisible;
        long dirtyFlags;
        // Reading and clearing under the lock means a setPosition that lands during the pass marks
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = this.position;
        String countText = null;

        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null position into 0. For example, position 3 gives the text "3"
            // and a visible view, while 0, -2 or null gives a text such as "0" and a hidden view.
            int count = ViewDataBinding.safeUnbox(position);
            countText = String.valueOf(count);
            isTextVisible = count > 0;
        } else {
            isTextVisible = false;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, countText);
            AppUiUtils.setVisibleOrGone(this.titleView, isTextVisible);
        }
        // Runs on every pass, not only when this binding's bits are set, so the included layout's
        // own pending changes apply along with this one.
        this.innerLayout.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.innerLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, so bit 4 alone drives the next pass,
            // which still sets both text and visibility because 4 is in the mask 6.
            this.dirtyFlags = 4;
        }
        this.innerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                ContentGroupItemBinding innerBinding = ((ContentGroupItemBinding) object);
                if (fieldId == 0) {
                    synchronized (this) {
                        // Only field 0 from slot 0 marks bit 1 and returns true. Any other field
                        // or slot returns false, so no rebind follows from it.
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    public CountBadgeBinding(DataBindingComponent root, View view, ConstraintLayout container, ContentGroupItemBinding layout, AppCompatImageView icon, AppCompatTextView title, View divider) {
        super(root, view, container, layout, icon, title, divider);
        this.innerLayout = this.groupItem;
        this.titleView = this.indexText;
    }
}
