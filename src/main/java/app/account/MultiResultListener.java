/*
 * Adapts one GetResultListener interface to three unrelated callers. For account batches it caches
 * and stores fetched accounts, then counts the batch down. For conversation loading it refreshes
 * the adapter and resumes a suspended coroutine with whether messages arrived. For drafts it turns
 * the returned Code into a save-draft task on the session's TreeEngine. On error, batches still
 * count down, the coroutine resumes with a failure, and draft failures are only logged.
 */
package app.account;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.im.conversation.ConversationDataAdapter;
import com.ralmelix.elbenix.impl.im.message.LazadaMessageSession;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.engine.TreeExecutor;
import com.taobao.message.platform.task.action.data.SaveDraftData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

import app.dispatch3.LoggerService;
import logging.AppLogger;
import app.session.DraftSaveObserver;
import app.ui3.UiHelpers;

/**
 * One listener for three callback shapes, picked by kind. With 0 it counts down remote account
 * batches: owner is the shared AtomicInteger and payload the AccountQueryTask. With 1 it resumes a
 * k_2 continuation after conversation messages load, and owner is the ConversationDataAdapter. Any
 * other value saves a draft whose text is payload, for the LazadaMessageSession in owner. The casts
 * below fail if owner and payload don't fit kind.
 */
public final class MultiResultListener implements GetResultListener {
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * Takes the owner first and the kind second; the batch constructor below fixes kind to 0.
     */
    public MultiResultListener(Object obj, int kind, Object payload) {
        this.kind = kind;
        this.owner = obj;
        this.payload = payload;
    }

    // Reports a finished batch; the last batch also completes the query
    public synchronized void onBatchLoaded(List list) {
        // All batches of one query share this AtomicInteger, so locking on it keeps their listener
        // calls from interleaving. Example: with a counter of 3, a first batch with 10 accounts
        // leaves 2 and delivers them, a failed second batch leaves 1 and delivers nothing, and the
        // third leaves 0, delivers its list and completes. A count below zero delivers nothing.
        synchronized (this.owner) {
            int remaining = ((AtomicInteger) this.owner).decrementAndGet();
            if (remaining == 0) {
                ((AccountQueryTask) this.payload).listener.onData(list, new DataInfo(1), ((AccountQueryTask) this.payload).callContext);
                AccountQueryTask task = (AccountQueryTask) this.payload;
                task.listener.onComplete(task.callContext);
                return;
            } else if (remaining > 0 && list != null && list.size() > 0) {
                ((AccountQueryTask) this.payload).listener.onData(list, new DataInfo(1), ((AccountQueryTask) this.payload).callContext);
            }
        }
    }

    @Override
    public final void onError(String errorCode, String errorMessage, Object extra) {
        switch (kind) {
            case 0:
                // An error still counts the batch down, with a null list, so the query can still
                // reach onComplete.
                ImUtils.log(4, "AccountDatasourceImpl", "query account by net error");
                onBatchLoaded(null);
                return;
            case 1:
                // Joins the non-null code and message with ": ". For a null code and the message
                // "timeout" this gives "timeout"; with both null, the blank result falls back to
                // the fixed text.
                String message = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{errorCode, errorMessage}), ": ", "", "", -1, "...", null);
                if (StringsKt.isBlank(message)) {
                    message = "SessionDataProvider.loadMore failed";
                }
                CancellableContinuation continuation = (CancellableContinuation) this.payload;
                // The failure is delivered only while the continuation is active; otherwise it is dropped.
                if (continuation.isActive()) {
                    IllegalStateException e = new IllegalStateException(message);
                    Object result = ResultJvm.constructor_impl(new Result.Failure(e));
                    continuation.resumeWith(ResultJvm.constructor_impl(ResultJvm.box_impl(result)));
                    return;
                }
                return;
            default:
                // Draft failures are only logged, and only when a logger is set.
                String errorMessageStr = UiHelpers.concatFour("saveDraft getNodeCode failed: ", errorCode, " ", errorMessage);
                LoggerService logger = AppLogger.logger;
                if (logger != null) {
                    logger.warn("DemoMsgSession", errorMessageStr, null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object target, Object callContext) {
        switch (kind) {
            case 0:
                List list = (List) target;
                StringBuilder sb = new StringBuilder();
                sb.append("query account by net success, result:");
                sb.append(list != null ? list.size() : 0);
                ImUtils.log(1, "AccountDatasourceImpl", sb.toString());
                if (list != null && !list.isEmpty()) {
                    // Fetched accounts go into the profile cache and, as AccountModel rows, into
                    // the identity's table before the batch is counted down.
                    AccountDaoWrapper.cacheAccounts(list);
                    ((AccountQueryTask) this.payload).datasource.identifier.store(AccountDaoWrapper.toAccountModels(list));
                }
                onBatchLoaded(list);
                return;
            case 1:
                List messages = (List) target;
                // The adapter publishes its snapshot and starts enrichment before the continuation
                // resumes with hasMore, which is true only when at least one message came back.
                ConversationDataAdapter adapter = (ConversationDataAdapter) this.owner;
                adapter.publishSnapshot();
                ConversationDataAdapter.triggerEnrichment(adapter);
                boolean hasMore = (messages != null ? messages.size() : 0) > 0;
                CancellableContinuation resumeContinuation = (CancellableContinuation) this.payload;
                if (resumeContinuation.isActive()) {
                    Object boxed = Boolean.valueOf(hasMore);
                    resumeContinuation.resumeWith(ResultJvm.constructor_impl(ResultJvm.box_impl(ResultJvm.constructor_impl(boxed))));
                    return;
                }
                return;
            default:
                // A null Code ends here without saving. Otherwise the session's TreeEngine runs a
                // task carrying the draft text, with a DraftSaveObserver for the result; a missing
                // engine is only logged.
                Code code = (Code) target;
                if (code != null) {
                    TreeExecutor engine = Module.getInstance().get(TreeEngine.class, ((LazadaMessageSession) this.owner).getSessionId());
                    if (engine == null) {
                        LoggerService logger = AppLogger.logger;
                        if (logger != null) {
                            logger.warn("DemoMsgSession", "saveDraft skipped: TreeEngine unavailable", null);
                            return;
                        }
                        return;
                    }
                    Task task = Task.obtain(100003, code, new SaveDraftData((String) this.payload));
                    DraftSaveObserver saveDraftCallback = new DraftSaveObserver((String) this.payload, 6);
                    CallContext context = CallContext.obtain(((LazadaMessageSession) this.owner).getSessionId());
                    engine.execute(task, saveDraftCallback, context);
                    return;
                }
                return;
        }
    }

    /**
     * Used by AccountQueryTask: one instance per remote batch, each holding the same task and
     * counter.
     */
    public MultiResultListener(AccountQueryTask task, AtomicInteger batchCount) {
        this.kind = 0;
        this.payload = task;
        this.owner = batchCount;
    }
}
