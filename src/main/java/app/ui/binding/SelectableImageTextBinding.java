/*
 * Shows a filter option as a check icon and a label. setSelected stores a Boolean and marks bit 1,
 * and the next pass sets the icon's selected state from it. The label text is read through the
 * item's data name. The constructor takes views that are already resolved and does not invalidate,
 * so no pass is pending until a setter or invalidateAll marks bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.SortData;
import app.listing.TrackedLinkData;
import filter.SimpleFilterItem;

/**
 * Dirty bits: 1 is set by setSelected and 4 by invalidateAll(). Mask 5 gates the icon update and mask 6 gates
 * the label update, so bit 2 also drives the label.
 */
public final class SelectableImageTextBinding extends ViewDataBinding {

    public long dirtyFlags;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView labelView;

    public Boolean selected;
    /**
     * No setter in this class marks a bit for this field. A direct assignment is only picked up by
     * a pass whose flags include 2 or 4.
     */
    public SimpleFilterItem itemHolder;

    public SelectableImageTextBinding(DataBindingComponent component, View root, AppCompatImageView imageView,
                                      AppCompatTextView textView){
        super(0, root, component);

        this.checkIcon = imageView;
        this.labelView = textView;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        SimpleFilterItem item = this.itemHolder;

        String label = null;
        // A null selected unboxes to false, and the value is forced to false unless bit 1 or 4 is
        // set. For example, flags 4 with selected TRUE give true, while flags 2 give false.
        boolean isSelected = (flags & 5L) != 0 && ViewDataBinding.safeUnbox(selected);
        if ((flags & 6L) != 0){
            // If item, its data or the data's name is null, label stays null, and the label update
            // then sets that null as the text.
            SortData data = item != null ? item.getData() : null;
            TrackedLinkData trackedLinkData = data != null ? data.getName() : null;
            if (trackedLinkData != null){
                label = trackedLinkData.getText();
            }
        }

        if ((flags & 5L) != 0){
            this.checkIcon.setSelected(isSelected);
        }

        if ((flags & 6L) != 0){
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.dirtyFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // Assignment drops any pending bit 1, but mask 5 still covers bit 4, so the icon is
            // redone anyway.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(136);
        this.requestRebind();
    }

    /** Binds a view inflated from this binding's layout, as the data binding compiler writes it. */
    public static SelectableImageTextBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
