/*
 * Grouped adapter for the WelvoRia list, built from an item registry and item delegates, with all
 * behavior inherited from GroupedAdapter.
 */
package com.ebay.kr.main.domain.welvoria;

import app.diff2.AbstractItemDelegate;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;

public final class WelvoRiaAdapter extends GroupedAdapter {
    public WelvoRiaAdapter(ItemRegistry itemRegistry, AbstractItemDelegate[] abstractItemDelegateArr) {
        super(itemRegistry, abstractItemDelegateArr);
    }
}
