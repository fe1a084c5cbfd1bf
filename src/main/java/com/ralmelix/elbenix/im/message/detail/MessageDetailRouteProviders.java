/*
 * Names the buyer and seller route provider classes as fully qualified strings. Any lookup by
 * these names only works while the classes keep exactly these names.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;

public abstract class MessageDetailRouteProviders {
    public static final List routeProviderClassNames = kotlin.collections.CollectionsKt.listOf(new String[]{"com.ralmelix.elbenix.im.message.detail.BuyerMessageDetailRouteProvider", "com.ralmelix.elbenix.im.message.detail.SellerMessageDetailRouteProvider"});
}
