/*
 * Builds the buyer-message block from a SyroTroModel's section. bindData attaches the holder to
 * the binding and requests a rebind. It starts from a BenefitUiState whose first flag says whether
 * the section has any contents. It then walks the contents in order and folds each BUYER_MESSAGE
 * or FIXED_BENEFIT entry's banner into the state with BenefitUiState.copy. Entries of other types,
 * or with no type, leave the state unchanged, and the final state is set on the binding once,
 * after the loop.
 */
package app.home.holder;

import app.alarm.settings.Banner;
import app.alarm.settings.Tracking;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;

import java.util.Collection;
import java.util.List;

public final class BuyerMessageViewHolder extends BaseResultViewHolder {

   public final ItemBinding2 binding;

   public BuyerMessageViewHolder(ViewGroup parent) {
      this(inflateBinding(parent));
   }

   private BuyerMessageViewHolder(ItemBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
   }


   private static ItemBinding2 inflateBinding(ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      return (ItemBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.block_buyer_message, parent, false);
   }

   @Override
   public final void bindData(DiffableItem item) {
      SyroTroModel syroTroModel = (SyroTroModel) item;
      binding.presenter = this;
      synchronized (binding) {
         binding.mDirtyFlags |= 2L;
      }
      binding.notifyPropertyChanged(188);
      binding.requestRebind();


      // The flag is false for a null section, null contents or an empty list; the other slots
      // start as false, empty strings and nulls until a matching entry fills them.
      BenefitUiState baseHeaderView = new BenefitUiState(
         syroTroModel.getSection() != null && syroTroModel.getSection().getContents() != null && syroTroModel.getSection().getContents().size() > 0,
         false, "", "", "", "", "", "", null, null
      );

      Section2 section = syroTroModel.getSection();
      if (section != null) {
         List<HomeDisplayView> contentType = section.getContents();
         if (contentType != null) {
            for (HomeDisplayView content : contentType) {
               HomeDisplayView.ContentType type = content.getContentType();
               // Content types are first mapped to codes: null to -1, BUYER_MESSAGE to 1,
               // FIXED_BENEFIT to 2 and any other type to 0; only codes 1 and 2 have a case below.
               int mappedType;
               if (type == null) {
                  mappedType = -1;
               } else {
                  switch (type) {
                     case BUYER_MESSAGE:
                        mappedType = 1;
                        break;
                     case FIXED_BENEFIT:
                        mappedType = 2;
                        break;
                     default:
                        mappedType = 0;
                  }
               }
               switch (mappedType) {
                  case 1: {
                     Banner banner = content.getBanner();
                     String imageUrl = banner != null && banner.getImageUrl() != null ? banner.getImageUrl() : "";
                     String landingUrl = banner != null && banner.getLandingUrl() != null ? banner.getLandingUrl() : "";
                     String altText = banner != null && banner.getAltText() != null ? banner.getAltText() : "";
                     Tracking tracking = content.getTracking();
                     // A buyer message fills the third and fourth slots with the image URL and alt
                     // text, the sixth with the landing URL and the eighth with the banner
                     // tracking; a null banner gives empty strings and a null tracking gives null.
                     baseHeaderView = BenefitUiState.copy(baseHeaderView, null, null, imageUrl, altText, null,
                        landingUrl, null, tracking != null ? tracking.getBanner() : null, 333);
                     break;
                  }
                  case 2: {
                     Banner banner = content.getBanner();
                     String imageUrl = banner != null && banner.getImageUrl() != null ? banner.getImageUrl() : "";
                     String landingUrl = banner != null && banner.getLandingUrl() != null ? banner.getLandingUrl() : "";
                     String altText = banner != null && banner.getAltText() != null ? banner.getAltText() : "";
                     Tracking tracking = content.getTracking();
                     // A fixed benefit puts the same kind of banner values in other slots: the
                     // first, second and fifth, with tracking in the seventh. Each copy starts
                     // from the state built so far, so when two entries share a type, the later
                     // one's values are passed last.
                     baseHeaderView = BenefitUiState.copy(baseHeaderView, imageUrl, altText, null, null,
                        landingUrl, null, tracking != null ? tracking.getBanner() : null, null, 691);
                     break;
                  }
               }

            }
         }
      }
      binding.setItem(baseHeaderView);
   }
}
