/*
 * Creates an agoo factory and initialises it with the application. It then wraps the factory in
 * the ingress function through which push payloads are delivered, so the factory is initialised
 * before any payload reaches it.
 */
package com.ralmelix.elbenix.impl.push;

import kotlin.jvm.functions.Function3;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import org.android.agoo.control.AgooFactory;

/**
 * Holds the agoo-backed ingress through which incoming push payloads are delivered.
 */
public final class PushIngressHolder {
    public final Function3 ingress;

    public PushIngressHolder(RalmelixApplication application) {
        AgooFactory factory = new AgooFactory();
        factory.init(application, null, null);
        AgooFcmPayloadIngress$1 payloadIngress = new AgooFcmPayloadIngress$1(factory);
        ingress = payloadIngress;
    }
}
