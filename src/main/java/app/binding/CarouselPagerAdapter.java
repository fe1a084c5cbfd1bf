/*
 * Pager adapter that shows the carousel's content list as a long loop. The count is the list size
 * times 1000, and each position maps to a content entry by modulo. Each page inflates an
 * image-and-text layout with the product image, the shop image, the name and a bold price. The
 * first time an index is created, an accessibility description is built and cached in the bound
 * TopBannerItem. Every page root uses this adapter as its click listener, which opens the content
 * at the holder's currentPage rather than at the clicked page's own position.
 */
package app.binding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import app.lorriza.content.ContentModel;
import app.lorriza.content.TopBannerItem;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.ui.binding.ImageTextPairBinding;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import java.util.Collection;
import java.util.List;

public final class CarouselPagerAdapter extends PagerAdapter implements View.OnClickListener {
   /**
    * Treated as ContentModel entries; an empty list gives a count of 0.
    */
   public final List items;
   public final CarouselViewHolder carousel;

   public CarouselPagerAdapter(CarouselViewHolder carousel, List items) {
      super();
      this.carousel = carousel;
      this.items = items;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      View view = (View)object;
      // The returned page view is bound again so both image views can be cleared from Glide before
      // the view is removed from the container.
      ImageTextPairBinding binding = ImageTextPairBinding.inflate(view);
      View image1 = binding.mImageView1;
      com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(image1.getContext().getApplicationContext());
      manager.clear(image1);
      View image2 = binding.mImageView2;
      manager = com.bumptech.glide.Glide.with(image2.getContext().getApplicationContext());
      manager.clear(image2);
      container.removeView(view);
   }

   @Override
   public final int getCount() {
      // The factor of 1000 gives room to scroll far in either direction; CarouselViewHolder starts
      // the pager at size * 500.
      return this.items.size() * 1000;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      CarouselViewHolder carousel = this.carousel;
      View itemView = carousel.itemView;
      // The inflater comes from the holder's item view context.
      LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      ImageTextPairBinding binding = ImageTextPairBinding.inflate(inflater.inflate(2131558523, container, false));

      List items = this.items;
      // Positions that differ by a multiple of the size show the same content; for example, with 4
      // items, positions 2, 6 and 4002 all show item 2.
      ContentModel content = (ContentModel) items.get(position % items.size());
      String imageUrl = content.getImageUrl();
      SpdyConnectionHelper.loadImageWithPlaceholder(binding.mImageView1, imageUrl, null);
      SpdyConnectionHelper.loadImageWithPlaceholder(binding.mImageView2, content.getShopImageUrl(), null);

      String shopId = content.getShopId();
      CharSequence text;
      String name;
      // The name is shown only for content that has a shop id. Otherwise the text starts as an
      // empty string.
      if (shopId != null && shopId.length() != 0) {
         name = content.getName();
         text = name;
      } else {
         name = "";
         text = name;
      }

      String price = content.getPriceFormatted();
      View priceView = binding.mTextView2;
      if (price != null && price.length() != 0) {
         priceView.setVisibility(View.VISIBLE);
         // The name and price are joined with a space, and the bold span starts at the first
         // occurrence of the price text. For example, "Cap" and "9,900" give "Cap 9,900" with bold
         // from 4 to 9.
         SpannableStringBuilder styledText = new SpannableStringBuilder(new StringBuilder().append(name).append(' ').append(content.getPriceFormatted()).toString());
         int priceIndex = kotlin.text.StringsKt.indexOf(styledText, content.getPriceFormatted(), 0, false);
         // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         styledText.setSpan(new StyleSpan(1), priceIndex, content.getPriceFormatted().length() + priceIndex, 33);
         text = styledText;
      } else {
         // Without a price, the first text view keeps only the name or the empty string.
         priceView.setVisibility(View.GONE);
      }

      binding.mTextView1.setText(text);

      // Accessibility descriptions are built once per page and cached on the item.
      int index = position % items.size();
      // A description is built only when the index lies inside the cached array and that slot is
      // still null, so each content index is built once even though many pager positions map to
      // it.
      if(index < ((StringBuilder[]) ((TopBannerItem) carousel.getItem()).descriptions.getValue()).length
              && ((StringBuilder[]) ((TopBannerItem) carousel.getItem()).descriptions.getValue())[index] == null) {
         StringBuilder description = new StringBuilder();
         String shopName = content.getShopName();
         if(shopName != null && shopName.length() != 0) {
            description.append(shopName);
         }

         description.append(content.getName());
         String formattedPrice = content.getPriceFormatted();
         if(formattedPrice != null && formattedPrice.length() != 0) {
            // The optional price text and the position text come from string resources. The
            // position text receives the total count and the 1-based index; for example, the third
            // of five items passes 5 and 3.
            description.append(itemView.getContext().getString(2131887239, formattedPrice));
         }

         description.append(itemView.getContext().getString(2131886194, Integer.valueOf(items.size()), Integer.valueOf(index + 1)));
         ((StringBuilder[]) ((TopBannerItem) carousel.getItem()).descriptions.getValue())[index] = description;
         // Index 0 also sets the pager's content description directly, because
         // CarouselPageListener sets it only when a page is selected.
         if(index == 0) {
            carousel.getBinding().viewPager.setContentDescription(description);
         }
      }

      View root = binding.mRoot;
      root.setOnClickListener(this);
      container.addView(root);
      return root;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // Pages are keyed by their root view, which instantiateItem adds to the container and
      // returns.
      return view == object;
   }

   @Override
   public final void onClick(View v) {
      CarouselViewHolder carousel = this.carousel;
      List contents = ((TopBannerItem) carousel.getItem()).data.getContents();
      Collection collection = (Collection)contents;
      // A null or empty content list makes the click do nothing. Otherwise the banner tracking
      // entry for currentPage is reported first, and then that content's landing URL is resolved
      // and executed.
      if(collection != null && !collection.isEmpty()) {
         ContentModel.LorriZaTracking tracking = ((ContentModel)contents.get(carousel.currentPage)).getTracking();
         ClickTracker.track(v, tracking != null ? tracking.getBanner() : null, null, null, null, null, 60);
         UrlExecutorFactory factory = UrlExecutorFactory.instance;
         View itemView = carousel.itemView;
         factory.resolveExecutorFromString(itemView.getContext(), ((ContentModel)contents.get(carousel.currentPage)).getLandingUrl(), false, true).execute(itemView.getContext());
      }

   }
}
