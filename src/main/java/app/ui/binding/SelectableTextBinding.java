/*
 * Binds a selectable two-line row. setSubtitle, setLabel and setSelected each store their value,
 * OR in their own dirty bit (8, 4 or 1) and request a rebind. executeBindings then applies only
 * the parts whose bits are set. The subtitle goes to titleView and the label to descriptionView. A
 * tap on the root reaches onItemClick through a ClickDispatcher, which sends click tracking and
 * then posts the holder's item index to clickEvent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import alarm.model.DateModel;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.shared.ClickTracker;
import syrotro.corner.timetable.ProductViewModel;

public final class SelectableTextBinding extends ViewDataBinding implements OnItemClickHandler {
   public static final int UNSET;
   public ProductViewModel holder;
   public String subtitle;
   public String label;
   public Boolean selected;
   public final ConstraintLayout root;
   public final TextView titleView;
   public final TextView descriptionView;
   public long dirtyFlags ;
   public final ClickDispatcher clickCallback0;

   static {
      UNSET = 0;
   }

   public SelectableTextBinding(View root) {
      // Three tagged slots are resolved: the root, the title and the description. No id table is
      // needed.
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }
   private SelectableTextBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.root = (ConstraintLayout) bindings[0];
      this.titleView = (TextView) bindings[1];
      this.descriptionView = (TextView) bindings[2];
      this.dirtyFlags = 0xffffffffffffffffL;
      this.root.setTag(null);
      titleView.setTag(null);
      descriptionView.setTag(null);
      setRootTag(root);
      this.clickCallback0 = new ClickDispatcher(this, 1, 0);
      invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int pos) {
      // Without a holder the click is dropped, and nothing is tracked or posted.
      ProductViewModel holder = this.holder;
      if (holder != null) {
         // The holder's item is cast to DateModel. When its tracking is null, the click is sent
         // with a null date.
         Tracking tracking = ((DateModel) holder.getItem()).getTracking();
         ClickTracker.sendClick(view, tracking != null ? tracking.getDate() : null, null, null, null, null, 60);
         holder.clickEvent.post(holder.getItemIndex());
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean selected = this.selected;
      String label = this.label;
      String subtitle = this.subtitle;
      // Each mask pairs a setter's bit with bit 16 from invalidateAll: 0x11 for selected, 0x14 for
      // label and 0x18 for subtitle. A full rebind therefore refreshes all three.
      long l = 0x11L & dirtyFlags;
      boolean isSelected;
      if (l != 0L) {
         // safeUnbox maps a null selected to false.
         isSelected = ViewDataBinding.safeUnbox(selected);
      } else {
         isSelected = false;
      }
      long l1 = 0x14L & dirtyFlags;
      long l2 = 0x18L & dirtyFlags;
      // The root's listener is reattached only on a full invalidation.
      if ((dirtyFlags & 0x10L) != 0L) {
         ViewUtilsKt.setClickListenerWithCallback(this.root, this.clickCallback0);
      }
      if (l2 != 0L) {
         TextViewBindingAdapter.setText(this.titleView, subtitle);
      }
      if (l != 0L) {
         // Both text views take the same selected state, so a change to selected updates them
         // together.
         this.titleView.setSelected(isSelected);
         descriptionView.setSelected(isSelected);
      }
      if (l1 != 0L) {
         TextViewBindingAdapter.setText(descriptionView, label);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 16 drops any pending setter bits, but 16 is in every mask, so each part is
         // still applied.
         this.dirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         // OR-ing keeps any bits already pending, so a setter called before a pass never cancels
         // another.
         this.dirtyFlags |= 8L;
      }
      notifyPropertyChanged(58);
      requestRebind();
   }
   public final void setSelected(Boolean selected) {
      this.selected = selected;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(137);
      requestRebind();
   }
   public final void setLabel(String label) {
      this.label = label;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(292);
      requestRebind();
   }

}
