/*
 * Flow that wraps each downstream collector in a MessageTextCollector and hands it to the wrapped
 * source, so collecting this flow collects the source through that wrapper.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.G0_2;

public final class ChatMessageFlow implements Flow {
    public final G0_2 source;

    public ChatMessageFlow(G0_2 source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.source.b(new MessageTextCollector(collector), continuation);
        // The suspension marker is passed up unchanged so the caller resumes later; any other
        // result means collection finished, reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
