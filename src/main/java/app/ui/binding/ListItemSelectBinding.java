/*
 * Binds a selectable list row in which the check icon and the label share one selected state, and
 * a click on the root runs the row model's clickAction. setSelected stores the value, sets bit 1
 * and requests a rebind. executeBindings() clears the flags under the lock and applies the state
 * with View.setSelected, so state-list drawables and colors follow it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import syrotro.corner.timetable.ListViewModel;

/**
 * Selectable row. Bit 1 comes from setSelected and bit 4 from invalidateAll(). Mask 5 covers both, so the
 * first pass applies selection state and click wiring together.
 */
public final class ListItemSelectBinding extends ViewDataBinding implements OnItemClickHandler {

    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView checkIcon;
    public final ClickDispatcher clickCallback;
    public long mDirtyFlags;
    /**
     * Set directly, with no setter and no dirty bit. It is read only when a click arrives, so
     * replacing it needs no rebind.
     */
    public ListViewModel listViewModel;
    public final TextView labelView;
    public Boolean selected;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setSelected(Boolean value) {
        this.selected = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(137);
        this.requestRebind();
    }

    public ListItemSelectBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ListItemSelectBinding(View view, Object[] res) {
        super(0, view, null);
        this.checkIcon = (AppCompatImageView) res[1];
        this.labelView = (TextView) res[2];
        this.mDirtyFlags = -1L;
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) res[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(view);
        this.clickCallback = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int position) {
        // With no model set, the click is ignored.
        final ListViewModel model = this.listViewModel;
        if (model != null) {
            model.clickAction.run();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean selected = this.selected;
        long bitCheck = dirtyFlags & 5L;

        // A null selected unboxes to false. Example: setSelected(TRUE) gives flags 1, so bitCheck
        // is 1 and both views become selected, while the 4L block below is skipped and the click
        // listener stays as it was.
        final boolean isSelected = bitCheck != 0L ? ViewDataBinding.safeUnbox(selected) : false;

        if (bitCheck != 0L) {
            this.checkIcon.setSelected(isSelected);
            this.labelView.setSelected(isSelected);
        }
        if ((dirtyFlags & 4L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(rootLayout, this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 passes both masks, so the next pass reapplies the
            // selection state and rewires the click.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
