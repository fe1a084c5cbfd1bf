/*
 * Binds a three-tab bar to its views and passes the bar's taps on to a TabGroupViewHolder. Each
 * tab gets a ClickDispatcher that calls back into onItemClick, which calls onTabClick on the
 * holder with a tab index. executeBindings takes the dirty bits, passes the negated selected value
 * to setVisibleOrGone for the divider and the third tab, and attaches the tab listeners only on a
 * full invalidation (bit 4). The constructor calls invalidateAll last, after every view and
 * dispatcher exists, so the first pass can use all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.TabGroupViewHolder;

public final class ActionBarBinding extends CardBindingBase implements OnItemClickHandler {
   /**
    * Ids of views that carry no binding tag, mapped to their slots in the bindings array that
    * mapBindings fills.
    */
   public static final SparseIntArray sViewIds = new SparseIntArray();
   static  {
      sViewIds.put(2131363233, 5);
      sViewIds.put(2131362481, 6);
   }
   public final ClickDispatcher sortClickCallback;
   public final ClickDispatcher thirdClickCallback;
   public final ClickDispatcher firstClickCallback;
   public long dirtyFlags ;

   public ActionBarBinding(View root) {
      // Seven slots are resolved: slots 5 and 6 come from sViewIds and the rest from tags in the
      // layout.
      this(root, ViewDataBinding.mapBindings(root, 7, null, sViewIds));
   }
   private ActionBarBinding(View root, Object[] bindings) {
      super(null, root, (View) bindings[6], (View) bindings[3],
         (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
         (AppCompatTextView) bindings[4]
      );
      // With every bit set, hasPendingBindings reports true until invalidateAll below narrows the
      // mask to 4.
      this.dirtyFlags = 0xffffffffffffffffL;
      divider.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      firstTab.setTag(null);
      sortTab.setTag(null);
      thirdTab.setTag(null);
      setRootTag(root);
      // The ids 1, 2 and 3 given to the dispatchers are the pos values that onItemClick branches
      // on.
      this.sortClickCallback = new ClickDispatcher(this, 2, 0);
      this.thirdClickCallback = new ClickDispatcher(this, 3, 0);
      this.firstClickCallback = new ClickDispatcher(this, 1, 0);
      invalidateAll();
   }

   // pos 1, 2 and 3 map to tab indexes 0, 1 and 2
   @Override
   public final void onItemClick(View view, int pos) {
      // Any pos outside 1–3, or a null viewHolder, leaves the click unhandled.
      if (pos != 1) {
         if (pos != 2) {
            if (pos == 3) {
               TabGroupViewHolder viewHolder = this.viewHolder;
               if (viewHolder != null) {
                  viewHolder.onTabClick(view, 2);
                  return;
               }
            }
         } else {
            TabGroupViewHolder viewHolder = this.viewHolder;
            if (viewHolder != null) {
               viewHolder.onTabClick(view, 1);
               return;
            }
         }
      } else {
         TabGroupViewHolder viewHolder = this.viewHolder;
         if (viewHolder != null) {
            viewHolder.onTabClick(view, 0);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are read and cleared under the lock, so a bit that a setter raises during
         // this pass triggers a later pass and is not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean selected = this.selected;
      // Mask 6 is bit 2 or bit 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
      // visibility also updates on the first pass.
      long l = 6L & dirtyFlags;
      boolean not_selected;
      if (l != 0L) {
         // safeUnbox turns a null selected into false, which makes not_selected true.
         not_selected = !ViewDataBinding.safeUnbox(selected);
      } else {
         not_selected = false;
      }
      if (l != 0L) {
         AppUiUtils.setVisibleOrGone(divider, not_selected);
         AppUiUtils.setVisibleOrGone(thirdTab, not_selected);
      }
      // Only invalidateAll sets bit 4, so the listeners are reattached on full rebinds and not on
      // every change to selected.
      if ((dirtyFlags & 4L) != 0L) {
         firstTab.setOnClickListener(firstClickCallback);
         sortTab.setOnClickListener(sortClickCallback);
         thirdTab.setOnClickListener(thirdClickCallback);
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
         // The flags are replaced with 4, not OR-ed, but 4 passes both the 6 and the 4 checks, so
         // no part is skipped.
         this.dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so this path never marks the binding dirty.
      return false;
   }

}
