/*
 * A no-argument function that first runs the wrapped action and then, when the item card's click
 * handler is present, opens its landing with the stored Context.
 */
package app.itemcard2;

import android.content.Context;

import app.home.model2.LandingAction;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ItemActionRunnable implements Function0 {
    public final Function0 action;
    public final Context context;
    public final ItemCardData data;
    public final int mode;

    public ItemActionRunnable(Function0 supplier, ItemCardData itemCardData, Context context, int mode) {
        this.mode = mode;
        this.action = supplier;
        this.data = itemCardData;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 accepts null card data and then only runs the action; every other mode
                // reads data without a null check.
                this.action.invoke();
                ItemCardData itemCardData = this.data;
                if (itemCardData != null) {
                    // The handler is cast to LandingAction, so any other ActionHandler2
                    // implementation makes this throw ClassCastException.
                    ActionHandler2 clickHandler = itemCardData.getClickHandler();
                    if (clickHandler != null) {
                        ((LandingAction) clickHandler).openLanding(this.context);
                    }
                }
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                ActionHandler2 clickHandler2 = this.data.getClickHandler();
                if (clickHandler2 != null) {
                    ((LandingAction) clickHandler2).openLanding(this.context);
                }
                return Unit.INSTANCE;
        }
    }
}
