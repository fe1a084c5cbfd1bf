package androidx.core.view;

import components.ComponentLifecycle;

import java.util.LinkedHashMap;

/**
 * The project's class under this shrunk name, in the shape the IM service graph uses it (kind 17):
 * the messaging runtime's component registry. Its map {@link #a} holds the services by their
 * descriptor, in registration order, which is the order StartupCoordinator's tasks start them in
 * (and the reverse of the order they stop and are released in).
 */
public final class E_2 implements com.ralmelix.gds.compose.component.chip.ChipContent {
    /** The kind the constructor was called with (17: the component registry). */
    public final int kind;
    /**
     * The registered components by descriptor (ElbeNixServiceName), in registration order; for a
     * chip's content (kind -1) the label lambda.
     */
    public final Object a;

    public E_2(int kind) {
        this.kind = kind;
        this.a = new LinkedHashMap<Object, ComponentLifecycle>();
    }

    /**
     * The shape the compiled chip composables (the VIP and home tab chips) use it in: a GDS chip's
     * content, the label lambda drawn for the chip's type. It holds no components.
     */
    public E_2(androidx.compose.runtime.internal.ComposableLambda label) {
        this.kind = -1;
        this.a = label;
    }

    /** The chip's label lambda ({@link #a}), drawn for the chip's type. */
    @Override
    public kotlin.jvm.functions.Function3 getContent() {
        return (kotlin.jvm.functions.Function3) this.a;
    }

    /**
     * Registers a service. A component (a ComponentLifecycle) is kept under its descriptor; a
     * service without a lifecycle has nothing to start or stop and is not kept. Returns the raw
     * Result (Unit), or a failure (IllegalStateException) when a component with the same
     * descriptor is registered already; the first one stays.
     */
    @SuppressWarnings("unchecked")
    public Object i0(Object service) {
        if (!(service instanceof ComponentLifecycle)) {
            return kotlin.Unit.INSTANCE;
        }
        ComponentLifecycle component = (ComponentLifecycle) service;
        LinkedHashMap<Object, ComponentLifecycle> map = (LinkedHashMap<Object, ComponentLifecycle>) this.a;
        synchronized (map) {
            Object key = component.getDescriptor();
            if (map.containsKey(key)) {
                return kotlin.ResultKt.createFailure(new IllegalStateException("component already registered: " + key));
            }
            map.put(key, component);
        }
        return kotlin.Unit.INSTANCE;
    }
}
