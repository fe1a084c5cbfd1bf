/*
 * Binds a tab section's bottom layout from the fields it inherits from ActionButtonsBinding: an
 * action button, a paging bottom button, a spacer, a list and an included header. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, pushes only the affected values to the views, then flushes the
 * header. Two holders are kept. primaryAction feeds the header, while secondaryAction is read by
 * cycleButtonIndex, this class's IndexCycleListener method, which pages the holder's first tab
 * forward and moves the bottom button's start position.
 */
package app.ui.binding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.DispatchingAction;
import app.core.listener.IndexCycleListener;
import app.home.decor.TabSectionViewHolder;
import app.home.model2.TitleComponentModel;
import app.home.model2.SyroTroListItem;
import app.view.listener.ViewLifecycleListener;

import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel.BottomButtonComponentModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import java.util.List;


public final class BottomTabBinding extends ActionButtonsBinding implements IndexCycleListener {

    /**
     * Include table for slot 0, the root: it holds one included header layout, bound into slot 4,
     * which the constructor casts to moduleHeader.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps the one view that carries no binding tag to slot 5, the RecyclerView.
     */
    public static final SparseIntArray viewIdMap;
    public final DispatchingAction clickCallback;
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to 0x100. Every
     * mask in executeBindings includes 0x100, so the first pass writes every view. The other bits
     * are 0x1 for a header field change, 0x2 for the callback, 0x4 for action visibility, 0x8 for
     * the bottom button model, 0x10 for the title, 0x20 for bottom visibility and 0x80 for the
     * action button model.
     */
    public long dirtyFlags = -1L;

