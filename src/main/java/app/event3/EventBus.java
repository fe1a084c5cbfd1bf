/*
 * Keeps a list of listener entries and, on dispatch, calls every listener whose event type matches
 * the event's class. All add, remove, dispatch and release calls report success or failure as a
 * Result value instead of throwing. A listener that fails does not stop the others; the dispatch
 * collects each failure and returns them all together. The list is copy-on-write, so listeners can
 * be added or removed while a dispatch is running.
 */
package app.event3;

import kotlin.ResultKt;


import app.event.Event2;
import app.eventbus.EventBusApi;
import app.eventbus.TopicEventListener;

import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;
import com.ralmelix.elbenix.impl.event.EventDispatchException;
import com.ralmelix.elbenix.impl.internal.BaseComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class EventBus extends BaseComponent implements EventBusApi {
    /** The older screens' event bus (screen events to their onEvent methods), {@link ScreenEventBus}. */
    public static ScreenEventBus getDefault() {
        return ScreenEventBus.INSTANCE;
    }

    /** As {@link #getDefault()}. */
    public static ScreenEventBus getInstance() {
        return ScreenEventBus.INSTANCE;
    }

    /**
     * Holds ListenerEntry objects. Its iterators work on a snapshot, so changes made during a
     * dispatch only affect later dispatches.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final ElbeNixServiceName getServiceName() {
        return ElbeNixServiceName.EVENT;
    }

    public final Object dispatchEvent(Event2 event) {
        ArrayList errors = new ArrayList<>();
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ListenerEntry entry = (ListenerEntry) iterator.next();
            // isAssignableFrom lets a listener registered for a supertype also receive events of
            // its subclasses.
            if (entry.eventType.isAssignableFrom(event.getClass())) {
                Object result;
                try {
                    entry.topicListener.onEvent(event);
                    result = ResultJvm.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                Throwable error = ResultJvm.exceptionOrNull_impl(result);
                if (error != null) {
                    errors.add(error);
                }
            }
        }

        Object outcome;
        if (errors.isEmpty()) {
            outcome = ResultJvm.constructor_impl(Unit.INSTANCE);
        } else {
            // Each collected error is kept, in listener order, inside a single
            // EventDispatchException.
            outcome = ResultJvm.constructor_impl(new Result.Failure(new EventDispatchException(errors)));
        }

        return outcome;
    }

    public final Object addListener(Class eventType, TopicEventListener topicListener) {
        try {
            // Duplicates are judged by ListenerEntry.equals, so registering the same pair twice
            // leaves one entry.
            this.listeners.addIfAbsent(new ListenerEntry(eventType, topicListener));
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    public final Object removeListener(Class eventType, TopicEventListener topicListener) {
        try {
            // A fresh entry is built for the lookup, so removal depends on ListenerEntry.equals
            // matching an entry already stored. When nothing matches, the call still returns
            // success.
            this.listeners.remove(new ListenerEntry(eventType, topicListener));
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    @Override
    public final Object onRelease() {
        try {
            // Drops every registration, so no later dispatch reaches any earlier listener.
            this.listeners.clear();
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }
}
