/*
 * Data binding for a collapsible guide section. A visible flag switches the list, arrow and
 * divider on together and the icon off, and the bound guide supplies the title text and decides
 * whether the badge shows. Setters mark dirty bits under the object lock and request a rebind;
 * executeBindings takes and clears those bits and refreshes only the views their masks cover.
 * setExpanded and setData are thin entry points for the module holder, and setData records no bit
 * and requests no rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

import app.fenroria.ReviewRewardTextGuide;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;

/**
 * Bit 1 marks visible, bit 2 marks item and bit 4 is the full rebind set by invalidateAll().
 */
public final class ListBinding5 extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView arrowView;
   @NonNull
   public final View badgeView;
   public long dirtyFlags;
   @Nullable
   public ReviewRewardTextGuide item;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final View divider;
   @NonNull
   public final TextView titleView;
   @Nullable
   public Boolean visible;

   public ListBinding5(@Nullable View v){
      super(0, v, null);
      // Seven views are mapped: 0 is the root layout, 1 the title, 2 the icon, 3 the arrow, 4 the
      // divider, 5 the list and 6 the badge.
      Object[] views = ViewDataBinding.mapBindings(v, 7, null, null);
      // All bits set until invalidateAll() below replaces them with 4.
      this.dirtyFlags = -1;
      this.iconView = (AppCompatImageView)views[2];
      this.iconView.setTag((Object)null);
      this.arrowView = (AppCompatImageView)views[3];
      this.arrowView.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.badgeView = (View)views[6];
      this.badgeView.setTag((Object)null);
      this.recyclerView = (RecyclerView)views[5];
      this.recyclerView.setTag((Object)null);
      this.titleView = (TextView)views[1];
      this.titleView.setTag((Object)null);
      this.divider = (View)views[4];
      this.divider.setTag((Object)null);
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){ dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }

      Boolean visible = this.visible;

      boolean badgeVisible = false;
      boolean visibleFlag = false;
      boolean visibleValue = false;

      // Mask 5 covers visible bit 1 or full-rebind bit 4. A null visible unboxes to false, so the
      // first pass shows only the icon.
      if ((dirtyFlags & 5) != 0L){
          visibleValue = ViewDataBinding.safeUnbox(visible);

         visibleFlag = !visibleValue; }


      CharSequence charSequence = null;

      // Mask 6 covers item bit 2 or bit 4. The badge shows when isExpanded is false, so a null
      // item leaves the flag false and the inversion shows the badge, while an item with
      // isExpanded true hides it.
      if ((dirtyFlags & 6)!=0){
         ReviewRewardTextGuide item = this.item;
         DisplayText spanText = item!=null? item.getTitle():null;
         if (item!=null) {
            badgeVisible = item.isExpanded();  }

         charSequence = TextSpanUtils.toSpannableText(spanText, getRoot().getContext(), true);

         badgeVisible = !badgeVisible; }


      if ((dirtyFlags & 5L) != 0L){
         // The icon takes the opposite value of the other three views, so exactly one of the icon
         // and the list is shown.
         AppUiUtils.setVisibleOrGone((View) this.iconView, (boolean) visibleFlag);
          AppUiUtils.setVisibleOrGone((View) this.arrowView, (boolean) visibleValue);
          AppUiUtils.setVisibleOrGone((View) this.recyclerView, (boolean) visibleValue);
         AppUiUtils.setVisibleOrGone((View) this.divider, (boolean) visibleValue); }

      if ((dirtyFlags & 6L) != 0L){
          AppUiUtils.setVisibleOrGone((View) this.badgeView, (boolean) badgeVisible);
          TextViewBindingAdapter.setText( this.titleView, charSequence); }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){ if(this.dirtyFlags != 0){ return true; } }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object){ return false; }

   public final void setVisible(@Nullable Boolean value) {
      this.visible = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(51);
      this.requestRebind();
   }

   /** The expanded state is the visible flag: the module holder starts its list collapsed. */
   public final void setExpanded(@Nullable Boolean value) {
      // Because it delegates, it sets bit 1 and notifies property id 51 just as setVisible does.
      setVisible(value);
   }

   /** The header row that toggles the list: its title. */
   public final TextView getHeaderView() {
      return titleView;
   }

   /** The bound guide; the module holder sets it and marks bit 2 itself. */
   @Nullable
   public final ReviewRewardTextGuide getData() {
      return item;
   }

   /**
    * Only stores the guide. Unless the caller marks bit 2 and requests a rebind, the title and
    * badge keep their old values.
    */
   public final void setData(@Nullable ReviewRewardTextGuide value) {
      this.item = value;
   }
}
