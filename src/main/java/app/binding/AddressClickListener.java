/*
 * Handles clicks on an address bar. In either mode it opens the address book on the bound view and
 * then reports the click to ClickTracker, using an entry from the item's tracking block. Mode 0
 * sends the address entry and any other mode sends the time-table entry; a null tracking block
 * sends null.
 */
package app.binding;

import android.view.View;

import com.ebay.kr.lorriza.corner.viewholder.AddressInfoView;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.lorriza.content.CustAddrBarModel;
import app.shared.ClickTracker;

public final class AddressClickListener implements View.OnClickListener {
   /**
    * Selects which tracking entry is reported; 0 means the address entry and every other value
    * means the time-table entry.
    */
   public final int mode;
   public final AddressInfoView addressView;
   public final CustAddrBarModel item;

   public AddressClickListener(AddressInfoView addressView, CustAddrBarModel item, int mode) {
      this.mode = mode;
      this.addressView = addressView;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      UTSTrackingDataV2 trackingData = null;
      AddressInfoView addressView = this.addressView;
      CustAddrBarModel item = this.item;
      switch(this.mode) {
      case 0: {
         int defaultValue = AddressInfoView.$stable;
         // The address book opens before the tracking call in both branches, so a failure in
         // ClickTracker.track still leaves the address book open.
         addressView.openAddressBook();
         CustAddrBarModel.Tracking tracking = item.getTracking();
         if(tracking != null) {
            trackingData = tracking.getAddress();
         }

         ClickTracker.track(v, trackingData, null, null, null, null, 60);
         break;
      }
      default: {
         int defaultValue = AddressInfoView.$stable;
         addressView.openAddressBook();
         CustAddrBarModel.Tracking tracking = item.getTracking();
         if(tracking != null) {
            trackingData = tracking.getTimeTable();
         }

         ClickTracker.track(v, trackingData, null, null, null, null, 60);
      }
      }

   }
}
