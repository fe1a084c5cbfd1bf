/*
 * Lazy initializer that builds a new ItemList over the view model's stateMap each time it is
 * invoked, keeping nothing between calls.
 */
package com.ebay.kr.mage.arch.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyInit implements Function0 {
    public final MageViewModel viewModel;

    @Override
    public final Object invoke() {
        return new ItemList(viewModel.stateMap);
    }

    public ViewModelLazyInit(MageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
