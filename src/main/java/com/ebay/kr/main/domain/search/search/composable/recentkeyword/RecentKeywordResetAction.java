/*
 * Closes a menu and forwards a parameter map: invoke sets expandedState to false, then calls
 * onResult with the map it received. Both kind values take the same steps, so kind does not change
 * the result. Because the state is set first, the menu is already marked closed when onResult
 * runs.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

public final class RecentKeywordResetAction implements Function1 {
    public final int kind;
    public final Function1 onResult;
    public final MutableState expandedState;

    public RecentKeywordResetAction(Function1 onResult, MutableState expandedState, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Map map = (Map) obj;
        MutableState mutableState = this.expandedState;
        Function1 oneArgFunction = this.onResult;
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                oneArgFunction.invoke(map);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                oneArgFunction.invoke(map);
                return Unit.INSTANCE;
        }
    }
}
