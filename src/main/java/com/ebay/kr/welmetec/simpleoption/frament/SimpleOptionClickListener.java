/*
 * Click handler for the option sheet. Kind 0 adds to cart: it builds event parameters from the
 * view model, sends the add-to-cart option event, asks the cart manager to add, then tracks the
 * click. Every other kind closes the sheet and tracks the close.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

import android.view.View;

import app.shared.ClickTracker;
import com.ebay.kr.gmarketui.activity.cart.SimpleOptionCartManager;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import com.ebay.kr.welmetec.simpleoption.manager.OptionClickEvent;
import option.viewmodel.SimpleOptionViewModel;

import java.util.HashMap;

public final class SimpleOptionClickListener implements View.OnClickListener {

	public final int kind;
	public final RenewalSimpleOptionDialogFragment fragment;

	public SimpleOptionClickListener(RenewalSimpleOptionDialogFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				{
					SimpleOptionViewModel viewModel = this.fragment.getViewModel();
					HashMap map = new HashMap<>();
					CartInfo info = (CartInfo) viewModel.cartInfo.d();
					String itemNo;
					// Missing cart info or item number becomes an empty goodscode, never a null
					// entry in the event map.
					if (info == null || (itemNo = info.getItemNo()) == null) {
						itemNo = "";
					}
					map.put("goodscode", itemNo);
					map.put("itemCnt", String.valueOf(viewModel.itemCount.d()));
					viewModel.optionClickManager.sendEvent(OptionClickEvent.ADD_CART_BUTTON, map);
					SimpleOptionCartManager cartManager = viewModel.cartManager;
					// With no cart manager the event is still sent and the click still tracked,
					// but nothing is added.
					if (cartManager != null) {
						cartManager.addToCart();
					}
					UTSTrackingDataV2 value = (UTSTrackingDataV2) this.fragment.resourcesLazy.getValue();
					// When the lazy tracking data is null, click tracking is skipped.
					if (value != null) {
						ClickTracker.trackClick(view, value, null, null, null, null, 60);
					}
					return;
				}

			default:
				{
					// dismissAllowingStateLoss lets the close go through even after the fragment
					// state is saved. Tracking still uses the view passed to the click.
					this.fragment.dismissAllowingStateLoss();
					UTSTrackingDataV2 value = (UTSTrackingDataV2) this.fragment.listenerLazy.getValue();
					if (value != null) {
						ClickTracker.trackClick(view, value, null, null, null, null, 60);
					}
					return;
				}
		}
	}

}
