/*
 * Binds a selectable filter row. The product item supplies the label text, the image and an
 * ad-icon flag; the banner view model supplies the map of chosen keys; and the selected flag
 * drives the selected state of the badge and the root. A tap on the root is routed through a
 * cached ClickRouter aimed at the tracking holder. The icon instead gets a ClickDispatcher built
 * on this binding, whose onItemClick toggles the item's code in the filter's extraKeys. Setters
 * mark bits 1, 4 and 8, invalidateAll marks 0x10, and executeBindings adds 0x20 or 0x40 locally
 * depending on whether the code is a chosen key.
 */
package app.ui.binding;

import java.util.Map;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.FilterViewModel;
import filter.FilterSectionItem;
import app.search.holder.ProductBannerHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.CommonHeaderViewModelData;
import app.listing.SortData;
import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class SelectableItemBinding3 extends FavoriteButtonBinding implements OnItemClickHandler {
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Created on the first pass with a non-null tracking holder and afterwards only re-targeted.
     */
    public ClickRouter listenerCache;
    /**
     * Replaced by 0x10 through invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ClickDispatcher clickListener;

    static {
        sparseIntArray.put(2131362294, 6);
    }

    public SelectableItemBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sparseIntArray));
    }

    /**
     * Slot 0 is the root and slot 5 is the divider. Slots 1 to 4 go to the base, and the id-mapped
     * slot 6 is not read here.
     */
    private SelectableItemBinding3(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.iconAlt.setTag(null);
        this.badge.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        View dividerView = (View) bindings[5];
        this.divider = dividerView;
        dividerView.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll(), so the first pass it requests finds the dispatcher in place.
        clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    /**
     * The id argument is unused; the toggle acts on the item the tracking holder holds at that
     * moment. getItem is cast to FilterSectionItem, so the holder must hold one.
     */
    @Override
    public final void onItemClick(View view, int id) {
        ProductBannerHolder bannerHolder = this.tracking;
        if (bannerHolder != null) {
            FilterSectionItem item = (FilterSectionItem) bannerHolder.getItem();
            SortData data = item.data;
            String code;
            if (data != null) {
                code = data.getCode();
            } else {
                code = null;
            }
            // Toggle the item's code in the filter's selected keys and refresh the search
            FilterViewModel tracker = bannerHolder.tracker;
            Map extraKeys = tracker.extraKeys;
            // Toggle example: an absent code "A" is added with TRUE, and a second click removes it
            // again.
            if (extraKeys.containsKey(code)) {
                extraKeys.remove(code);
            } else {
                extraKeys.put(code, Boolean.TRUE);
            }
            CommonHeaderViewModelData searchParams = tracker.searchParams;
            if (searchParams != null) {
                tracker.updateSearchParams(searchParams);
            }
            // The keys are read again after updateSearchParams and the item's code is re-fetched,
            // so exposed reflects the map as it stands after the update, not just the toggle.
            Map updatedKeys = tracker.extraKeys;
            SortData currentData = ((FilterSectionItem) bannerHolder.getItem()).data;
            bannerHolder.exposed = updatedKeys.containsKey(currentData != null ? currentData.getCode() : null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductBannerHolder productBannerHolder = this.tracking;
        FilterSectionItem filterSectionItem = this.product;
        Boolean bool = this.selected;
        FilterViewModel filterViewModel = this.banner;
        ClickRouter clickRouter;
        // A null tracking holder yields a null router, which then clears the root's click
        // listener.
        if ((dirty & 0x11L) != 0L && productBannerHolder != null) {
            clickRouter = this.listenerCache;
            if (clickRouter == null) {
                clickRouter = new ClickRouter(14);
                this.listenerCache = clickRouter;
            }
            clickRouter.target = productBannerHolder;
        } else {
            clickRouter = null;
        }
        long keysDirty = dirty & 0x1aL;
        boolean hideDivider = false;
        String iconDescription;
        boolean containsKey;
        String labelText;
        boolean includeAd;
        String imageUrl;
        if (keysDirty != 0L) {
            SortData data;
            if (filterSectionItem != null) {
                data = filterSectionItem.data;
            } else {
                data = null;
            }
            Map extraKeys;
            if (filterViewModel != null) {
                extraKeys = filterViewModel.extraKeys;
            } else {
                extraKeys = null;
            }
            // Label, image and ad flag are refreshed only on product or full passes. A banner
            // change alone recomputes only the key membership.
            if ((dirty & 0x12L) != 0L) {
                TrackedLinkData link;
                if (data != null) {
                    link = data.getName();
                    includeAd = data.isIncludeAd();
                } else {
                    includeAd = false;
                    link = null;
                }
                if (link != null) {
                    imageUrl = link.getImageUrl();
                    labelText = link.getText();
                } else {
                    labelText = null;
                    imageUrl = null;
                }
                // A null label gives "null " before the resource string, as Java string
                // concatenation does.
                iconDescription = new StringBuilder().append(labelText + " ")
                        .append(this.icon.getResources().getString(2131887259)).toString();
            } else {
                includeAd = false;
                labelText = null;
                iconDescription = null;
                imageUrl = null;
            }
            String code = data != null ? data.getCode() : null;
            // No banner means no chosen keys, so containsKey is false.
            if (extraKeys != null) {
                containsKey = extraKeys.containsKey(code);
            } else {
                containsKey = false;
            }
            if (keysDirty != 0L) {
                // Bit 0x40 marks a chosen key and 0x20 an unchosen one. Only 0x20 lets the item's
                // own selected flag be read below.
                if (containsKey) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
        } else {
            includeAd = false;
            containsKey = false;
            iconDescription = null;
            labelText = null;
            imageUrl = null;
        }
        long selectedDirty = dirty & 0x14L;
        boolean isSelected;
        if (selectedDirty != 0L) {
            isSelected = ViewDataBinding.safeUnbox(bool);
        } else {
            isSelected = false;
        }
        boolean itemSelected = (0x20L & dirty) != 0L && filterSectionItem != null ? filterSectionItem.selected : false;
        long dividerDirty = 0x1aL & dirty;
        if (dividerDirty != 0L) {
            // The divider hides when the code is a chosen key, or otherwise when the item is
            // marked selected. For example, an unchosen code with selected=false keeps the divider
            // visible.
            hideDivider = containsKey ? true : itemSelected;
        }
        // The icon's dispatcher never changes, so it is attached only on full passes.
        if ((0x10L & dirty) != 0L) {
            this.icon.setOnClickListener(this.clickListener);
        }
        if ((dirty & 0x12L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.icon, includeAd);
            AppUiUtils.loadImageInto(this.iconAlt, imageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.label, labelText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.icon.setContentDescription(iconDescription);
                this.label.setContentDescription(labelText);
            }
        }
        // One flag marks both the badge and the root as selected.
        if (selectedDirty != 0L) {
            this.badge.setSelected(isSelected);
            this.rootLayout.setSelected(isSelected);
        }
        if ((dirty & 0x11L) != 0L) {
            this.rootLayout.setOnClickListener(clickRouter);
        }
        if (dividerDirty != 0L) {
            AppUiUtils.setInvisibleWhen(this.divider, hideDivider);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of each of the 0x11, 0x12, 0x14 and 0x1a masks, so every group is
            // refreshed.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setBanner(FilterViewModel filterViewModel) {
        // Bit 8 recomputes key membership and the divider without touching the label or the image.
        this.banner = filterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(288);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean value) {
        this.selected = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setTracking(ProductBannerHolder productBannerHolder) {
        // Bit 1 only re-targets the root's click router. onItemClick reads this.tracking whenever
        // it runs, so it needs no rebind.
        this.tracking = productBannerHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
}
