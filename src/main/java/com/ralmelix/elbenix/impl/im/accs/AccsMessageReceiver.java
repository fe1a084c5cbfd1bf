/*
 * Routes ACCS pushes for IM sync. Each message gets a short trace id from its dataId, and its byte
 * payload is decoded as UTF-8 JSON with that dataId copied in. The accountId in syncBody decides
 * the route: when accountReadyCheck reports the account ready, the JSON string goes to the sync
 * handler; otherwise the parsed object goes to the deferred handler. Each outcome (dropped,
 * deferred, success or failure) writes a stage=message_sync line through logSyncResult. Handler
 * exceptions are logged, not rethrown.
 */
package com.ralmelix.elbenix.impl.im.accs;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.taobao.message.kit.network.IConnectionReceiver;

import java.nio.charset.Charset;
import java.util.Map;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.Regex;

import app.dispatch3.LoggerService;

import logging.AppLogger;

import strings.StringConcat;

import trace.TraceIdFormatter;

/**
 * ACCS receiver adapter. Hands sync payloads to the sync handler once the
 * account is ready, otherwise to the deferred handler.
 */
public final class AccsMessageReceiver implements IConnectionReceiver {
    public final HomeWidgetLambda accountReadyCheck;
    public final AccsPushHandler deferredHandler;
    public final AccsPushHandler syncHandler;

    /**
     * The deferred and sync handlers are AccsPushHandler instances of kinds 0 and 1, created here
     * and never replaced.
     */
    public AccsMessageReceiver(HomeWidgetLambda accountReadyCheck) {
        AccsPushHandler deferred = new AccsPushHandler(0);
        AccsPushHandler sync = new AccsPushHandler(1);
        this.accountReadyCheck = accountReadyCheck;
        this.deferredHandler = deferred;
        this.syncHandler = sync;
    }

    /**
     * Joins trace, result and an optional reason into one line; success is logged at info and
     * every other result at warn. For example, trace ab, result dropped and reason missing_payload
     * give stage=message_sync trace=ab result=dropped reason=missing_payload.
     */
    public static void logSyncResult(String trace, String result, String reason) {
        String reasonPart = reason != null ? (" reason=" + reason) : "";
        String msg = StringConcat.concatFive("stage=message_sync trace=", trace, " result=", result, reasonPart);
        if (result.equals("success")) {
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("ShopAccsReceiver", msg);
            }
        } else {
            LoggerService logger2 = AppLogger.logger;
            if (logger2 != null) {
                logger2.warn("ShopAccsReceiver", msg, null);
            }
        }
    }

    @Override
    public final void onReceive(String serviceId, Map result) {
        Regex tracePattern = TraceIdFormatter.pattern;
        Object rawTraceId;
        String traceId;
        // A null result, a missing dataId or a blank one all give the trace unknown.
        if (result != null && (rawTraceId = result.get("dataId")) != null) {
            traceId = rawTraceId.toString();
        } else {
            traceId = null;
        }
        String trace;
        if (traceId != null) {
            if (kotlin.text.StringsKt.isBlank(traceId)) {
                traceId = null;
            }
            if (traceId != null) {
                // Drops the last two underscore-separated segments before shortening, and a string
                // without underscores stays whole. For example, abc_1_2 becomes abc_1 and then
                // abc.
                String tail = kotlin.text.StringsKt.substringBeforeLast(traceId, '_', traceId);
                trace = TraceIdFormatter.shorten(kotlin.text.StringsKt.substringBeforeLast(tail, '_', tail));
            } else {
                trace = "unknown";
            }
        } else {
            trace = "unknown";
        }
        // The null check comes after the trace is built, so even this drop line carries a trace.
        if (result == null) {
            logSyncResult(trace, "dropped", "missing_result");
            return;
        }
        Object rawData = result.get("data");
        byte[] data;
        // The payload must arrive as a byte array; any other type, or none at all, is dropped as
        // missing_payload.
        if (rawData instanceof byte[]) {
            data = (byte[]) rawData;
        } else {
            data = null;
        }
        if (data == null) {
            logSyncResult(trace, "dropped", "missing_payload");
            return;
        }
        Charset charset = kotlin.text.Charsets.UTF_8;
        String accsData = new String(data, charset);
        Object syncPayload = accsData;
        Object rawDataId = result.get("dataId");
        String dataId = rawDataId != null ? rawDataId.toString() : null;
        // A non-blank dataId is written into the decoded JSON. If that parse throws, the original
        // string is kept and the message still goes on to the second parse below.
        if (dataId != null && !kotlin.text.StringsKt.isBlank(dataId)) {
            Object injected;
            try {
                JSONObject object = JSON.parseObject(accsData);
                object.put("dataId", dataId);
                injected = ResultJvm.constructor_impl(object.toString());
            } catch (Throwable e) {
                injected = kotlin.ResultKt.createFailure(e);
            }
            if (!ResultJvm.isFailure_impl(injected)) {
                syncPayload = injected;
            }
            accsData = (String) syncPayload;
            syncPayload = accsData;
        }
        Object parsed;
        // Parses again to get the object used for routing; invalid JSON becomes a null payload and
        // is dropped below as invalid_account_payload.
        try {
            parsed = ResultJvm.constructor_impl(JSON.parseObject(accsData));
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        JSONObject payload = (JSONObject) (ResultJvm.isFailure_impl(parsed) ? null : parsed);
        Object accountIdResult;
        // Exceptions while reading syncBody.accountId are caught, and a missing syncBody or
        // accountId becomes an empty string.
        try {
            JSONObject syncBody;
            String value;
            if (payload != null && (syncBody = payload.getJSONObject("syncBody")) != null) {
                value = syncBody.getString("accountId");
            } else {
                value = null;
            }
            accountIdResult = ResultJvm.constructor_impl(value);
        } catch (Throwable e) {
            accountIdResult = kotlin.ResultKt.createFailure(e);
        }
        String accountId = (String) (ResultJvm.isFailure_impl(accountIdResult) ? null : accountIdResult);
        if (accountId == null) {
            accountId = "";
        }
        if (payload == null || kotlin.text.StringsKt.isBlank(accountId)) {
            logSyncResult(trace, "dropped", "invalid_account_payload");
            return;
        }
        // The readiness callback must return a non-null Boolean, because the value is unboxed
        // here.
        boolean ready = (Boolean) accountReadyCheck.invoke(accountId);
        Unit unit = Unit.INSTANCE;
        // The deferred handler receives the parsed JSONObject, not the string. If it throws, a
        // failure line is logged and the deferred line is still written after it.
        if (!ready) {
            Object deferredResult;
            try {
                deferredHandler.invoke(payload);
                deferredResult = ResultJvm.constructor_impl(unit);
            } catch (Throwable e) {
                deferredResult = kotlin.ResultKt.createFailure(e);
            }
            if (ResultJvm.exceptionOrNull_impl(deferredResult) != null) {
                logSyncResult(trace, "failure", "notification_error");
            }
            logSyncResult(trace, "deferred", "account_not_ready");
            return;
        }
        Object syncResult;
        try {
            // The sync handler receives the string with dataId injected when that step worked;
            // exactly one of success or sync_error is then logged.
            syncHandler.invoke(syncPayload);
            syncResult = ResultJvm.constructor_impl(unit);
        } catch (Throwable e) {
            syncResult = kotlin.ResultKt.createFailure(e);
        }
        if (ResultJvm.isSuccess_impl(syncResult)) {
            logSyncResult(trace, "success", null);
        }
        if (ResultJvm.exceptionOrNull_impl(syncResult) != null) {
            logSyncResult(trace, "failure", "sync_error");
        }
    }

}
