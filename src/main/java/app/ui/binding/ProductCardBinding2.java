/*
 * Concrete binding for the alarm best item row. setItem() stores an AlarmBestItemUiState and marks
 * bit 0x1. executeBindings() copies that state's fields into the views, including alarm button
 * state, images, texts and visibility. Four ClickDispatchers route taps on the two layouts, the
 * alarm button and the alarm count back into onClick(). onClick() picks an action by the
 * dispatcher's number: opening the item's landing URL after tracking, or passing the tap to the
 * holder's onAlarmClick(). Click handling reads mHandler at tap time and does nothing when it is
 * null.
 */
package app.ui.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.AlarmBestHolder;
import app.home.holder.AlarmBestItemUiState;
import app.home.model.BestAlarmBroadcast;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds an alarm item card. Bit 0x1 marks a new item and 0x4 a full rebind from invalidateAll(). Bits 0x10 and
 * 0x8 record whether alarms are enabled or disabled.
 */
public final class ProductCardBinding2 extends CardItemBinding5 implements OnItemClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // These two views are found by id into slots 11 and 12. Slot 12 becomes labelThree; slot 11 is
    // not passed to the base constructor.
    sViewsWithIds.put(R.id.lottieViewGroup, 11);
    sViewsWithIds.put(R.id.tabInfoTextView, 12);
  }

  public final ClickDispatcher mCallback6;
  public final ClickDispatcher mCallback4;
  public final ClickDispatcher mCallback5;
  public final ClickDispatcher mCallback3;

  public ProductCardBinding2(View root) {
    // 13 slots, indexes 0 to 12. Views without an id entry are found by their layout tags.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
  }

  private ProductCardBinding2(View root, Object[] bindings) {
    // Slot order: layoutOne 1, layoutTwo 7, imageOne 5, imageTwo 9, imageThree 2, imageFour 4,
    // labelOne 6, labelTwo 10, labelThree 12, labelFour 8, divider 3.
    super(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12],
        (TextView) bindings[8], (View) bindings[3]);
    this.layoutOne.setTag(null);
    this.layoutTwo.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.imageFour.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelFour.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 4, 0);
        mCallback4 = new ClickDispatcher(this, 2, 0);
        mCallback5 = new ClickDispatcher(this, 3, 0);
        mCallback3 = new ClickDispatcher(this, 1, 0);
        // runs bindings
        invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /** The callbacks' clicks (ClickDispatcher kind 0), handled by {@link #onClick(View, int)}. */
  @Override
  public final void onItemClick(View v, int position) {
    onClick(v, position);
  }

  @Override
  public final void onClick(View v, int position) {
    UrlExecutorFactory executorFactory = UrlExecutorFactory.INSTANCE;
    switch(position) {
        case 1: {
          AlarmBestHolder handler = this.mHandler;
          if (handler != null) {
            // The cast requires the holder's item to be a BestAlarmBroadcast. A null tracking
            // object passes null to the tracker.
            Tracking itemTracking = ((BestAlarmBroadcast) handler.getItem()).tracking;
            ClickTracker.track(v, itemTracking != null ? itemTracking.getBroadcast() : null, null, null, null, null, 60);
            View itemView = handler.itemView;
            Context context = itemView.getContext();
            Item itemItem = ((BestAlarmBroadcast) handler.getItem()).item;
            // A null item passes a null URL to the executor factory. The executor opens in the
            // context of the holder's item view.
            executorFactory.resolveExecutorFromString(context, itemItem != null ? itemItem.getLandingUrl() : null, false, true).open(itemView.getContext());
          }
          break;
        }
        // Cases 2 and 3, the alarm button and the alarm count, both pass the tap to the holder's
        // onAlarmClick().
        case 2: {
          AlarmBestHolder handler = this.mHandler;
          if (handler != null) {
            handler.onAlarmClick(v);
          }
          break;
        }
        case 3: {
          AlarmBestHolder handler = this.mHandler;
          if (handler != null) {
            handler.onAlarmClick(v);
          }
          break;
        }
        // Same as case 1 for the second layout, except that it tracks the itemInfo event.
        case 4: {
          AlarmBestHolder handler = this.mHandler;
          if (handler != null) {
            Tracking itemTracking = ((BestAlarmBroadcast) handler.getItem()).tracking;
            ClickTracker.track(v, itemTracking != null ? itemTracking.getItemInfo() : null, null, null, null, null, 60);
            View itemView = handler.itemView;
            Context context = itemView.getContext();
            Item itemItem = ((BestAlarmBroadcast) handler.getItem()).item;
            executorFactory.resolveExecutorFromString(context, itemItem != null ? itemItem.getLandingUrl() : null, false, true).open(itemView.getContext());
          }
          break;
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AlarmBestItemUiState item = mItem;
    // Mask 0x5 covers a new item or a full rebind.
    long itemDirty = dirtyFlags & 0x5L;
    String itemAlarmCount = null;
    boolean alarmCountVisible = false;
    String itemItemImgUrl;
    boolean itemIsAlarmEnable;
    boolean itemIsAlarmAdded;
    boolean itemPlayIconVisibility;
    String itemCompanyName;
    CharSequence itemItemTitle;
    String itemCompanyLogoImgUrl;

    if (itemDirty != 0L) {
      if (item != null) {
        itemCompanyLogoImgUrl = item.companyLogoImgUrl;
        itemAlarmCount = item.alarmCount;
        itemItemImgUrl = item.itemImgUrl;
        itemIsAlarmEnable = item.isAlarmEnable;
        itemIsAlarmAdded = item.isAlarmAdded;
        itemPlayIconVisibility = item.playIconVisibility;
        itemCompanyName = item.companyName;
        itemItemTitle = item.itemTitle;
      } else {
        // With a null item every view value is cleared. The alarm count keeps its null starting
        // value.
        itemCompanyLogoImgUrl = null;
        itemCompanyName = null;
        itemItemTitle = null;
        itemItemImgUrl = null;
        itemIsAlarmAdded = false;
        itemPlayIconVisibility = false;
        itemIsAlarmEnable = false;
      }
      if (itemDirty != 0L) {
        if (itemIsAlarmEnable) {
          // 0x10 and 0x8 are derived bits added only to the local copy. 0x10 allows the alarm
          // count check below.
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      itemCompanyName = null;
      itemItemTitle = null;
      itemItemImgUrl = null;
      itemCompanyLogoImgUrl = null;
      itemIsAlarmAdded = false;
      itemPlayIconVisibility = false;
      itemIsAlarmEnable = false;
    }
    // The alarm count only shows when alarms are enabled and the count is not empty
    boolean alarmCountNotEmpty = (0x10L & dirtyFlags) != 0L ? !TextUtils.isEmpty(itemAlarmCount) : false;
    long itemSetDirty = dirtyFlags & 0x5L;
    if (itemSetDirty != 0L && itemIsAlarmEnable) {
      alarmCountVisible = alarmCountNotEmpty;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // Listeners are attached only on a full rebind. A later item-only pass leaves them in place.
      ViewUtilsKt.setClickListenerWithCallback(this.layoutOne, this.mCallback3);
      ViewUtilsKt.setClickListenerWithCallback(this.layoutTwo, this.mCallback6);
      ViewUtilsKt.setClickListenerWithCallback(this.imageOne, this.mCallback4);
      ViewUtilsKt.setClickListenerWithCallback(this.labelOne, this.mCallback5);
    }
    if (itemSetDirty != 0L) {
      // The alarm button shows only when alarms are enabled, and it appears selected once the
      // alarm is added.
      AppUiUtils.setVisibleOrGone(this.imageOne, itemIsAlarmEnable);
      this.imageOne.setSelected(itemIsAlarmAdded);
      AppUiUtils.loadImageInto(this.imageTwo, itemCompanyLogoImgUrl, false, 0, null, false, false, null, false, false, 0);
      AppUiUtils.loadImageInto(this.imageThree, itemItemImgUrl, false, 0, null, false, false, null, false, false, 0);
      // The play icon and the divider share one flag, so they show and hide together.
      AppUiUtils.setVisibleOrGone(this.imageFour, itemPlayIconVisibility);
      TextViewBindingAdapter.setText(this.labelOne, itemAlarmCount);
      AppUiUtils.setVisibleOrGone(this.labelOne, alarmCountVisible);
      TextViewBindingAdapter.setText(this.labelTwo, itemCompanyName);
      TextViewBindingAdapter.setText(this.labelFour, itemItemTitle);
      AppUiUtils.setVisibleOrGone(this.dividerView, itemPlayIconVisibility);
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
      // 4 is 0x4. It replaces any pending 0x1, because a full pass rebinds the item views too.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setItem(AlarmBestItemUiState item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Stores the item and marks 0x1. Nothing is drawn until the requested pass runs
    // executeBindings().
    notifyPropertyChanged(276);
    requestRebind();
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x4 before any pass
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
