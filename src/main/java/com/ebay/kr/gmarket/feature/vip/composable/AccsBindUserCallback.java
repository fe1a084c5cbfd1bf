/*
 * Packs three separate no-argument actions into one Function0, chosen by the variant fixed at
 * construction. Variant 0 reports a slot's service type when a selected index differs from the
 * current state. Variant 1 applies the outcome of a bind-user request to the initializer's stored
 * request, but only for the current session and latest request. Any other variant retries FCM
 * token registration with the attempt count raised by one. The generic fields first, second, third
 * and number carry each variant's inputs, and invoke() casts them back, so a wrong type for the
 * variant fails with ClassCastException.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import android.content.Context;

import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData;
import com.ralmelix.elbenix.impl.im.accs.BindAppRequest;
import com.ralmelix.elbenix.impl.im.accs.BindUserRequest;
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsInitializer;
import com.ralmelix.elbenix.impl.push.fcm.FcmTokenRegistrar;

import app.entity.DetailSectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;
import app.dispatch3.LoggerService;

public final class AccsBindUserCallback implements Function0 {
    // Selects which action this callback performs; the meaning of the other fields depends on it.
    public final int variant;
    /**
     * Variant 0: the selected index; variant 1: the result code; otherwise: the attempt number
     * just made.
     */
    public final int number;
    /**
     * Variant 0: a Function1 that receives the service type; variant 1: the
     * RalmelixAccsInitializer; otherwise: the FcmTokenRegistrar.
     */
    public final Object first;
    /**
     * Variant 0: the section model, which must be a DetailSubSectionSlot; variant 1: the
     * BindAppRequest; otherwise: the Context.
     */
    public final Object second;
    /**
     * Variant 0: the MutableIntState with the current index; variant 1: the result string,
     * possibly null; otherwise: the completion Function0.
     */
    public final Object third;

    /**
     * Always builds variant 0.
     */
    public AccsBindUserCallback(int number, Function1 first, DetailSectionModel second, androidx.compose.runtime.MutableIntState third) {
        variant = 0;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // A negative index never notifies, and neither does one equal to the state
                    // value, e.g. index 2 with state 2 does nothing.
                    int index = number;
                    // Notifies only when the index differs from the current state value.
                    if (index >= 0 && ((androidx.compose.runtime.MutableIntState) this.third).getIntValue() != index) {
                        String serviceType = ((DetailSubSectionItemData.Data.DetailSubSectionSlot) (DetailSectionModel) second).getServiceType();
                        ((Function1) this.first).invoke(serviceType);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RalmelixAccsInitializer initializer = (RalmelixAccsInitializer) this.first;
                    BindAppRequest request = (BindAppRequest) second;
                    String result = (String) this.third;
                    int resultCode = number;
                    initializer.getClass();
                    // A callback whose userId and userNo do not match the initializer's session is
                    // only logged, so a bind from an earlier login changes nothing.
                    if (!initializer.isCurrentSession(request.userId, request.userNo)) {
                        LoggerService logger = AppLogger.logger;
                        if (logger != null) {
                            logger.info("RalmelixAccsInit", "stale bindUser callback ignored");
                        }
                    } else {
                        BindUserRequest current = initializer.bindRequest;
                        // The stored request must be the latest one and for the same user number;
                        // otherwise the callback is only logged.
                        if (current != null && current.requestId == initializer.currentRequestId && current.userNo == request.userNo) {
                            // Once a bind has succeeded, repeat callbacks only log.
                            if (current.bindSucceeded) {
                                LoggerService logger = AppLogger.logger;
                                if (logger != null) {
                                    logger.info("RalmelixAccsInit", "duplicate bindUser callback ignored");
                                }
                            } else if (resultCode == 200 && result != null && !kotlin.text.StringsKt.isBlank(result)) {
                                // Reached only for code 200 with a non-blank result, e.g. 200 with
                                // "ok"; 200 with "  " or null goes to the failure branch. The
                                // stored request is replaced by a copy marked bound.
                                long requestId = current.requestId;
                                long userNo = current.userNo;
                                String userId = current.userId;
                                initializer.bindRequest = new BindUserRequest(requestId, userNo, userId, true);
                                // The session listener learns of the bound user only when the
                                // initializer is both initialized and registered.
                                if (initializer.initialized && initializer.registered) {
                                    initializer.sessionListener.onUserBound(userId);
                                }
                                LoggerService logger = AppLogger.logger;
                                if (logger != null) {
                                    logger.info("RalmelixAccsInit", "bindUser success");
                                }
                            } else {
                                // Clearing the request makes any later callback for it fall into
                                // the "without current request" branch.
                                initializer.bindRequest = null;
                                String message = "bindUser failed resultCode=" + resultCode;
                                LoggerService logger = AppLogger.logger;
                                if (logger != null) {
                                    logger.warn("RalmelixAccsInit", message, null);
                                }
                            }
                        } else {
                            LoggerService logger = AppLogger.logger;
                            if (logger != null) {
                                logger.info("RalmelixAccsInit", "bindUser callback without current request ignored");
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Example: number 2 retries with attempt 3, reusing the same context and
                    // completion callback.
                    int nextAttempt = number + 1;
                    ((FcmTokenRegistrar) this.first).attemptRegistration((Context) second, (Function0) this.third, nextAttempt);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the variant from its argument, so any of the three actions can be built here.
     */
    public AccsBindUserCallback(Object first, Object second, Object third, int number, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
