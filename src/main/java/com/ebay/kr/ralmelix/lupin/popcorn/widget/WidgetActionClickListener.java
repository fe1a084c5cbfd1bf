/*
 * Handles clicks on the popcorn action component button by the type of its menu item. A landing
 * item sends click tracking, then passes the URL with the view model's landingUrlEvent. A cash or
 * coupon item sends tracking, sets loading, hands the component back to the button and asks the
 * view model to apply the event with a callback built on the button. Four other item types call
 * startPushAgreeProcess, and an exit item sends Unit with closeEvent. Steps that use the view
 * model are skipped when the button has no lupinViewModel, though setting loading and handing back
 * the component still happen.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.widget;

import app.menu.ExitAppItem;
import app.menu.IconMenuItem;
import app.menu.IconMenuItemB;
import app.menu.IconMenuItemC;
import app.menu.IconTextMenuItem;
import app.menu.IconTextMenuItemExt;
import app.menu.LinkMenuItem;
import app.menu.LinkMenuItemB;
import app.menu.MenuItem2;
import app.shared.ClickTracker;

import android.view.View;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts;
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import com.taobao.analysis.v3.b_2;

import kotlin.Unit;

public final class WidgetActionClickListener implements View.OnClickListener {
	public final LupinActionButtonComponent component;
	public final LupinPopcornActionComponentButton button;
	public final MenuItem2 action;

	public WidgetActionClickListener(MenuItem2 action, LupinActionButtonComponent component, LupinPopcornActionComponentButton button) {
		this.action = action;
		this.component = component;
		this.button = button;
	}

	@Override
	public final void onClick(View view) {
		MenuItem2 item = action;
		boolean isUrlLanding = item instanceof IconMenuItemC;
		LupinActionButtonComponent component = this.component;
		LupinPopcornActionComponentButton button = this.button;
		if (isUrlLanding) {
			LupinActionButtonComponent.UrlLandingData data = component.getUrlLandingData();
			if (data != null) {
				TrackingUts tracking = data.getTracking();
				if (tracking != null) {
					UTSTrackingDataV2 utsClick = tracking.getUtsClick();
					if (utsClick != null) {
						ClickTracker.trackClick(view, utsClick, null, null, null, null, 60);
					}
				}

				// Tracking goes out before the URL is handed on, and nothing is opened here
				// directly; the URL is passed with landingUrlEvent to b_2.h.
				String landingUrl = data.getLandingUrl();
				if (landingUrl != null) {
					LupinViewModel viewModel = button.lupinViewModel;
					if (viewModel != null) {
						b_2.h(viewModel.landingUrlEvent, landingUrl);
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

			LupinActionButtonComponent.CashEventData eventData = component.getCashEventData();
			if (eventData != null) {
				eventData.setLoading(true);
			}

			// Hands the component, now with loading set, back to the button before the request is
			// sent.
			button.setActionButtonComponent(component);
			LupinViewModel viewModel = button.lupinViewModel;
			if (viewModel != null) {
				// The callback holds the button it was created for.
				LupinPopcornActionComponentButton$setClickListener$1$4 request$callback = new LupinPopcornActionComponentButton$setClickListener$1$4(button);
				viewModel.requestApplyEvent(component, request$callback);
			}
		} else if (item instanceof IconTextMenuItem) {
			IconTextMenuItem textItem = (IconTextMenuItem) item;
			// A text item reacts only when it is both enabled and selected; otherwise the click is
			// dropped.
			if (textItem.enabled && textItem.selected) {
				button.startPushAgreeProcess(component);
			}
		} else if (item instanceof IconMenuItem) {
			// A plain IconMenuItem starts the flow without the enabled and selected checks.
			button.startPushAgreeProcess(component);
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

				button.setActionButtonComponent(component);
				LupinViewModel viewModel = button.lupinViewModel;
				if (viewModel != null) {
					// Mirrors the cash branch, with coupon data and its own callback type.
					LupinPopcornActionComponentButton$setClickListener$1$7 request$callback = new LupinPopcornActionComponentButton$setClickListener$1$7(button);
					viewModel.requestApplyEvent(component, request$callback);
				}
			} else if (item instanceof IconTextMenuItemExt) {
				IconTextMenuItemExt textItem = (IconTextMenuItemExt) item;
				// Same enabled-and-selected gate as IconTextMenuItem above.
				if (textItem.enabled && textItem.selected) {
					button.startPushAgreeProcess(component);
				}
			} else {
				if (item instanceof LinkMenuItem) {
					button.startPushAgreeProcess(component);
				} else {
					// Only ExitAppItem reaches the view model here; any other leftover type has no
					// effect.
					if (item instanceof ExitAppItem) {
						LupinViewModel viewModel = button.lupinViewModel;
						if (viewModel != null) {
							b_2.h(viewModel.closeEvent, Unit.INSTANCE);
						}
					}
				}
			}
		}
	}
}
