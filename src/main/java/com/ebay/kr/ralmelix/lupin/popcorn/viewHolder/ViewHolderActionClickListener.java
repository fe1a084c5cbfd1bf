/*
 * Handles a click on a list-row action button according to the type of its menu item. A landing
 * item opens its URL through the view model and sends click tracking. A cash or coupon item sends
 * tracking, sets the matching loading flag, rebinds the row with the updated component, then asks
 * the view model to apply the event with an ActionButtonUpdateCallback built on the same view
 * holder. Any other item type does nothing.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewHolder;

import app.menu.IconMenuItemB;
import app.menu.IconMenuItemC;
import app.menu.LinkMenuItemB;
import app.menu.MenuItem2;
import app.shared.ClickTracker;

import android.view.View;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts;
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class ViewHolderActionClickListener implements View.OnClickListener {
	public final LupinActionButtonViewHolder viewHolder;
	public final MenuItem2 action;
	public final LupinActionButtonComponent component;

	public ViewHolderActionClickListener(MenuItem2 action, LupinActionButtonComponent component, LupinActionButtonViewHolder viewHolder) {
		this.action = action;
		this.component = component;
		this.viewHolder = viewHolder;
	}

	@Override
	public final void onClick(View view) {
		MenuItem2 item = action;
		boolean isUrlLanding = item instanceof IconMenuItemC;
		LupinActionButtonComponent component = this.component;
		LupinActionButtonViewHolder viewHolder = this.viewHolder;
		// The URL is opened before tracking is sent, the reverse of WidgetActionClickListener;
		// with no landing data nothing happens at all.
		if (isUrlLanding) {
			LupinActionButtonComponent.UrlLandingData data = component.getUrlLandingData();
			if (data != null) {
				String landingUrl = data.getLandingUrl();
				if (landingUrl != null) {
					viewHolder.viewModel.openUrl(landingUrl);
				}

				TrackingUts tracking = data.getTracking();
				if (tracking != null) {
					UTSTrackingDataV2 utsClick = tracking.getUtsClick();
					if (utsClick != null) {
						// Tracking is sent only when both the tracking data and its UTS click
						// entry exist.
						ClickTracker.trackClick(view, utsClick, null, null, null, null, 60);
					}
				}
			}
		} else if (item instanceof IconMenuItemB) {
			LupinActionButtonComponent.CashEventData data = component.getCashEventData();
			if (data != null) {
				TrackingUts tracking = data.getTracking();
				if (tracking != null) {
					UTSTrackingDataV2 utsClick = tracking.getUtsClick();
					if (utsClick != null) {
						ClickTracker.trackClick(view, utsClick, null, null, null, null, 60);
					}
				}
			}

			// The cash data is read again rather than reused; when it is null, only the rebind and
			// the request still run.
			LupinActionButtonComponent.CashEventData eventData = component.getCashEventData();
			if (eventData != null) {
				eventData.setLoading(true);
			}

			// The rebind happens before the request, so the row is bound with loading set while
			// the request is pending; the callback is built with this view holder.
			viewHolder.bindComponent(component);
			ActionButtonUpdateCallback request$callback = new ActionButtonUpdateCallback(viewHolder);
			LupinViewModel viewModel = viewHolder.viewModel;
			viewModel.requestApplyEvent(component, request$callback);
		} else {
			if (item instanceof LinkMenuItemB) {
				LupinActionButtonComponent.CouponEventData data = component.getCouponEventData();
				if (data != null) {
					TrackingUts tracking = data.getTracking();
					if (tracking != null) {
						UTSTrackingDataV2 utsClick = tracking.getUtsClick();
						if (utsClick != null) {
							ClickTracker.trackClick(view, utsClick, null, null, null, null, 60);
						}
					}
				}

				LupinActionButtonComponent.CouponEventData eventData = component.getCouponEventData();
				if (eventData != null) {
					eventData.setLoading(true);
				}

				// Same order as the cash branch: rebind with loading set, then send the request.
				viewHolder.bindComponent(component);
				ActionButtonUpdateCallback request$callback = new ActionButtonUpdateCallback(viewHolder);
				LupinViewModel viewModel = viewHolder.viewModel;
				viewModel.requestApplyEvent(component, request$callback);
			}
		}
	}
}
