/*
 * Binds a detail item's title into the single text view held by TextOnlyBindingBase. dirtyFlags
 * starts at 0 because this constructor does not invalidate, so the view is untouched until
 * invalidateAll stores 2 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and writes the title.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;

public final class VipTextBinding extends TextOnlyBindingBase {
    /**
     * Maps one view id to binding index 2, for lookup by id.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public VipTextBinding(DataBindingComponent component, View root, AppCompatTextView textView) {
        super(component, root, textView);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // detailItem is read after the flags are cleared, so the bind uses the item set at that
        // moment.
        DetailItem holder = this.detailItem;

        // Mask 3 covers bits 0 and 1. invalidateAll() stores 2, and 2 & 3 = 2, so the title is rebound. A null
        // holder writes a null title.
        long useHolder = dirtyFlags & 3;
        String title = null;
        if (useHolder != 0 && holder != null) {
            title = holder.title;
        }

        if (useHolder != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so only invalidateAll triggers a bind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131362966, 2);
        viewIdMap = map;
    }
}
