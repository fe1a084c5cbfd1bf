/*
 * Binds a checkable address or filter row from an AddressItem's info and a checked flag.
 * dirtyFlags uses 0x1 for the item, 0x2 for checked and 0x4 for a full invalidate. executeBindings
 * copies and clears them, then adds derived bits to the local copy: prefix present (0x80) or
 * absent (0x100), filter present (0x10) or absent (0x8), and checked (0x40) or unchecked (0x20).
 * Item views bind under mask 5 and checked-dependent views under mask 6, so setChecked alone
 * leaves the item's texts and images untouched.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.AddressInfo;
import app.listing.AddressInfoDescription;
import app.listing.FasterCondition;
import app.listing.AddressItem;
import app.listing.TrackedLinkData;

public final class CheckableItemBinding2 extends CheckableItemBinding {
    /** dividerSecond under the name the gmarket data binding mapper clears its tag by. */
    public final View secondDivider;
    /** dividerFirst under the name the gmarket data binding mapper clears its tag by. */
    public final View firstDivider;
    /** textBadge under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView fourthText;
    /** textThird under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView thirdText;
    /** textSecond under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView secondText;
    /** textFirst under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView firstText;
    /** imageBadge under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView fourthImage;
    /** imageThird under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView thirdImage;
    /** imageSecond under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView secondImage;
    /** imageFirst under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView firstImage;
    /**
     * Maps one view id to bindings-array slot 12.
     */
    public static final SparseIntArray CHECKABLE_VIEW_IDS;
    public long dirtyFlags;

    static {
        CHECKABLE_VIEW_IDS = new SparseIntArray();
        CHECKABLE_VIEW_IDS.put(2131364586, 12);
    }

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View view, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView4, View view2, View view3, View view4) {
        super(bindingComponent, view, appCompatCheckBox, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView4, appCompatTextView4, view2, view3, view4);
        // The aliases copy superclass fields already set by super(), so they name the same view
        // instances.
        this.firstImage = this.imageFirst;
        this.secondImage = this.imageSecond;
        this.thirdImage = this.imageThird;
        this.fourthImage = this.imageBadge;
        this.firstText = this.textFirst;
        this.secondText = this.textSecond;
        this.thirdText = this.textThird;
        this.fourthText = this.textBadge;
        this.firstDivider = this.dividerFirst;
        this.secondDivider = this.dividerSecond;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel must be an AddressItem or null; any other type throws ClassCastException here.
        AddressItem filterItem = (AddressItem) this.viewModel;
        Boolean checkedValue = this.checked;
        long itemFlags = dirtyFlags & 5L;
        AddressInfo itemInfo;
        TrackedLinkData actionData;
        String prefixText;
        String actionText;
        String tagImageUrl;
        String descriptionText;
        String descriptionImageUrl;
        String filterName;
        boolean prefixEmpty;
        boolean filterPresent;
        boolean actionPresent;
        boolean descriptionImageVisible;
        boolean selected;
        // A null item, info, filter or description yields null texts and false flags, so the
        // matching views are hidden or cleared.
        if (itemFlags != 0L) {
            itemInfo = filterItem != null ? filterItem.item : null;
            FasterCondition customFilter;
            AddressInfoDescription descriptionInfo;
            if (itemInfo != null) {
                actionData = itemInfo.getAction();
                prefixText = itemInfo.getPrefix();
                customFilter = itemInfo.getFilter();
                descriptionInfo = itemInfo.getDescription();
            } else {
                actionData = null;
                prefixText = null;
                customFilter = null;
                descriptionInfo = null;
            }
            actionPresent = actionData != null;
            prefixEmpty = prefixText == null;
            filterPresent = customFilter != null;
            if (itemFlags != 0L) {
                // Derived bits go only into the local copy, since the field was already cleared
                // above.
                dirtyFlags |= prefixEmpty ? 0x100L : 0x80L;
            }
            // dirtyFlags & 5 still equals itemFlags here, so the filter bit is recorded whenever
            // the item bits were.
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= filterPresent ? 0x10L : 8L;
            }
            actionText = actionData != null ? actionData.getText() : null;
            TrackedLinkData filterNameData;
            if (customFilter != null) {
                filterNameData = customFilter.getName();
                tagImageUrl = customFilter.getTagImageUrl();
                selected = customFilter.getSelected();
            } else {
                filterNameData = null;
                tagImageUrl = null;
                selected = false;
            }
            if (descriptionInfo != null) {
                descriptionText = descriptionInfo.getText();
                descriptionImageUrl = descriptionInfo.getImageUrl();
            } else {
                descriptionImageUrl = null;
                descriptionText = null;
            }
            boolean descriptionEmpty = TextUtils.isEmpty(descriptionImageUrl);
            filterName = filterNameData != null ? filterNameData.getText() : null;
            // The description image shows only for a non-empty URL; an empty string hides it just
            // as null does.
            descriptionImageVisible = !descriptionEmpty;
        } else {
            itemInfo = null;
            actionData = null;
            prefixText = null;
            actionText = null;
            descriptionImageUrl = null;
            tagImageUrl = null;
            selected = false;
            actionPresent = false;
            descriptionImageVisible = false;
            prefixEmpty = false;
            filterPresent = false;
            filterName = null;
            descriptionText = null;
        }

        // Mask 7 covers item, checked and full invalidate, because the check icon depends on both
        // the item and the flag.
        long checkedFlags = dirtyFlags & 7L;
        boolean isChecked;
        boolean titleEnabled;
        boolean descriptionVisible;
        if (checkedFlags != 0L) {
            // A null checked flag unboxes to false, so the row binds as unchecked.
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
            if (checkedFlags != 0L) {
                if (isChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Computed only when checked or full invalidate is dirty (mask 6). An item change
                // alone leaves both false, and they are not bound then.
                titleEnabled = !isChecked;
                descriptionVisible = titleEnabled;
            } else {
                titleEnabled = false;
                descriptionVisible = false;
            }
        } else {
            isChecked = false;
            titleEnabled = false;
            descriptionVisible = false;
        }

        boolean checkIconVisible;
        String titleText;
        String combinedTitle;
        if ((dirtyFlags & 0x1c0L) != 0L) {
            if (filterItem != null) {
                // Reloaded because itemInfo stays null above when only the checked bit changed,
                // and the check icon still needs the item.
                itemInfo = filterItem.item;
            }
            // The check icon needs both a checked row and the item's own isCheckIconVisible.
            checkIconVisible = (dirtyFlags & 0x40L) != 0L && itemInfo != null ? itemInfo.isCheckIconVisible() : false;
            if ((dirtyFlags & 0x180L) != 0L) {
                TrackedLinkData titleData = itemInfo != null ? itemInfo.getTitle() : null;
                titleText = titleData != null ? titleData.getText() : null;
                // The prefix is joined to the title only when one is present
                combinedTitle = (dirtyFlags & 0x80L) != 0L ? (prefixText + titleText) : null;
            } else {
                titleText = null;
                combinedTitle = null;
            }
        } else {
            titleText = null;
            combinedTitle = null;
            checkIconVisible = false;
        }
        // Filter views show only for a filter with no action. A filter plus an action shows the
        // action text, while the checkbox, tag image and filter name are hidden.
        boolean filterViewsVisible = (dirtyFlags & 0x10L) != 0L && actionData == null;
        long bindFlags = dirtyFlags & 5L;
        if (bindFlags != 0L) {
            if (!filterPresent) {
                filterViewsVisible = false;
            }
            // The bound title becomes the combined string only when a prefix exists; with no
            // prefix, the bare title stays.
            if (!prefixEmpty) {
                titleText = combinedTitle;
            }
        } else {
            titleText = null;
            filterViewsVisible = false;
        }
        long checkedBindFlags = dirtyFlags & 7L;
        // Hides the check icon on any unchecked row, whatever the item asks for.
        if (checkedBindFlags == 0L || !isChecked) {
            checkIconVisible = false;
        }
        if (bindFlags != 0L) {
            AppUiUtils.setVisibleOrGone(checkBox, filterViewsVisible);
            // The checkbox reflects the filter's selected state, not the row's checked flag; that
            // flag drives the icons below.
            checkBox.setSelected(selected);
            AppUiUtils.setVisibleOrGone(tagImageView, filterViewsVisible);
            // The tag image is loaded from the filter's URL even when the filter views are hidden.
            AppUiUtils.loadImageInto(tagImageView, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(actionTextView, actionText);
            AppUiUtils.setVisibleOrGone(actionTextView, actionPresent);
            AppUiUtils.postText(actionTextView, null, actionText, null, 0);
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
            AppCompatTextView titleView = this.titleTextView;
            AppUiUtils.postText(titleView, null, prefixText, prefixText, ViewDataBinding.getColorFromResource(titleView, 2131099862));
            TextViewBindingAdapter.setText(descriptionTextView, descriptionText);
            AppUiUtils.setVisibleOrGone(descriptionImageView, descriptionImageVisible);
            AppUiUtils.loadImageInto(descriptionImageView, descriptionImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.filterNameTextView, filterName);
            AppUiUtils.setVisibleOrGone(this.filterNameTextView, filterViewsVisible);
            if (ViewDataBinding.SDK_INT >= 4) {
                // Content descriptions reuse the bound action text and the final title, so with a
                // prefix the title area reads the combined string.
                actionArea.setContentDescription(actionText);
                titleArea.setContentDescription(titleText);
            }
        }
        if (checkedBindFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.checkedBadgeIcon, checkIconVisible);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Checked shows the checked icon and title area and hides the description. Unchecked
            // does the reverse and passes true to setInvisibleWhen for the title text.
            AppUiUtils.setVisibleOrGone(checkedIcon, isChecked);
            AppUiUtils.setInvisibleWhen(this.titleTextView, titleEnabled);
            AppUiUtils.setVisibleOrGone(descriptionTextView, descriptionVisible);
            AppUiUtils.setVisibleOrGone(titleArea, isChecked);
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
            // 4 is the full-invalidate bit and falls in every mask, so the next pass binds every
            // view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Sets bit 0x2 alone, so only the checked-dependent views rebind.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }
}
