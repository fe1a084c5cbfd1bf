/*
 * Observer whose caseId picks how source is used. Case 0 treats it as ExtraOptionFragment and
 * pushes the list state's items into its adapter. Any other case treats it as ItemOptionViewModel
 * and refreshes options, ignoring the value.
 */
package com.ebay.kr.vip.presentation.option;

import androidx.lifecycle.Observer;

import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState;

import kotlinx.coroutines.CoroutineScope;

public final class OptionObserver implements Observer {
    public final int caseId;
    public final CoroutineScope source;

    public OptionObserver(final CoroutineScope source, final int n) {
        this.caseId = n;
        this.source = source;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.caseId) {
            case 0: {
                final OptionListState optionListState = (OptionListState)o;
                final CoroutineScope source = this.source;
                ((ExtraOptionFragment) source).getAdapter().setItems((optionListState != null) ? optionListState.items : null);
                return;
            }
            default: {
                ItemOptionViewModel.refreshOptions((ItemOptionViewModel) this.source, false, 3);
                return;
            }
        }
    }
}
