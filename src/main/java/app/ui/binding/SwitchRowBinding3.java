/*
 * Binds a StarDeliveryFilterData to a toggle filter row. It reads the item's filter for its
 * selected state and toggle image data, and the item's description for text and alt text. Those
 * values become content descriptions on the start icon and the switch, the end icon's image, the
 * switch's checked state and the label text. setItem() only stores the item and schedules a
 * rebind; executeBindings() does all reading from a local copy of the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.listing.StarDeliveryFilterData;
import app.listing.SwitchElement;
import app.listing.TrackedLinkData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds one toggle filter row. Bit 0x1 marks a new item and 0x2 a full rebind from invalidateAll(). Every
 * update tests both through mask 0x3.
 */
public final class SwitchRowBinding3 extends SwitchRowBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // The bottom sheet container id goes to binding slot 5.
    sViewsWithIds.put(R.id.fragment_container_bottom_sheet, 5);
  }

  public SwitchRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, SwitchCompat switchCompat,
      AppCompatTextView labelText, View paddingView) {
    super(bindingComponent, root, iconStart, iconEnd, switchCompat, labelText, paddingView);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setItem(StarDeliveryFilterData item) {
    // Stores the item and marks 0x1. The views change only when the requested pass runs.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    StarDeliveryFilterData item = mItem;
    TrackedLinkData descData = null;
    String toggleDataDescriptionString = null;
    TrackedLinkData iconEndData = null;
    String toggleDataImageUrlString = null;
    boolean filterSelectedPva = false;
    SwitchElement filter = null;
    String descDataText = null;
    String descDataAltText = null;

    // Each step is guarded. A null item, filter, description or toggle leaves its values null or
    // false, which clears the texts, unchecks the switch and passes a null URL to the image
    // loader.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.filter
          filter = item.getFilter();
          // read item.description
          descData = item.getDescription();
        }

        if (filter != null) {
          // read filter.selected
          filterSelectedPva = filter.isSelected();
          // read filter.toggle
          iconEndData = filter.getToggle();
        }

        if (descData != null) {
          // read desc.altText
          descDataAltText = descData.getAltText();
          // read desc.text
          descDataText = descData.getText();
        }

        if (iconEndData != null) {
          // read iconEnd.imageUrl
          toggleDataImageUrlString = iconEndData.getImageUrl();
          // read iconEnd.altText
          toggleDataDescriptionString = iconEndData.getAltText();
        }
    }
    // A new item and a full rebind both update every view together; no part of the row has its own
    // bit.
    if ((dirtyFlags & 0x3L) != 0) {
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        this.iconStart.setContentDescription(descDataAltText);
        this.switchControl.setContentDescription(toggleDataDescriptionString);
      }
      AppUiUtils.loadImageInto(this.iconEnd, toggleDataImageUrlString, false, 0, null, false, false, null, false, false, 0);
      SwitchCompat toggle = this.switchControl;
      // Only touch the switch when its state really changes
      if (toggle.isChecked() != filterSelectedPva) {
        toggle.setChecked(filterSelectedPva);
      }
      TextViewBindingAdapter.setText(this.labelText, descDataText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets 2, which replaces a pending 0x1. That loses nothing, because the 0x3 mask treats both
      // bits the same.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Starts at 0, so nothing is bound until setItem() or invalidateAll() sets a bit.
   */
  public long mDirtyFlags;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
