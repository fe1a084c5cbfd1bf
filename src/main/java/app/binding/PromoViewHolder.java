/*
 * Binds a weekly item to a promo card that shows an image, a shop name and an item name. The image
 * width is based on half the screen width less 50 dp, with a 155:105 aspect ratio. A click on the
 * image goes to SectionClickListener. The shop-name text uses TextLinkClickListener mode 0, which
 * opens the shop URL, and the name text uses mode 1, which opens the landing URL.
 */
package app.binding;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.lorriza.content.ContentModel;
import app.lorriza.content.WeeklyItemContent;
import app.ui.binding.PromoBinding;

import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PromoViewHolder extends GroupedViewHolder {
   public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 13));

   public PromoViewHolder(ViewGroup parent) {
      super(parent, 2131558525);
   }

   @Override
   public final void bindData(DiffableItem item) {
      WeeklyItemContent boundData = (WeeklyItemContent)item;
      PromoBinding binding = (PromoBinding)this.binding.getValue();
      ImageView imageView = binding.imageView;
      int width = (ImUtilsKt.getScreenWidth(imageView.getContext()) - (int)(50 * Resources.getSystem().getDisplayMetrics().density)) / 2;
      // Only the height is set, derived from the computed width. For example, 1080 px at density 3
      // gives (1080 - 150) / 2 = 465, and the height is 465 * 105 / 155 = 315.
      imageView.getLayoutParams().height = width * 105 / 155;
      ContentModel content = boundData.data;
      SpdyConnectionHelper.loadImageWithPlaceholder(imageView, content.getImageUrl(), null);
      imageView.setOnClickListener(new SectionClickListener(boundData, 27, imageView));
      String text = content.getShopName();
      TextView textView = binding.shopNameText;
      textView.setText(text);
      textView.setOnClickListener(new TextLinkClickListener(boundData, textView, 0));
      text = content.getName();
      textView = binding.nameText;
      textView.setText(text);
      textView.setOnClickListener(new TextLinkClickListener(boundData, textView, 1));
   }
}
