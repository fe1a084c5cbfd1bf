/*
 * Binds the single featured pick from a BestOnePick and handles its two click targets. The
 * constructor sizes the first icon from the screen width once per holder. bindData attaches the
 * holder to the binding, requests a rebind and sets a BestPickItemUiState built from the item,
 * company and broadcast, with empty-string or false fallbacks. Each click handler reads the bound
 * item again, reports the click with its own tracking value, and opens the item's landing URL
 * through an executor from UrlExecutorFactory.
 */
package app.home.holder;

import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.diff2.DiffableItem;
import app.home.model.BestOnePick;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.SortPanelBinding;
import app.ui.binding.ItemRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class BroadcastThumbnailViewHolder extends BaseResultViewHolder {
   public final SortPanelBinding binding;

   public BroadcastThumbnailViewHolder(ViewGroup parent) {
      this(inflateBinding(parent));
   }

   private BroadcastThumbnailViewHolder(SortPanelBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      final int screenWidth = ImUtilsKt.getScreenWidth(binding.getRoot().getContext());
      // Keeps a 360:210 width-to-height ratio in integer arithmetic, multiplying before dividing
      // so no precision is lost early; a 1080-pixel-wide screen gives 1080*210/360 = 630 pixels.
      final int screenHeight = screenWidth*210/360;

      // The height is set only here in the constructor, so binds never resize the icon and only
      // newly created holders pick up a changed screen width.
      this.binding.firstIcon.getLayoutParams().height = screenHeight;
   }

   private static SortPanelBinding inflateBinding(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      return (SortPanelBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.block_best_one_pick, parent, false);
   }


   @Override
   public final void bindData(DiffableItem item) {
      BestOnePick bestOnePick = (BestOnePick) item;
      ItemRowBinding bindingImpl = (ItemRowBinding) binding;
      bindingImpl.mItemModel = this;
      synchronized (bindingImpl) {
         bindingImpl.mDirtyFlags |= 2L;
      }
      bindingImpl.notifyPropertyChanged(188);
      bindingImpl.requestRebind();

      final String title = (bestOnePick.item != null && bestOnePick.item.getName() != null)
         ? bestOnePick.item.getName() : "";
      final String price = (bestOnePick.item != null && bestOnePick.item.getPrice() != null)
         ? com.ebay.kr.mage.common.extension.PriceFormatter.format(bestOnePick.item.getPrice().intValue()) : "";
      final String imageUrl = (bestOnePick.item != null && bestOnePick.item.getImageUrl() != null)
         ? bestOnePick.item.getImageUrl() : "";
      final String companyName = (bestOnePick.company != null && bestOnePick.company.getName() != null)
         ? bestOnePick.company.getName() : "";
      final String companyImage = (bestOnePick.company != null && bestOnePick.company.getLogo2() != null)
         ? bestOnePick.company.getLogo2() : "";
      // This is Kotlin's null-safe equals with ignoreCase true: a missing broadcast or VOD flag
      // compares null with "Y" and yields false, while "y" or "Y" yields true.
      final boolean isVOD = kotlin.text.StringsKt.equals(
         bestOnePick.broadcast != null ? bestOnePick.broadcast.getVodYn() : null, "Y", true);

      binding.setItem(new BestPickItemUiState(isVOD, title, price, imageUrl, companyName, companyImage));
   }

   /**
    * Reports the click with the broadcast tracking entry before navigating; like bindData, both
    * handlers assume the bound item is a BestOnePick.
    */
   public final void onThumbnailClick(View view) {
      Tracking tracking = ((BestOnePick) getBoundItem()).tracking;
      ClickTracker.trackClick(view, tracking != null ? tracking.getBroadcast() : null, null, null, null, null, 60);

      Item item = ((BestOnePick) getBoundItem()).item;
      UrlExecutorFactory.INSTANCE.resolveExecutorFromString(itemView.getContext(),
         item != null ? item.getLandingUrl() : null, false, true).execute(itemView.getContext());
   }

   /**
    * Differs from onThumbnailClick only in reporting the item tracking entry instead of the
    * broadcast one; the landing URL it opens is the same.
    */
   public final void onDetailClick(View view) {
      Tracking tracking = ((BestOnePick) getBoundItem()).tracking;
      ClickTracker.trackClick(view, tracking != null ? tracking.getItem() : null, null, null, null, null, 60);

      Item item = ((BestOnePick) getBoundItem()).item;
      UrlExecutorFactory.INSTANCE.resolveExecutorFromString(itemView.getContext(),
         item != null ? item.getLandingUrl() : null, false, true).execute(itemView.getContext());
   }
}
