/*
 * Handles clicks on a content image. It first reports the content's banner tracking entry, or null
 * when the content has no tracking. It then resolves the content's landing URL through
 * UrlExecutorFactory and executes it in the stored image view's context. Both switch branches run
 * the same steps, so the mode value does not change the outcome.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.lorriza.content.ContentModel;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class ProductClickListener implements View.OnClickListener {
   public final int mode;
   public final ContentModel item;
   public final ImageView imageView;

   public ProductClickListener(ContentModel item, ImageView imageView, int mode) {
      this.mode = mode;
      this.item = item;
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
      case 0: {
         ContentModel item = this.item;
         ContentModel.LorriZaTracking tracking = item.getTracking();
         ClickTracker.track(v, tracking != null ? tracking.getBanner() : null, null, null, null, null, 60);
         UrlExecutorFactory factory = UrlExecutorFactory.instance;
         ImageView imageView = this.imageView;
         // The URL is resolved and executed with the stored image view's context, not the context
         // of the clicked view passed in.
         factory.resolveExecutorFromString(imageView.getContext(), item.getLandingUrl(), false, true).execute(imageView.getContext());
         return;
      }
      default: {
         ContentModel item = this.item;
         ContentModel.LorriZaTracking tracking = item.getTracking();
         ClickTracker.track(v, tracking != null ? tracking.getBanner() : null, null, null, null, null, 60);
         UrlExecutorFactory factory = UrlExecutorFactory.instance;
         ImageView imageView = this.imageView;
         factory.resolveExecutorFromString(imageView.getContext(), item.getLandingUrl(), false, true).execute(imageView.getContext());
         return;
      }
      }
   }
}
