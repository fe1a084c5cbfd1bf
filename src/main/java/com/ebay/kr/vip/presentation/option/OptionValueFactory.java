/*
 * Builds the option value list holders for the parent ViewGroup passed to invoke, choosing the
 * holder by the viewType fixed at construction. Each holder gets the fragment's view model. Type 0
 * also gets the value of the fragment's detailViewModel, and every type other than 0 and 1 yields
 * the footer holder.
 */
package com.ebay.kr.vip.presentation.option;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import kotlin.jvm.functions.Function1;
import optionvalue.OptionFooterValueHolder;
import optionvalue.OptionHeaderValueHolder;
import optionvalue.OptionValueHolder;

public final class OptionValueFactory implements Function1 {
    public final OptionValueFragment fragment;
    public final int viewType;

    public OptionValueFactory(OptionValueFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
	public final Object invoke(final Object obj) {
        switch (this.viewType) {
            case 0: {
                final OptionValueFragment optionValueFragment = this.fragment;
                // The detail model value is read when the holder is created, so the holder gets
                // the value current at that moment and no later one.
                return new OptionValueHolder((ViewGroup) obj,
                        optionValueFragment.getViewModel(), (DetailViewModel) optionValueFragment.detailViewModel.getValue());
            }

            case 1: {
                return new OptionHeaderValueHolder((ViewGroup) obj, this.fragment.getViewModel());
            }

            default: {
                return new OptionFooterValueHolder((ViewGroup) obj, this.fragment.getViewModel());
            }
        }
    }
}
