/*
 * Writes a sellerId into the SDK's local session store for one session that has none yet, then
 * re-reads the session and posts an update event so views refresh. attemptBackfill runs
 * synchronously and returns DONE or SESSION_NOT_READY. The coroutine scope, activeSessionIds and
 * RETRY_DELAYS_MS are public static fields shared across the process. Each log message is written
 * twice, once under the plain tag and once with a Backfill prefix under the trace tag.
 */
package com.ralmelix.elbenix.impl.im.accs;


import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import dispatch.IoScheduler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import kotlinx.coroutines.CompletableJob;

import app.dispatch3.LoggerService;

import logging.AppLogger;

import app.ui3.UiHelpers;
import androidx.media3.common.audio.AppUiUtils;

/**
 * sellerId 补填（best-effort）。
 *
 * <p>把 sellerId 写回 SDK 本地客户会话库（{@code updateSessions}），
 * 并 postEvent(NodeChangedTypeUpdate) 触发 UI 重读。会话的 sellerId 已非空时直接跳过。</p>
 */
public final class SellerIdBackfiller {

    /**
     * Tag for the plain log line; the trace tag carries the same message with a Backfill prefix.
     */
    private static final String TAG = "ShopSellerBackfill";

    /** 带 {@code Backfill } 前缀的诊断日志 tag。 */
    private static final String TRACE_TAG = "ShopSellerTrace";

    /** 退避延迟（ms）。 */
    public static final long[] RETRY_DELAYS_MS = {500L, 1_000L, 2_000L};

    /** 补填使用的独立协程作用域（SupervisorJob + IO 调度器）。 */
    public static final kotlinx.coroutines.CoroutineScope scope;

    /** 会话去重集合，进程内有效。 */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeSessionIds;

    static {
        // A SupervisorJob keeps one failed child coroutine from cancelling its siblings, and it is
        // combined with IoScheduler.dispatcher to form the scope.
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getIO();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(job, IoScheduler.dispatcher));
        // A concurrent key set, so several threads can add and remove session ids without extra
        // locking.
        activeSessionIds = ConcurrentHashMap.newKeySet();
    }

    /**
     * 若会话 sellerId 为空，写回 sellerId 并通知 UI；会话尚不可用时返回 SESSION_NOT_READY。
     */
    public static final SellerIdBackfiller$AttemptResult attemptBackfill(String identifier, String sessionViewId,
            String sellerId) {
        // A missing data source for the identifier is reported as not ready rather than as an
        // error.
        SessionDatasource datasource = DataSourceManager.getInstance().get(SessionDatasource.class, identifier);
        if (datasource == null) {
            return SellerIdBackfiller$AttemptResult.SESSION_NOT_READY;
        }
        CallContext context = CallContext.obtain(identifier);
        // Looks up the session by its view id. A null list, an empty list or a null first entry
        // all end in SESSION_NOT_READY.
        List<SessionModel> sessions = datasource.getSessionsWithCodeList(
                Collections.singletonList(new Code(sessionViewId)), context);
        if (sessions != null) {
            SessionModel model = (SessionModel) kotlin.collections.CollectionsKt.firstOrNull(sessions);
            if (model != null) {
                String existingSellerId = model.getSellerId();
                // A non-blank sellerId that is already stored leaves nothing to write and still
                // counts as DONE, so repeated calls change nothing.
                if (existingSellerId != null && !kotlin.text.StringsKt.isBlank(existingSellerId)) {
                    logBackfill("skip, sellerId already set sessionViewId=".concat(sessionViewId));
                    return SellerIdBackfiller$AttemptResult.DONE;
                }
                // The change record touches only the sellerId key and reuses the session's server
                // time as its change time.
                ChangedRecoder recoder = new ChangedRecoder();
                recoder.setEntryCode(new Code(sessionViewId));
                recoder.setChangedMap(kotlin.collections.MapsKt.mapOf(new Pair<>("sellerId", sellerId)));
                recoder.setChangedTime(model.getServerTime());
                // A false update result returns SESSION_NOT_READY; a true one always ends in DONE,
                // whether or not the notify step works.
                if (datasource.updateSessions(Collections.singletonList(recoder), context)) {
                    logBackfill("success sessionViewId=" + sessionViewId + " sellerId=" + sellerId);
                    Unit unit = Unit.INSTANCE;
                    // Re-reads the session so the event carries the updated model; an empty
                    // re-read skips the event and is only logged.
                    List<SessionModel> updated = datasource.getSessionsWithCodeList(
                            Collections.singletonList(new Code(sessionViewId)), context);
                    if (updated != null && !updated.isEmpty()) {
                        Object postResult;
                        try {
                            // An exception while posting the event is caught and logged as a
                            // warning, so it never turns a successful write into a failure.
                            datasource.postEvent(Event.obtain("NodeChangedTypeUpdate", "updateSession", updated));
                            postResult = ResultJvm.constructor_impl(unit);
                        } catch (Throwable e) {
                            postResult = kotlin.ResultKt.createFailure(e);
                        }
                        Throwable error = ResultJvm.exceptionOrNull_impl(postResult);
                        if (error != null) {
                            try {
                                String message = "postEvent failed sessionViewId=" + sessionViewId + ": "
                                        + error.getMessage();
                                LoggerService logger = AppLogger.logger;
                                if (logger != null) {
                                    logger.warn(TAG, message, null);
                                }
                                ResultJvm.constructor_impl(unit);
                            } catch (Throwable e) {
                                kotlin.ResultKt.createFailure(e);
                            }
                        }
                    } else {
                        logBackfill("notify skipped, requery empty sessionViewId=".concat(sessionViewId));
                    }
                    return SellerIdBackfiller$AttemptResult.DONE;
                }
                return SellerIdBackfiller$AttemptResult.SESSION_NOT_READY;
            }
        }
        return SellerIdBackfiller$AttemptResult.SESSION_NOT_READY;
    }

    /**
     * Writes msg under TAG inside a try that swallows any logger exception, then writes Backfill
     * plus msg under TRACE_TAG outside that try.
     */
    public static void logBackfill(String msg) {
        try {
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info(TAG, msg);
            }
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        String trace = UiHelpers.concatStrings("Backfill ", msg);
        LoggerService logger2 = AppLogger.logger;
        if (logger2 != null) {
            logger2.info(TRACE_TAG, trace);
        }
    }
}
