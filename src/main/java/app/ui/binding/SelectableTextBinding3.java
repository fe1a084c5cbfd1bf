package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.SortData;
import app.listing.TrackedLinkData;
import filter.SearchItem;

/**
 * Bits: 1 selected, 2 search item, 4 initial pass. pendingFlags starts at 0, so k() reports
 * nothing pending until invalidateAll() or a setter runs.
 */
public final class SelectableTextBinding3 extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public SearchItem searchItem;

    public Boolean selected;

    public long pendingFlags;

    public SelectableTextBinding3(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(0, view, dataBindingComponent);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SortData data;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean bool = this.selected;
        SearchItem searchItem = this.searchItem;
        // Mask 5 is the selected bit plus the initial bit; mask 6 is the item bit plus the initial
        // bit. invalidateAll() sets 4, so 5 & 4 and 6 & 4 are both non-zero and both views are written.
        long selectedDirty = 5 & dirtyFlags;
        boolean isSelected = selectedDirty != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long itemDirty = dirtyFlags & 6;
        String str = null;
        if (itemDirty != 0) {
            if (searchItem == null) {
                data = null;
            } else {
                data = searchItem.data;
            }
            // A null item, data or name yields null text.
            TrackedLinkData name = data != null ? data.getName() : null;
            if (name != null) {
                str = name.getText();
            }
        }
        if (selectedDirty != 0) {
            this.imageView.setSelected(isSelected);
        }
        if (itemDirty != 0) {
            AppCompatTextView appCompatTextView = this.textView;
            TextViewBindingAdapter.setText(appCompatTextView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    /** Binds a view inflated from this binding's layout, as the data binding compiler writes it. */
    public static SelectableTextBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
