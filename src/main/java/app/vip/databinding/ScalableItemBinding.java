/*
 * Binds an expandable description row from vipItem, which must be an ItemDescriptionInfoData when
 * it is not null. The expanded state chooses the toggle icon drawable, the toggle text, the height
 * of the scalable frame and whether expandedView shows, while the root ripple is applied only on a
 * full refresh. setVipItem and invalidateAll() schedule the passes, and executeBindings reads
 * every value from one snapshot of vipItem.
 */
package app.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;

import app.shop.viewdata.LinkItem;

import com.ebay.kr.ralmelix.feature.vip.customview.ScalableFrameLayout;
import com.ebay.kr.vip.presentation.detail.data.ItemDescriptionInfoData;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.firebase.b_2;

/**
 * Dirty bits: 1 tracks vipItem and 2 is the full-refresh bit from invalidateAll(). State views update under
 * mask 3.
 */
public final class ScalableItemBinding extends ScalableItemBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Read and written only under synchronized(this); setVipItem ORs into it, while
     * invalidateAll() overwrites it with 2.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364683, 6);
    }

    /**
     * This constructor leaves dirtyFlags at 0 and does not call invalidateAll(). Nothing rebinds until
     * setVipItem or invalidateAll() runs.
     */
    public ScalableItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, ScalableFrameLayout scalableFrame, AppCompatImageView toggleIcon, AppCompatTextView toggleText, View expandedView, FrameLayout frameContainer) {
        super(bindingComponent, view, rootLayout, scalableFrame, toggleIcon, toggleText, expandedView, frameContainer);
    }

    /**
     * Takes and clears the dirty bits, then adds bits from the expanded state that decide which
     * texts and heights are read, and finally writes the views under mask 3.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        Drawable drawable;
        boolean expanded;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkItem linkItem = this.vipItem;
        String text = null;
        if ((dirty & 3) != 0) {
            // A null item counts as collapsed; a non-null item is cast to ItemDescriptionInfoData,
            // so any other LinkItem type throws here.
            expanded = linkItem != null ? ((ItemDescriptionInfoData) linkItem).isExpanded() : false;
            if ((dirty & 3) != 0) {
                // Expanded adds bits 8 and 128, so the open text and the preview height are read;
                // collapsed adds bit 4, so only the close text is read.
                dirty |= expanded ? 168L : 84L;
            }
            // The drawable resource is chosen by the expanded state and loaded with the toggle
            // icon's context.
            drawable = ImUtilsKt.loadDrawable(this.toggleIcon.getContext(), expanded ? 2131231276 : 2131231282);
        } else {
            drawable = null;
            expanded = false;
        }
        float height = 0.0f;
        // A null item passes 0 to b_2.i; the result is used only when the row is expanded.
        float previewHeight = (128 & dirty) != 0 ? b_2.i(linkItem != null ? ((ItemDescriptionInfoData) linkItem).getPreviewHeight() : 0) : 0.0f;
        String closeText = (dirty & 4) != 0 && linkItem != null ? ((ItemDescriptionInfoData) linkItem).getCloseText() : null;
        String openText = (dirty & 8) != 0 && linkItem != null ? ((ItemDescriptionInfoData) linkItem).getOpenText() : null;
        long stateDirty = dirty & 3;
        if (stateDirty != 0) {
            // Expanded gives text = openText and height = previewHeight; collapsed gives closeText
            // and a fixed height of -2.0f.
            text = expanded ? openText : closeText;
            height = expanded ? previewHeight : -2.0f;
        }
        // Bit 2 comes only from invalidateAll(), so the ripple is reapplied on a full refresh but
        // not after setVipItem alone.
        if ((dirty & 2) != 0) {
            AppUiUtils.applyRippleEffect(this.rootLayout, true, false, true);
        }
        if (stateDirty != 0) {
            AppUiUtils.setViewHeight(this.scalableFrame, height);
            AppUiUtils.setImageDrawableSafe(this.toggleIcon, drawable);
            TextViewBindingAdapter.setText(this.toggleText, text);
            // expandedView is visible only while the item is expanded; a null item leaves it gone.
            AppUiUtils.setVisibleOrGone(this.expandedView, expanded);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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

    @Override
    public final void setVipItem(LinkItem view) {
        this.vipItem = view;
        synchronized (this) {
            // ORed rather than assigned so a pending full-refresh bit survives until the next
            // pass; property id 148 is then notified and a rebind requested.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
