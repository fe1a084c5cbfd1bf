/*
 * Fills a price-service row from its bound item. The item's labels go to the title, and the object
 * returned by getPopup6 supplies basic displays for the subtitle and secondary displays for the
 * detail view. Callers set the public item field and then call invalidateAll, which marks bit 2
 * and requests a rebind. executeBindings later takes the dirty bits under the object's lock,
 * clears them, builds three spannable lists through TextSpanUtils and writes them to the views.
 * The detail view is shown only when secondary displays exist and are non-empty.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import viewdata.PriceServiceItemInfo;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceServiceItemInfoItem;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceServiceItemValueInfoItem;

import java.util.List;

public final class VipDescriptionBinding extends ViewDataBinding {

    /**
     * Starts at 0, so nothing binds until invalidateAll() or another writer sets a bit.
     */
    public long dirtyFlags;

    /**
     * Writing this field sets no dirty bit, so a new item reaches the views only after
     * invalidateAll(). It must be null or a PriceServiceItemInfoItem, because executeBindings
     * casts it to that type.
     */
    public PriceServiceItemInfo item;

    public final ConstraintLayout container;

    public final AppCompatTextView detailView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Passes 0 as the observable-field count, so the base tracks nothing and onFieldChange has
     * nothing to react to.
     */
    public VipDescriptionBinding(View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, ConstraintLayout container, DataBindingComponent component) {
        super(0, root, component);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear happen under the lock. A bit that invalidateAll sets after this point
        // stays in dirtyFlags and drives the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceServiceItemInfo detailSectionItem2 = this.item;
        // Mask 3 covers bit 1 and bit 2. invalidateAll() sets bit 2, so a full rebind recomputes every value
        // here.
        long itemFlags = flags & 3L;
        List secondaryDisplays = null;
        boolean showDetail = false;
        SpannableStringBuilder listLabels;
        SpannableStringBuilder secondaryText;
        boolean hasSecondary;
        SpannableStringBuilder basicText;
        if(itemFlags != 0L) {
            PriceServiceItemValueInfoItem value;
            List labels2;
            // With a null item, labels and value stay null. All three views then get what
            // TextSpanUtils builds from a null list, and the detail view is hidden because
            // hasSecondary is false.
            if(detailSectionItem2 != null) {
                PriceServiceItemInfoItem labels = (PriceServiceItemInfoItem) detailSectionItem2;
                value = labels.getPopup6();
                labels2 = labels.getLabels();
            }
            else {
                labels2 = null;
                value = null;
            }
            List basicDisplays;
            if(value != null) {
                secondaryDisplays = value.getSecondaryDisplays();
                basicDisplays = value.getBasicDisplays();
            }
            else {
                basicDisplays = null;
            }
            listLabels = TextSpanUtils.buildSpannableList(labels2, getRoot().getContext(), false, false, "");
            secondaryText = TextSpanUtils.buildSpannableList(secondaryDisplays, getRoot().getContext(), false, false, "");
            hasSecondary = secondaryDisplays != null;
            basicText = TextSpanUtils.buildSpannableList(basicDisplays, getRoot().getContext(), false, false, "");
            // Bit 8 records that secondary displays exist and bit 4 that they are null. Only bit 8
            // lets the emptiness check below run.
            if(itemFlags != 0L) {
                if(hasSecondary) {
                    flags |= 8L;
                }
                else {
                    flags |= 4L;
                }
            }
        }
        else {
            listLabels = null;
            secondaryText = null;
            basicText = null;
            hasSecondary = false;
        }
        // Example: an empty secondary list sets bit 8, but isEmpty() is true, so exists is false
        // and the detail view is gone while its text is still set. A list of two displays makes
        // the view visible.
        boolean exists = (flags & 8L) != 0L ? !(secondaryDisplays != null ? secondaryDisplays.isEmpty() : false) : false;
        long bindFlags = flags & 3L;
        if(bindFlags != 0L && hasSecondary) {
            showDetail = exists;
        }
        // Views are written only when bit 1 or bit 2 was dirty, so a pass with no dirty bits
        // changes nothing.
        if(bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, listLabels);
            TextViewBindingAdapter.setText(this.subtitleView, basicText);
            TextViewBindingAdapter.setText(this.detailView, secondaryText);
            AppUiUtils.setVisibleOrGone(this.detailView, showDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by an invalidateAll that ran during
        // the last pass.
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
