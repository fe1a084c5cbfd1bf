/*
 * Maps a FlingState to its app-bar scroll flag state; any other argument type throws
 * ClassCastException.
 */
package com.ebay.kr.main.domain.home.main;

import kotlin.jvm.functions.Function1;

import app.ui.tabs.FlingState;

public final class HomeViewCreatedMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((FlingState) obj).getAppBarScrollFlagState();
    }
}
