/*
 * Data binding for a search-result filter header. Setters and LiveData callbacks record change
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, derives colours,
 * drawables, texts, visibility, click listeners and a header margin from searchModel, filterModel,
 * sortOption, selected and brandState, and writes only the views whose inputs changed. Derived
 * conditions are OR-ed into the local copy as higher bits so that later stages can test them by
 * mask. The included reset switch binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.CommonHeaderViewModelData;
import app.listing.MiniFilterViewModelData;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import rentevan.SrpFilterViewHolder;

public final class PelvatorStarDeliveryBinding extends SearchFilterBindingBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-six binding slots. The root in slot 0 includes one layout, placed in
        // slot 18, and the ids below map to slots 19 to 25 so that mapBindings can place views
        // that carry no binding expression.
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(0, new String[] {"pelvator_star_delivery_filter_viewholder"}, new int[] {18}, new int[] {2131558741});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 19);
        sViewsWithIds.put(R.id.autoSearchLabel, 20);
        sViewsWithIds.put(R.id.pelvatorHeaderDivider, 21);
        sViewsWithIds.put(R.id.brandTitle, 22);
        sViewsWithIds.put(R.id.brandIcon, 23);
        sViewsWithIds.put(R.id.brandSubTitle, 24);
        sViewsWithIds.put(R.id.layoutBrand, 25);
    }

    /**
     * Each of the six listeners is created once with its own int code, 0 to 5, and then reused
     * across binds. On each bind only its viewModel is pointed at the current filterModel.
     */
    public ResultClickListener shippingListener;
    public ResultClickListener priceListener;
    public ResultClickListener categoryListener;
    public ResultClickListener sortListener;
    public ResultClickListener filterListener;
    public ResultClickListener resetListener;
    /**
     * Bit 0x1 marks a change in checkedState, 0x2 in expandedState, 0x4 in observed slot 2, 0x8 a
     * new searchModel, 0x20 sortOption and 0x40 selected. By the masks that read them, 0x10 stands
     * for filterModel and 0x80 for brandState, and 0x200 means a full invalidation. For example,
     * mask 0x20b fires on any of 0x200, 0x8, 0x2 or 0x1.
     */
    public long mDirtyFlags;

    public PelvatorStarDeliveryBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout mboundView0, final ConstraintLayout sortLayout, final ConstraintLayout mboundView9, final ConstraintLayout brandHeader, final Group brandState, final SwitchRowBinding2 resetSwitch, final AppCompatImageView iconView, final AppCompatImageView toggleView, final AppCompatImageView resetView, final AppCompatImageView logoView, final RecyclerView headerBinding, final SwitchCompat mboundView1, final SwitchCompat autoSearch, final AppCompatTextView autoSearchLabel, final AppCompatTextView commonSubtitleText, final AppCompatTextView subtitleText, final AppCompatTextView titleText, final AppCompatTextView infoText, final AppCompatTextView pelvatorHeaderDivider, final View layoutBrand, final View clLayout, final View logoTitle, final View logoSubTitle) {
        super(bindingComponent, root, mboundView0, sortLayout, mboundView9, brandHeader, brandState, resetSwitch, iconView, toggleView, resetView, logoView, headerBinding, mboundView1, autoSearch, autoSearchLabel, commonSubtitleText, subtitleText, titleText, infoText, pelvatorHeaderDivider, layoutBrand, clLayout, logoTitle, logoSubTitle);
    }

    /**
     * Callback for observed slot 1 (expandedState). fieldId 0 means the whole value changed; it
     * marks bit 0x2 so that the colour and drawable block runs again. Any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeItemFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits for another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SrpViewModel searchModel = this.searchModel;
        final SrpFilterViewHolder filterModel = this.filterModel;
        final MiniFilterViewModelData sortOption = this.sortOption;
        final Boolean selected = this.selected;
        final CommonHeaderViewModelData brandState = this.brandState;
        String emptyDescription = null;
        Drawable toggleDrawable;
        int sortLayoutColor;
        int logoTitleColor;
        boolean hasSearchModel;
        // Outer gate for both searchModel-derived blocks. When none of 0x200, 0x8, 0x2 or 0x1 is
        // set, the colours fall back to zero, the drawable to null and hasSearchModel to false.
        if ((dirtyFlags & 0x20bL) != 0L) {
            long expandedDirty = dirtyFlags & 0x20aL;
            if (expandedDirty != 0L) {
                LiveData expandedState;
                if (searchModel != null) {
                    expandedState = searchModel.expandedState;
                } else {
                    expandedState = null;
                }
                // Registering again on each pass moves observer slot 1 to the current
                // searchModel's LiveData. Passing null when there is no searchModel drops the old
                // observation.
                this.updateRegistration(1, expandedState);
                // A null LiveData or a null value unboxes to false, so the collapsed look is used
                // until expandedState holds true.
                boolean expanded = ViewDataBinding.safeUnbox(expandedState != null
                        ? (Boolean) expandedState.getValue()
                        : null);
                if (expandedDirty != 0L) {
                    // Records which branch was taken as extra bits in the local copy only.
                    // mDirtyFlags was already cleared, so these bits never persist past this pass.
                    dirtyFlags |= expanded ? 8592162816L : 4296081408L;
                }
                // Depending on expanded, resetView gets one of two drawables and sortLayout one of
                // two colours. logoTitle also switches colour resource, although colorTarget is
                // logoTitle in both branches.
                toggleDrawable = ImUtilsKt.loadDrawable(this.resetView.getContext(),
                        expanded ? 2131231803 : 2131231802);
                int logoTitleColorRes = 2131099845;
                ConstraintLayout sortLayout = this.sortLayout;
                sortLayoutColor = expanded ? ViewDataBinding.getColorFromResource(sortLayout, 2131100704)
                        : ViewDataBinding.getColorFromResource(sortLayout, 2131099845);
                View colorTarget;
                if (expanded) {
                    colorTarget = this.logoTitle;
                    logoTitleColorRes = 2131099846;
                } else {
                    colorTarget = this.logoTitle;
                }
                logoTitleColor = ViewDataBinding.getColorFromResource(colorTarget, logoTitleColorRes);
            } else {
                sortLayoutColor = 0;
                logoTitleColor = 0;
                toggleDrawable = null;
            }
            long searchModelDirty = dirtyFlags & 0x209L;
            if (searchModelDirty != 0L) {
                hasSearchModel = searchModel != null;
                if (searchModelDirty != 0L) {
                    // When searchModel is non-null, the bits added here enable the checkedState
                    // and showHint blocks below. With a null searchModel those blocks are skipped
                    // and their values stay false.
                    dirtyFlags |= hasSearchModel ? 671088640L : 335544320L;
                }
            } else {
                hasSearchModel = false;
            }
        } else {
            sortLayoutColor = 0;
            logoTitleColor = 0;
            hasSearchModel = false;
            toggleDrawable = null;
        }
        ResultClickListener shippingListener;
        ResultClickListener priceListener;
        ResultClickListener sortListener;
        ResultClickListener categoryListener;
        ResultClickListener filterListener;
        ResultClickListener resetListener;
        // Listeners are built only when filterModel is non-null. Otherwise all six stay null, and
        // the write further down clears the click handlers on every view they are attached to.
        if ((dirtyFlags & 0x210L) != 0L && filterModel != null) {
            shippingListener = this.shippingListener;
            if (shippingListener == null) {
                // The int code is the only thing that tells the six listeners apart.
                // shippingListener is later attached to two views and filterListener to three.
                shippingListener = new ResultClickListener(5);
                this.shippingListener = shippingListener;
            }
            shippingListener.viewModel = filterModel;
            priceListener = this.priceListener;
            if (priceListener == null) {
                priceListener = new ResultClickListener(0);
                this.priceListener = priceListener;
            }
            priceListener.viewModel = filterModel;
            sortListener = this.sortListener;
            if (sortListener == null) {
                sortListener = new ResultClickListener(1);
                this.sortListener = sortListener;
            }
            sortListener.viewModel = filterModel;
            categoryListener = this.categoryListener;
            if (categoryListener == null) {
                categoryListener = new ResultClickListener(2);
                this.categoryListener = categoryListener;
            }
            categoryListener.viewModel = filterModel;
            filterListener = this.filterListener;
            if (filterListener == null) {
                filterListener = new ResultClickListener(3);
                this.filterListener = filterListener;
            }
            filterListener.viewModel = filterModel;
            resetListener = this.resetListener;
            if (resetListener == null) {
                resetListener = new ResultClickListener(4);
                this.resetListener = resetListener;
            }
            resetListener.viewModel = filterModel;
        } else {
            filterListener = null;
            resetListener = null;
            sortListener = null;
            categoryListener = null;
            shippingListener = null;
            priceListener = null;
        }
        long filterDirty = dirtyFlags & 0x220L;
        int filterStrokeColor;
        int filterCount;
        int filterTintColor;
        boolean hasFilter;
        String filterCountText;
        if (filterDirty != 0L) {
            // A null sortOption counts as zero filters. Example: a getFilterCount() of 3 gives
            // hasFilter true, the count text "3" and the active colours. A count of 0 hides the
            // count badge and uses the inactive colours.
            if (sortOption != null) {
                filterCount = sortOption.getFilterCount();
            } else {
                filterCount = 0;
            }
            hasFilter = filterCount > 0;
            filterCountText = String.valueOf(filterCount);
            // When hasFilter is true, the bits added here include 0x800. That bit is what allows
            // the formatted count description to be built further down.
            dirtyFlags = filterDirty != 0L ? dirtyFlags | (hasFilter ? 2147518464L : 1073759232L) : dirtyFlags;
            AppCompatImageView logoView = this.logoView;
            if (hasFilter) {
                // With active filters the stroke and the tint use the same colour resource; with
                // none they use two different resources.
                filterStrokeColor = ViewDataBinding.getColorFromResource(logoView, 2131099862);
            } else {
                filterStrokeColor = ViewDataBinding.getColorFromResource(logoView, 2131099849);
            }
            if (hasFilter) {
                filterTintColor = ViewDataBinding.getColorFromResource(this.logoView, 2131099862);
            } else {
                filterTintColor = ViewDataBinding.getColorFromResource(this.logoView, 2131099856);
            }
        } else {
            filterCountText = null;
            hasFilter = false;
            filterTintColor = 0;
            filterCount = 0;
            filterStrokeColor = 0;
        }
        long brandDirty = dirtyFlags & 0x2c0L;
        boolean showToggle;
        boolean hasSearchQuery;
        String brandTitle;
        String searchQuery;
        if (brandDirty != 0L) {
            // Title and total count are read only when brandState changed or everything was
            // invalidated. A change to selected alone leaves them null or false, but they are
            // written only under that same 0x280 mask, so the views are not blanked.
            if ((dirtyFlags & 0x280L) != 0L) {
                String totalCount;
                if (brandState != null) {
                    brandTitle = brandState.getTitle();
                    totalCount = brandState.getTotalCount();
                } else {
                    totalCount = null;
                    brandTitle = null;
                }
                // Only the exact string "0" hides the toggle. A null brandState or a null total
                // count gives true, so the toggle shows. Example: "12" shows it and "0" hides it.
                showToggle = !"0".equals(totalCount);
            } else {
                brandTitle = null;
                showToggle = false;
            }
            if (brandState != null) {
                searchQuery = brandState.getSearchQuery();
            } else {
                searchQuery = null;
            }
            // An empty or null query sets bit 0x400000, and that is the only case in which subSort
            // is consulted. A non-empty query already counts as brand info.
            boolean empty = TextUtils.isEmpty(searchQuery);
            hasSearchQuery = !empty;
            if (brandDirty != 0L) {
                if (!empty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            searchQuery = null;
            brandTitle = null;
            showToggle = false;
            hasSearchQuery = false;
        }
        Boolean checkedValue;
        LiveData checkedState;
        boolean checked;
        // The bit tested here is set above only when hasSearchModel is true. checkedState is
        // therefore read and observed only with a non-null searchModel.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (searchModel != null) {
                checkedState = searchModel.checkedState;
            } else {
                checkedState = null;
            }
            this.updateRegistration(0, checkedState);
            if (checkedState != null) {
                checkedValue = (Boolean) checkedState.getValue();
            } else {
                checkedValue = null;
            }
            checked = ViewDataBinding.safeUnbox(checkedValue);
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (checked) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            checkedState = null;
            checkedValue = null;
            checked = false;
        }
        boolean showHint;
        // The same rule applies to the hint: showHint is read only with a non-null searchModel,
        // and stays false otherwise.
        if ((dirtyFlags & 0x20000000L) != 0L && searchModel != null) {
            showHint = searchModel.showHint;
        } else {
            showHint = false;
        }
        String selectedFilterDescription;
        if ((dirtyFlags & 0x800L) != 0L) {
            // A formatted resource string that takes the filter count as its argument. It becomes
            // the content description when at least one filter is active.
            selectedFilterDescription = this.logoSubTitle.getResources().getString(2131886154,
                    Integer.valueOf(filterCount));
        } else {
            selectedFilterDescription = null;
        }
        boolean hasBrandInfo;
        // In the end hasBrandInfo is true when the search query is non-empty or, for an empty
        // query, when brandState has a non-null subSort.
        if ((dirtyFlags & 0x400000L) != 0L && (brandState != null ? brandState.getSubSort() : null) != null) {
            hasBrandInfo = true;
        } else {
            hasBrandInfo = false;
        }
        // With no active filter a fixed resource string is used. When the sortOption bits did not
        // fire, the result is emptyDescription, which is null, but it is written only under that
        // same mask.
        String filterDescription = (dirtyFlags & 0x220L) != 0L
                ? !hasFilter ? this.logoSubTitle.getResources().getString(2131887089) : selectedFilterDescription
                : emptyDescription;
        long brandInfoDirty = dirtyFlags & 0x2c0L;
        if (brandInfoDirty != 0L) {
            if (hasSearchQuery) {
                hasBrandInfo = true;
            }
            if (brandInfoDirty != 0L) {
                if (hasBrandInfo) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasBrandInfo = false;
        }
        long searchStateDirty = dirtyFlags & 0x209L;
        if (searchStateDirty != 0L) {
            if (!hasSearchModel) {
                // Without a searchModel, checked and showHint are forced to false, which hides
                // logoTitle. Example: with no searchModel, showHint is false, so the margin block
                // below reads no LiveData and uses 2dp.
                checked = false;
            }
            if (!hasSearchModel) {
                showHint = false;
            }
            if (searchStateDirty != 0L) {
                if (showHint) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            checked = false;
            showHint = false;
        }
        long checkedMarginDirty = dirtyFlags & 0x40000L;
        float headerMargin;
        if (checkedMarginDirty != 0L) {
            if (searchModel != null) {
                checkedState = searchModel.checkedState;
            }
            // This is the same observer slot 0 as above, registered again so that it follows the
            // current searchModel. With a null searchModel, checkedState is null here and the
            // registration is removed.
            this.updateRegistration(0, checkedState);
            boolean checkedNow = ViewDataBinding.safeUnbox(checkedState != null
                    ? (Boolean) checkedState.getValue()
                    : checkedValue);
            if (checkedMarginDirty != 0L) {
                if (checkedNow) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // This margin holds only when there is no hint. A hint overrides it with 4dp
            // below.
            headerMargin = checkedNow ? (0 * android.content.res.Resources.getSystem().getDisplayMetrics().density) : (2 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        } else {
            headerMargin = 0.0F;
        }
        boolean showBrandInfo;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // A null selected unboxes to false, so brand info shows unless selected is exactly
            // true.
            showBrandInfo = !ViewDataBinding.safeUnbox(selected);
        } else {
            showBrandInfo = false;
        }
        long headerDirty = dirtyFlags & 0x209L;
        if (headerDirty != 0L) {
            if (showHint) {
                headerMargin = (4 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
            }
        } else {
            headerMargin = 0.0F;
        }
        long brandViewsDirty = dirtyFlags & 0x2c0L;
        // The brand views show only when their inputs changed, brand info exists and selected is
        // not true. Example: query "shoes" with selected null shows both pelvatorHeaderDivider and
        // clLayout.
        if (brandViewsDirty == 0L || !hasBrandInfo) {
            showBrandInfo = false;
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            // A new ColorDrawable is created on each write. resetView receives the drawable chosen
            // above.
            this.sortLayout.setBackground(new ColorDrawable(sortLayoutColor));
            AppUiUtils.setImageDrawableSafe(this.resetView, toggleDrawable);
            this.logoTitle.setBackground(new ColorDrawable(logoTitleColor));
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            // Because several views share one listener, the same action fires from each of them.
            // With a null filterModel every handler here is set to null.
            this.iconView.setOnClickListener(categoryListener);
            this.toggleView.setOnClickListener(priceListener);
            this.mboundView1.setOnClickListener(shippingListener);
            this.autoSearch.setOnClickListener(filterListener);
            this.autoSearchLabel.setOnClickListener(shippingListener);
            this.subtitleText.setOnClickListener(filterListener);
            this.titleText.setOnClickListener(filterListener);
            this.infoText.setOnClickListener(resetListener);
            this.pelvatorHeaderDivider.setOnClickListener(sortListener);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.toggleView, showToggle);
            TextViewBindingAdapter.setText(this.infoText, brandTitle);
            TextViewBindingAdapter.setText(this.pelvatorHeaderDivider, searchQuery);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            AppUiUtils.bindImageTint(this.logoView, filterTintColor);
            AppCompatImageView logoView = this.logoView;
            // The rounded background uses a fixed colour resource, the literal 6 and the stroke
            // colour picked for hasFilter.
            ViewUtilsKt.setRoundedBackground(logoView, ViewDataBinding.getColorFromResource(logoView, 2131100704), 6, filterStrokeColor);
            TextViewBindingAdapter.setText(this.commonSubtitleText, filterCountText);
            AppUiUtils.setVisibleOrGone(this.commonSubtitleText, hasFilter);
            // setContentDescription exists from API level 4 onward, so this guard passes on any
            // current device.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.logoSubTitle.setContentDescription(filterDescription);
            }
        }
        if (headerDirty != 0L) {
            // headerMargin goes in as the first margin argument. It is 4dp with a hint; otherwise
            // it is 0dp when checked and 2dp when not. The second argument is always 4dp.
            AppUiUtils.setMargins(this.headerBinding, headerMargin, (4 * android.content.res.Resources.getSystem().getDisplayMetrics().density), 0.0F, 0.0F);
            AppUiUtils.setVisibleOrGone(this.logoTitle, checked);
        }
        if (brandViewsDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.pelvatorHeaderDivider, showBrandInfo);
            AppUiUtils.setVisibleOrGone(this.clLayout, showBrandInfo);
        }
        // The included reset switch binding runs after this binding's own view writes, in the same
        // pass.
        this.resetSwitch.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included reset switch has changes not
        // yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every input mask tested in executeBindings, so the next pass
            // recomputes and rewrites every view. The included binding is invalidated as well.
            mDirtyFlags = 512;
        }
        resetSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is checkedState and slot 1 is expandedState, as registered in executeBindings. A
        // whole-value change in slot 2 sets bit 0x4. Any other slot or fieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag(fieldId);
            case 1:
                return onChangeItemFlag(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        resetSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSearchModel(SrpViewModel searchModel) {
        // Each setter stores its value, sets its bit, notifies its property id and requests a
        // rebind. Several setters called before the next pass are applied together in one
        // executeBindings run.
        this.searchModel = searchModel;
        synchronized(this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) { mDirtyFlags |= 0x40L; }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void setSortOption(MiniFilterViewModelData sortOption) {
        this.sortOption = sortOption;
        synchronized(this) { mDirtyFlags |= 0x20L; }
        notifyPropertyChanged(186);
        requestRebind();
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        // Callback for observed slot 0 (checkedState). A whole-value change, fieldId 0, marks bit
        // 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }
}
