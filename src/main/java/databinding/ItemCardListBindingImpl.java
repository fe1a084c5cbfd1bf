package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

/**
 * Binds the card's badge: dirty bit 0x10 (set with the badge) writes its text and shows the
 * badge view only when there is text; invalidateAll sets 0x20, which the next pass reads the
 * same way. The badge's background tint is set by the caller.
 */
public class ItemCardListBindingImpl extends ItemCardListBinding {
    public long dirtyFlags;

    public ItemCardListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView badgeText) {
        super(bindingComponent, root, badgeText);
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
            this.dirtyFlags = 0x20L;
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
        if ((dirty & 0x30L) != 0L) {
            ItemCardGeneralViewModelData.Badge badge = this.badge;
            String text = badge != null ? badge.text() : null;
            TextViewBindingAdapter.setText(this.badgeText, text);
            this.badgeText.setVisibility(text != null && !text.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
