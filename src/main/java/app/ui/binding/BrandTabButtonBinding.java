/*
 * Binds a brand section: a bottom button, a root layout, an included header binding and two
 * recycler views. These are driven by a BrandViewHolder, the brand template model, a bottom-button
 * model and two Boolean flags. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, updates only the
 * views whose mask matches, then always flushes the header. cycleButtonIndex steps the holder's
 * button model and resubmits the adapter's list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.core.listener.DispatchingAction;
import app.core.listener.IndexCycleListener;
import app.diff2.GroupedAdapter;
import app.home.model2.BrandTemplateModel;
import app.home.model2.TitleComponentModel;
import app.search.viewholder.BaseResultViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BrandTabButtonBinding extends BottomButtonBinding2 implements IndexCycleListener {
    /**
     * Five bindings-array slots. The static block places the header include in slot 3 under the
     * root in slot 0.
     */
    public static final IncludedLayouts BRAND_INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray BRAND_VIEW_IDS;
    public final DispatchingAction clickHandler;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x80.
     * Bits: 0x1 header change, 0x2 holder, 0x8 enabled flag, 0x10 button model, 0x20 view model,
     * 0x40 visible flag, 0x80 full invalidate.
     */
    public long dirtyFlags = -1L;
    /**
     * The header include (module_header_text_size_20, bound-array slot 3): in this binding
     * `container` names the header binding, as its bind pass and invalidation use it; the root
     * layout stays reachable as rootLayout.
     */
    public final ModuleHeaderTextSize20Binding container = headerBinding;

    static {
        BRAND_INCLUDES.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{3}, new int[]{2131558785});
        BRAND_VIEW_IDS = new SparseIntArray();
        BRAND_VIEW_IDS.put(2131363725, 4);
    }

    public BrandTabButtonBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, BRAND_INCLUDES, BRAND_VIEW_IDS));
    }

    private BrandTabButtonBinding(View view, Object[] bindings) {
        // Slots from mapBindings: 0 is the root layout, 2 the bottom button, 3 the header binding,
        // and 1 and 4 the two recycler views.
        super(null, view, (BottomComponentButton) bindings[2], (ConstraintLayout) bindings[0], (ModuleHeaderTextSize20Binding) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[1]);
        shortButton.setTag(null);
        rootLayout.setTag(null);
        ViewDataBinding header = this.container;
        if (header != null) {
            // Setting the containing binding links the header to this binding, so the header's
            // rebind requests go through the parent.
            header.mContainingBinding = this;
        }
        innerTab.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so that the 0x80 pass binds a non-null click callback.
        clickHandler = new DispatchingAction(this);
        invalidateAll();
    }

    // Advances the bottom button's page, wrapping back to the first one, and resubmits the adapter's list.
    @Override
    public final void cycleButtonIndex() {
        BrandViewHolder brandViewHolder = this.exposureTypeC;
        // Without a holder nothing happens. Without a binding or a button model, the list is still
        // resubmitted.
        if (brandViewHolder != null) {
            BottomButtonBinding2 binding = brandViewHolder.getBinding();
            List items = null;
            if (binding != null) {
                BottomButtonBinding2 currentBinding = brandViewHolder.getBinding();
                TabComponentModel.BottomButtonComponentModel buttonModel;
                if (currentBinding != null && (buttonModel = currentBinding.buttonModel) != null) {
                    // Moves to the next page and wraps past the end. Start 2, end 3 gives 3. Start
                    // 3, end 3 gives 4, which is at least 4, so it resets to 1 and pageOffset
                    // becomes 0.
                    buttonModel.setStartPosition(buttonModel.getStartPosition() + 1);
                    if (buttonModel.getStartPosition() >= buttonModel.getEndPosition() + 1) {
                        buttonModel.setStartPosition(1);
                    }
                    brandViewHolder.pageOffset = buttonModel.getStartPosition() - 1;
                } else {
                    buttonModel = null;
                }
                // Passing the same, already changed model still sets bit 0x10 on that binding, so
                // the button redraws with the new start position. If the model was missing, null
                // is bound.
                binding.setButtonModel(buttonModel);
            }
            GroupedAdapter adapter = brandViewHolder.brandAdapter;
            List currentList = adapter.getDiffer().getCurrentList();
            // Submits a fresh copy of the current list rather than the same instance. A null
            // current list passes null.
            adapter.submitItems(currentList != null ? CollectionsKt.toList((Iterable) currentList) : items);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandViewHolder brandViewHolder = this.exposureTypeC;
        Boolean listEnabled = this.enabledFlag;
        TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel = this.buttonModel;
        BrandTemplateModel tab = this.viewModel;
        Boolean buttonVisibleValue = this.visibleFlag;
        // Each mask pairs one variable's bit with 0x80, so a full invalidate refreshes every part
        // while a single setter refreshes only its own views.
        long holderFlags = 0x82L & dirtyFlags;
        long enabledFlags = 0x88L & dirtyFlags;
        boolean listVisible = enabledFlags != 0L ? ViewDataBinding.safeUnbox(listEnabled) : false;
        long buttonFlags = 0x90L & dirtyFlags;
        long modelFlags = 0xa0L & dirtyFlags;
        String title = null;
        String badgeText = null;
        String countText = null;
        String ratingText = null;
        String discountText = null;
        String infoText = null;
        if (modelFlags != 0L) {
            // A null model or title area leaves all six header texts null, and null is passed to
            // each header setter.
            TitleComponentModel cardData = tab != null ? tab.getTitleArea() : null;
            if (cardData != null) {
                badgeText = cardData.getBadgeText();
                title = cardData.getTitle();
                countText = cardData.getCountText();
                ratingText = cardData.getRatingText();
                discountText = cardData.getDiscountText();
                infoText = cardData.getInfoText();
            }
        }
        long visibleFlags = dirtyFlags & 0xc0L;
        boolean buttonVisible = visibleFlags != 0L ? ViewDataBinding.safeUnbox(buttonVisibleValue) : false;
        if (buttonFlags != 0L) {
            shortButton.setBottomButtonComponent(bottomButtonComponentModel);
        }
        // Only the full-invalidate bit sets the click callback, since clickHandler is final.
        if ((dirtyFlags & 0x80L) != 0L) {
            shortButton.setClickCallback(clickHandler);
        }
        if (visibleFlags != 0L) {
            AppUiUtils.setVisibleOrGone(shortButton, buttonVisible);
        }
        if (holderFlags != 0L) {
            container.setViewHolder(brandViewHolder);
        }
        if (modelFlags != 0L) {
            container.setTitle(title);
            container.setBadgeText(badgeText);
            container.setCountText(countText);
            container.setDiscountText(discountText);
            container.setInfoText(infoText);
            container.setRatingText(ratingText);
        }
        if (enabledFlags != 0L) {
            AppUiUtils.setVisibleOrGone(innerTab, listVisible);
        }
        // Runs the header's pending bindings in the same pass, even when no bit here was set.
        container.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (this.container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the header binding. fieldId 0 reports a change to all of its
        // properties, which sets bit 0x1 and returns true so the base class requests a rebind.
        if (localFieldId == 0) {
            ModuleHeaderTextSize20Binding header = (ModuleHeaderTextSize20Binding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setButtonModel(TabComponentModel.BottomButtonComponentModel value) {
        this.buttonModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean value) {
        this.visibleFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setPageModel(BaseResultViewHolder value) {
        // The cast needs a BrandViewHolder or null; any other BaseResultViewHolder throws
        // ClassCastException.
        this.exposureTypeC = (BrandViewHolder) value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    /** The brand section's data: marks the header's title texts (bit 0x20) for rebinding. */
    @Override
    public final void setViewModel(BrandTemplateModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean value) {
        this.enabledFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(245);
        requestRebind();
    }
}
