/*
 * Binds a model object onto the single action button inside a constraint-layout root. The
 * constructor takes the root and the button from the view map, tags the root back to this binding
 * and requests a first bind. executeBindings then takes the pending flags and passes the model to
 * the button whenever a flag in its mask is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.main.common.widget.ActionComponentButton2;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;

public final class ActionButtonBinding3
  extends androidx.databinding.ViewDataBinding
{
  /**
   * Pending-change bits: invalidateAll sets bit 4, and executeBindings reads bits 2 and 4.
   */
  public long mDirtyFlags;
  @NonNull
  public final ActionComponentButton2 mboundView1;
  @Nullable
  public ActionButtonComponentModel model;
  /** The coupon row's button ([mboundView1]), as CouponViewHolder hands it its click callback. */
  @NonNull
  public final ActionComponentButton2 button;
  
  public ActionButtonBinding3(View paramView)
  {
    // mapBindings returns the bound views as an array of two slots. The private constructor reads
    // slot 0 as the root layout and slot 1 as the button.
    this(paramView, androidx.databinding.ViewDataBinding.mapBindings(paramView, 2, null, null));
  }
  
  private ActionButtonBinding3(View paramView, Object[] bindings)
  {
    super(0, paramView, null);
    mboundView1 = (ActionComponentButton2)bindings[1];
    button = mboundView1;
    // Starts with all bits set, then invalidateAll() below replaces them with bit 4, the full rebind.
    this.mDirtyFlags = -1L;
    mboundView1.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(paramView);
    // Comes after the fields are assigned, because the bind it requests reads mboundView1.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ActionButtonComponentModel localActionButtonComponentModel = this.model;
    // Mask 0x6 covers bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so a full
    // rebind passes the model to the button even when the model is null.
    if ((l & 0x6) != 0L) {
      mboundView1.setActionButtonComponent(localActionButtonComponentModel);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
}
