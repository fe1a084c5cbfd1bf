package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import androidx.media3.common.audio.AppUiUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

/**
 * Binding with no settable variables: dirtyFlags only ever holds the full-rebind bit 4, set by
 * invalidateAll().
 */
public final class ThumbnailBinding3 extends LabelItemBinding {
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final View iconImage;
    /** iconView under the name the gmarket data binding mapper clears its tag by. */
    public final View group;
    /** containerLayout under the name the gmarket data binding mapper clears its tag by. */
    public final View rootLayout;
   // view ids mapped to their binding indexes
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363701, 3);
      viewIdMap.put(2131362121, 4);
      viewIdMap.put(2131364582, 5);
      viewIdMap.put(2131364581, 6);
   }

   public ThumbnailBinding3(DataBindingComponent component, View root, ConstraintLayout layout, View firstView, View secondView, View thirdView) {
      super(component, root, layout, firstView, secondView, thirdView);
        this.rootLayout = this.containerLayout;
        this.group = this.iconView;
        this.iconImage = this.titleView;
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Read and clear the flags in one locked step, so a bit set while e() runs is kept for the
      // next pass instead of being lost.
      synchronized (this){ flags = this.dirtyFlags;
         this.dirtyFlags = 0; }

      Drawable drawable = null;

      if ((flags & 6) != 0) {
         if((flags & 6) != 0){ flags |= 8; } }

      if ((flags & 6) != 0) {
         drawable = ImUtilsKt.getDrawable(this.titleView.getContext(), 2131231278); }
      // Mask 5 includes bit 4, so every full rebind hides the group again (8 is View.GONE).
      if ((flags & 5) != 0) { ((Group) this.iconView).setVisibility(8); }
      // Same mask 6 as the load above, so drawable is always assigned by the time it is applied
      // here.
      if ((flags & 6) != 0) { AppUiUtils.setImageDrawableSafe((AppCompatImageView) this.titleView, drawable); }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this){ if(this.dirtyFlags != 0x0){ return true; } }
      return false;
   }

   @Override
   public final void invalidateAll() {
      // Replaces any pending bits with 4, which meets both masks in e(), so both steps run.
      synchronized (this){ this.dirtyFlags = 4; }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object){ return false; }
}
