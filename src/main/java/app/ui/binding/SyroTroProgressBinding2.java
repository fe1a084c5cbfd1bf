/*
 * Copies a LiveBoxSmallUiState's fields into image, visibility and text views, and routes two
 * clicks to a LiveBoxSmallViewHolder. setHandler stores the state and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x4, and both then request a rebind. executeBindings snapshots and clears
 * the bits. It rebinds the state-driven views when 0x1 or 0x4 is set, but attaches the click
 * listeners only when 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.LiveBoxSmallUiState;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;

public final class SyroTroProgressBinding2 extends SyroTroProgressBinding implements OnItemClickHandler {
  /**
   * Each key is paired with a slot index (9, 10 or 11) in the array that mapBindings fills. Those
   * slots feed the progress layout and one text view passed to the base constructor.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(2131362749, 9);
    viewIds.put(2131364295, 10);
    viewIds.put(2131363282, 11);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  /**
   * Attached to iconView and built with id 1, the case in onItemClick that calls onPlayClick;
   * mCallback2 goes on contentLayout with id 2, the onCompanyClick case.
   */
  public final ClickDispatcher mCallback1;
  public final ClickDispatcher mCallback2;

  public SyroTroProgressBinding2(View root) {
      // mapBindings fills a 12-slot array from the root view. The private constructor then casts
      // each slot to the view type the base expects.
      this(root, ViewDataBinding.mapBindings(root, 12, null, viewIds));
  }
  private SyroTroProgressBinding2(View root, Object[] bindings) {
      super(null, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (SyroTroProgressLayout) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Resets the tags of the bound views to null before the root is tagged with this binding.
        contentLayout.setTag(null);
        rootLayout.setTag(null);
        actionIconView.setTag(null);
        iconView.setTag(null);
        closeIconView.setTag(null);
        shareIconView.setTag(null);
        secondLabel.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1, 0);
        mCallback2 = new ClickDispatcher(this, 2, 0);
        // Runs last, so both dispatchers exist before the first bind, which attaches them.
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 instead of OR-ing it in. The next bind then does everything, because 0x4
        // passes both the 0x5 state mask and the listener check.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending. The field starts at -1, but the constructor's
        // invalidateAll narrows it to 0x4.
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void setHandler(LiveBoxSmallUiState Handler) {
    this.handler = Handler;
    synchronized(this) {
        // OR-ing keeps a pending 0x4 from invalidateAll, so a full rebind requested earlier is not
        // lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(276);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the bits under one lock means a setter running during this bind sets
      // a fresh bit and requests another pass, instead of having that bit cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveBoxSmallUiState handler = this.handler;
    long handlerDirtyFlags = dirtyFlags & 0x5L;
    java.lang.String handlerCompanyName;
    java.lang.String handlerIndex;
    java.lang.String handlerLiveImgUrl;
    java.lang.String handlerCompanyLogoImgUrl;
    boolean handlerIsSoldOutVisible;
    boolean handlerIsPlayIconVisible;
    java.lang.String handlerProductName;

    // If the state is null, every value falls back to null or false. If the mask is also set, the
    // views are then rebound with these empty values.
    if (handlerDirtyFlags != 0 && handler != null) {
          // read handler.companyLogoImgUrl
          handlerCompanyLogoImgUrl = handler.companyLogoImgUrl;
          // read handler.liveImgUrl
          handlerLiveImgUrl = handler.liveImgUrl;
          // read handler.isPlayIconVisible
          handlerIsPlayIconVisible = handler.isPlayIconVisible;
          // read handler.index
          handlerIndex = handler.index;
          // read handler.companyName
          handlerCompanyName = handler.companyName;
          // read handler.isSoldOutVisible
          handlerIsSoldOutVisible = handler.isSoldOutVisible;
          // read handler.productName
          handlerProductName = handler.productName;
    }
    else {
          handlerProductName = null;
          handlerCompanyLogoImgUrl = null;
          handlerLiveImgUrl = null;
          handlerCompanyName = null;
          handlerIsSoldOutVisible = false;
          handlerIndex = null;
          handlerIsPlayIconVisible = false;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // The dispatchers never change, so they are attached only on a full invalidation.
      ViewUtilsKt.setClickListenerWithCallback(this.contentLayout, mCallback2);
      ViewUtilsKt.setClickListenerWithCallback(this.iconView, mCallback1);
    }
    // For example, after only setHandler, dirtyFlags is 0x1. Then 0x1 & 0x5 is non-zero, so this
    // block runs while the listener block above is skipped.
    if (handlerDirtyFlags != 0) {
      AppUiUtils.loadImageInto(this.actionIconView, handlerLiveImgUrl, false, 0, null, false, false, null, false, false, 0);
      AppUiUtils.loadImageInto(this.iconView, handlerCompanyLogoImgUrl, false, 0, null, false, false, null, false, false, 0);
      // closeIconView follows isPlayIconVisible, and shareIconView follows isSoldOutVisible.
      AppUiUtils.setVisibleOrGone(this.closeIconView, handlerIsPlayIconVisible);
      AppUiUtils.setVisibleOrGone(this.shareIconView, handlerIsSoldOutVisible);
      TextViewBindingAdapter.setText(this.secondLabel, handlerProductName);
      TextViewBindingAdapter.setText(this.subtitleView, handlerIndex);
      TextViewBindingAdapter.setText(this.titleView, handlerCompanyName);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(android.view.View callbackArg_0, int sourceId) {
      // localize variables for thread safety
      // viewModel
      app.home.holder.LiveBoxSmallViewHolder viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // Each case reads the localized viewModel once and does nothing when it is null.
      switch(sourceId) {
        case 1: {
          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.onPlayClick(callbackArg_0);
          }
          break;
        }
        case 2: {
          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.onCompanyClick(callbackArg_0);
          }
          break;
        }
      }
  }

  /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
