/*
 * Holds one of three zero-argument actions for the message detail screen, chosen by kind, and runs
 * it on invoke. Kind 0 asks shouldLoadMore whether the list should load more. Kind 1 launches a
 * scroll-to-bottom job. Any other kind records a send click and then sends the draft. The two
 * Object fields are cast differently per kind, so every construction must pair the kind with
 * matching argument types.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.LinkedHashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class DetailActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This is the general constructor: arg1 becomes first and arg2 becomes second, and the chosen
     * kind must match the casts in invoke.
     */
    public DetailActionLambda(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        first = arg1;
        second = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuyerMessageDetailScreenKt$BuyerMessageDetailScreen$4$1.shouldLoadMore(
                        (androidx.compose.foundation.lazy.LazyListState) first, (androidx.compose.runtime.State) second);
            case 1: {
                ScrollToBottomButtonKt$ScrollToBottomButton$1$1$1 scrollJob =
                        new ScrollToBottomButtonKt$ScrollToBottomButton$1$1$1((androidx.compose.foundation.lazy.LazyListState) first,
                                null);
                // Starts the scroll job and returns Unit at once, so the caller never waits for
                // the scroll to finish.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollJob);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Logs the send click when tracking is available, then sends the current draft.
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.first;
                State state = (State) this.second;
                LinkedHashMap params = new LinkedHashMap();
                Object svcObj;
                // Any failure to reach the analytics client, including a missing coordinator,
                // becomes a failed Result rather than an exception, so tracking trouble cannot
                // stop the send below.
                try {
                    com.ralmelix.elbenix.impl.StartupCoordinator coord = app.im.host.ElbeNixInstanceHolder.instance;
                    if (coord == null)
                        throw new IllegalArgumentException(
                                "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    svcObj = ResultJvm.constructor_impl(coord.analyticsClient);
                } catch (Throwable throwable) {
                    svcObj = kotlin.ResultKt.createFailure(throwable);
                }
                Object candidate;
                // A failed Result and a null analytics client both end as null here, and either
                // one skips the trace.
                if (!ResultJvm.isFailure_impl(svcObj)) {
                    candidate = svcObj;
                } else {
                    candidate = null;
                }
                app.tracking4.TrackService holder = (app.tracking4.TrackService) candidate;
                if (holder != null) {
                    app.tracking4.TrackService track = (app.tracking4.TrackService) holder;
                    track.traceClick(
                            "Page_IM_Detail",
                            "singlechat_send_click",
                            track.buildPageKey("single_chat", null, null),
                            params);
                }
                // Runs whether or not the click was traced, sending the draft as read from state
                // at click time.
                onAction.invoke(new SendText(state.draft));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 1 and stores the list state in first and the scope in second, the order case 1
     * casts them in.
     */
    public DetailActionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState) {
        kind = 1;
        second = scope;
        first = listState;
    }
}
