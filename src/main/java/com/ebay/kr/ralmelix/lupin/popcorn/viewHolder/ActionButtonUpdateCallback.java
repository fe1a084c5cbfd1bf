package com.ebay.kr.ralmelix.lupin.popcorn.viewHolder;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;

import kotlin.jvm.functions.Function1;

/**
 * Called by LupinViewModel.requestApplyEvent once a coupon or cash point request has been answered:
 * the action button's holder binds the component again (its loading state and label as the answer
 * left them).
 */
public final class ActionButtonUpdateCallback implements Function1<Object, Object> {
    private final LupinActionButtonViewHolder viewHolder;

    public ActionButtonUpdateCallback(LupinActionButtonViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object component) {
        if (component instanceof LupinActionButtonComponent) {
            viewHolder.bindComponent((LupinActionButtonComponent) component);
        } else {
            viewHolder.bindComponent(viewHolder.component);
        }
        return kotlin.Unit.INSTANCE;
    }
}
