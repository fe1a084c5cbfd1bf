package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete {@link TextValueBinding}: a binding pass writes {@link #textValue} into the text
 * view. Bit 0x1 is the text, 0x2 a full rebind. Built by {@link TextValueBinding#inflate}.
 */
public final class TextValueBindingImpl extends TextValueBinding {
    public long dirtyFlags;

    public TextValueBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatTextView textView) {
        super(bindingComponent, view, textView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTextValue(String str) {
        this.textValue = str;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.textView.setText(this.textValue);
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
}
