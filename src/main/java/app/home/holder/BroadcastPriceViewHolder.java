/*
 * Binds a ranked best-seller row from a BestItem whose item, company and broadcast parts may each
 * be null. bindData turns those parts into display strings with empty-string fallbacks and packs
 * them into a BestItemUiState. It also points the binding's viewModel at the holder, requests a
 * rebind, then fills labelThree with a formatted price string styled through AppUtils.spanDigits.
 */
package app.home.holder;

import app.res.StringResolver;
import app.diff2.DiffableItem;
import app.home.model.BestItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.IconRowBinding;
import app.ui.binding.ProductCardBinding;
import util.AppUtils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BroadcastPriceViewHolder extends BaseResultViewHolder {
   public final IconRowBinding binding;


   public BroadcastPriceViewHolder(ViewGroup parent) {
      this(inflateBinding(parent));
   }


   private BroadcastPriceViewHolder(IconRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   private static IconRowBinding inflateBinding(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      return (IconRowBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.block_best_item, parent, false);
   }


   /** The bound row as the BestItem it always is (its binding reads the row's fields). */
   @Override
   public BestItem getItem() {
      return (BestItem) super.getItem();
   }

   @Override
   public final void bindData(DiffableItem diffableItem) {
      BestItem bestItem = (BestItem) diffableItem;
      final String imgUrl = (bestItem.item != null) ? bestItem.item.getImageUrl() : "";
      final String logoUrl = (bestItem.company != null) ? bestItem.company.getLogo2() : "";
      final String title = (bestItem.item != null) ? bestItem.item.getName() : "";
      final String subTitle = (bestItem.company != null) ? bestItem.company.getName() : "";
      // The price is narrowed to an int before formatting, so only its whole part reaches
      // PriceFormatter; a null item or null price gives an empty string.
      final String priceText = (bestItem.item != null && (bestItem.item.getPrice() != null))
         ? com.ebay.kr.mage.common.extension.PriceFormatter.format(bestItem.item.getPrice().intValue())
         : "";
      // Only a broadcast whose VOD flag is "Y" in either case (so "y" also counts) is treated as
      // VOD; a null broadcast or null flag means false.
      final boolean isVod = bestItem.broadcast != null && bestItem.broadcast.getVodYn() != null
         && bestItem.broadcast.getVodYn().equalsIgnoreCase("Y");
      // The count is zero-based, so count 0 shows "1"; showThreeLabel is true for counts 0 to 2,
      // the top three ranks, and false from count 3 (shown as "4") on.
      final String orderStr = String.valueOf(bestItem.count + 1);
      final boolean showThreeLabel = bestItem.count + 1 <= 3;

      // The getters read above may still return null, so every string is defaulted to empty again
      // before it enters the UI state.
      BestItemUiState uiState = new BestItemUiState(
         imgUrl != null ? imgUrl : "",
         logoUrl != null ? logoUrl : "",
         title != null ? title : "",
         subTitle != null ? subTitle : "",
         priceText != null ? priceText : "",
         orderStr != null ? orderStr : "",
         isVod,
         showThreeLabel
      );

      ProductCardBinding bindingImpl = (ProductCardBinding) binding;
      bindingImpl.viewModel = this;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 2L;
      }
      bindingImpl.notifyPropertyChanged(188);
      bindingImpl.requestRebind();
      binding.setItem(uiState);

      // The resource string is formatted with the same price text used in the UI state; the size
      // passed on is 16 scaled pixels converted with the system scaledDensity and truncated to
      // int, so a scaledDensity of 2.75 gives 44 pixels.
      binding.labelThree.setText(
         AppUtils.spanDigits(
            String.format(
               StringResolver.getString(itemView.getContext(), R.string.text_price_price3),
               priceText
            ),
            (int) (16 * Resources.getSystem().getDisplayMetrics().scaledDensity),
            Typeface.DEFAULT_BOLD,
            false
         )
      );
   }
}
