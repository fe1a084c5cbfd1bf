/*
 * Wraps the SDK's ACCS connection adapter so it records which serviceIds have a registered
 * receiver and keeps the first such receiver as a catch-all. Every incoming message goes to the
 * base adapter first. A message with a null or unregistered serviceId is then also sent to the
 * fallback, or logged as dropped if no fallback exists. registerReceiver and onReceive share the
 * instance lock.
 */
package com.ralmelix.elbenix.impl.im.accs;

import com.taobao.message.kit.network.AccsConnectionAdapter;
import com.taobao.message.kit.network.IConnectionReceiver;

import java.util.LinkedHashSet;
import java.util.Map;

import app.dispatch3.LoggerService;

import logging.AppLogger;

/**
 * A connection that forwards ACCS registrations to the SDK adapter and keeps the
 * first registered receiver as a fallback for messages whose serviceId was never
 * registered.
 */
public final class FallbackAccsConnection extends AccsConnectionAdapter {
    /**
     * Keeps serviceIds in registration order for the fallback log line; a serviceId registered
     * twice is stored once.
     */
    public final LinkedHashSet<String> registeredServiceIds = new LinkedHashSet<>();
    /**
     * Set by the first registration that has both a non-null serviceId and a non-null receiver,
     * and never replaced afterwards.
     */
    public IConnectionReceiver fallbackReceiver;

    @Override
    public final synchronized void onReceive(String serviceId, Map message) {
        super.onReceive(serviceId, message);
        boolean isRegistered = serviceId != null && registeredServiceIds.contains(serviceId);
        if (!isRegistered) {
            IConnectionReceiver receiver = fallbackReceiver;
            if (receiver == null) {
                LoggerService logger = AppLogger.logger;
                if (logger != null) {
                    String stringPlus = "onReceive dropped: no fallback receiver serviceId=" + serviceId;
                    logger.warn("ShopAccsConnection", stringPlus, null);
                }
            } else {
                LoggerService logger2 = AppLogger.logger;
                if (logger2 != null) {
                    String stringPlus2 = "onReceive fallback for unregistered serviceId=" + serviceId + " registered="
                            + registeredServiceIds;
                    logger2.warn("ShopAccsConnection", stringPlus2, null);
                }
                receiver.onReceive(serviceId, message);
            }
        }
    }

    /**
     * Synchronous requests always return null here.
     */
    @Override
    public final Map syncRequest(Map message) {
        return null;
    }

    @Override
    public final synchronized void registerReceiver(String serviceId, IConnectionReceiver receiver) {
        super.registerReceiver(serviceId, receiver);
        // A null serviceId or receiver is still passed to the base adapter, but it is not recorded
        // and cannot become the fallback.
        if (serviceId != null && receiver != null) {
            registeredServiceIds.add(serviceId);
            if (fallbackReceiver == null) {
                fallbackReceiver = receiver;
            }
        }
    }

}
