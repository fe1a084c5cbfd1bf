/*
 * Binds a selectable row from a primary and a secondary link item, selected, checked and enabled
 * flags, a guideline offset, a height value and a level that toggles a left icon. Every setter
 * stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings() swaps the
 * bits out under the lock, derives each view value from the bits that concern it, then writes only
 * the views whose mask matched. Bit 0x100 from invalidateAll() sits in every mask, so the
 * constructor's call binds everything once. The primary item drives the end icon, the title and
 * part of the row's content description; the secondary drives the right icon, the subtitle and the
 * rest of that description.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Input bits: 0x1 primaryItem, 0x2 selectedFlag, 0x4 checkedFlag, 0x8 secondaryItem, 0x10
 * guidelineOffset, 0x20 scaleValue, 0x40 enabledFlag, 0x80 badgeCount and 0x100 full rebind.
 * executeBindings() adds local bits: 0x200 or 0x400 for a present or empty primary alt text, and
 * 0x800 or 0x1000 for a present or empty primary image URL.
 */
public final class SelectableItemBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int INIT_VALUE = 0;
    public TrackedLinkData primaryItem;
    public Boolean enabledFlag;
    public Integer badgeCount;
    public Boolean checkedFlag;
    public Float scaleValue;
    public Float guidelineOffset;
    public long dirtyFlags;
    public final AppCompatTextView titleText;
    public final AppCompatCheckBox checkBox;

    public final Guideline guideline;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView endIcon;
    public final AppCompatTextView subtitleText;
    public final View divider;
    public final ConstraintLayout rootLayout;

    public TrackedLinkData secondaryItem;
    public Boolean selectedFlag;

    public SelectableItemBinding4(View view) {
        super(0, view, null);
        // Nine slots with no id map: slot 0 is the root layout and slots 1 to 8 are the tagged
        // child views.
        Object[] readPropertyValues = mapBindings(view, 9, null, null);
        this.checkBox = (AppCompatCheckBox) readPropertyValues[6];
        this.guideline = (Guideline) readPropertyValues[1];
        this.leftIcon = (AppCompatImageView) readPropertyValues[7];
        this.rightIcon = (AppCompatImageView) readPropertyValues[2];
        this.endIcon = (AppCompatImageView) readPropertyValues[3];
        this.titleText = (AppCompatTextView) readPropertyValues[5];
        this.subtitleText = (AppCompatTextView) readPropertyValues[4];
        this.divider = (View) readPropertyValues[8];
        // Every bit stays set until invalidateAll() below replaces the value with 0x100.
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        this.guideline.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.endIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) readPropertyValues[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackedLinkData primary = this.primaryItem;
        Boolean selected = this.selectedFlag;
        Boolean checked = this.checkedFlag;
        TrackedLinkData secondary = this.secondaryItem;
        Float offset = this.guidelineOffset;
        Float scale = this.scaleValue;
        Boolean enabled = this.enabledFlag;
        Integer count = this.badgeCount;
        String primaryText;
        String primaryImageUrl;
        boolean showPrimaryImage;
        boolean primaryImageEmpty;
        String primaryAltText;
        boolean primaryAltTextEmpty;
        // Mask 0x109 includes the secondary bit because the description joins both items' alt
        // texts. A secondary-only change still rereads the primary alt text, but leaves
        // primaryText and the image values at their defaults.
        if ((flags & 0x109L) != 0L) {
            long primaryFlags = flags & 0x101L;
            if (primaryFlags != 0L) {
                if (primary != null) {
                    primaryText = primary.getText();
                    primaryImageUrl = primary.getImageUrl();
                } else {
                    primaryText = null;
                    primaryImageUrl = null;
                }
                primaryImageEmpty = TextUtils.isEmpty(primaryImageUrl);
                // Bit 0x1000 marks an empty primary image URL and later gates the
                // primaryTextPresent check.
                if (primaryFlags != 0L) {
                    if (primaryImageEmpty) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
                showPrimaryImage = !primaryImageEmpty;
            } else {
                primaryText = null;
                primaryImageUrl = null;
                showPrimaryImage = false;
                primaryImageEmpty = false;
            }
            if (primary != null) {
                primaryAltText = primary.getAltText();
            } else {
                primaryAltText = null;
            }
            primaryAltTextEmpty = TextUtils.isEmpty(primaryAltText);
            // Bit 0x200 enables the joined description; bit 0x400 selects the secondary alt text
            // alone.
            if ((flags & 0x109L) != 0L) {
                if (primaryAltTextEmpty) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
        } else {
            primaryAltText = null;
            primaryText = null;
            primaryImageUrl = null;
            showPrimaryImage = false;
            primaryImageEmpty = false;
            primaryAltTextEmpty = false;
        }
        long selectedChanged = flags & 0x102L;
        // safeUnbox turns a null Boolean into false, so a null selectedFlag hides the divider.
        boolean showDivider = selectedChanged != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(selected) : false;
        long checkedChanged = flags & 0x104L;
        boolean isChecked;
        if (checkedChanged != 0L) {
            isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        } else {
            isChecked = false;
        }
        long secondaryChanged = flags & 0x108L;
        String secondaryImageUrl;
        String secondaryText;
        boolean showSecondaryImage;
        boolean showSecondaryText;
        if (secondaryChanged != 0L) {
            // A null secondary item clears the subtitle and hides both the subtitle and the right
            // icon.
            if (secondary != null) {
                secondaryImageUrl = secondary.getImageUrl();
                secondaryText = secondary.getText();
            } else {
                secondaryImageUrl = null;
                secondaryText = null;
            }
            boolean secondaryImageEmpty = TextUtils.isEmpty(secondaryImageUrl);
            boolean secondaryTextEmpty = TextUtils.isEmpty(secondaryText);
            showSecondaryImage = !secondaryImageEmpty;
            showSecondaryText = !secondaryTextEmpty;
        } else {
            secondaryText = null;
            secondaryImageUrl = null;
            showSecondaryImage = false;
            showSecondaryText = false;
        }
        long offsetChanged = flags & 0x110L;
        // A null offset or scale counts as 0.0F.
        float offsetValue = offsetChanged != 0L && offset != null ? offset.floatValue() : 0.0F;
        long scaleChanged = flags & 0x120L;
        float scaleFloat = scaleChanged != 0L && scale != null ? scale.floatValue() : 0.0F;
        long enabledChanged = flags & 0x140L;
        // A null enabledFlag unboxes to false, so the checkbox is disabled on the next pass.
        boolean isEnabled = enabledChanged != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(enabled) : false;
        long countChanged = flags & 0x180L;
        // The left icon shows only when safeUnbox() gives at least 1 for badgeCount. It is recomputed only
        // when bit 0x80 or 0x100 is set.
        boolean showLeftIcon = countChanged != 0L && androidx.databinding.ViewDataBinding.safeUnbox(count) >= 1;
        String secondaryAltText;
        String joinedAltText;
        if ((flags & 0x600L) != 0L) {
            if (secondary != null) {
                secondaryAltText = secondary.getAltText();
            } else {
                secondaryAltText = null;
            }
            // Worked case: secondary alt text "Fast" and primary alt text "ship" give "Fastship",
            // with the secondary first and no separator.
            joinedAltText = (flags & 0x200L) != 0L
                    ? (secondaryAltText + primaryAltText) : null;
        } else {
            joinedAltText = null;
            secondaryAltText = null;
        }
        // True only when the primary image URL was empty in this pass; otherwise it is false and
        // the text is not read.
        boolean primaryTextPresent = (flags & 0x1000L) != 0L ? !TextUtils.isEmpty(primaryText) : false;
        long altTextChanged = flags & 0x109L;
        // Without a primary alt text only the secondary one is described
        String description = altTextChanged != 0L ? primaryAltTextEmpty ? secondaryAltText : joinedAltText : null;
        long primaryChanged = flags & 0x101L;
        // The title shows only in place of a missing primary image
        boolean showTitle = primaryChanged != 0L && primaryImageEmpty ? primaryTextPresent : false;
        if (enabledChanged != 0L) {
            this.checkBox.setEnabled(isEnabled);
        }
        if (checkedChanged != 0L) {
            // The checked state is mirrored onto the row's selected state, so the two always
            // change together.
            this.checkBox.setChecked(isChecked);
            this.rootLayout.setSelected(isChecked);
        }
        if (offsetChanged != 0L) {
            // The cast truncates toward zero, so an offset of 12.7F places the guideline at 12.
            this.guideline.setGuidelineBegin((int) offsetValue);
        }
        if (countChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.leftIcon, showLeftIcon);
        }
        if (secondaryChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.rightIcon, showSecondaryImage);
            AppUiUtils.loadImageInto(this.rightIcon, secondaryImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.subtitleText, secondaryText);
            AppUiUtils.setVisibleOrGone(this.subtitleText, showSecondaryText);
        }
        // Example: a primary item with image URL "" and text "New" hides the end icon and shows
        // the title "New". With a non-empty URL, the icon shows and the title is set but hidden.
        if (primaryChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.endIcon, showPrimaryImage);
            AppUiUtils.loadImageInto(this.endIcon, primaryImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleText, primaryText);
            AppUiUtils.setVisibleOrGone(this.titleText, showTitle);
        }
        // The description is written when any of bits 0x1, 0x8 or 0x100 was set, and only when
        // SDK_INT is at least 4.
        if (altTextChanged != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            this.rootLayout.setContentDescription(description);
        }
        if (scaleChanged != 0L) {
            // The height helper receives the raw float, which is 0.0F when scaleValue is null.
            AppUiUtils.setViewHeight(this.rootLayout, scaleFloat);
        }
        if (selectedChanged != 0L) {
            AppUiUtils.setVisibleOrGone(this.divider, showDivider);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites every pending bit with 0x100, which every mask includes, so the next pass
            // rebinds all views.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Each setter stores its field before setting its bit, so a pass that sees the bit reads the
     * new value. The int passed to notifyPropertyChanged() is the property id that observers
     * receive.
     */
    public final void setEnabledFlag(Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    public final void setCheckedFlag(Boolean bool) {
        this.checkedFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    public final void setScaleValue(Float f) {
        this.scaleValue = f;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }

    public final void setPrimaryItem(TrackedLinkData trackedLinkData) {
        this.primaryItem = trackedLinkData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    public final void setGuidelineOffset(Float f) {
        this.guidelineOffset = f;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(180);
        requestRebind();
    }

    public final void setSecondaryItem(TrackedLinkData trackedLinkData) {
        this.secondaryItem = trackedLinkData;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    public final void setSelectedFlag(Boolean bool) {
        this.selectedFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    /** The row's tree level (ProductRowHolder), held as the badge count: the left icon shows from level 1. */
    public final Integer getLevel() {
        return this.badgeCount;
    }

    /**
     * Marks bit 0x80, which with 0x100 forms the left icon's mask. Unlike the other setters, it
     * sends no property-change notification.
     */
    public final void setLevel(Integer level) {
        this.badgeCount = level;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        requestRebind();
    }
}
