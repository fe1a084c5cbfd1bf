/*
 * Serves as one of three callbacks for a DynamicFilterViewHolder, chosen by kind. Kind 0 reports a
 * premium banner click, kind 1 sends an A-track click and then an item click event, and any other
 * kind reports a non-empty URL as an impression. Events go through the owner's filterData, and
 * when that is null they are dropped. Kind 1 still calls sendATrackClick in that case.
 */
package app.search.viewholder;

import app.tracking.event.ClickBanner;
import app.tracking.event.ClickItem;
import app.tracking.event.SendAtsImpression;
import kotlin.jvm.functions.Function1;
import app.listing.CommonItemInfo;
import app.listing.SrpDaPremiumBannerViewData;
import app.listing.TrackedLinkData;
import plugin.Initializer;

import android.content.Context;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public final class ClickActionHandler implements Function1 {
    
    public final DynamicFilterViewHolder owner;
    
    /**
     * kind fixes how invoke casts its argument, so the caller must pass a banner, item data or URL
     * to match it.
     */
    public ClickActionHandler(DynamicFilterViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0:
                SrpDaPremiumBannerViewData banner = (SrpDaPremiumBannerViewData)p1;
                Initializer filterData = owner.filterData;
               if (filterData != null) {
                  filterData.send(new ClickBanner(banner, owner.itemView));
               }
                return kotlin.Unit.INSTANCE;
            case 1:
                ItemCardGeneralViewModelData itemData = (ItemCardGeneralViewModelData)p1;
                AUTData autData;
                TrackedLinkData item;
                ATrackingData aTData;
                CommonItemInfo common;
                Context itemCtx = owner.itemView.getContext();
               common = itemData.getCommonItemInfo();
               // autData stays null if any link in the common info, item or tracking chain is
               // missing, and sendATrackClick is still called with that null.
               if (common != null && (item = common.getItem()) != null && (aTData = item.getATracking()) != null) {
                  autData = aTData.getClick();
               } else  {
                  autData = null;
               }
               owner.sendATrackClick(itemCtx, autData);
               Initializer filterData2 = owner.filterData;
               if (filterData2 != null) {
                filterData2.send(new ClickItem(itemData, owner.itemView));
               }
               return kotlin.Unit.INSTANCE;
            default:
               String url = (String)p1;
               owner.getClass();
               // A null or empty URL sends nothing.
               if (url != null && url.length() != 0) {
                Initializer filterData3 = owner.filterData;
                if (filterData3 != null) {
                    filterData3.send(new SendAtsImpression(url));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
    public final int kind;
}
