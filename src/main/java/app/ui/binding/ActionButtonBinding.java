/*
 * Binds a section layout to three inputs: a click-handling section holder, a content view model
 * and a thumbnails template model. The layout has an action button, an included header layout and
 * a recycler view. Setters and onFieldChange record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values into the views. The included header is invalidated along with this
 * binding, and its pending bindings are flushed at the end of every pass, so it updates in the
 * same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.model2.ThumbnailsTemplateModel;
import app.home.model2.TitleComponentModel;
import app.home.welvoria.WelvoRiaSectionViewHolder;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import androidx.media3.common.audio.AppUiUtils;

public final class ActionButtonBinding extends SectionItemBinding {

    /**
     * Describes one included layout inside the view at slot 0, bound into slot 2 of the four-slot
     * array that the constructor receives from mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    /**
     * Maps one view id to slot 3, the recycler view, which mapBindings finds by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 included header changed, 2 click handler, 4 section item, 8 template model (read
     * from templateModel), 16 full refresh. The initial all-ones value is replaced by 16 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /** The section holder the button's clicks go to, as setClickHandler stores it (bit 2). */
    public WelvoRiaSectionViewHolder mClickHandler;

    /** The section's content view model, as setSectionItem stores it (bit 4). */
    public ContentViewModel mSectionItem;

    /** Stores the holder for the base's readers too, and rebinds the views that depend on it (bit 2). */
    @Override
    public void setClickHandler(WelvoRiaSectionViewHolder clickHandler) {
        super.setClickHandler(clickHandler);
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j6;
        // Reading and clearing the bits in one locked step means a setter that runs during the
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            j6 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WelvoRiaSectionViewHolder welvoRiaSectionViewHolder = this.mClickHandler;
        ContentViewModel contentViewModel = this.mSectionItem;
        ThumbnailsTemplateModel thumbnailsTemplateModel = this.templateModel;
        // Each mask pairs one input's bit with the full-refresh bit 16. For example, a pass after
        // only setSectionItem has bits 4, so only the 20 & 4 branch that sets the coupon helper
        // runs.
        long j7 = 18 & j6;
        long j8 = 20 & j6;
        long j9 = j6 & 24;
        boolean z7 = false;
        String str = null;
        ActionButtonComponentModel actionButtonComponent = null;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        // Only a template change or a full refresh reads the title and action button components;
        // otherwise every text stays null and is not pushed.
        if (j9 != 0) {
            TitleComponentModel titleComponentModel;
            if (thumbnailsTemplateModel != null) {
                titleComponentModel = thumbnailsTemplateModel.getTitleComponent();
                actionButtonComponent = thumbnailsTemplateModel.getActionButtonComponent();
            } else {
                titleComponentModel = null;
                actionButtonComponent = null;
            }
            if (titleComponentModel != null) {
                str = titleComponentModel.getDiscountText();
                str2 = titleComponentModel.getPriceText();
                str3 = titleComponentModel.getTextColor();
                str4 = titleComponentModel.getSecondaryText();
                str5 = titleComponentModel.getRatingText();
                str6 = titleComponentModel.getCouponText();
            } else {
                str6 = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
            }
            // The action button is shown only when the template carries an action button
            // component; a null template or a null component leaves it gone.
            if (actionButtonComponent != null) {
                z7 = true;
            }
        } else {
            str6 = null;
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        if (j8 != 0) {
            this.actionButton.setCouponApiHelper(contentViewModel);
        }
        if (j9 != 0) {
            AppUiUtils.setVisibleOrGone(this.actionButton, z7);
            this.actionButton.setActionButtonComponent(actionButtonComponent);
            this.includedLayout.setPriceText(str2);
            this.includedLayout.setRatingText(str5);
            this.includedLayout.setCouponText(str6);
            this.includedLayout.setSecondaryText(str4);
            this.includedLayout.setTextColor(str3);
            this.includedLayout.setDiscountText(str);
        }
        // Only a click-handler change (bit 2) or a full refresh hands the holder to the header as
        // its product info.
        if (j7 != 0) {
            this.includedLayout.setProductInfo(welvoRiaSectionViewHolder);
        }
        // Runs on every pass, so values set on the header above, and header changes flagged by bit
        // 1, reach its views even when no group of this binding ran.
        this.includedLayout.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 marks every group dirty, because each mask in executeBindings
            // contains 16.
            this.mDirtyFlags = 16L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i6, int i7, Object obj) {
        // Local field 0 is the included header binding. Only its notice with id 0 sets bit 1 and
        // returns true; every other notice is ignored and returns false.
        if (i6 == 0) {
            ModuleHeaderTextSize20Binding includedBinding = (ModuleHeaderTextSize20Binding) obj;
            if (i7 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override // app.ui.binding.SectionItemBinding
    public final void setSectionItem(ContentViewModel contentViewModel) {
        this.mSectionItem = contentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Unlike setClickHandler, this setter also notifies property observers before asking for
        // the rebind.
        notifyPropertyChanged(52);
        requestRebind();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{2}, new int[]{2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363725, 3);
    }

    public ActionButtonBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(View view, Object[] objArr) {
        super(null, view, (ActionComponentButton) objArr[1], (ModuleHeaderTextSize20Binding) objArr[2], (TouchAwareRecyclerView) objArr[3]);
        // Clears the binding tag that mapBindings used to locate the button, as is done for the
        // root below.
        this.actionButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            // Links the header back to this binding as its containing binding.
            viewDataBinding.mContainingBinding = this;
        }
        setRootTag(view);
        // Schedules the first pass with only bit 16, so everything is bound once.
        invalidateAll();
    }
}
