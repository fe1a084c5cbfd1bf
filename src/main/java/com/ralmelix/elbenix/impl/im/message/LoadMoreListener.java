/*
 * Turns the callback-style load-more result into a single resume of a waiting coroutine. A cache
 * callback sets the shared fromCache flag, the next success is then taken as the local echo and
 * skipped, and a later success resumes the continuation with whether a full page of 20 arrived. An
 * error resumes it with a failure value; both resuming paths first check that the continuation is
 * still active.
 */
package com.ralmelix.elbenix.impl.im.message;

import com.taobao.message.common.inter.service.listener.GetResultCacheListener;

import app.dispatch3.LoggerService;
import logging.AppLogger;
import state.CallbackState;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class LoadMoreListener implements GetResultCacheListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    /**
     * Passed in by the caller; its fromCache flag links a cache hit to the success that follows
     * it.
     */
    public final CallbackState loadState;

    public LoadMoreListener(CallbackState callbackState, kotlinx.coroutines.CancellableContinuation continuation) {
        this.loadState = callbackState;
        this.continuation = continuation;
    }

    @Override
    public final void onCache(Object o, Object o1) {
        List list = (List) o;
        // The flag is set even when the cache list is null, which is logged as zero items.
        this.loadState.fromCache = true;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        String str = ("loadMore cache returnedCodeCount=" + list.size());
        LoggerService loggerService = AppLogger.loggerService;
        if (loggerService != null) {
            loggerService.info("LazadaMsgSession", str);
        }
    }

    @Override
    public final void onError(String str, String str2, Object o) {
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // Checking isActive avoids resuming a cancelled or already resumed continuation.
        if (continuation.isActive()) {
            // Joins the non-null code and message with a colon, e.g. (E1, null) gives E1 and (E1,
            // timeout) gives E1: timeout; two nulls give a blank string and so the fixed text.
            String s0 = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{str, str2}), ": ", "", "", -1, "...", null);
            if (StringsKt.isBlank(s0)) {
                s0 = "MessageDataProvider.loadMore failed";
            }
            continuation.resumeWith(ResultJvm.constructor_impl(ResultJvm.box_impl(ResultJvm.constructor_impl((Object) new Result.Failure(new IllegalStateException(s0))))));
        }
    }

    // A success that follows a cache hit is the local echo and is ignored.
    @Override
    public final void onSuccess(Object o, Object o1) {
        List list = (List) o;
        CallbackState callbackState = this.loadState;
        boolean z = false;
        // Only one success is skipped per cache hit, because the flag is cleared here.
        if (callbackState.fromCache) {
            callbackState.fromCache = false;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            String str = ("loadMore ignored local success returnedCodeCount=" + list.size());
            LoggerService loggerService = AppLogger.loggerService;
            if (loggerService != null) {
                loggerService.info("LazadaMsgSession", str);
                return;
            }
            return;
        }
        if (this.continuation.isActive()) {
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // A full page means more may remain, e.g. 20 items give hasMore true and 19 give
            // false.
            if (list.size() >= 20) {
                z = true;
            }
            String str2 = "loadMore remote completed returnedCodeCount=" + list.size() + " pageSize=20 hasMore=" + z;
            LoggerService loggerService2 = AppLogger.loggerService;
            if (loggerService2 != null) {
                loggerService2.info("LazadaMsgSession", str2);
            }
            this.continuation.resumeWith(ResultJvm.constructor_impl(ResultJvm.box_impl(ResultJvm.constructor_impl((Object) Boolean.valueOf(z)))));
        }
    }
}
