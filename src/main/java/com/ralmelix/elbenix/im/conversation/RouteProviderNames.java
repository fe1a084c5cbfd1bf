package com.ralmelix.elbenix.im.conversation;

import java.util.List;

/**
 * Providers are named as plain strings. Renaming or moving either class needs this list updated,
 * because the compiler does not check these names.
 */
public abstract class RouteProviderNames {
    public static final List routeProviderClassNames;
    /** The buyer's conversation list route provider, the one the conversation list activity loads. */
    public static final List<String> BUYER = java.util.Collections.singletonList("com.ralmelix.elbenix.im.conversation.BuyerConversationListRouteProvider");

    static {
        routeProviderClassNames = kotlin.collections.CollectionsKt.listOf(new String[]{"com.ralmelix.elbenix.im.conversation.BuyerConversationListRouteProvider", "com.ralmelix.elbenix.im.conversation.SellerConversationListRouteProvider"});
    }
}
