/*
 * Exposes Kotlin's shared empty-list singleton as a static constant, which task 8 reads.
 */
package com.ebay.kr.ralmelix.apps;

import kotlin.collections.EmptyList;

public abstract class EmptyListHolder {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
}
