/*
 * Concrete binding for the button-and-list layout: it has no variables of its own, so a binding
 * pass only clears the dirty flag and never touches a view. invalidateAll() marks it dirty and
 * asks for a rebind, and hasPendingBindings() reports that flag until the next pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonRecyclerBinding extends ButtonListBinding {
  /**
   * Maps four view ids to binding slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.tracker, 1);
    sViewsWithIds.put(R.id.proLogoView, 2);
    sViewsWithIds.put(R.id.btnEdit, 3);
    sViewsWithIds.put(R.id.txtDesc, 4);
  }

  public ButtonRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, AppCompatButton actionButton, AppCompatImageView iconView,
      RecyclerView listView) {
    super(bindingComponent, root, actionButton, iconView, listView);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are bound, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
      // Any non-zero value makes hasPendingBindings() return true until the next executeBindings()
      // resets it to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Starts at 0, so a new instance reports no pending bindings until invalidateAll() runs.
   */
  public long mDirtyFlags;
}
