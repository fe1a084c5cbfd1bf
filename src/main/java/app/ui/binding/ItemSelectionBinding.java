/*
 * Binds one selectable row of a group item list. It sets the image, the title and a content
 * description made from the title and the related item's price text, plus the selected state of
 * the root, title and divider. Each of the three sections runs only when its own bit, or the 0x8
 * set by invalidateAll(), is pending. The root's click goes through a cached ClickRouter whose
 * target is the current GroupBindingViewHolder.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ebay.kr.vip.presentation.group.ui.GroupBindingViewHolder;
import vip.detail.group.GroupItemListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bits in dirtyFlags: 0x1 gates the selection section, 0x2 the view holder section and 0x4 the
 * item data section. invalidateAll() sets 0x8, which is part of all three masks (0x9, 0xa, 0xc), so the pass
 * after invalidateAll() runs every section once.
 */
public final class ItemSelectionBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  @Nullable
  public Boolean mIsSelected;

  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public GroupBindingViewHolder mVm;

  @NonNull
  public final AppCompatImageView imageView;

  @Nullable
  public GroupItemListItem mData;

  @NonNull
  public final View dividerLine;

  @Nullable
  public ClickRouter mH;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Starts at 0 and the constructor sets no bit, so hasPendingBindings is false until something
   * sets one.
   */
  public long dirtyFlags;

  public ItemSelectionBinding(DataBindingComponent bindingComponent, @NonNull View rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleView, @NonNull View dividerLine) {
    super(0, rootView, bindingComponent);
    this.root = root;
    this.imageView = imageView;
    this.titleView = titleView;
    this.dividerLine = dividerLine;
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    Boolean isSelected = mIsSelected;
    GroupBindingViewHolder vm = mVm;
    GroupItemListItem data = mData;

    long isSelectedDirty = dirty & 0x9L;
    boolean safeUnboxIsSelected;
    if (isSelectedDirty != 0L) {
      // safeUnbox turns a null mIsSelected into false, so null deselects all three views.
      safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
    } else {
      safeUnboxIsSelected = false;
    }

    long vmDirty = dirty & 0xaL;
    String strData = null;
    ClickRouter h;
    // The router is created once and afterwards only retargeted. When vm is null, h stays null and
    // the root is given a null router below.
    if (vmDirty != 0L && vm != null) {
      h = mH;
      if (h == null) {
        h = new ClickRouter(1);
        mH = h;
      }
      h.target = vm;
    } else {
      h = null;
    }

    long dataDirty = dirty & 0xcL;
    String title;
    String imageUrl;
    if (dataDirty != 0L) {
      RelatedItem relatedItem;
      if (data != null) {
        title = data.title;
        imageUrl = data.imageUrl;
        relatedItem = data.relatedItem;
      } else {
        title = null;
        imageUrl = null;
        relatedItem = null;
      }
      if (relatedItem != null) {
        strData = relatedItem.getPriceText();
      }
      // Built only in the data section; with no related item, the price argument is null.
      strData = root.getResources().getString(2131887559, title, strData);
    } else {
      title = null;
      imageUrl = null;
    }

    if (vmDirty != 0L) {
      ViewUtilsKt.setClickListenerWithCallback(this.root, h);
    }
    if (dataDirty != 0L) {
      if (ViewDataBinding.SDK_INT >= 4) {
        this.root.setContentDescription(strData);
      }
      // The last argument is a color resolved from the root's context at bind time.
      AppUiUtils.loadImageInto(this.imageView, imageUrl, false, 6, null, false, false, null, false, false,
          getRoot().getContext().getColor(2131099843));
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // Selected state is set on the root, title and divider in one step, so the three views change
    // together.
    if (isSelectedDirty != 0L) {
      this.root.setSelected(safeUnboxIsSelected);
      this.titleView.setSelected(safeUnboxIsSelected);
      this.dividerLine.setSelected(safeUnboxIsSelected);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }
}
