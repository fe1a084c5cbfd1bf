/*
 * Binds a slogan item to a single image row. The image is hidden when the item has no image URL.
 * Otherwise it gets a content description, loads with a placeholder and routes clicks through
 * ActionClickListener. The view binding is created lazily on first use.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.ActionClickListener;
import app.lorriza.content.SloganItem;
import app.ui.binding.ImageRowBinding2;
import util.AppUtils;

import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerImageViewHolder extends GroupedViewHolder {
   public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 11));

   public BannerImageViewHolder(ViewGroup parent) {
      super(parent, 2131558521);
   }

   @Override
   public final void bindData(DiffableItem item) {
      SloganItem newItem = (SloganItem)item;
      ImageView imageView = ((ImageRowBinding2)this.binding.getValue()).imageView;
      boolean hasImage = AppUtils.isNotNullOrEmpty(newItem.data.getImageUrl());
      byte visibility;
      // 0 is View.VISIBLE and 8 is View.GONE.
      if(hasImage) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      imageView.setVisibility(visibility);
      // With a null or empty URL the view is gone and the description, image load and click
      // listener are all skipped.
      if(hasImage) {
         LorriZaGroupItem groupItem = newItem.data;
         String description;
         // The label is preferred for the content description, and the image alt text is used when
         // the label is null or empty.
         if(AppUtils.isNotNullOrEmpty(groupItem.getLabel())) {
            description = groupItem.getLabel();
         } else {
            description = groupItem.getImageAltText();
         }

         imageView.setContentDescription(description);
         SpdyConnectionHelper.loadImageWithPlaceholder(imageView, groupItem.getImageUrl(), null);
         imageView.setOnClickListener(new ActionClickListener(newItem, 29, imageView, this));
      }

   }
}
