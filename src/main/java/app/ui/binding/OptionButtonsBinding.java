/*
 * Binds a foldable section. It shows a title from the view model's content, a fold button that is
 * visible only when a view model is set, and an icon plus two dividers that change with the
 * expanded flag. Bit 0x1 gates the work that reads viewModel, setExpanded sets 0x2, and
 * invalidateAll sets 0x4; masks 5, 6 and 7 combine these with the full-rebind bit. The fold
 * button's content description depends on both inputs, so any bit recomputes it.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.android.flexbox.FlexboxLayout;

import app.gnb.FootCompanyInfo;

public final class OptionButtonsBinding extends ProductDetailBinding4 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362615, 6);
    sViewsWithIds.put(2131362681, 7);
    sViewsWithIds.put(2131362679, 8);
    sViewsWithIds.put(2131362684, 9);
    sViewsWithIds.put(2131364579, 10);
    sViewsWithIds.put(2131362613, 11);
    sViewsWithIds.put(2131362683, 12);
    sViewsWithIds.put(2131362682, 13);
    sViewsWithIds.put(2131362680, 14);
    sViewsWithIds.put(2131362685, 15);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatImageView cardIcon;

  public OptionButtonsBinding(View root) {
    // Requests 16 slots; sViewsWithIds fills slots 6 to 15, and binding tags fill 0 to 5.
    this(root, ViewDataBinding.mapBindings(root, 16, null, sViewsWithIds));
  }

  private OptionButtonsBinding(View root, Object[] mapBindings) {
    super(null, root, ((FlexboxLayout) mapBindings[11]), ((FlexboxLayout) mapBindings[6]), ((AppCompatButton) mapBindings[8]), ((TextView) mapBindings[14]), ((AppCompatButton) mapBindings[7]), ((TextView) mapBindings[13]), ((TextView) mapBindings[12]),
        ((AppCompatButton) mapBindings[9]), ((LinearLayout) mapBindings[1]), ((RecyclerView) mapBindings[4]), ((AppCompatTextView) mapBindings[2]), ((AppCompatImageView) mapBindings[5]));

    this.btnFold.setTag(null);
    ((ConstraintLayout) mapBindings[0]).setTag(null);
    this.cardIcon = (AppCompatImageView) mapBindings[3];
    this.cardIcon.setTag(null);
    this.cardIconBottomLeftDivider.setTag(null);
    this.mManualSfCoupon.setTag(null);
    this.cardIconTopLeftDivider.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FootCompanyInfo viewModel = this.viewModel;
    Boolean expandedValue = this.expanded;
    boolean isExpanded = false;
    String foldDescription = null;
    FootCompanyInfo.Content content;
    boolean hasViewModel;
    String title;
    if ((dirtyFlags & 5L) != 0L) {
      if (viewModel != null) {
        content = viewModel.getContent();
      } else {
        content = null;
      }
      hasViewModel = viewModel != null;
      title = content != null ? content.getTitle() : null;
    } else {
      hasViewModel = false;
      content = null;
      title = null;
    }
    Drawable cardIconDrawable;
    boolean collapsed;
    if ((dirtyFlags & 7L) != 0L) {
      // A null expanded value unboxes to false, so the section is treated as collapsed.
      isExpanded = ViewDataBinding.safeUnbox(expandedValue);
      if ((dirtyFlags & 6L) != 0L) {
        dirtyFlags |= isExpanded ? 272L : 136L;
      }
      if ((dirtyFlags & 7L) != 0L) {
        // 0x40 marks expanded and 0x20 collapsed; these select which description is fetched below.
        if (isExpanded) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 6L) != 0L) {
        // The icon drawable follows the state, and the two dividers are shown only while
        // collapsed.
        cardIconDrawable = isExpanded ? ImUtilsKt.loadDrawable(cardIcon.getContext(), 2131231276)
            : ImUtilsKt.loadDrawable(cardIcon.getContext(), 2131231282);
        collapsed = !isExpanded;
      } else {
        collapsed = false;
        cardIconDrawable = null;
      }
    } else {
      collapsed = false;
      cardIconDrawable = null;
    }
    String expandedDescription;
    String collapsedDescription;
    if ((dirtyFlags & 0x60L) != 0L) {
      if (viewModel != null) {
        // Content is read again because the first block runs only for mask 5; when only
        // setExpanded changed, content would still be null there.
        content = viewModel.getContent();
      }
      expandedDescription = (dirtyFlags & 0x40L) != 0L && content != null ? content.getExpandedDescription() : null;
      collapsedDescription = (dirtyFlags & 0x20L) != 0L && content != null ? content.getCollapsedDescription() : null;
    } else {
      expandedDescription = null;
      collapsedDescription = null;
    }
    long descriptionFlags = 7L & dirtyFlags;
    if (descriptionFlags != 0L) {
      // Example: expanded true sets 0x40, so only expandedDescription is fetched, and
      // collapsedDescription stays null; the fold button then gets the expanded text.
      foldDescription = isExpanded ? expandedDescription : collapsedDescription;
    }
    if ((5L & dirtyFlags) != 0L) {
      AppUiUtils.setVisibleOrGone(this.btnFold, hasViewModel);
      TextViewBindingAdapter.setText(this.mManualSfCoupon, title);
    }
    if (descriptionFlags != 0L && ViewDataBinding.SDK_INT >= 4) {
      this.btnFold.setContentDescription(foldDescription);
    }
    if ((dirtyFlags & 6L) != 0L) {
      AppUiUtils.setImageDrawableSafe(this.cardIcon, cardIconDrawable);
      AppUiUtils.setVisibleOrGone(this.cardIconBottomLeftDivider, collapsed);
      AppUiUtils.setVisibleOrGone(this.cardIconTopLeftDivider, collapsed);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, int id, Object value) {
    return false;
  }

  @Override
  public final void setExpanded(Boolean expanded) {
    // Stores the value, marks bit 0x2, notifies observers of property id 123 and schedules a
    // rebind.
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(123);
    requestRebind();
  }
}
