/*
 * Handles a tap on a conversation row: it first logs the click to the tracking service, if one is
 * available, and then always hands the item to onClick.
 */
package com.ralmelix.elbenix.im.conversation;

import kotlin.Unit;
import app.im.model.ConversationSummary;
import app.tracking4.TrackService;

public final class ConversationClickTracker implements kotlin.jvm.functions.Function0 {
    public final ConversationSummary item;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int position;

    @Override
    public final Object invoke() {
        TrackService session = (TrackService) ConversationTracking.sessionProvider.invoke();
        ConversationSummary item = this.item;
        if (session != null) {
            // The page key embeds the row position, for example position 3 becomes "dlist3".
            String spmCnt = ConversationTracking.buildItemSpm(session, this.position);
            TrackService trackService = (TrackService) session;
            // The key is set for the next page before the click event is sent, so the page that
            // opens receives the same key.
            trackService.updateNextPageProperties(spmCnt);
            trackService.traceClick("chatlist", "/General.Click.Event", spmCnt, ConversationTracking.buildTrackingParams(session, item));
        }
        // Runs even when there is no tracking service, so tracking never blocks the tap.
        this.onClick.invoke(item);
        return Unit.INSTANCE;
    }

    public ConversationClickTracker(ConversationSummary item, int position, kotlin.jvm.functions.Function1 onClick) {
        super();
        this.item = item;
        this.position = position;
        this.onClick = onClick;
    }
}
