/*
 * Binds a two-tab filter selector to a TabFilterItem and passes tab clicks to a ProductViewHolder.
 * executeBindings compares the item's selectedIndex with the LEFT and RIGHT tab type indexes. That
 * comparison picks each tab's text color, stroke, fill and selected state. A tap on either tab
 * goes through ClickDispatcher id 1 or 2 and then runs several steps in order. It sends search
 * click tracking, then stores the tab index for the item's filterKey and clears that key's
 * selected children. It then refreshes the filter and finally sends the tab's own click tracking
 * data. Only invalidateAll sets a dirty bit in this class, and its 4 passes both masks, so every
 * pass rebinds texts, colors and listeners.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.filter.FilterViewModel;
import app.listing.TrackedLinkData;
import app.search.holder.ProductViewHolder;
import app.tracking.click.ClickTrackingSender;
import app.tracking5.DataTracking;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.filter.data.TabCheckBoxTreeFilterHeaderItem;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import filter.TabFilterItem;

public final class TabSelectorBinding extends ViewDataBinding implements OnItemClickHandler {
   /**
    * The owning row sets this field, and clicks are dropped while it is null.
    */
   public ProductViewHolder holder;
   public TabFilterItem item;
   public final ConstraintLayout root;
   /** The tab pair's layout ({@link #root}), which the sort row (ProductViewHolder) announces as a collection. */
   public final ConstraintLayout container;
   public final AppCompatTextView leftTab;
   public final AppCompatTextView rightTab;
   public long dirtyFlags ;
   public final ClickDispatcher rightClickCallback;
   public final ClickDispatcher leftClickCallback;

   public TabSelectorBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }
   private TabSelectorBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.root = (ConstraintLayout) bindings[0];
      this.container = this.root;
      this.leftTab = (AppCompatTextView) bindings[1];
      this.rightTab = (AppCompatTextView) bindings[2];
      this.dirtyFlags = 0xffffffffffffffffL;
      this.root.setTag(null);
      leftTab.setTag(null);
      rightTab.setTag(null);
      setRootTag(root);
      // The ids 2 and 1 are the pos values that onItemClick treats as the right tab and the left
      // tab.
      this.rightClickCallback = new ClickDispatcher(this, 2, 0);
      this.leftClickCallback = new ClickDispatcher(this, 1, 0);
      invalidateAll();
   }

   // pos 1 is the left tab, pos 2 the right tab
   @Override
   public final void onItemClick(View view, int pos) {
      // data stays null unless the tapped side's item carries tracking that leads to a click
      // entry. send still runs when data is null.
      AUTData data = null;
      // A pos other than 1 or 2 falls through with no effect.
      if (pos != 1) {
         if (pos == 2) {
            ProductViewHolder holder = this.holder;
            if (holder != null) {
               // The holder's item is cast to TabFilterItem. A null right item is passed to
               // sendClickTracking unchanged.
               TrackedLinkData rightItem = ((TabFilterItem) holder.getItem()).getRightItem();
               SrpViewModel.sendClickTracking(holder.srpViewModel, view, rightItem, null, null, null, 28);
               String filterKey = ((TabFilterItem) holder.getItem()).filterKey;
               // Without a filterKey the filter state is left alone, but both tracking sends still
               // happen.
               if (filterKey != null) {
                  TabCheckBoxTreeFilterHeaderItem.TabType type = TabCheckBoxTreeFilterHeaderItem.TabType.RIGHT;
                  FilterViewModel filterViewModel = holder.filterViewModel;
                  // The new index is stored and the key's selected children are removed before
                  // refresh(-1), so the refresh sees the new tab with no children selected under
                  // that key.
                  filterViewModel.tabIndexMap.put(filterKey, type.getIndex());
                  filterViewModel.selectedChildren.remove(filterKey);
                  filterViewModel.refresh(-1);
               }
               // A second, separate send uses the click data reached through the item's tracking,
               // then its tracking data, then its click entry.
               ClickTrackingSender sender = new ClickTrackingSender(holder.getIntentProcessor());
               Context context = holder.itemView.getContext();
               TrackedLinkData rightItem1 = ((TabFilterItem) holder.getItem()).getRightItem();
               if (rightItem1 != null) {
                  DataTracking tracking = rightItem1.getTracking();
                  if (tracking != null) {
                     ATrackingData trackingData = tracking.getTrackingData();
                     if (trackingData != null) {
                        data = trackingData.getClick();
                     }
                  }
               }
               sender.send(context, data);
               return;
            }
         }
      } else {
         // These are the same steps as for the right tab, using LEFT's index and the left item.
         ProductViewHolder holder = this.holder;
         if (holder != null) {
            TrackedLinkData leftItem = ((TabFilterItem) holder.getItem()).getLeftItem();
            SrpViewModel.sendClickTracking(holder.srpViewModel, view, leftItem, null, null, null, 28);
            String filterKey = ((TabFilterItem) holder.getItem()).filterKey;
            if (filterKey != null) {
               TabCheckBoxTreeFilterHeaderItem.TabType type = TabCheckBoxTreeFilterHeaderItem.TabType.LEFT;
               FilterViewModel filterViewModel = holder.filterViewModel;
               filterViewModel.tabIndexMap.put(filterKey, type.getIndex());
               filterViewModel.selectedChildren.remove(filterKey);
               filterViewModel.refresh(-1);
            }
            ClickTrackingSender sender = new ClickTrackingSender(holder.getIntentProcessor());
            Context context = holder.itemView.getContext();
            TrackedLinkData leftItem1 = ((TabFilterItem) holder.getItem()).getLeftItem();
            if (leftItem1 != null) {
               DataTracking tracking = leftItem1.getTracking();
               if (tracking != null) {
                  ATrackingData trackingData = tracking.getTrackingData();
                  if (trackingData != null) {
                     data = trackingData.getClick();
                  }
               }
            }
            sender.send(context, data);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TabFilterItem item = this.item;
      // Mask 6 is bit 2 or bit 4. invalidateAll's 4 alone enters this block, so a full pass
      // computes every value.
      long l = dirtyFlags & 6L;
      String leftText = null;
      String rightText = null;
      boolean leftSelected = false;
      boolean rightSelected = false;
      int leftTextColor = 0;
      int leftStrokeColor = 0;
      int leftBgColor = 0;
      int rightTextColor = 0;
      int rightStrokeColor = 0;
      int rightBgColor = 0;
      if (l != 0L) {
         int leftIndex = TabCheckBoxTreeFilterHeaderItem.TabType.LEFT.getIndex();
         int rightIndex = TabCheckBoxTreeFilterHeaderItem.TabType.RIGHT.getIndex();
         int selectedIndex;
         TrackedLinkData leftItem;
         TrackedLinkData rightItem;
         // With a null item, selectedIndex 0 is compared with both tab indexes, and both texts
         // stay null.
         if (item != null) {
            selectedIndex = item.selectedIndex;
            leftItem = item.getLeftItem();
            rightItem = item.getRightItem();
         } else {
            rightItem = null;
            leftItem = null;
            selectedIndex = 0;
         }
         // Both flags come from the same index, so both can be false when selectedIndex matches
         // neither tab index.
         leftSelected = selectedIndex == leftIndex;
         rightSelected = selectedIndex == rightIndex;
         if (l != 0L) {
            // The bits OR-ed here (336 or 168, then 21504 or 10752) share no bit with 2 or 4, so
            // the later checks of 4 and 6 give the same results.
            dirtyFlags |= leftSelected ? 336L : 168L;
         }
         if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= rightSelected ? 21504L : 10752L;
         }
         leftText = leftItem != null ? leftItem.getText() : null;
         if (rightItem != null) {
            rightText = rightItem.getText();
         }
         // A selected tab takes the first color of each pair and an unselected tab the second. An
         // unselected tab uses the same resource for its stroke and its fill.
         leftStrokeColor = leftSelected ? ViewDataBinding.getColorFromResource(leftTab, 2131099862)
               : ViewDataBinding.getColorFromResource(leftTab, 2131100691);
         leftBgColor = leftSelected ? ViewDataBinding.getColorFromResource(leftTab, 2131100704)
               : ViewDataBinding.getColorFromResource(leftTab, 2131100691);
         leftTextColor = leftSelected ? ViewDataBinding.getColorFromResource(leftTab, 2131099856)
               : ViewDataBinding.getColorFromResource(leftTab, 2131099852);
         rightStrokeColor = rightSelected ? ViewDataBinding.getColorFromResource(rightTab, 2131099862)
               : ViewDataBinding.getColorFromResource(rightTab, 2131100691);
         rightTextColor = rightSelected ? ViewDataBinding.getColorFromResource(rightTab, 2131099856)
               : ViewDataBinding.getColorFromResource(rightTab, 2131099852);
         rightBgColor = rightSelected ? ViewDataBinding.getColorFromResource(rightTab, 2131100704)
               : ViewDataBinding.getColorFromResource(rightTab, 2131100691);
      }
      // The listeners depend on no data, so they are attached only when bit 4 is set.
      if ((dirtyFlags & 4L) != 0L) {
         leftTab.setOnClickListener(leftClickCallback);
         rightTab.setOnClickListener(rightClickCallback);
      }
      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(leftTab, leftText);
         leftTab.setTextColor(leftTextColor);
         leftTab.setSelected(leftSelected);
         // Both tabs get the same 8 argument, so only their colors differ.
         ViewUtilsKt.setRoundedBackground(leftTab, leftBgColor, 8, leftStrokeColor);
         TextViewBindingAdapter.setText(rightTab, rightText);
         rightTab.setTextColor(rightTextColor);
         rightTab.setSelected(rightSelected);
         ViewUtilsKt.setRoundedBackground(rightTab, rightBgColor, 8, rightStrokeColor);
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
         // The pending bits are replaced with 4, which passes both the 4 and the 6 checks.
         this.dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

}
