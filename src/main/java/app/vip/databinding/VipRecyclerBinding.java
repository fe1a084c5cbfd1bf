/*
 * Concrete binding returned by VipAbstractBinding.inflate. It maps four views, with the
 * RecyclerView found by id through viewIdMap, clears their tags and calls invalidateAll.
 * executeBindings reads item, puts its title in the label, and shows the icon only when the item
 * has a popup. A null item clears the label and hides the icon.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleResponse;

public final class VipRecyclerBinding extends VipAbstractBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131363725, 3);
    }

    public VipRecyclerBinding(View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the label, slot 2 the icon and slot 3 the
        // list; slot 3 is filled by id and the others by binding tag.
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIdMap));
    }

    private VipRecyclerBinding(View root, Object[] objects) {
        super(null, root, ((AppCompatImageView) objects[2]), ((RecyclerView) objects[3]), ((AppCompatTextView) objects[1]));
        AppCompatImageView icon = (AppCompatImageView) objects[2];
        RecyclerView list = (RecyclerView) objects[3];
        AppCompatTextView label = (AppCompatTextView) objects[1];
        // Tags are cleared on the icon, the root and the label; the list gets no setTag call here.
        this.icon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GeneralCartStaticModuleResponse responseItem = this.item;

        // Both the initial -1 and the 2 stored by invalidateAll() match mask 3, so the first bind always runs.
        long helperFlag = dirtyFlags & 3;
        String headerText = null;
        Object popup = null;
        boolean hasPopup = false;
        if (helperFlag != 0) {
            if (responseItem != null) {
                headerText = responseItem.getTitle();
                popup = responseItem.getPopup();
            }
            // Only the popup's presence matters: any non-null popup makes hasPopup true. For
            // example, a null item leaves popup null, so hasPopup is false and the icon is gone.
            hasPopup = popup != null;
        }

        if (helperFlag != 0) {
            AppUiUtils.setVisibleOrGone(this.icon, hasPopup);
            TextViewBindingAdapter.setText(this.label, headerText);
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
        // This stores 2 rather than OR-ing in bits, so any earlier value is replaced; the next
        // bind still passes mask 3.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a change to item never triggers a rebind on its own.
        return false;
    }
}
