/*
 * Binds a module header made of an included title layout, an icon, a list and an action button to
 * a title model and an item model. Setters store a model, set a dirty bit and request a rebind.
 * executeBindings() copies the title model's texts into the included header binding, passes a
 * discount line built from the coupon and rating texts, and shows the icon only for ad items. The
 * included binding is linked as a child: invalidation, pending checks and execution all reach it,
 * and its change notices mark this binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;

import app.home.model2.ItemTemplateModel;
import app.home.model2.TitleComponentModel;
import androidx.media3.common.audio.AppUiUtils;

public final class ModuleHeaderBinding extends ActionListBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 marks a change in the included header (set in o), 4 marks the item, 8 is the full
     * refresh set by invalidateAll(). The model mask 0xa pairs bit 2 with viewModel. Bits 16 to 128 are
     * derived inside e().
     */
    public long dirtyFlags;

    static {
        // Five slots; the included header layout fills slot 2 inside the layout of slot 0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{2}, new int[]{2131558785});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These two IDs fill slots 3 and 4, which the constructor casts to the recycler view and
        // the action button.
        sparseIntArray.put(2131363725, 3);
        sparseIntArray.put(2131362005, 4);
    }

    public ModuleHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, includedLayouts, viewsWithIds));
    }

    private ModuleHeaderBinding(View root, Object[] inner) {
        super(null, root, (ActionComponentButton) inner[4], (ModuleHeaderTextSize20Binding) inner[2], (AppCompatImageView) inner[1], (TouchAwareRecyclerView) inner[3]);
        this.dirtyFlags = -1L;
        // Linking the child makes its rebind requests go through this binding.
        androidx.databinding.ViewDataBinding headerBinding = this.headerLayout;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.iconView.setTag(null);
        ((ConstraintLayout) inner[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts, so changes held only by the child are
        // reported.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The child is invalidated too, so a full refresh rebinds both layouts.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the included header, and fieldId 0 is data binding's all-properties change.
        // Bit 1 only marks this binding pending, because the child rebinds through
        // executeBindingsInternal() at the end of each pass.
        if (localFieldId == 0) {
            ModuleHeaderTextSize20Binding headerBinding = (ModuleHeaderTextSize20Binding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override // app.ui.binding.ActionListBinding
    public final void setTitle(TitleComponentModel title) {
        this.viewModel = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override // app.ui.binding.ActionListBinding
    public final void setItem(ItemTemplateModel Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleComponentModel titleComponentModel = this.viewModel;
        ItemTemplateModel itemTemplateModel = this.item;
        long modelDirty = dirty & 0xaL;
        boolean ad = false;
        String discountText = null;
        String secondaryText;
        String ratingText;
        String couponText;
        String title;
        String badgeText;
        int couponMissing;
        int ratingMissing;
        if (modelDirty != 0L) {
            if (titleComponentModel != null) {
                secondaryText = titleComponentModel.getSecondaryText();
                ratingText = titleComponentModel.getRatingText();
                couponText = titleComponentModel.getCouponText();
                title = titleComponentModel.getTitle();
                badgeText = titleComponentModel.getBadgeText();
            } else {
                badgeText = null;
                secondaryText = null;
                ratingText = null;
                couponText = null;
                title = null;
            }
            couponMissing = 1;
            // Null rating or coupon texts are swapped for "" when the discount line is built
            // below; the header setters still receive the raw values.
            if (ratingText == null) {
                ratingMissing = 1;
            } else {
                ratingMissing = 0;
            }
            if (couponText != null) {
                couponMissing = 0;
            }
            if (modelDirty != 0L) {
                dirty |= ratingMissing != 0 ? 32L : 16L;
            }
            if ((dirty & 0xaL) != 0L) {
                dirty |= couponMissing != 0 ? 128L : 64L;
            }
        } else {
            couponMissing = 0;
            ratingMissing = 0;
            badgeText = null;
            secondaryText = null;
            ratingText = null;
            couponText = null;
            title = null;
        }
        long itemDirty = dirty & 0xcL;
        // With a null item, ad stays false and the icon is hidden. When the item bit is clear, the
        // icon write below is skipped.
        if (itemDirty != 0L && itemTemplateModel != null) {
            ad = itemTemplateModel.isAd();
        }
        long textDirty = dirty & 0xaL;
        if (textDirty != 0L) {
            String rating = ratingMissing != 0 ? "" : ratingText;
            // The coupon text (or "" when null) and a single space go to C_2.z, and the rating (or
            // "") is appended to its result.
            discountText = (androidx.camera.camera2.internal.C_2.z(couponMissing != 0 ? "" : couponText, " ") + rating);
        }
        if (textDirty != 0L) {
            // All six header setters run together whenever the title model or full-refresh bit is
            // set, including null values from a missing model.
            this.headerLayout.setSecondaryText(secondaryText);
            this.headerLayout.setDiscountText(discountText);
            this.headerLayout.setBadgeText(badgeText);
            this.headerLayout.setCouponText(couponText);
            this.headerLayout.setRatingText(ratingText);
            this.headerLayout.setTitle(title);
        }
        if (itemDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.iconView, ad);
        }
        // Runs on every pass, even with no dirty bits here, so the child applies the texts it was
        // just given.
        this.headerLayout.executeBindingsInternal();
    }
}
