package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lorriza.footer.BottomBtnViewData;

/**
 * Binding of layout rv_vip_item_bottom_btn, the item page's footer button: the model's title
 * text goes to the label. The app's mapper builds it from the three tagged views. Dirty bits: 1
 * is the model, 2 the full rebind.
 */
public final class RvVipItemBottomBtnBinding extends ConstraintBinding {
    public long dirtyFlags;

    public RvVipItemBottomBtnBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(component, root, rootLayout, iconView, labelView);
    }

    @Override
    public void setModel(BottomBtnViewData model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomBtnViewData data = this.model;
        if ((flags & 3L) != 0L) {
            this.labelView.setText(data != null ? data.getTitleText() : null);
        }
    }
}
