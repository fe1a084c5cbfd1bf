/*
 * Exposes one constant, zero, set to 0 in a static initializer that also maps 100000000, 10000 and
 * 1000 to their unit symbols.
 */
package com.ebay.kr.mage.common.extension;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Comparator;

public abstract class KoreanUnitSymbols {

    public static final int zero;

    static {
        zero = 0;
        // Korean number units; the sorted copy built here is not kept.
        Map unitSymbols = MapsKt.mapOf(new Pair<>(100000000, "억"), new Pair<>(10000, "만"), new Pair<>(1000, "천"));
        // reverseOrder puts the largest key first.
        Comparator comparator = kotlin.comparisons.ComparisonsKt.reverseOrder();
        new TreeMap<>(comparator).putAll(unitSymbols);
    }
}
