/*
 * Binds a module whose header comes from an included layout. A TitleComponentModel supplies the
 * header texts, and an ItemTemplateModel decides whether the start icon shows. Each setter stores
 * its model, sets a dirty bit under the object lock and requests a rebind. executeBindings then
 * snapshots and clears the bits, recomputes only the groups whose bit (or the full-rebind bit 8)
 * is set, pushes texts into includedBinding and finally runs the included binding's pending work.
 * Bit 1 comes from the included binding's change callback, bit 2 from the title, bit 4 from the
 * data item and bit 8 from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.internal.C_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.home.model2.ItemTemplateModel;
import app.home.model2.TitleComponentModel;

/**
 * rootLayout and imageView are extra names for footerLayout and iconStart, so each pair refers to
 * one view object.
 */
public final class ActionButtonModuleBinding extends ComponentBinding {
    /** iconStart under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView imageView;
    /** footerLayout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;
    /**
     * Eighteen slots, because the highest view index used below is 17. Slot 2 holds the included
     * header layout and slots 3 to 17 hold the views found by id.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(18);
    public static final SparseIntArray viewIndexById;
    /**
     * Pending-change bits, read and cleared together under the lock in executeBindings; any
     * nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;

    static {
        // The header layout is included at slot 2 inside the root at index 0, so mapBindings
        // returns its binding in that slot rather than a plain view.
        ActionButtonModuleBinding.includedLayouts.setIncludes(0, new String[] { "module_header_text_size_20" }, new int[] { 2 }, new int[] { 2131558785 });
        (viewIndexById = new SparseIntArray()).put(2131362125, 3);
        ActionButtonModuleBinding.viewIndexById.put(2131362867, 4);
        ActionButtonModuleBinding.viewIndexById.put(2131362868, 5);
        ActionButtonModuleBinding.viewIndexById.put(2131363077, 6);
        ActionButtonModuleBinding.viewIndexById.put(2131363727, 7);
        ActionButtonModuleBinding.viewIndexById.put(2131363725, 8);
        ActionButtonModuleBinding.viewIndexById.put(2131363612, 9);
        ActionButtonModuleBinding.viewIndexById.put(2131362130, 10);
        ActionButtonModuleBinding.viewIndexById.put(2131361831, 11);
        ActionButtonModuleBinding.viewIndexById.put(2131362229, 12);
        ActionButtonModuleBinding.viewIndexById.put(2131363726, 13);
        ActionButtonModuleBinding.viewIndexById.put(2131363328, 14);
        ActionButtonModuleBinding.viewIndexById.put(2131364430, 15);
        ActionButtonModuleBinding.viewIndexById.put(2131362897, 16);
        ActionButtonModuleBinding.viewIndexById.put(2131364081, 17);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TitleComponentModel mViewModel = this.mViewModel;
        final ItemTemplateModel mDataItem = this.mDataItem;
        // 0xA is bit 2 (title) or bit 8 (full rebind), so the header texts are recomputed after
        // setTitleArea or invalidateAll, but not after setDataItem alone.
        long viewModelFlags = dirtyFlags & 0xAL;
        boolean ad = false;
        String fullTitle = null;
        String secondaryText;
        String ratingText;
        String couponText;
        String title3;
        int couponMissing;
        int ratingMissing;
        if (viewModelFlags != 0x0L) {
            if (mViewModel != null) {
                secondaryText = mViewModel.getTagName();
                ratingText = mViewModel.getTitle2();
                couponText = mViewModel.getTitle1();
                title3 = mViewModel.getShortcutText();
            } else {
                // With no title model, all four header texts become null, which later blanks them
                // in the included layout.
                title3 = null;
                secondaryText = null;
                ratingText = null;
                couponText = null;
            }
            // Each of these two markers is 1 when the matching text is null, and it drives the
            // empty-string substitution when the combined text is built.
            couponMissing = 1;
            if (ratingText == null) {
                ratingMissing = 1;
            } else {
                ratingMissing = 0;
            }
            if (couponText != null) {
                couponMissing = 0;
            }
            if (viewModelFlags != 0x0L) {
                dirtyFlags |= ratingMissing != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                dirtyFlags |= couponMissing != 0 ? 32L : 16L;
            }
        } else {
            couponMissing = 0;
            ratingMissing = 0;
            title3 = null;
            secondaryText = null;
            ratingText = null;
            couponText = null;
        }
        // 0xC is bit 4 (data item) or bit 8. A null item leaves ad false, so the start icon is
        // hidden.
        long dataItemFlags = dirtyFlags & 0xCL;
        if (dataItemFlags != 0x0L && mDataItem != null) {
            ad = mDataItem.isAd();
        }
        long bindFlags = dirtyFlags & 0xAL;
        if (bindFlags != 0x0L) {
            // Null parts become empty strings. For coupon "10%" and rating "4.5", C_2.z receives
            // "10%" and " " and "4.5" is appended to its result; with both null, it receives ""
            // and " " and nothing is appended.
            String ratingPart = ratingMissing != 0 ? "" : ratingText;
            fullTitle = (C_2.z(couponMissing != 0 ? "" : couponText, " ") + ratingPart);
        }
        if (bindFlags != 0x0L) {
            // The included binding gets each raw text plus the combined one. Only its own pass
            // writes them into views, which is why executePendingBindings runs at the end.
            this.includedBinding.setSecondaryText(secondaryText);
            this.includedBinding.setDiscountText(fullTitle);
            this.includedBinding.setCouponText(couponText);
            this.includedBinding.setRatingText(ratingText);
            this.includedBinding.setTitle(title3);
        }
        if (dataItemFlags != 0x0L) {
            // Uses the isAd value computed above, so a null data item hides the icon.
            AppUiUtils.setVisibleOrGone(this.iconStart, ad);
        }
        // Runs even when no group here was recomputed, so a change that raised only bit 1 still
        // reaches the included layout.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included header also counts, because this binding's pass is
        // what flushes it.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which matches both 0xA and 0xC, so every group recomputes.
            // The included binding is invalidated as well so its own views are redrawn.
            this.dirtyFlags = 8L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only the included binding (local field 0) with field id 0 is watched. It raises bit 1
        // and returns true so a pass is scheduled; every other change returns false.
        if (localFieldId == 0) {
            ItemCardInfoBinding2 binding = (ItemCardInfoBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setDataItem(final ItemTemplateModel mDataItem) {
        this.mDataItem = mDataItem;
        synchronized (this) {
            // Bit 4 lies inside 0xC but not 0xA, so the next pass recomputes only the start icon's
            // visibility and leaves the header texts alone.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(0x9F);
        this.requestRebind();
    }

    /** Marks the view-model bit, so the next pass recomputes the header texts from the title. */
    @Override
    public final void setTitleArea(final TitleComponentModel titleArea) {
        this.mViewModel = titleArea;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    public ActionButtonModuleBinding(final DataBindingComponent dataBindingComponent, final View view, final ActionComponentButton actionComponentButton, final ConstraintLayout constraintLayout, final BottomComponentButton bottomComponentButton, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ItemCardInfoBinding2 itemCardInfoBinding2, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatTextView appCompatTextView, final AppCompatImageView appCompatImageView3, final LinearLayout linearLayout, final RelativeLayout relativeLayout, final RecyclerView recyclerView, final RecyclerView recyclerView2, final RecyclerView recyclerView3, final TextView textView, final TextView textView2) {
        super(dataBindingComponent, view, actionComponentButton, constraintLayout, bottomComponentButton, constraintLayout2, constraintLayout3, itemCardInfoBinding2, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatImageView3, linearLayout, relativeLayout, recyclerView, recyclerView2, recyclerView3, textView, textView2);
        // These aliases copy references that the superclass constructor has just set, so they must
        // come after super and point at the same views.
        this.rootLayout = this.footerLayout;
        this.imageView = this.iconStart;
    }

    /** includedLayouts under the name the gmarket data binding mapper reads. */
    public static final IncludedLayouts includes = includedLayouts;

    /** viewIndexById under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIndexById;
}