    static {
        // Six binding slots, matching the count passed to mapBindings.
        IncludedLayouts tag = new IncludedLayouts(6);
        includes = tag;
        tag.setIncludes(0,
                new String[]{"module_header_text_size_20"},
                new int[]{4},
                new int[]{ 2131558785 });
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131363725, 5);
    }

    public BottomTabBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, BottomTabBinding.includes, BottomTabBinding.viewIdMap));
    }

    private BottomTabBinding(View root, Object[] map) {
        // Slot order comes from mapBindings: 0 is the root layout, 1 the bottom button, 2 the
        // action button, 3 the spacer, 4 the included header and 5 the list.
        super(null, root,
                (ActionComponentButton) map[2],
                (BottomComponentButton) map[1],
                (ItemCardInfoBinding2) map[4],
                (RecyclerView) map[5],
                (Space) map[3]);

        // The tags were only needed to find views during mapBindings, so they are cleared
        // afterwards.
        actionButton.setTag(null);
        bottomButton.setTag(null);
        ((ConstraintLayout) map[0]).setTag(null);
        // Linking the header to this binding makes its rebind requests go through this one.
        if (moduleHeader != null) moduleHeader.mContainingBinding = this;
        spacer.setTag(null);
        setRootTag(root);
        // Built once over this binding and attached to the bottom button only on a full
        // invalidation, since the field never changes.
        clickCallback = new DispatchingAction(this);
        invalidateAll();
    }

    @Override
    public void setCallback(ViewLifecycleListener cb) {
        // The cast throws ClassCastException for any listener that is not a TabSectionViewHolder.
        // Bit 0x2 later reruns moduleHeader.setProductInfo with it.
        primaryAction = (TabSectionViewHolder) cb;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    /** The holder as the header's listener (the callback the holder hands in as its listener). */
    public TabSectionViewHolder getListener() {
        return primaryAction;
    }

    public void setListener(TabSectionViewHolder listener) {
        setCallback(listener);
    }

    /** The holder whose list the bottom button pages through (cycleButtonIndex reads it). */
    public TabSectionViewHolder getItemActionCallback() {
        return secondaryAction;
    }

    public void setItemActionCallback(TabSectionViewHolder callback) {
        // Sets no dirty bit and requests no rebind, because no view uses it; cycleButtonIndex
        // reads the field when it runs.
        secondaryAction = callback;
    }

    @Override
    public final void cycleButtonIndex() {
        TabSectionViewHolder holder = secondaryAction;
        // Without a holder the call does nothing.
        if (holder == null) return;

        TabComponentModel selectedTab;

        // The holder's item must be a SyroTroListItem, and only the first tab component is paged.
        // A null or empty list leaves selectedTab null.
        List<? extends TabComponentModel> components = ((SyroTroListItem) holder.getItem()).data.getComponents();
        selectedTab = null;

        if (components != null) {
            selectedTab = (TabComponentModel) kotlin.collections.CollectionsKt.getOrNull(components, 0);
        }

        if (selectedTab != null) {
            // Stays -1 when the first tab has no bottom button model, and that value is passed to
            // advanceIndex as is.
            int endIndex = -1;

            List<? extends TabComponentModel> components2 = ((SyroTroListItem) holder.getItem()).data.getComponents();
            if (components2 != null) {
                TabComponentModel tab = (TabComponentModel) components2.get(0);
                BottomButtonComponentModel btnModel = null;
                if (tab != null) {
                    btnModel = tab.getBottomButton();
                }
                if (btnModel != null) {
                    endIndex = btnModel.getEndPosition();
                }
            }

            // The tab advances before the button is edited, so getCurrentIndex below already
            // reflects the new page.
            selectedTab.advanceIndex(endIndex);
        }

        BottomButtonComponentModel nextButton = null;

        ActionButtonsBinding binding = (ActionButtonsBinding) holder.binding;
        if (binding != null) {
            BottomButtonComponentModel currentBtn = binding.bottomButtonModel;
            if (currentBtn != null) {
                // Example: if the tab's current index is 2 after advancing, the start position
                // becomes 3. With no tab it becomes 1.
                int currentIdx = 0;
                if (selectedTab != null) {
                    currentIdx = selectedTab.getCurrentIndex();
                }
                // The same object is edited in place. setBottomButtonModel is still called so that
                // bit 0x8 makes the bottom button redraw from it.
                BottomButtonComponentModel edited = currentBtn;
                edited.setStartPosition(currentIdx + 1);
                nextButton = edited;
            } else {
                nextButton = null;
            }
            binding.setBottomButtonModel(nextButton);
            // Runs after the model is set, and only when the holder has a binding.
            holder.updateItems();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // a bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Fields are copied to locals once, so the whole pass works from one set of values.
        TabSectionViewHolder itemVh = primaryAction;
        Boolean actionShown = actionVisible;
        BottomButtonComponentModel bottomBtn = bottomButtonModel;
        TitleComponentModel btnPresenter = presenter;
        Boolean bottomShown = bottomVisible;
        ActionButtonComponentModel newActionButtonModel = actionButtonModel;

        boolean shouldShowBtn = false;
        boolean hideSpacer = false;
        // Example: setActionVisible(false) sets 0x4, which makes shouldShowBtn false. The action
        // button then goes gone and the spacer shows. A null Boolean unboxes to false.
        if ((flags & 0x104L) != 0) {
            shouldShowBtn = ViewDataBinding.safeUnbox(actionShown);
            hideSpacer = !shouldShowBtn;
        }

        String title = null;
        String primary = null;
        String rating = null;
        String coupon = null;
        String secondary = null;
        String price = null;
        if ((flags & 0x110L) != 0) {
            // A null title model leaves all six header texts null, which clears them.
            if (btnPresenter != null) {
                title = btnPresenter.getTitle();
                rating = btnPresenter.getRatingText();
                coupon = btnPresenter.getCouponText();
                secondary = btnPresenter.getSecondaryText();
                price = btnPresenter.getPriceText();
                primary = btnPresenter.getPrimaryText();
            }
        }

        boolean showBottomBtn = false;
        if ((flags & 0x120L) != 0) {
            showBottomBtn = ViewDataBinding.safeUnbox(bottomShown);
        }

        if ((flags & 0x180L) != 0) {
            actionButton.setActionButtonComponent(newActionButtonModel);
        }

        if ((flags & 0x104L) != 0) {
            AppUiUtils.setVisibleOrGone(actionButton, shouldShowBtn);
            AppUiUtils.setVisibleOrGone(spacer, hideSpacer);
        }

        if ((flags & 0x108L) != 0) {
            bottomButton.setBottomButtonComponent(bottomBtn);
        }

        // The final click callback is attached only on a full invalidation.
        if ((flags & 0x100L) != 0) {
            bottomButton.setClickCallback(clickCallback);
        }

        if ((flags & 0x120L) != 0) {
            AppUiUtils.setVisibleOrGone(bottomButton, showBottomBtn);
        }

        if ((flags & 0x102L) != 0) {
            moduleHeader.setProductInfo(itemVh);
        }

        if ((flags & 0x110L) != 0) {
            moduleHeader.setTitle(title);
            moduleHeader.setPrimaryText(primary);
            moduleHeader.setPriceText(price);
            moduleHeader.setCouponText(coupon);
            moduleHeader.setRatingText(rating);
            moduleHeader.setSecondaryText(secondary);
        }

        // Always flushes the included header, whether or not any of its inputs changed in this
        // pass.
        moduleHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the header also counts as pending for this binding.
        if (moduleHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, since 0x100 alone enables every step.
            dirtyFlags = 0x100L;
        }
        // The header is invalidated as well, so it redraws fully together with this binding.
        moduleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int type, int fieldIndex, Object fieldRef) {
        // Only field index 0 of local field 0, the header binding, is handled: it records bit 0x1
        // and returns true. Every other input returns false.
        switch (type) {
            case 0: {
                HeaderBinding binding = (HeaderBinding) fieldRef;
                if (fieldIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // ---- Setters ----
    @Override
    public void setActionButtonModel(ActionButtonComponentModel newModel) {
        // Each setter stores its value before marking its bit, so the rebind it requests sees the
        // new value.
        this.actionButtonModel = newModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setBottomButtonModel(BottomButtonComponentModel model) {
        this.bottomButtonModel = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setActionVisible(Boolean visible) {
        this.actionVisible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public void setTitle(TitleComponentModel title) {
        // The title model feeds all six header texts under bit 0x10.
        this.presenter = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public void setBottomVisible(Boolean show) {
        this.bottomVisible = show;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
