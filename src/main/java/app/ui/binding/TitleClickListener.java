/*
 * Click listener that picks a tracked link from the presenter's current item by type and hands it,
 * with the clicked view, to the presenter's sendClickEvent.
 */
package app.ui.binding;

import android.view.View;

import app.listing.SmileTierItem;
import app.listing.TrackedLinkData;
import app.search.viewholder.PelvaTorItemViewHolder;

import com.ebay.kr.main.domain.search.result.data.Title;

public final class TitleClickListener implements View.OnClickListener {

   public final int type;

   public
   PelvaTorItemViewHolder presenter;

   public TitleClickListener(int i){ this.type = i; }

   @Override
   public final void onClick(View v) {
      // Type 0 reads the link inside the item's title object, and any other type uses the item's
      // own tracked link. A null at any step sends nothing. presenter must be set before the first
      // click.
      switch (this.type) {
         case 0:
            Title title = ((SmileTierItem) this.presenter.getItem()).data.getTitle();
            if (title != null) {
               TrackedLinkData trackedLinkData = title.getTitle();
               if (trackedLinkData != null){
                  this.presenter.sendClickEvent(v, trackedLinkData); }
            }
            break;
         default:
            TrackedLinkData trackedLinkData = ((SmileTierItem)this.presenter.getItem()).data.getTrackedLinkData();
            if (trackedLinkData != null){
               this.presenter.sendClickEvent(v, trackedLinkData); }
      }

   }

}
