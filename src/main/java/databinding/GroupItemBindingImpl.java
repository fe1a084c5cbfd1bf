package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of a group item's selectable row: its name text and the check icon shown beside
 * the selected one. Its one variable, selected (dirty bit 0x1), marks the row, its name and its
 * icon selected and shows the icon only on the selected row; invalidateAll sets 0x2, which the
 * next pass also reads as a change of selected. The caller colours the name itself.
 */
public class GroupItemBindingImpl extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView checkIcon;

    /** Bound variable; null reads as not selected. */
    public Boolean selected;

    public long dirtyFlags;

    public GroupItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView nameText, AppCompatImageView checkIcon) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.checkIcon = checkIcon;
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 0x3L) != 0L) {
            boolean isSelected = ViewDataBinding.safeUnbox(this.selected);
            getRoot().setSelected(isSelected);
            this.nameText.setSelected(isSelected);
            this.checkIcon.setSelected(isSelected);
            this.checkIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
