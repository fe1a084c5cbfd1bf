/*
 * Concrete binding for a checkable list row. Setters store values in the base's fields and each
 * marks one dirty bit; executeBindings later pushes the values into the checkbox, two icons, a
 * badge image, the title and subtitle texts, a divider and the root's height. Only views whose
 * bits are set are touched. Bit 0x80, set by invalidateAll, is part of every mask, so a full pass
 * refreshes them all. The checked item feeds the end icon and title, and the selected item feeds
 * the badge and subtitle. Flags are read and cleared under the instance lock, so a setter that
 * runs during a pass leaves its bit for the next pass.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class CheckableItemBinding4 extends CheckableItemBinding3 {
    /**
     * Places the view carrying this id at slot 8 of the 9-slot array filled by mapBindings.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x80
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sparseIntArray.put(2131364567, 8);
    }

    public CheckableItemBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sparseIntArray));
    }

    /**
     * Slot 0 is the root ConstraintLayout, and the other slots go to the base in its parameter
     * order. The bound views' tags are then reset to null and the root tag is set before the first
     * full pass is requested.
     */
    private CheckableItemBinding4(View view, Object[] bindings) {
        super(null, view, (AppCompatCheckBox) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[8], (View) bindings[1]);
        this.checkBox.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so each pass consumes exactly the bits
        // set before it; the bound fields are then read without the lock.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checkedFlag;
        app.listing.ItemLabel selectedLink = this.selectedItem;
        Float ratioValue = this.ratio;
        Boolean visible = this.visibleFlag;
        app.listing.ItemLabel checkedLink = this.checkedItem;
        Boolean enabled = this.enabledFlag;
        Integer count = this.badgeCount;
        boolean showCheckedText = false;
        // Bit 1 comes from setEnabled, which writes checkedFlag. A null Boolean unboxes to false,
        // so the box ends up unchecked.
        boolean isChecked = (dirty & 0x81L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        String checkedImageUrl = null;
        String selectedText;
        boolean selectedTextEmpty;
        String selectedImageUrl;
        boolean hasSelectedImage;
        // The selected item feeds badgeIcon and subtitleText. A null item yields a null URL and
        // null text, and both count as empty.
        if ((dirty & 0x82L) != 0L) {
            if (selectedLink != null) {
                selectedImageUrl = selectedLink.getImageUrl();
                selectedText = selectedLink.getText();
            } else {
                selectedText = null;
                selectedImageUrl = null;
            }
            boolean imageEmpty = TextUtils.isEmpty(selectedImageUrl);
            selectedTextEmpty = TextUtils.isEmpty(selectedText);
            hasSelectedImage = !imageEmpty;
        } else {
            hasSelectedImage = false;
            selectedTextEmpty = false;
            selectedText = null;
            selectedImageUrl = null;
        }
        // A null ratio gives 0.0F as the height argument passed to setViewHeight on the root.
        float ratioFloat = (dirty & 0x84L) != 0L && ratioValue != null ? ratioValue.floatValue() : 0.0F;
        // visibleFlag, bit 8, becomes the checkbox's enabled state.
        boolean isEnabled = (dirty & 0x88L) != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        long checkedItemDirty = dirty & 0x90L;
        String checkedText;
        boolean checkedImageEmpty;
        boolean hasCheckedImage;
        // With a null checkedLink, checkedImageUrl keeps its null start value, so the image counts
        // as empty and the title path through bit 0x200 is taken.
        if (checkedItemDirty != 0L) {
            if (checkedLink != null) {
                checkedText = checkedLink.getText();
                checkedImageUrl = checkedLink.getImageUrl();
            } else {
                checkedText = null;
            }
            checkedImageEmpty = TextUtils.isEmpty(checkedImageUrl);
            if (checkedItemDirty != 0L) {
                // Bit 0x200: the title text is only evaluated when there is no image
                if (checkedImageEmpty) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
            hasCheckedImage = !checkedImageEmpty;
        } else {
            hasCheckedImage = false;
            checkedImageEmpty = false;
            checkedText = null;
            checkedImageUrl = null;
        }
        long enabledDirty = dirty & 0xa0L;
        boolean showDivider = enabledDirty != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        long countDirty = dirty & 0xc0L;
        // The start-icon flag needs ViewDataBinding.safeUnbox(count) to be at least 2. Values 0 and 1 both give false.
        boolean showIconStart = countDirty != 0L && ViewDataBinding.safeUnbox(count) >= 2;
        // Text emptiness is checked only when bit 0x200 was added just above, which happens only
        // when the checked image URL is empty.
        boolean hasCheckedText = (dirty & 0x200L) != 0L ? !TextUtils.isEmpty(checkedText) : false;
        long checkedDirty = dirty & 0x90L;
        // The title shows only when there is no image and the text is non-empty. For example, URL
        // "" with text "Sale" shows the title, while any non-empty URL hides it and shows iconEnd
        // instead.
        if (checkedDirty != 0L && checkedImageEmpty) {
            showCheckedText = hasCheckedText;
        }
        if ((dirty & 0x88L) != 0L) {
            this.checkBox.setEnabled(isEnabled);
        }
        if ((dirty & 0x81L) != 0L) {
            this.checkBox.setChecked(isChecked);
        }
        if (countDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.iconStart, showIconStart);
        }
        if (checkedDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.iconEnd, hasCheckedImage);
            // Runs whenever the checked item changes, including when the URL is null or empty and
            // iconEnd was just hidden.
            AppUiUtils.loadImageInto(this.iconEnd, checkedImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleText, checkedText);
            AppUiUtils.setVisibleOrGone(this.titleText, showCheckedText);
        }
        if ((dirty & 0x82L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.badgeIcon, hasSelectedImage);
            AppUiUtils.loadImageInto(this.badgeIcon, selectedImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.subtitleText, selectedText);
            // The subtitle goes through setInvisibleWhen with an emptiness flag, where the other
            // views use setVisibleOrGone with a presence flag.
            AppUiUtils.setInvisibleWhen(this.subtitleText, selectedTextEmpty);
        }
        if ((dirty & 0x84L) != 0L) {
            AppUiUtils.setViewHeight(this.rootLayout, ratioFloat);
        }
        if (enabledDirty != 0L) {
            // enabledFlag, written by setChecked, is what controls the bottom divider.
            AppUiUtils.setVisibleOrGone(this.dividerBottom, showDivider);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter bit or 0x80 is still unconsumed. The derived bits 0x100 and
            // 0x200 exist only in the local copy and never reach dirtyFlags.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 instead of OR-ing it is enough, because every mask in executeBindings
            // includes 0x80.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public final void setBadgeCount(Integer integer) {
        // Every setter follows the same order: store the field, set its bit, notify, then requestRebind(). A
        // skipped bit means e() ignores the new value.
        this.badgeCount = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean value) {
        // Writes enabledFlag under bit 0x20, which drives only dividerBottom's visibility.
        this.enabledFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean value) {
        // Writes checkedFlag under bit 1, which executeBindings passes to checkBox.setChecked.
        this.checkedFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    /**
     * The base's label setter (FilterDataAccessors' link): the label becomes the checked item, bit 0x10,
     * as {@link #setProduct(TrackedLinkData)} sets it.
     */
    @Override
    public final void setProduct(app.listing.ItemLabel product) {
        this.checkedItem = product;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public final void setProduct(TrackedLinkData trackedLinkData) {
        // Assigned straight to checkedItem, so TrackedLinkData is an ItemLabel. Both overloads
        // share bit 0x10 and property id 246.
        this.checkedItem = trackedLinkData;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public final void setRatio(Float value) {
        // Bit 4 triggers only the root height update.
        this.ratio = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean value) {
        // Bit 8 triggers only the checkbox's enabled-state update.
        this.visibleFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
