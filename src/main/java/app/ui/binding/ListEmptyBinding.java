package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty-list binding. It holds no variables and o() always returns false, so views change only on
 * passes started by invalidateAll().
 */
public final class ListEmptyBinding extends LabelItemBinding {
    /** labelView under the name the gmarket data binding mapper clears its tag by. */
    public final View subtitleText;
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final View titleText;
    /** iconView under the name the gmarket data binding mapper clears its tag by. */
    public final View recyclerView;
    /** containerLayout under the name the gmarket data binding mapper clears its tag by. */
    public final View infoLayout;

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Defaults to 0, so k() is false until invalidateAll() sets bit 2.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363110, 5);
    }

    public ListEmptyBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
                            View view1, View view2, View view3) {
        super(bindingComponent, root, layout, view1, view2, view3);
        this.infoLayout = this.containerLayout;
        this.recyclerView = this.iconView;
        this.titleText = this.titleView;
        this.subtitleText = this.labelView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long maskedFlags = dirtyFlags & 3L;
        String title;
        if (maskedFlags != 0L) {
            if (maskedFlags != 0L) {
                dirtyFlags |= 4L;
            }

            // The string resource is formatted with a single null argument.
            title = ((AppCompatTextView) super.titleView).getResources().getString(2131887265, new Object[]{null});
        } else {
            title = null;
        }

        // Whenever bit 1 or 2 is set, the container and icon are hidden with View.GONE (8), and
        // the label text is cleared.
        if ((dirtyFlags & 3L) != 0L) {
            ((ConstraintLayout) super.containerLayout).setVisibility(8);
            ((RecyclerView) super.iconView).setVisibility(8);
            TextViewBindingAdapter.setText((AppCompatTextView) super.titleView, title);
            TextViewBindingAdapter.setText((AppCompatTextView) super.labelView, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return Boolean.valueOf(false).booleanValue();
    }
}
