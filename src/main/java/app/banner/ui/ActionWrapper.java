/*
 * Wraps a one-argument callback as a no-argument function. Calling it hands the held campaign
 * item's itemComponentModel to the callback and returns Unit.
 */
package app.banner.ui;

import kotlin.Unit;

import app.home.model2.ItemV2CampaignContentItem;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final ItemV2CampaignContentItem holder;

    public ActionWrapper(kotlin.jvm.functions.Function1 callback, ItemV2CampaignContentItem holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The variant only picks a branch, and both branches make the same call, so an edit to one
        // branch alone makes the two variants behave differently.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.holder.itemComponentModel);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.holder.itemComponentModel);
                return Unit.INSTANCE;
        }
    }
}
