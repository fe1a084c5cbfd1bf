/*
 * Implements the multi-card banner binding, passing all ten views straight to MultiCardBinding,
 * which exposes them under the names the banner code reads. No expressions are bound. The only
 * state is one dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class MultiCardBindingImpl extends MultiCardBinding  {

  /**
   * Maps nine view ids to binding indices 1 through 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public MultiCardBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardFirst,
      CardView cardSecond, ConstraintLayout container, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      LottieAnimationViewEx animationOne, LottieAnimationViewEx animationTwo,
      MotionLayout motionLayout) {
    super(bindingComponent, root, cardFirst, cardSecond, container, iconOne, iconTwo, iconThree,
        iconFour, animationOne, animationTwo, motionLayout);
  }

  /**
   * Starts at 0, so a newly built binding has no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags = 0;
  static 
  {
    sViewsWithIds.put(R.id.cardFirst, 1);
    sViewsWithIds.put(R.id.cardSecond, 2);
    sViewsWithIds.put(R.id.iconOne, 3);
    sViewsWithIds.put(R.id.cardFirstTmp, 4);
    sViewsWithIds.put(R.id.iconThree, 5);
    sViewsWithIds.put(R.id.cardSecondTmp, 6);
    sViewsWithIds.put(R.id.iconTwo, 7);
    sViewsWithIds.put(R.id.iconTwoAniTmp, 8);
    sViewsWithIds.put(R.id.iconTwoAni, 9);
  }

  @Override
  public final void executeBindings() {
    // Reads and writes of this long flag happen under the same lock, so a check from another
    // thread sees either the old or the new value, never a torn one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
