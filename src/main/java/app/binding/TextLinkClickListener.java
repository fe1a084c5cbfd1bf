/*
 * Handles clicks on the text links of a weekly item card. Mode 0 reports the shop-name tracking
 * entry and opens the item's shop URL. Any other mode reports the banner-text entry and opens the
 * item's landing URL. In both cases a null tracking block sends null, tracking happens before
 * navigation, and the URL is executed in the stored text view's context.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import app.lorriza.content.ContentModel;
import app.lorriza.content.WeeklyItemContent;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class TextLinkClickListener implements View.OnClickListener {
   /**
    * PromoViewHolder passes 0 for the shop-name text and 1 for the item-name text.
    */
   public final int mode;
   public final WeeklyItemContent item;
   public final TextView textView;

   public TextLinkClickListener(WeeklyItemContent item, TextView textView, int mode) {
      this.mode = mode;
      this.item = item;
      this.textView = textView;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
      case 0: {
         WeeklyItemContent item = this.item;
         ContentModel.LorriZaTracking tracking = item.data.getTracking();
         ClickTracker.track(v, tracking != null ? tracking.getShopName() : null, null, null, null, null, 60);
         UrlExecutorFactory factory = UrlExecutorFactory.instance;
         TextView textView = this.textView;
         factory.resolveExecutorFromString(textView.getContext(), item.data.getShopUrl(), false, true).execute(textView.getContext());
         return;
      }
      default: {
         WeeklyItemContent item = this.item;
         ContentModel.LorriZaTracking tracking = item.data.getTracking();
         ClickTracker.track(v, tracking != null ? tracking.getBannerText() : null, null, null, null, null, 60);
         UrlExecutorFactory factory = UrlExecutorFactory.instance;
         TextView textView = this.textView;
         factory.resolveExecutorFromString(textView.getContext(), item.data.getLandingUrl(), false, true).execute(textView.getContext());
         return;
      }
      }
   }
}
