/*
 * Records which tooltip inputs changed as bits and applies only those on the next binding pass.
 * Each setter sets its bit and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then updates each view whose own bit or the all bit 0x8 is set. Writing tooltipText
 * directly sets no bit, so the text view picks it up only on the pass after invalidateAll.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the tooltip. Dirty bits: 0x1 the button text, 0x2 whether the button shows, 0x4 the
 * tooltip text; invalidateAll sets 0x8, which the next pass reads as a change of all three.
 */
public class DetailTooltipBindingImpl extends DetailTooltipBinding {
    public long dirtyFlags;

    public DetailTooltipBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView textView,
                                    AppCompatTextView confirmButton, View closeButton) {
        super(bindingComponent, root, textView, confirmButton, closeButton);
        // This makes the first pass write all three views.
        invalidateAll();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public void setShowButton(Boolean showButton) {
        this.showButton = showButton;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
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
            // Assigning instead of OR-ing drops pending single bits, which is harmless because 0x8
            // covers all of them.
            this.dirtyFlags = 0x8L;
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
            // Clearing inside the lock means a setter racing this pass marks its bit for the next
            // pass and is not lost.
            this.dirtyFlags = 0L;
        }
        // Each mask is one input's bit plus 0x8. For example, after only setShowButton, dirty is
        // 0x2: only the 0xa test matches, so the button's text is not rewritten.
        if ((dirty & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, this.buttonText);
        }
        if ((dirty & 0xaL) != 0L) {
            // A null showButton unboxes to false, so the button stays GONE until it is set to
            // true.
            this.confirmButton.setVisibility(ViewDataBinding.safeUnbox(this.showButton) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, this.tooltipText);
        }
    }
}
