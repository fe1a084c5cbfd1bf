/*
 * Binds a clickable tab row. mViewState supplies the selected state, the colours and the name
 * text, and mItemModel receives clicks through a reused ClickRouter. executeBindings takes and
 * clears mDirtyFlags under the lock, then updates only the parts whose bits are set. Bit 1 covers
 * the view state and bit 2 the item model. Bit 4, set by invalidateAll, falls inside both masks 5
 * and 6, so it refreshes everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.ContainerTab;
import app.listing.TrackedLinkData;
import app.search.viewholder.StatusViewHolder;

public final class ClickableTextBinding3 extends ViewDataBinding {
    /** rootLayout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout container;
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView titleText;

    // Reused click listener, created on first bind
    public ClickRouter mClickHandler;

    public StatusViewHolder mItemModel;

    /**
     * Bit 1 marks mViewState, bit 2 marks mItemModel and bit 4 marks a full rebind. For example, a
     * value of 5 rebinds the text, colours and selection but not the click listener.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;
    public ContainerTab mViewState;

    public final AppCompatTextView titleView;

    public ClickableTextBinding3(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout,
                                 DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        this.rootLayout = constraintLayout;
        this.titleView = appCompatTextView;
        this.titleText = this.titleView;
        this.container = this.rootLayout;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContainerTab containerTab = this.mViewState;
        StatusViewHolder statusViewHolder = this.mItemModel;
        String nameText = null;
        boolean selected = false;
        String textColor = null;
        String bgColor = null;
        if ((dirtyFlags & 5) != 0) {
            TrackedLinkData name;
            // With no view state, the name stays null, selected stays false and both colours stay
            // null. The row is then shown unselected and its text is cleared.
            if (containerTab != null) {
                selected = containerTab.isSelected();
                textColor = containerTab.getTextColor();
                name = containerTab.getName();
                bgColor = containerTab.getBgColor();
            } else {
                name = null;
            }

            nameText = name != null ? name.getText() : null;
        }
        ClickRouter clickRouter = null;
        if ((dirtyFlags & 6) != 0) {
            // The router is built once with id 3, and later binds only change its target, so
            // rebinding creates no new listeners. With no item model, clickRouter stays null and
            // the next step removes the root's click listener.
            if (statusViewHolder != null) {
                clickRouter = this.mClickHandler;
                if (clickRouter == null) {
                    clickRouter = new ClickRouter(3);
                    this.mClickHandler = clickRouter;
                }
                clickRouter.target = statusViewHolder;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setOnClickListener(clickRouter);
        }
        if ((dirtyFlags & 5) != 0) {
            this.rootLayout.setSelected(selected);
            // The background and the text colour both come from the tab's colour strings, and both
            // calls get null as their last argument.
            ViewUtilsKt.applyBackgroundFromStrings(this.rootLayout, bgColor, 50, null);
            TextViewBindingAdapter.setText(this.titleView, nameText);
            AppUiUtils.bindTextColor(this.titleView, textColor, null);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced. Bit 4 lies in both masks
            // 5 and 6, so the next bind refreshes every view.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

}
