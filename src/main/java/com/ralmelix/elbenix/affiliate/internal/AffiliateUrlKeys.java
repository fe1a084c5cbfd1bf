/*
 * Shared read-only list holding two URL keys, lp_url then url.
 */
package com.ralmelix.elbenix.affiliate.internal;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AffiliateUrlKeys {
    public static final List urlKeys = CollectionsKt.listOf(new String[]{"lp_url", "url"});
}
