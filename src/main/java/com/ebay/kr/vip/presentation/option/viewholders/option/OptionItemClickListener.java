/*
 * Handles the coupon controls of an option row. Action 0 logs a click and asks the owner's view
 * model for a coupon event for the row's option. Any other action logs a different click and
 * resets the option's coupon state to a fresh CouponSelection.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import android.view.View;

import app.detail.payment.CouponSelection;

import app.shared.ClickTracker;

import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDetailItem;

import vip.option.model.OrderOptionItem;

public final class OptionItemClickListener implements View.OnClickListener {

    public final int action;
    public final OptionCounterHolder owner;
    public final OptionDetailItem item;

    public OptionItemClickListener(OptionCounterHolder optionCounterHolder, OptionDetailItem optionDetailItem, int action) {
        this.action = action;
        this.owner = optionCounterHolder;
        this.item = optionDetailItem;
    }

    @Override
    public final void onClick(View view) {
        OptionDetailItem optionDetailItem = this.item;
        OptionCounterHolder optionCounterHolder = this.owner;
        switch (this.action) {
            case 0:
                ClickTracker.trackClick(view, null, "200004153", null, null, null, 58);
                optionCounterHolder.viewModel.requestCouponEvent(optionDetailItem.optionItem);
                break;
            default:
                ClickTracker.trackClick(view, null, "200004152", null, null, null, 58);
                OrderOptionItem optionItem = optionDetailItem.optionItem;
                ItemOptionViewModel viewModel = optionCounterHolder.viewModel;
                // The coupon state is replaced before the refresh so the rebuilt option list
                // already reflects the reset selection.
                optionItem.couponState = new CouponSelection();
                ItemOptionViewModel.refreshOptions$default(viewModel, false, 3);
                break;
        }
    }
}
