package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.runtime.State;

import app.arch.event.ErrorEvent;
import com.ebay.kr.mage.arch.event.FetchStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The image search result sheet's state effect (a LaunchedEffect keyed on the current ErrorEvent):
 * hands each new fetch status to the sheet's screen. LOADING marks the error block's retry as
 * refreshing; SUCCESS ends the refresh and counts a new result set (onNewResults clears the error
 * and re-keys the list's exposure and scroll-to-top); FAILED only ends the refresh, the sheet's
 * error branch showing the error. IDLE changes nothing.
 */
final class SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final SearchImageResultScreen screen;
    public final State uiState;

    public SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1(SearchImageResultScreen screen, State uiState,
            Continuation<? super SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
        this.uiState = uiState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1(this.screen, this.uiState, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        FetchStatus status = ((ErrorEvent) this.uiState.getValue()).status_code;
        if (status == FetchStatus.LOADING) {
            this.screen.setRefreshing(true);
        } else if (status == FetchStatus.SUCCESS) {
            this.screen.setRefreshing(false);
            this.screen.onNewResults();
        } else if (status == FetchStatus.FAILED) {
            this.screen.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
