/*
 * Bundles display settings for the conversation list: one mapper singleton stored under two field
 * names, the Korean locale, and the system time zone read once at construction.
 */
package com.ralmelix.elbenix.im.conversation;

import java.util.Locale;
import java.util.TimeZone;

public final class ConversationDisplayFormatter {

    public final kotlin.jvm.functions.Function0 displayMapper;
    /** The same clock, under the name the row renderer (ConversationItemRenderer) reads it by. */
    public final kotlin.jvm.functions.Function0 currentTimeMillis;


    public final Locale locale;
    public final TimeZone timeZone;
    public ConversationDisplayFormatter() {
        BuyerConversationListDisplayMapper$1 mapper = BuyerConversationListDisplayMapper$1.INSTANCE;
        Locale l = Locale.KOREAN;
        // The default zone is captured once, so later changes to the default time zone are not
        // seen by this instance.
        TimeZone tz = TimeZone.getDefault();
        this.displayMapper = mapper;
        this.currentTimeMillis = mapper;
        this.locale = l;
        this.timeZone = tz;
    }
}
