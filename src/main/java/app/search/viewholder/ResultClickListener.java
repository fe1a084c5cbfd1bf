/*
 * Handles the three clickable parts of a CardHolder row for one AddressItem. Kind 0 opens the
 * address link, kind 1 opens the action link, and every other kind posts a CLICK_UX_ELEMENT
 * SrpEvent carrying the filter's name. Each kind then records the click through
 * SrpViewModel.trackView$default with the same TrackedLinkData it acted on. Links open with the
 * holder's itemView context, not the clicked view's.
 */
package app.search.viewholder;

import android.content.Context;
import android.view.View;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

import app.listing.FasterCondition;
import app.listing.AddressItem;
import app.listing.AddressInfo;
import app.listing.TrackedLinkData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final AddressItem item;
    public final CardHolder holder;

    /**
     * This constructor always uses kind 0; the three-argument constructor at the end takes the
     * kind explicitly.
     */
    public ResultClickListener(AddressItem filterItem, CardHolder cardHolder) {
        this.type = 0;
        this.item = filterItem;
        this.holder = cardHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddressItem filterItem = this.item;
                AddressInfo address = filterItem.item;
                CardHolder cardHolder = this.holder;
                TrackedLinkData address2 = address.getAddress();
                // The link opens only when both the address and its link exist, but the tracking
                // below runs in every case.
                if (address2 != null) {
                    String link = address2.getLink();
                    if (link != null) {
                        UrlExecutorFactory urlExecutor = UrlExecutorFactory.INSTANCE;
                        View itemView = cardHolder.itemView;
                        urlExecutor.resolveExecutorFromString(itemView.getContext(), link, false, true).execute(itemView.getContext());
                    }
                }
                TrackedLinkData address3 = filterItem.item.getAddress();
                SrpViewModel.trackView$default(cardHolder.viewModel, view, address3, null, null, null, 28);
                return;
            }
            case 1: {
                UrlExecutorFactory urlExecutor = UrlExecutorFactory.INSTANCE;
                CardHolder cardHolder2 = this.holder;
                View itemView2 = cardHolder2.itemView;
                Context context = itemView2.getContext();
                AddressItem filterItem2 = this.item;
                TrackedLinkData action = filterItem2.item.getAction();
                urlExecutor.resolveExecutorFromString(context, action != null ? action.getLink() : null, false, true).execute(itemView2.getContext());
                TrackedLinkData action2 = filterItem2.item.getAction();
                SrpViewModel.trackView$default(cardHolder2.viewModel, view, action2, null, null, null, 28);
                return;
            }
            default: {
                CardHolder cardHolder3 = this.holder;
                AddressItem filterItem3 = this.item;
                FasterCondition filter = filterItem3.item.getFilter();
                TrackedLinkData name = filter != null ? filter.getName() : null;
                // The event carries the filter name (null when there is no filter or no name) and
                // Boolean.TRUE; all other slots are null.
                SrpEvent searchEventParams = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, name, null, null, null, null, null,
                        Boolean.TRUE, null, null, null, null, 522222);
                // The event is posted before the tracking call.
                cardHolder3.viewModel.postEvent(searchEventParams);
                FasterCondition filter2 = filterItem3.item.getFilter();
                TrackedLinkData name2 = filter2 != null ? filter2.getName() : null;
                SrpViewModel.trackView$default(cardHolder3.viewModel, view, name2, null, null, null, 28);
                return;
            }
        }
    }

    /**
     * Used for kinds 1 and 2, as CardHolder passes them.
     */
    public ResultClickListener(CardHolder cardHolder, AddressItem filterItem, int i3) {
        this.type = i3;
        this.holder = cardHolder;
        this.item = filterItem;
    }
}
