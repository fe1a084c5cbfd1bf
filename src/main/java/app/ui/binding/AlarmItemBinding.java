/*
 * Binds one row of the alarm list to its views and sends its five clickable views to the row's
 * holder. The constructor maps the inflated layout into an eleven-slot array and passes the views
 * to the base class. It also creates one ClickDispatcher per source id and calls invalidateAll,
 * which sets dirty bit 2 so the next executeBindings attaches the dispatchers. Each dispatcher
 * calls onItemClick with its source id, and onItemClick reads the holder field at tap time, so
 * taps do nothing until the holder is assigned. The alarm path checks the view's selected state
 * and the login state before it opens the holder's alarm dialog.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.Item;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.AlarmBroadcastViewHolder;
import app.syrotro.corner.DialogClickHandler;
import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class AlarmItemBinding extends AbstractItemBinding2 implements OnItemClickHandler {
   /**
    * Maps view ids to binding slots 6 to 10 for the views that mapBindings finds by id rather than
    * by tag; the first put sends its id to slot 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2, the only bit
    * executeBindings reads.
    */
   public long dirtyFlags = -1L;
   public final ClickDispatcher alarmClickListener;
   public final ClickDispatcher cancelClickListener;
   public final ClickDispatcher detailClickListener;
   public final ClickDispatcher shareClickListener;
   public final ClickDispatcher likeClickListener;
   /**
    * The holder the row is bound for (the binding's holder variable); the click handlers read it at
    * tap time.
    */
   public AlarmBroadcastViewHolder holder;

   static {
      sViewsWithIds.put(2131364302, 6);
      sViewsWithIds.put(2131364303, 7);
      sViewsWithIds.put(2131362905, 8);
      sViewsWithIds.put(2131364073, 9);
      sViewsWithIds.put(2131364003, 10);
   }

   /** Inflates home_shopping_alarm_best_item_cell, the alarm list's row, and binds it. */
   public static AlarmItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (AlarmItemBinding) DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_alarm_best_item_cell, parent, attachToParent);
   }

   public AlarmItemBinding(View view) {
      // Eleven slots: indices 0 to 5 come from tagged views in the layout and 6 to 10 from
      // sViewsWithIds; the null argument means there are no included layouts.
      this(view, ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
   }

   private AlarmItemBinding(View view, Object[] bindings) {
      // Slot 0, the layout root, is not passed to the base; its tag is only cleared below.
      super(null, view, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[10],
            (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
      // The layout's binding tags only serve mapBindings to find the views, so they are cleared
      // once the views are found; setRootTag then stores this binding on the root view.
      this.root.setTag(null);
      this.leftIcon.setTag(null);
      this.topIcon.setTag(null);
      this.bottomIcon.setTag(null);
      this.badgeIcon.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      // Source id 5 runs the alarm path, ids 3, 1 and 2 each open the item and 4 opens the detail;
      // executeBindings attaches the alarm dispatcher to leftIcon, cancel to badgeIcon, detail to
      // root, share to bottomIcon and like to topIcon.
      this.alarmClickListener = new ClickDispatcher(this, 5, 0);
      this.cancelClickListener = new ClickDispatcher(this, 3, 0);
      this.detailClickListener = new ClickDispatcher(this, 4, 0);
      this.shareClickListener = new ClickDispatcher(this, 1, 0);
      this.likeClickListener = new ClickDispatcher(this, 2, 0);
      // Sets dirty bit 2 and requests a rebind, so the listeners are attached on the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      // Ids 1, 2 and 3 all call holder.openItem, 4 calls openDetail and 5 runs the alarm path; any
      // other id, or a null holder, does nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     AlarmBroadcastViewHolder holder = this.holder;
                     if (holder != null) {
                        // The click is recorded before any branch, so it is tracked even when the
                        // tap then ends in the message dialog or the login redirect.
                        ClickTracker.trackClick(view, new UTSTrackingDataV2("200003099", null, null), null, null,
                              null, null, 60);
                        boolean selected = view.isSelected();
                        View itemView = holder.itemView;
                        // When the tapped view is selected, the item is reset if the model has one
                        // and a one-button message dialog is shown; the login check and the alarm
                        // dialog do not run.
                        if (selected) {
                           // holder.getItem() is cast to AlarmBroadcastItemModel, so the holder
                           // must carry that model type or this throws ClassCastException.
                           Item item = ((AlarmBroadcastItemModel) holder.getItem()).getItem();
                           if (item != null) {
                              item.reset();
                           }

                           AlertDialog.Builder builder = new SafeAlertDialog(itemView.getContext());
                           builder.setMessage(2131886716);
                           builder.setPositiveButton(2131886259, new DialogClickHandler(0)).show();
                           return;
                        }

                        // An unselected tap needs a login: without one a short toast is shown, the
                        // login web view activity is started and the alarm dialog is not opened.
                        if (!LoginPreferences.INSTANCE.isLogin()) {
                           Toast.makeText(itemView.getContext(),
                                 "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", 0).show();
                           Intent intent = new Intent(itemView.getContext(), LoginWebViewActivity.class);
                           intent.setFlags(131072);
                           itemView.getContext().startActivity(intent);
                           return;
                        }

                        // With no alarmLayerManager on the holder, the tap ends here and nothing
                        // is shown after the tracking call.
                        AlarmLayerManager alarmLayerManager = holder.alarmLayerManager;
                        if (alarmLayerManager != null) {
                           Context context = itemView.getContext();
                           Item item = ((AlarmBroadcastItemModel) holder.getItem()).getItem();
                           // A model without an item passes a null item number; the callback
                           // receives the holder, 4 and the tapped view.
                           alarmLayerManager.showAlarmItemDialog(context, item != null ? item.getNo() : null,
                                 new app.core.callback.ViewActionCallback(holder, 4, view));
                           return;
                        }
                     }
                  }
               } else {
                  AlarmBroadcastViewHolder holder = this.holder;
                  if (holder != null) {
                     holder.openDetail(view);
                     return;
                  }
               }
            } else {
               AlarmBroadcastViewHolder holder = this.holder;
               if (holder != null) {
                  holder.openItem(view);
                  return;
               }
            }
         } else {
            AlarmBroadcastViewHolder holder = this.holder;
            if (holder != null) {
               holder.openItem(view);
               return;
            }
         }
      } else {
         AlarmBroadcastViewHolder holder = this.holder;
         if (holder != null) {
            holder.openItem(view);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock, so a bit that another thread sets after
      // this point triggers a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 2, set by invalidateAll, is handled: the listeners are attached once per
      // invalidation, because this binding has no data-driven views.
      if ((dirtyFlags & 2L) != 0L) {
         this.root.setOnClickListener(this.detailClickListener);
         // leftIcon goes through ViewUtilsKt.setClickListenerWithCallback, while the other four
         // views use setOnClickListener.
         ViewUtilsKt.setClickListenerWithCallback(this.leftIcon, this.alarmClickListener);
         this.topIcon.setOnClickListener(this.likeClickListener);
         this.bottomIcon.setOnClickListener(this.shareClickListener);
         this.badgeIcon.setOnClickListener(this.cancelClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are watched, so a field change never schedules a rebind.
      return false;
   }
}
