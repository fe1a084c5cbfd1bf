/*
 * Handles a click on a same-item card, with the behaviour picked by the int given at construction.
 * Type 0 passes the card's container to the view holder's container-click callback. Any other type
 * reads the container's delivery-fee switch, hands its toggle text to the holder's link handler,
 * and records a view-tracking event for that toggle.
 */
package app.search.card;

import android.view.View;

import app.listing.TrackedLinkData;
import app.diff.ContainerDiffCallback;
import app.diff.DeliveryFeeSwitch;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ActionClickListener implements View.OnClickListener {

	public final int type;
	public final SameItemViewHolder viewHolder;
	public final ContainerDiffCallback item;

	public ActionClickListener(SameItemViewHolder sameItemViewHolder, ContainerDiffCallback containerDiffCallback, int i) {
		this.type = i;
		this.viewHolder = sameItemViewHolder;
		this.item = containerDiffCallback;
	}

	@Override
	public final void onClick(View view) {
		TrackedLinkData trackedLinkData;
		// Stays null when the container has no delivery-fee switch or the switch has no toggle, so
		// setLink then receives null.
		String str = null;
		SameItemViewHolder sameItemViewHolder = this.viewHolder;
		ContainerDiffCallback containerDiffCallback = item;
		switch (type) {
			case 0:
				sameItemViewHolder.onContainerClick.invoke(containerDiffCallback.container);
				return;
			default:
				DeliveryFeeSwitch deliveryFeeSwitch = containerDiffCallback.container.getDeliveryFeeSwitch();
				if (deliveryFeeSwitch != null && (trackedLinkData = deliveryFeeSwitch.getToggle()) != null) {
					str = trackedLinkData.getText();
				}
				sameItemViewHolder.linkHandler.setLink(str);
				DeliveryFeeSwitch deliveryFeeSwitch2 = containerDiffCallback.container.getDeliveryFeeSwitch();
				// The switch is read again rather than reused; the toggle or null is the tracked
				// data. Mask 28 is 4+8+16, so the third to fifth parameters take their defaults
				// and the nulls passed for them are ignored.
				SrpViewModel.trackView$default(sameItemViewHolder.srpViewModel, view, deliveryFeeSwitch2 != null ? deliveryFeeSwitch2.getToggle() : null, null, null, null, 28);
				return;
		}
	}
}
