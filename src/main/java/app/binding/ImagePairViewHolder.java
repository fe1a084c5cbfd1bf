/*
 * Binds a benefit item to two side-by-side images. The first two content entries, when present,
 * load into the left and right images. Each image gets the entry's name as its content description
 * and a ProductClickListener that tracks the click and opens the entry's landing URL. A null list
 * or a missing entry leaves that image unbound.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.lorriza.content.BenefitItem;
import app.lorriza.content.ContentModel;
import app.image.ImageUtils;
import app.ui.binding.LinearImageBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImagePairViewHolder extends GroupedViewHolder {
   public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 0));

   public ImagePairViewHolder(ViewGroup parent) {
      super(parent, 2131558503);
   }

   @Override
   public final void bindData(DiffableItem item) {
      BenefitItem boundData = (BenefitItem) item;
      LinearImageBinding binding = (LinearImageBinding) this.binding.getValue();
      List contents = boundData.data.getContents();

      if (contents != null) {
         // getOrNull returns null for a missing index, so a list with one entry binds only the
         // left image.
         ContentModel data1 = (ContentModel) kotlin.collections.CollectionsKt.getOrNull(contents, 0);
         if (data1 != null) {
            ImageView leftImage = binding.leftImage;
            ImageUtils.loadImageWithOptions(leftImage, data1.getImageUrl(), null, null, false, 126);
            leftImage.setContentDescription(data1.getName());
            // Modes 0 and 1 run the same click code in ProductClickListener, so they differ only
            // by their tag.
            leftImage.setOnClickListener(new ProductClickListener(data1, leftImage, 0));
         }

         ContentModel data2 = (ContentModel) kotlin.collections.CollectionsKt.getOrNull(contents, 1);
         if (data2 != null) {
            ImageView rightImage = binding.rightImage;
            ImageUtils.loadImageWithOptions(rightImage, data2.getImageUrl(), null, null, false, 126);
            rightImage.setContentDescription(data2.getName());
            rightImage.setOnClickListener(new ProductClickListener(data2, rightImage, 1));
         }
      }
   }
}
