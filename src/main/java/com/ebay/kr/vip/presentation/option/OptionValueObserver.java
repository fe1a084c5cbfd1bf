/*
 * Forwards each emitted value to the fragment's showOptionItems, cast according to viewType. Type
 * 0 expects a SelectionItemsProvider and any other type expects an OptionItemsProvider2, so each
 * instance must observe a source of the matching type.
 */
package com.ebay.kr.vip.presentation.option;

import androidx.lifecycle.Observer;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemsProvider2;
import com.ebay.kr.vip.presentation.option.viewmodels.SelectionItemsProvider;

public final class OptionValueObserver implements Observer {
    public final OptionValueFragment fragment;
    public final int viewType;

    public OptionValueObserver(OptionValueFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override
	public final void onChanged(Object obj) {
        switch (this.viewType) {
            case 0: {
                // A value of another type fails here with ClassCastException, while a null value
                // passes the cast and reaches showOptionItems as null.
                final SelectionItemsProvider optionsProvider = (SelectionItemsProvider) obj;
                this.fragment.showOptionItems(optionsProvider);
                return;
            }

            default: {
                final OptionItemsProvider2 optionsProvider2 = (OptionItemsProvider2) obj;
                this.fragment.showOptionItems(optionsProvider2);
                return;
            }
        }
    }
}
