package app.review.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ProductDetailBindingBase;

/**
 * Binding of layout item_imediish_review, the review row ({@link ReviewViewHolder}): the views the
 * row reads, found by their ids. The row sets every view itself, so the layout binds no values.
 */
public final class ReviewRowBinding extends ProductDetailBindingBase {
    private long mDirtyFlags;

    public ReviewRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
