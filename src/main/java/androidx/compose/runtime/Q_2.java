package androidx.compose.runtime;

import app.ui.tabs.MainTabCellViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click wrapper around a callback, chosen by kind. Kind 4 is the main tab cell's click
 * (DealLiveItemLambda's tab row): the clicked tab's position goes to the row's (Int) -> Unit
 * callback, as HomeTabIndicatorCompose hands the clicked tab to its function.
 */
public final class Q_2 implements Function1 {

    public final Function1 callback;

    public final int kind;

    public Q_2(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
            default:
                MainTabCellViewData tab = (MainTabCellViewData) obj;
                this.callback.invoke(tab.getIndex());
                return Unit.INSTANCE;
        }
    }
}
