/*
 * Wraps the platform MeasurementManager as suspend-style calls: each method takes a Kotlin
 * continuation, builds a frame from its intercepted form, and hands that frame to
 * MeasurementManager through asOutcomeReceiver, with a ResultCallback as the executor, so the
 * platform's callback finishes the call. The status query and the source and trigger registrations
 * reach the platform. Deletion and the web source and trigger registrations never reach it and end
 * by throwing. The manager is fetched once in the constructor and shared by every call.
 */
package ads.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;

import app.compose.layout.AppUtils;
import app.text.UnsupportedApi;

import concurrent.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.k_2;

/**
 * Android Attribution Reporting API客户端。
 * Android Attribution Reporting API client.
 */
public final class AttributionClient {

    /**
     * Resolved once from the Context system services and reused by each forwarding call below.
     */
    public final MeasurementManager measurementManager;

    /**
     * 构造客户端实例。
     * Constructs the client.
     */
    public AttributionClient(Context context) {
        measurementManager = context.getSystemService(MeasurementManager.class);
    }

    /**
     * 获取Measurement API当前状态。
     * Gets the current status of the Measurement API.
     */
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        MeasurementManager manager = measurementManager;
        ResultCallback executor = new ResultCallback(2);
        // The platform delivers the status through the outcome receiver on the given executor, and
        // the value is passed back to the caller unchanged.
        manager.getMeasurementApiStatus(executor, OutcomeReceiverKt.asOutcomeReceiver(frame));
        final Object value = frame.r();
        return value;
    }

    /**
     * 注册源（source）事件。
     * Registers an attribution source event.
     */
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        MeasurementManager manager = measurementManager;
        ResultCallback executor = new ResultCallback(2);
        // The uri and input event go to the platform unchanged; the receiver resumes the waiting
        // caller when registration succeeds or fails.
        manager.registerSource(uri, inputEvent, executor, OutcomeReceiverKt.asOutcomeReceiver(frame));
        Object value = frame.r();
        // A suspended marker is returned as is, so the caller's coroutine waits; any other result
        // means registration already finished, and Unit is reported.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }

    /**
     * 注册触发（trigger）事件。
     * Registers an attribution trigger event.
     */
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        MeasurementManager manager = measurementManager;
        ResultCallback executor = new ResultCallback(2);
        // Same flow as registerSource, without an input event.
        manager.registerTrigger(uri, executor, OutcomeReceiverKt.asOutcomeReceiver(frame));
        Object value = frame.r();
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }

    /**
     * 删除归因注册数据（此实现不支持）。
     * Request to delete attribution registrations; not supported by this implementation.
     */
    public Object deleteRegistrations(
        DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        // Nothing is sent to the platform, and the method never returns normally, since the helper
        // call is followed by a throw.
        UnsupportedApi.throwUnsupportedDeletion();
        throw null;
    }

    /**
     * 注册网页源事件（此实现不支持）。
     * Registers a web source event; not supported by this implementation.
     */
    public Object registerWebSource(
        WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        // Like deleteRegistrations, the request argument is never read.
        UnsupportedApi.throwUnsupportedWebSource();
        throw null;
    }

    /**
     * 注册网页触发事件（此实现不支持）。
     * Registers a web trigger event; not supported by this implementation.
     */
    public Object registerWebTrigger(
        TriggerRequest triggerRequest, Continuation<? super Unit> continuation) {
        k_2 frame = new k_2(1, AppUtils.interceptContinuation(continuation));
        frame.s();
        // Like deleteRegistrations, the request argument is never read.
        UnsupportedApi.throwUnsupportedWebTrigger();
        throw null;
    }
}
