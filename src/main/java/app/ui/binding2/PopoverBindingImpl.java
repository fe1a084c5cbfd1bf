/*
 * Binds PopoverViewData to the popover views. Its type sets the content's bottom margin and
 * whether the title is visible, and its title string fills the title text. executeBindings reads
 * and clears the dirty bits under a lock. invalidateAll sets bit 2, which also reapplies the close
 * button ripple.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewdata.PopoverViewData;
import com.ralmelix.gds.component.model.PopoverViewData.Type;

public final class PopoverBindingImpl extends PopoverBindingBase {

    /**
     * Maps one layout view id to binding index 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362251, 4);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is bound until
     * invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    public PopoverBindingImpl(DataBindingComponent dataBindingComponent,
                              View view,
                              ConstraintLayout contentLayout,
                              ConstraintLayout bodyLayout,
                              AppCompatImageView closeButton,
                              AppCompatTextView titleText) {

        super(dataBindingComponent, view, contentLayout, bodyLayout, closeButton, titleText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean isTitleGone;
        float contentPadding;
        String title = null;
        Type type = null;

        PopoverViewData viewModel = this.viewModel;

        // 3 is bits 1 and 2; with neither set, no view is touched in this pass.
        if ((flags & 3L) != 0) {
            if (viewModel != null) {
                title = viewModel.getTitle();
                type = viewModel.getType();
            }

            // WithTitle gets no bottom padding. Any other type, including null, gets 24dp.
            boolean isWithTitle = (type == Type.WithTitle);

            if ((flags & 3L) != 0) {
                flags |= isWithTitle ? 8L : 4L;
            }

            // True only for WithTitle, and passed as the visibility flag, so the title shows for
            // WithTitle and is gone for any other type or null.
            isTitleGone = type != null && type.equals(Type.WithTitle);
            // Converted to pixels with the system density: at density 2.0, the 24dp case gives 48
            // px.
            contentPadding = isWithTitle ? 0.0F : (24 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        } else {
            isTitleGone = false;
            contentPadding = 0.0F;
        }

        if ((flags & 3L) != 0) {
            AppUiUtils.setMargins(contentLayout, 0.0F, 0.0F, 0.0F, contentPadding);
            AppUiUtils.setVisibleOrGone(titleText, isTitleGone);
            TextViewBindingAdapter.setText(titleText, title);
        }

        // The ripple is applied only on bit 2, which invalidateAll sets; bit 1 alone leaves the
        // close button as it is.
        if ((flags & 2L) != 0) {
            AppUiUtils.applyRippleEffect(closeButton, true, false, false);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
