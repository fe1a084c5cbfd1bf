/*
 * Click listener shared by ExtraOptionFragment and OptionValueFragment, with caseId deciding both
 * how hilt is cast and what action runs. Each case records a click through ClickTracker before
 * touching the view model.
 */
package com.ebay.kr.vip.presentation.option;

import android.view.View;

import app.shared.ClickTracker;
import com.ebay.kr.mage.arch.MageFragmentHilt;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

public final class OptionClickHandler implements View.OnClickListener {
    public final int caseId;
    public final MageFragmentHilt hilt;

    public OptionClickHandler(final MageFragmentHilt hilt, final int n) {
        this.caseId = n;
        this.hilt = hilt;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseId) {
            case 0: {
                ClickTracker.trackClick(view, null, "200004155", null, null, null, 58);
                // Cases 0 and 1 require hilt to be an ExtraOptionFragment; any other type throws
                // ClassCastException.
                final ItemOptionViewModel viewModel = ((ExtraOptionFragment)this.hilt).getViewModel();
                com.taobao.analysis.v3.b_2.h(viewModel.couponGroupData, null);
                com.taobao.analysis.v3.b_2.h(viewModel.currentItemData, null);
                return;
            }
            case 1: {
                ClickTracker.trackClick(view, null, "200004837", null, null, null, 58);
                ((ExtraOptionFragment)this.hilt).getViewModel().checkOptionValidity();
                return;
            }
            default: {
                // Any caseId other than 0 and 1 expects an OptionValueFragment.
                final OptionValueFragment optionValueFragment = (OptionValueFragment)this.hilt;
                // The adapter's value must be a non-null Boolean; it picks which tracking id and
                // argument set are sent.
                if (((Boolean)optionValueFragment.recyclerAdapter.getValue())) {
                    ClickTracker.trackClick(view, null, "200004163", null, null, null, 58);
                }
                else {
                    // Only this branch sends the view model's tracking parameters.
                    ClickTracker.trackClick(view, null, "200012391", null, optionValueFragment.getViewModel().buildTrackingParams(), null, 42);
                }
                final ItemOptionViewModel viewModel2 = optionValueFragment.getViewModel();
                viewModel2.scrollToSelection();
                viewModel2.clearSelection();
                return;
            }
        }
    }
}
