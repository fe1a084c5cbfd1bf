/*
 * Binds a GeneralPickStaticModuleResponse to a title row: the item's title goes into titleView,
 * and the label is shown only when the item has a popup. The constructor maps the layout's views
 * into a 4-slot array, resets their tags and calls invalidateAll, so the first pass after
 * construction writes both views. Writing the item field sets no bit, so later item changes need
 * invalidateAll.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleResponse;
import com.ralmelix.gds.component.Label;

public final class VipTitleBinding extends VipLabelBaseBinding {

    /**
     * Slot 3, the RecyclerView, is found by view id; the other slots come from binding tags.
     */
    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(2131363725, 3);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll(), so this initial value never reaches e().
     */
    public long dirtyFlags = -1L;

    public VipTitleBinding(View root) {
        this(root, mapBindings(root));
    }

    private VipTitleBinding(View root, Object[] objects) {
        // Slot 2 is the Label, slot 3 the RecyclerView, slot 1 the title text and slot 0 the root
        // ConstraintLayout.
        super(null, root, (Label) objects[2], (RecyclerView) objects[3], (AppCompatTextView) objects[1]);
        this.label.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(root, 4, null, sViewIndexes);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock keeps an invalidateAll that runs during this
        // pass for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GeneralPickStaticModuleResponse generalPickStaticModuleResponse2 = this.item;
        long itemFlags = flags & 3L;
        String title = null;
        Object popup = null;
        boolean hasPopup = false;
        // Example: an item with a title and a null popup gives hasPopup false, so the label is
        // gone. A null item also leaves the title null and the label gone.
        if(itemFlags != 0L) {
            if(generalPickStaticModuleResponse2 != null) {
                title = generalPickStaticModuleResponse2.getTitle();
                popup = generalPickStaticModuleResponse2.getPopup();
            }
            else {
                title = null;
            }
            if(popup != null) {
                hasPopup = true;
            }
        }
        // Both views are written only when bit 1 or bit 2 was dirty.
        if(itemFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.label, hasPopup);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
