/*
 * Binds a module response held in viewModel to a popup header: a title, a popup button shown only
 * when the response has popup info, and a full-view button shown only when it has full-view data
 * and labelled with that data's text. executeBindings takes and clears dirtyFlags under the lock.
 * Bit 0x1 or 0x2 drives the view updates, and bit 0x2, set by invalidateAll, also applies the
 * ripple effect.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.FullViewData;
import app.shop.viewdata.PopupInfo;

import com.ebay.kr.vip.presentation.detail.data.FullView;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleResponse;

public final class VipPopupBinding extends VipDetailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts at -1, but the constructor's call to invalidateAll() narrows it to 2.
   */
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131363725, 4);
  }
  
  public VipPopupBinding(View paramView) {
    // Five slots are mapped, and sViewsWithIds places one view found by its id into slot 4, which
    // goes to the parent as the RecyclerView.
    this(paramView, ViewDataBinding.mapBindings(paramView, 5, null, sViewsWithIds));
  }
  
  private VipPopupBinding(View paramView, Object[] arrayOfObject) {
    // Slots go to the parent as 2 for the image, 4 for the list, and 3 then 1 for the text views;
    // slot 0, the root layout, is used only to clear its tag.
    super(null, paramView, (AppCompatImageView)arrayOfObject[2], (RecyclerView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[3], (AppCompatTextView)arrayOfObject[1]);
    this.popupButton.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.fullViewButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SmileFreshStaticModuleResponse smileFreshStaticModuleResponse = this.viewModel;
    long l1 = 0x3L & l;
    String str1 = null;
    String str;
    boolean bool1;
    boolean bool;
    if (l1 != 0L) {
      PopupInfo popupInfo;
      FullViewData fullViewData;
      // A null response leaves the title, popup and full-view values all null, so both buttons are
      // hidden and the title is cleared.
      if (smileFreshStaticModuleResponse != null) {
        str = smileFreshStaticModuleResponse.getTitle();
        popupInfo = smileFreshStaticModuleResponse.getPopup();
        fullViewData = smileFreshStaticModuleResponse.getFullView();
      } else {
        fullViewData = null;
        str = null;
        popupInfo = null;
      } 
      bool1 = (popupInfo != null);
      bool = (fullViewData != null);
      // This cast requires the full-view data to be a FullView at runtime; with no full-view data
      // the button label stays null.
      if (fullViewData != null)
        str1 = ((FullView)fullViewData).getText(); 
    } else {
      str = null;
      bool1 = false;
      bool = false;
    } 
    if (l1 != 0L) {
      // Example: a response with a title and a popup but no full view shows the popup button,
      // hides the full-view button with null text and sets the title.
      AppUiUtils.setVisibleOrGone(this.popupButton, bool1);
      TextViewBindingAdapter.setText(this.fullViewButton, str1);
      AppUiUtils.setVisibleOrGone(this.fullViewButton, bool);
      TextViewBindingAdapter.setText(this.titleView, str);
    } 
    // Runs only on the full rebind from invalidateAll(), not when only viewModel changes.
    if ((l & 0x2L) != 0L)
      AppUiUtils.applyRippleEffect(this.fullViewButton, true, false, false); 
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
}
