/*
 * Concrete ItemCardBinding with no bound variables, so a binding pass changes no views and
 * executeBindings only clears the dirty flags. invalidateAll sets bit 0x1 and requests a rebind.
 * hasPendingBindings then reports true until that pass runs.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ShippingCardBinding extends ItemCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    sViewsWithIds.put(2131362274, 1);
    sViewsWithIds.put(2131364342, 2);
    sViewsWithIds.put(2131364343, 3);
    sViewsWithIds.put(2131362259, 4);
    sViewsWithIds.put(2131364315, 5);
    sViewsWithIds.put(2131364316, 6);
    sViewsWithIds.put(2131364326, 7);
    sViewsWithIds.put(2131364570, 8);
  }
  
  public ShippingCardBinding(DataBindingComponent paramBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, View paramView1) {
    super(paramBindingComponent, paramView, paramConstraintLayout1, paramConstraintLayout2, paramAppCompatTextView1, paramAppCompatTextView2, paramAppCompatTextView3, paramAppCompatTextView4, paramAppCompatTextView5, paramView1);
  }
  
  @Override
  public final void executeBindings() {
    // The same lock guards invalidateAll and hasPendingBindings, so clearing the flags cannot
    // interleave with setting the bit.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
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
      // Any nonzero value counts as pending, and the next executeBindings resets it to 0.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No fields are observed, so a field change never calls for a rebind.
    return false;
  }
}
