/*
 * Binds one badge entry to a row made of a container, an icon and a title. setItem stores the data
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2 to force a full rebind without new
 * data. executeBindings takes and clears the dirty bits under the object lock, then pushes
 * visibility, tint, drawable and text to the views. The views come from mapBindings by slot: 0 is
 * the container, 1 the icon and 2 the title.
 */
package app.vip.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.entity.BadgeData;

import com.ebay.kr.vip.presentation.detail.data.MiniShopResponse;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class BadgeItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public BadgeData item;
  
  public final LinearLayoutCompat container;
  
  public final AppCompatTextView titleView;
  
  public long dirtyFlags;
  
  public final AppCompatImageView iconView;
  
  public BadgeItemBinding(View paramView) {
    // mapBindings fills a three-slot array, and the private constructor reads it by index.
    this(paramView, ViewDataBinding.mapBindings(paramView, 3, null, null));
  }
  
  private BadgeItemBinding(View paramView, Object[] arrayOfObject) {
    super(0, paramView, null);
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)arrayOfObject[0];
    this.container = linearLayoutCompat;
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[2];
    this.titleView = appCompatTextView;
    // Starts at -1, but invalidateAll() below sets it to 2, so the first e() binds every view.
    this.dirtyFlags = -1L;
    // Clearing the tags after mapping leaves the views without binding tags once they are bound to
    // fields.
    linearLayoutCompat.setTag(null);
    AppCompatImageView appCompatImageView = (AppCompatImageView)arrayOfObject[1];
    this.iconView = appCompatImageView;
    appCompatImageView.setTag(null);
    appCompatTextView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Taking and zeroing the bits under one lock means a setItem that arrives mid-bind sets a
      // fresh bit for the next pass, so its change is not lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    BadgeData badgeData = this.item;
    // Either bit 0x1 (new item) or bit 0x2 (invalidateAll) triggers the bind; with neither set, no
    // view is touched.
    long l1 = l & 0x3L;
    String str = null;
    boolean bool = false;
    int hasItem;
    Drawable drawable;
    int color;
    if (l1 != 0L) {
      String text;
      if (badgeData != null) {
        // This cast requires the item to be a MiniShopResponse.TagData at runtime.
        MiniShopResponse.TagData badge = (MiniShopResponse.TagData)badgeData;
        text = badge.getText();
        str = badge.getType();
      } else {
        text = null;
      } 
      if (badgeData != null) {
        hasItem = 1;
      } else {
        hasItem = 0;
      } 
      if (l1 != 0L) {
        if (hasItem != 0) {
          // Bit 0x8 means an item is present and 0x4 means it is absent; only 0x8 is tested later,
          // to decide whether the text is checked.
          l |= 0x8L;
        } else {
          l |= 0x4L;
        } 
      } 
      // Trophy badges use their own color and icon.
      boolean isTrophy = "TROPHY".equals(str);
      if ((l & 0x3L) != 0L)
        l |= isTrophy ? 160L : 80L; 
      // With a null item the type is null, so isTrophy is false and the non-trophy color and
      // drawable are still resolved and applied.
      color = ViewDataBinding.getColorFromResource(this.iconView, isTrophy ? 2131099706 : 2131099862);
      Context context;
      int drawableId;
      if (isTrophy) {
        context = this.iconView.getContext();
        drawableId = 2131231394;
      } else {
        context = this.iconView.getContext();
        drawableId = 2131231330;
      } 
      drawable = ImUtilsKt.getDrawableCompat(context, drawableId);
      str = text;
    } else {
      drawable = null;
      hasItem = 0;
      color = 0;
    } 
    // Example: for an item whose text is "", hasItem is 1 and bit 0x8 is set, but hasText is
    // false, so the container is hidden; with text "Best" it is shown.
    boolean hasText = ((0x8L & l) != 0L) ? !TextUtils.isEmpty(str) : false;
    long l2 = l & 0x3L;
    if (l2 != 0L && hasItem != 0)
      bool = hasText; 
    if (l2 != 0L) {
      // The container is gone when the item is null or its text is empty, yet the icon and title
      // are still updated in that pass.
      AppUiUtils.setVisibleOrGone(this.container, bool);
      AppUiUtils.bindImageTint(this.iconView, color);
      AppUiUtils.setImageDrawableSafe(this.iconView, drawable);
      TextViewBindingAdapter.setText(this.titleView, str);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  
  public final void setItem(BadgeData paramBadgeData) {
    this.item = paramBadgeData;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(246);
    requestRebind();
  }
}
