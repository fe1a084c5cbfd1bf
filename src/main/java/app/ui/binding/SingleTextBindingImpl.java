package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bubble_single_text_layout (a speech bubble holding one line of text, shown in
 * a snackbar): the text at slot 1. It binds no values, so executeBindings only clears the flag.
 */
public final class SingleTextBindingImpl extends SingleTextBinding {
    public long mDirtyFlags;

    public SingleTextBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private SingleTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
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
