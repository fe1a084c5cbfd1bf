/*
 * Binds a single Label view to a price tag's text. The constructor resolves the label and lets
 * invalidateAll schedule the first pass. executeBindings later takes the dirty bits under the lock
 * and clears them. It pushes the tag's text to the label when bit 1 (textItem) or bit 2 (full
 * invalidation) is set.
 */
package app.vip.databinding;

import android.view.View;

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ralmelix.gds.component.Label;

import app.shop.viewdata.LabelTextData;
import androidx.media3.common.audio.AppUiUtils;

public final class DetailLabelBinding extends androidx.databinding.ViewDataBinding {
    public final Label label;
    public LabelTextData textItem;
    public long dirtyFlags;

    public DetailLabelBinding(View view) {
        super(0, view, null);
        // All bits stay set until invalidateAll() below replaces them with the full-invalidation bit 2.
        this.dirtyFlags = -1L;
        // The root view is the Label itself, so the one-slot binding array holds it at index 0.
        Label label = (Label) androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null)[0];
        this.label = label;
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LabelTextData labelTextData = this.textItem;
        long j = dirtyFlags & 3;
        String str2 = null;
        if (j != 0 && labelTextData != null) {
            // textItem must be a PriceTagItem; any other LabelTextData fails this cast. A null
            // item leaves the text null, and that null is still passed to bindTitle.
            str2 = ((PriceViewInfoItem.PriceAreaInfoItem.PriceTagItem) labelTextData).getText();
        }
        if (j != 0) {
            AppUiUtils.bindTitle(this.label, str2);
        }
    }

}
