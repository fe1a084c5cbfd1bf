/*
 * Opens a popover and then hands the stored popup data to onConfirm. Both kinds do exactly the
 * same thing, so kind only selects between identical paths.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.shop.viewdata.PopupInfo;

public final class PopoverOpenAction implements Function0 {
    public final int kind;
    public final PopoverVisibilityState popover;
    public final Function1 onConfirm;
    public final PopupInfo data;

    public PopoverOpenAction(PopoverVisibilityState popover, Function1 onConfirm, PopupInfo data, int kind) {
        this.kind = kind;
        this.popover = popover;
        this.onConfirm = onConfirm;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The popover becomes visible before onConfirm runs, so the callback starts with
                // the popover already open.
                this.popover.setVisible(true);
                this.onConfirm.invoke(this.data);
                return Unit.INSTANCE;
            default:
                this.popover.setVisible(true);
                this.onConfirm.invoke(this.data);
                return Unit.INSTANCE;
        }
    }
}
