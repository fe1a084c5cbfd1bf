package com.ralmelix.elbenix.impl.push;

import com.taobao.accs.base.TaoBaseService;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.android.agoo.control.AgooFactory;

/**
 * The push ingress PushIngressHolder holds, under its compiled (anonymous) name: hands a payload
 * that came in over FCM (bytes, source channel, extra info) to the initialised Agoo factory.
 */
public final class AgooFcmPayloadIngress$1 implements Function3<Object, Object, Object, Object> {
    private final AgooFactory factory;

    public AgooFcmPayloadIngress$1(AgooFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke(Object data, Object source, Object extraInfo) {
        factory.msgRecevie((byte[]) data, (String) source, (TaoBaseService.ExtraInfo) extraInfo);
        return Unit.INSTANCE;
    }
}
