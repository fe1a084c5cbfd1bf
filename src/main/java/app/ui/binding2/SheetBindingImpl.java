/*
 * Binds GDSSheetViewData to a sheet header: the type shows the icon view for a fixed sheet or the
 * thumb view for a draggable one. setData stores the data and marks bit 2, and invalidateAll marks
 * bit 4. executeBindings clears the bits under a lock and updates visibility when either bit is
 * set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ralmelix.gds.component.model.GDSSheetViewData;
import com.ralmelix.gds.component.model.GDSSheetViewData.GDSSheetType;
import com.google.android.material.card.MaterialCardView;

public final class SheetBindingImpl extends SheetBindingBase {

    /**
     * Maps three layout view ids to binding indices 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362436, 3);
        sViewsWithIds.put(2131362162, 4);
        sViewsWithIds.put(2131362198, 5);
    }

    public final AppCompatImageView thumbView;

    public long dirtyFlags = -1L;

    /** The sheet's data; its type picks the close icon (fixed) or the drag thumb (draggable). */
    public GDSSheetViewData data;

    public SheetBindingImpl(View view) {
        // Six binding slots: 0 is the root, 1 the icon view, 2 the thumb view, and 3 to 5 the
        // views listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    // Views mapped from the layout, indexed by binding position.
    private SheetBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1]);

        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout bodyLayout = (ConstraintLayout) bindings[5];
        MaterialCardView topArea = (MaterialCardView) bindings[3];
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        thumbView = (AppCompatImageView) bindings[2];
        thumbView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Holds the dirty bits copied from dirtyFlags, not a sheet type.
        long sheetType;
        synchronized (this) {
            sheetType = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean isDraggable = false;
        boolean isFixed = false;

        // 6 is bits 2 and 4, set by setData and invalidateAll.
        if ((sheetType & 6L) != 0L) {
            GDSSheetType type = data != null ? data.getType() : null;
            // Null data, a null type or any other type leaves both flags false and hides both
            // views; at most one flag can be true.
            isFixed = (type == GDSSheetType.Fixed);
            isDraggable = (type == GDSSheetType.Draggable);
        }

        if ((sheetType & 6L) != 0L) {
            AppUiUtils.setVisibleOrGone(iconView, isFixed);
            AppUiUtils.setVisibleOrGone(thumbView, isDraggable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending bit 2, but 4 alone still triggers the visibility
            // update.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    public final void setData(GDSSheetViewData data) {
        this.data = data;
        synchronized (this) {
            // Bit 2 is set after the field is assigned, so the rebind reads the new data.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
