/*
 * Binds one promotion tab item to a text label inside a ConstraintLayout. The label shows the tab
 * name's text and takes the name's alt text as its content description, and both label and layout
 * follow the item's selected state. invalidateAll sets bit 2, and executeBindings acts when bit 1
 * or 2 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.PromotionBannerTab;
import app.listing.PromotionTabItem;
import app.listing.TrackedLinkData;

public final class SelectableTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView label;
    /**
     * Writing this field marks nothing dirty; the views update only after a rebind is requested,
     * for example through invalidateAll.
     */
    public PromotionTabItem selection;
    public final ConstraintLayout root;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so the first bind waits
     * until invalidateAll runs.
     */
    public long dirtyFlags;
    /**
     * The tab's views under the names the app mapper (pelvator_promotion_banner_tab_item_viewholder's
     * case) clears their tags by: root at slot 1, label at slot 2.
     */
    public final ConstraintLayout constraintLayout1;
    public final AppCompatTextView textView2;

    public SelectableTextBinding2(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        this.root = constraintLayout;
        this.label = appCompatTextView;
        this.constraintLayout1 = constraintLayout;
        this.textView2 = appCompatTextView;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromotionTabItem promotionTabItem = this.selection;
        boolean z = false;
        String text = null;
        String altText;
        if ((j & 3) != 0) {
            PromotionBannerTab tab;
            // Each step of the item, tab and name chain is null-checked. A missing link leaves
            // text and altText null and selected false, so the label is cleared and both views are
            // unselected.
            if (promotionTabItem != null) {
                z = promotionTabItem.getSelected();
                tab = promotionTabItem.data;
            } else {
                tab = null;
            }
            TrackedLinkData name;
            if (tab != null) {
                name = tab.getName();
            } else {
                name = null;
            }
            if (name != null) {
                altText = name.getAltText();
                text = name.getText();
            } else {
                altText = null;
            }
        } else {
            altText = null;
        }
        if ((j & 3) != 0) {
            this.root.setSelected(z);
            AppUtils.setTextIfChanged(this.label, text);
            this.label.setSelected(z);
            // Only the content description depends on SDK_INT; text and selection are applied on
            // every version.
            if (SDK_INT >= 4) {
                this.label.setContentDescription(altText);
            }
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
    public final boolean onFieldChange(int index, int i2, Object obj) {
        return false;
    }
}
