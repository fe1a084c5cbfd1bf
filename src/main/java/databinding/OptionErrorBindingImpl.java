/*
 * Writes the error row's message into messageText during a rebind pass. The constructor
 * invalidates at once, so the first pass always writes the text. executeBindings takes and clears
 * dirtyFlags under the lock before it reads errorMessage.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the error row's message: dirty bit 0x2 (set with errorMessage) writes it; invalidateAll
 * sets 0x4, which the next pass reads the same way.
 */
public class OptionErrorBindingImpl extends OptionErrorBinding {
    public long dirtyFlags;

    public OptionErrorBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView messageText) {
        super(bindingComponent, root, messageText);
        // Sets 0x4 and asks for a rebind, so a new row shows errorMessage even if nothing else
        // marks it dirty.
        invalidateAll();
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
            this.dirtyFlags = 0x4L;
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
            // Clearing inside the lock keeps any flag raised while the text is being set for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        // The mask 0x6 covers both 0x2 and 0x4: after invalidateAll, dirty is 0x4 and 0x4 & 0x6 =
        // 0x4, so the text is written.
        if ((dirty & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, this.errorMessage);
        }
    }
}
