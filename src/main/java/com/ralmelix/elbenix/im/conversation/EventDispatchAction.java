/*
 * Each instance pairs one onEvent callback with a kind fixed at construction. invoke sends a
 * singleton event object to that callback and returns Unit, keeping no other state. Callers create
 * one per UI action and remember it against the callback, so a new onEvent instance needs a new
 * object.
 */
package com.ralmelix.elbenix.im.conversation;

/**
 * A fixed conversation-list action for onEvent: 0, 2, 3 and 7 collapse the notice banner
 * (ConnectivityRestored, which the view model handles by collapsing it), 1 and 5 toggle it, 4 retries
 * the error bar's failed step, 6 and 8 reload the list.
 */
public final class EventDispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventDispatchAction(kotlin.jvm.functions.Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 have their own cases; 8 and every other value, negatives included, reach
        // the default branch, which sends Refresh just like kind 6.
        switch (this.kind) {
            case 0:
                ConnectivityRestored agooAckSender = ConnectivityRestored.INSTANCE;
                // Created by the tap-dismiss area over the expanded banner.
                this.onEvent.invoke(agooAckSender);
                return kotlin.Unit.INSTANCE;
            case 1:
                ToggleBanner groupDetailViewModel = ToggleBanner.INSTANCE;
                // Created for a notice banner click.
                this.onEvent.invoke(groupDetailViewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                ConnectivityRestored agooAckSender2 = ConnectivityRestored.INSTANCE;
                // Created for the banner close action.
                this.onEvent.invoke(agooAckSender2);
                return kotlin.Unit.INSTANCE;
            case 3:
                ConnectivityRestored agooAckSender3 = ConnectivityRestored.INSTANCE;
                // Created by the notice sheet content.
                this.onEvent.invoke(agooAckSender3);
                return kotlin.Unit.INSTANCE;
            case 4:
                ErrorRetry configurationChangeCallbacks = ErrorRetry.INSTANCE;
                // Created by the error bar content.
                this.onEvent.invoke(configurationChangeCallbacks);
                return kotlin.Unit.INSTANCE;
            case 5:
                ToggleBanner groupDetailViewModel2 = ToggleBanner.INSTANCE;
                // Created by the notice header item.
                this.onEvent.invoke(groupDetailViewModel2);
                return kotlin.Unit.INSTANCE;
            case 6:
                Refresh baseHeaderView = Refresh.INSTANCE;
                // Created by the retry button of the full-page error item.
                this.onEvent.invoke(baseHeaderView);
                return kotlin.Unit.INSTANCE;
            case 7:
                ConnectivityRestored agooAckSender4 = ConnectivityRestored.INSTANCE;
                this.onEvent.invoke(agooAckSender4);
                return kotlin.Unit.INSTANCE;
            default:
                Refresh baseHeaderView2 = Refresh.INSTANCE;
                // Reached by kind 8, the pull-to-refresh action.
                this.onEvent.invoke(baseHeaderView2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
