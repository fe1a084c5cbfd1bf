/*
 * Handles a tap on a keyword row. Each invoke starts a new coroutine on the captured scope, giving
 * it the row's index, the list and selectedIndexState. It then reports the tapped item and index
 * to onClick.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.collections.immutable.ImmutableList;

public final class RecentKeywordLaunchAction implements Function1 {
    public final CoroutineScope coroutineScope;
    public final Function2 onClick;
    public final int index;
    public final ImmutableList viewModel;
    public final MutableIntState selectedIndexState;

    public RecentKeywordLaunchAction(CoroutineScope coroutineScope, Function2 onClick, int index, ImmutableList viewModel, MutableIntState selectedIndexState) {
        this.coroutineScope = coroutineScope;
        this.onClick = onClick;
        this.index = index;
        this.viewModel = viewModel;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object selection) {
        KeywordItemViewData item = (KeywordItemViewData) selection;
        ImmutableList itemList = viewModel;
        RecentKeywordRowKt$RecentKeywordRow$7$2$1$2$2$1$1 selectJob = new RecentKeywordRowKt$RecentKeywordRow$7$2$1$2$2$1$1(index, itemList, selectedIndexState, null);
        // launch returns once the job is scheduled on the scope, so onClick below runs without
        // waiting for the job to finish.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, selectJob);
        // The index passed is the one fixed at construction, not one derived from the tapped item.
        onClick.invoke(item, index);
        return Unit.INSTANCE;
    }
}
