/*
 * Handles clicks on the three parts of a SwitchViewHolder row. Each handled click logs a view and
 * posts a CLICK_UX_ELEMENT SrpEvent to the holder's view model. The title and the start icon
 * report the item's title link, while the switch reports its toggle. The item is looked up through
 * owner.getItem() at click time, so the data bound at that moment is what gets reported.
 */
package app.search.viewholder;

import android.view.View;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.listing.StarDeliveryFilterItem;
import app.listing.SwitchElement;

public final class ClickActionListener implements View.OnClickListener {

    // 0: title, 1: start icon, otherwise: the switch.
    public final int type;

    public final SwitchViewHolder owner;

    public ClickActionListener(SwitchViewHolder switchViewHolder, int i) {
        this.type = i;
        this.owner = switchViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 run identical calls, so the title and the icon report the same link.
        switch (this.type) {
            case 0:
                SrpViewModel.trackView$default(this.owner.viewModel, view, ((StarDeliveryFilterItem) this.owner.getItem()).data.getTitleLink(), null, null, null, 28);
                this.owner.viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, ((StarDeliveryFilterItem) this.owner.getItem()).data.getTitleLink(), null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
                break;
            case 1:
                SrpViewModel.trackView$default(this.owner.viewModel, view, ((StarDeliveryFilterItem) this.owner.getItem()).data.getTitleLink(), null, null, null, 28);
                this.owner.viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, ((StarDeliveryFilterItem) this.owner.getItem()).data.getTitleLink(), null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
                break;
            default:
                // When the bound item has no switch element, a switch click logs nothing and posts
                // no event.
                SwitchElement switchElement = ((StarDeliveryFilterItem) this.owner.getItem()).data.getSwitchElement();
                if (switchElement != null) {
                    SrpViewModel.trackView$default(this.owner.viewModel, view, switchElement.getToggle(), null, null, null, 28);
                    this.owner.viewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, switchElement.getToggle(), null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
                }
                break;
        }
    }
}
