/*
 * Runs one of three fixed actions chosen by kind, against an untyped target whose expected type
 * depends on that kind. Kind 0 expects a StartupCoordinator and logs a global unread exposure.
 * Kind 1 expects a ConversationListActivity and forwards to its close handler. Any other kind
 * expects a MutableFloatState and sets it to zero. A target of the wrong type fails with
 * ClassCastException when invoked.
 */
package com.ralmelix.elbenix.im.conversation;

import kotlin.Pair;

public final class DispatchingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                boolean flag = ConversationTracking.flag;
                int unreadCount = ((com.ralmelix.elbenix.impl.StartupCoordinator) obj).imManager.unreadStore.getTotalUnreadCount();
                // The global unread exposure is logged only once
                if (!ConversationTracking.globalUnreadExposed) {
                    // The flag is set before the tracker is looked up, so if the provider returns
                    // null on that first call, later calls still skip logging.
                    ConversationTracking.globalUnreadExposed = true;
                    app.tracking4.TrackService tracker = (app.tracking4.TrackService) ConversationTracking.trackerProvider.invoke();
                    if (tracker != null) {
                        app.tracking4.TrackService analyticsTracker = tracker;
                        String spm = analyticsTracker.buildPageKey("chat", null, null);
                        String unreadText = String.valueOf(unreadCount);
                        Pair unreadPair = new Pair<>("im_unread_count", unreadText);
                        Pair viewTypePair = new Pair<>("im_view_type", null);
                        String spmCnt = analyticsTracker.buildPageKey("chat", null, null);
                        // linkedMapOf keeps the parameters in insertion order: the unread count as
                        // a string, a null view type, then the page key.
                        analyticsTracker.trackExpose("chatlist", "expose_global_unread", spm,
                                kotlin.collections.MapsKt.linkedMapOf(unreadPair, viewTypePair, new Pair<>("spm-cnt", spmCnt)));
                    }
                }
                return unit;
            }
            case 1:
                // Returns whatever onCloseRequested returns instead of Unit.
                return ConversationListActivity.onCloseRequested((ConversationListActivity) obj);
            default: {
                ((androidx.compose.runtime.MutableFloatState) obj).setFloatValue(0.0f);
                return unit;
            }
        }
    }
}
