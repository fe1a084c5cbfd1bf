/*
 * Data binding for a single tab label text view. executeBindings turns the selected flag into the
 * text color, rounded background and typeface, and turns the tab item into the label text. Setters
 * and invalidateAll record dirty bits under the object lock and request a rebind. executeBindings
 * takes and clears those bits, then refreshes only the views their masks cover. Clicks go through
 * ClickDispatcher back to onItemClick, which reports the tab index to the holder's listener.
 */
package app.ui.binding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.TourFinderTabItem;
import app.search.viewholder.AdViewHolder;

import androidx.core.content.res.ResourcesCompat;

/**
 * Binds one tab label. Bit 1 marks selected, bit 4 marks item and bit 8 is the full rebind set by
 * invalidateAll().
 */
public final class LabelBinding3 extends ViewDataBinding implements OnItemClickHandler {
    /** Read by the holders before inflating, so the binding class is initialised first. */
    public static final int CLASS_INIT = 0;
   public static final int NO_FLAGS = 0;
   @Nullable
   public final ClickDispatcher mCallback1;
   @Nullable
   public AdViewHolder clickHandler;
   public long dirtyFlags;
   @Nullable
   public Boolean selected;
   @NonNull
   public final AppCompatTextView textView;
   @Nullable
   public TourFinderTabItem item;

   public LabelBinding3(@Nullable View root){
      super(0, root, null);
      // One bound view is mapped, and index 0 is the label itself.
      Object[] views = ViewDataBinding.mapBindings(root, 1, null, null);
      this.textView = (AppCompatTextView)views[0];
      // All bits set until invalidateAll() below replaces them with 8.
      this.dirtyFlags = -1;
      this.textView.setTag((Object)null);
      this.setRootTag(root);
      // Created before invalidateAll() so the listener exists by the time a bit-8 pass attaches it.
      this.mCallback1 = new ClickDispatcher(this, 1, 0);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View v, int i) {
      // The view and position arguments are ignored. With no holder set the click does nothing;
      // otherwise the holder's current item supplies the tab index passed to its listener.
      AdViewHolder holder = this.clickHandler;
      if (holder != null) {
         Integer tabIndex = ((TourFinderTabItem)holder.getItem()).tabIndex;
         holder.listener.invoke(tabIndex); }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and zeroed under the same lock the setters use, so a bit set during this
      // pass survives for the next one.
      synchronized(this){ dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      Boolean selected = this.selected;
      TourFinderTabItem item = this.item;
      boolean unselected = false;

      int color = 0;
      // Mask 9 covers bit 1 or the full-rebind bit 8. A fresh binding with selected still null
      // runs this branch, and safeUnbox turns null into false, giving the unselected color.
      if ((dirtyFlags & 9) != 0L) {
         boolean isSelected = ViewDataBinding.safeUnbox(selected);
         if ((dirtyFlags & 9) != 0L) {
            if (isSelected) {
               dirtyFlags |= 32;
            } else {
               dirtyFlags |= 16;
            }
         }

         if (isSelected) {
            color = ViewDataBinding.getColorFromResource(this.textView, 2131100681);
         } else {
            color = ViewDataBinding.getColorFromResource(this.textView, 2131100704);
         }

         unselected = !isSelected;
      }
      String title = null;
      // Mask 12 covers item bit 4 or bit 8; a null item leaves title null for setText.
      if ((dirtyFlags & 12) != 0 && item != null) {
         title = item.titleText;
      }
      // The click listener is attached only on a full rebind, since nothing else changes it.
      if ((dirtyFlags & 8) != 0){
         this.textView.setOnClickListener(this.mCallback1);
      }
      if ((dirtyFlags & 12) != 0){
         TextViewBindingAdapter.setText(this.textView, title);
      }
      if ((dirtyFlags & 9) != 0){
         this.textView.setTextColor(color);
         // The background takes a fixed color resource, a radius argument of 36, and the same
         // color as the text as its last argument.
         ViewUtilsKt.setRoundedBackground(this.textView, ViewDataBinding.getColorFromResource((AppCompatTextView)this.textView, 2131100691), 36, color);
         // The typeface ends up one of three ways: selected null keeps the font picked here from
         // unselected, true replaces it with the second font resource, and false replaces it with
         // Typeface.DEFAULT.
         this.textView.setTypeface(unselected ? ResourcesCompat.getFont(this.textView.getContext(), 2131296260) : Typeface.DEFAULT);
         if (selected != null){
            Typeface typeface = Typeface.DEFAULT;
            if (selected){ typeface = ResourcesCompat.getFont(this.textView.getContext(), 2131296258); }
            this.textView.setTypeface(typeface); }
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){ if(this.dirtyFlags != 0){ return true; } }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this){ this.dirtyFlags = 8; }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object){ return false; }

   /**
    * Marks bit 1 only, so the next pass refreshes the color, background and typeface but not the
    * text or the listener.
    */
   public final void setSelected(@Nullable Boolean value) {
      this.selected = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(137);
      this.requestRebind();
   }
}
