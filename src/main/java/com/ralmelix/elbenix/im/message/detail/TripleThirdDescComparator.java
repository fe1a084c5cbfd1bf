package com.ralmelix.elbenix.im.message.detail;

import java.util.Comparator;

import kotlin.Triple;

import app.compose.layout.AppUtils;

/** Orders triples by their third (Long) component, largest first. */
public final class TripleThirdDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Arguments are passed as b then a, which reverses the order so that larger third values
        // come first.
        return AppUtils.compareNullable((Long) ((Triple) b).getThird(), (Long) ((Triple) a).getThird());
    }
}
