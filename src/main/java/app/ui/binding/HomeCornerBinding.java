/*
 * Binds a home corner header: setTitle writes the title text, and a full rebind attaches a click
 * listener to the container that calls back into onItemClick. The click path reads the bound view
 * holder's section and takes tracking data from its first additional-text display view. It then
 * records the click and opens the corner tab screen from the holder's context. setTitle ORs a bit
 * and requests a rebind, and executeBindings takes and clears the bits under the lock, then
 * updates only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.SyroTroLiveSectionViewHolder;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.Iterator;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

public final class HomeCornerBinding extends RecyclerListBinding implements OnItemClickHandler {
   /**
    * Maps four view ids to slots 3 to 6 so mapBindings fills them although no expression binds
    * them.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Replaced by 4 when the constructor's invalidateAll() runs, because field initializers run right after
    * super().
    */
   public long mDirtyFlags = -1L;
   public final TextView titleView;
   public final ClickDispatcher itemClickListener;

   static {
      VIEW_IDS.put(2131364227, 3);
      VIEW_IDS.put(2131363009, 4);
      VIEW_IDS.put(2131363728, 5);
      VIEW_IDS.put(2131364567, 6);
   }

   public HomeCornerBinding(View view) {
      // Fills a 7-slot array: slot 0 is the root constraint layout, slot 1 the container and slot
      // 2 the title.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, VIEW_IDS));
   }

   private HomeCornerBinding(View view, Object[] bindings) {
      // The parent takes the container, the recycler from slot 5 and the plain view from slot 6.
      super(null, view, (LinearLayout)bindings[1], (RecyclerView)bindings[5], (View)bindings[6]);
      AppCompatImageView iconView = (AppCompatImageView)bindings[4];
      TextView headerView = (TextView)bindings[3];
      this.container.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag(null);
      this.setRootTag(view);
      // Created before invalidateAll() flags the full rebind, because that pass attaches this listener to the
      // container.
      this.itemClickListener = new ClickDispatcher(this, 1, 0);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int id) {
      // Read once so every check and the navigation use the same holder; with no holder the click
      // neither tracks nor navigates.
      SyroTroLiveSectionViewHolder state = this.mState;
      if (state != null) {
         // getItem() must return a non-null SyroTroModel, or this line throws.
         Section2 section = ((SyroTroModel)state.getItem()).getSection();
         UTSTrackingDataV2 trackingData = null;
         // A missing section, a null list or no additional-text entry leaves trackingData null;
         // the click is still tracked and the screen still opens.
         if (section != null) {
            List displayViews = section.getDisplayViews();
            if (displayViews != null) {
               // First display view carrying the additional text.
               HomeDisplayView additionalText = null;
               Iterator iterator = ((Iterable)displayViews).iterator();
               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (((HomeDisplayView)candidate).getContentType() == HomeDisplayView.ContentType.ADDITIONAL_TEXT) {
                     additionalText = (HomeDisplayView)candidate;
                     break;
                  }
               }

               if (additionalText != null) {
                  Tracking tracking = additionalText.getTracking();
                  if (tracking != null) {
                     trackingData = tracking.getText();
                  }
               }
            }
         }

         // Tracking runs before the screen opens.
         ClickTracker.trackClick(view, trackingData, null, null, null, null, 60);
         SyroTroCornerTabActivity.Companion.open(state.itemView.getContext());
      }

   }

   // Dirty bits: 1 = title, 4 = full rebind.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.mTitle;
      // Nonzero for bit 1 from setTitle or bit 4 from invalidateAll.
      long titleDirty = 5L & dirtyFlags;
      if ((dirtyFlags & 4L) != 0L) {
         // Only a full rebind attaches the listener, so setTitle alone never re-attaches it.
         ViewUtilsKt.setClickListenerWithCallback(this.container, this.itemClickListener);
      }

      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 falls inside both masks checked in executeBindings, so this refreshes the
         // listener and the title together.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Always false: no observable field is tracked, so change notifications never mark bits.
      return false;
   }

   @Override
   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // Observers are notified before the rebind that applies bit 1.
      this.notifyPropertyChanged(8);
      this.requestRebind();
   }
}
