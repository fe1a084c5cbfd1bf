/*
 * Process-wide chat-list tracking state, plus helpers that build tracking keys and parameters.
 * logChatListExposure logs once per visible round, guarded by exposureLogged, and bumps
 * refreshCount so that row effects keyed on it restart. The lifecycle observer clears
 * exposureLogged, chatListVisible and trackedKeys on stop, which re-arms the next round. Click
 * tracking uses buildItemSpm and buildTrackingParams with the service from sessionProvider.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import com.ebay.kr.picturepicker.editor.AppInitSupplier;

import kotlin.Pair;
import app.im.model.ConversationSummary;
import app.tracking4.TrackService;

public abstract class ConversationTracking {
    /**
     * Snapshot state read by rows during composition, so each increment recomposes the readers and
     * relaunches their effects.
     */
    public static final androidx.compose.runtime.MutableIntState refreshCount;
    /**
     * Called on each use; when it yields null, tracking calls are skipped.
     */
    public static final AppInitSupplier sessionProvider;
    public static boolean chatListVisible;
    public static boolean exposureLogged;
    /**
     * Keeps insertion order; it is emptied together with the exposure flags on stop.
     */
    public static final LinkedHashSet trackedKeys;
    /**
     * Set once the chat list's total unread count has been logged (DispatchingAction kind 0), so
     * it is logged once per process.
     */
    public static boolean globalUnreadExposed;
    /** Read by DispatchingAction kind 0 before it logs; nothing in the tree sets it. */
    public static boolean flag;
    /** The tracking service supplier (the same one as sessionProvider), as the unread exposure reads it. */
    public static final AppInitSupplier trackerProvider;

    static {
        trackedKeys = new LinkedHashSet<>();
        refreshCount = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        sessionProvider = new AppInitSupplier(8);
        // Must come after sessionProvider is assigned; in the other order it would copy null.
        trackerProvider = sessionProvider;
    }

    /**
     * For example, index 2 becomes "dlist2", which is passed as the third part of the
     * "chat"/"chatlist" page key.
     */
    public static String buildItemSpm(TrackService imServiceHolder, int index) {
        String spmAb = ("dlist" + index);
        return ((TrackService) imServiceHolder).buildPageKey("chat", "chatlist", spmAb);
    }

    /**
     * Blank conversation ids and null or blank seller ids become null. bubble is "3" when there
     * are unread messages and "1" otherwise. The linked map keeps the keys in the order written.
     */
    public static LinkedHashMap buildTrackingParams(TrackService imServiceHolder, ConversationSummary item) {
        String conversationId = item.getConversationId();
        String trackedConversationId = kotlin.text.StringsKt.isBlank(conversationId) ? null : conversationId;
        String sellerId = item.sellerId;
        String trackedSellerId = sellerId == null || kotlin.text.StringsKt.isBlank(sellerId) ? null : sellerId;
        String str2;
        if (item.unreadCount > 0) {
            str2 = "3";
        } else {
            str2 = "1";
        }
        String spmCnt = ((TrackService) imServiceHolder).buildPageKey("chat", null, null);
        return kotlin.collections.MapsKt.linkedMapOf(new Pair<>("im_session_id", trackedConversationId), new Pair<>("seller_id", trackedSellerId), new Pair<>("bubble", str2), new Pair<>("spm-cnt", spmCnt),
                new Pair<>("gmkt_area_code", "AIDC"), new Pair<>("card", null), new Pair<>("bizUnique", null),
                new Pair<>("nodeId", null));
    }

    /**
     * The flag and counter are updated even when no tracking service is available, so that round
     * is marked as logged either way.
     */
    public static void logChatListExposure() {
        if (!exposureLogged) {
            exposureLogged = true;
            androidx.compose.runtime.MutableIntState data = refreshCount;
            data.setIntValue(data.getIntValue() + 1);
            TrackService session = (TrackService) sessionProvider.invoke();
            if (session != null) {
                TrackService trackService = (TrackService) session;
                String spmCnt = trackService.buildPageKey("chat", null, null);
                // The same page key is sent with the custom event and inside both parameter maps.
                trackService.trackCustomEvent(2001, "chatlist", "", spmCnt,
                        kotlin.collections.MapsKt.linkedMapOf(new Pair<>("spm-cnt", spmCnt), new Pair<>("_p_typ", "chatlist"),
                        new Pair<>("_p_ispdp", "0")));
                trackService.trackExpose("chatlist", "/Module.Exposure.Event", trackService.buildPageKey("chat", "chatlist", null),
                        kotlin.collections.MapsKt.linkedMapOf(new Pair<>("spm-cnt", spmCnt), new Pair<>("module_index", "-1")));
            }
        }
    }
}
