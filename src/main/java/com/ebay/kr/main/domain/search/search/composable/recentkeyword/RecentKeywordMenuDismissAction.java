/*
 * Handles a choice from the popup menu: given a parameter Map, it sets expandedState to false,
 * passes the map to onSelect, then launches a coroutine in coroutineScope with the view and
 * focusRequester. The menu is marked closed before onSelect runs, and the coroutine starts only
 * after onSelect returns; if onSelect throws, none is launched.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class RecentKeywordMenuDismissAction implements Function1 {
    public final Function1 onSelect;
    public final CoroutineScope coroutineScope;
    public final MutableState expandedState;
    public final View view;
    public final FocusRequester focusRequester;

    public RecentKeywordMenuDismissAction(Function1 onSelect, CoroutineScope coroutineScope, MutableState expandedState, View view, FocusRequester focusRequester) {
        this.onSelect = onSelect;
        this.coroutineScope = coroutineScope;
        this.expandedState = expandedState;
        this.view = view;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        this.expandedState.setValue(Boolean.FALSE);
        this.onSelect.invoke(map);
        RecentKeywordPopupMenuKt$RecentKeywordPopupMenuBtn$7$4$1$1 block = new RecentKeywordPopupMenuKt$RecentKeywordPopupMenuBtn$7$4$1$1(this.view, this.focusRequester, null);
        // Launched with an empty context and default start, so the block runs on the scope's own
        // context.
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
