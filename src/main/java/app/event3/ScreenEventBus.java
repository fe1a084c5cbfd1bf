package app.event3;

import android.os.Handler;
import android.os.Looper;

import com.ebay.kr.ralmelix.base.event.GMKTEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import log.LogDispatcher;

/**
 * The older screens' in-process event bus ({@link EventBus#getDefault()}): a registered screen or
 * cell hears each posted event through its public one-argument methods named by the thread they
 * run on, as EventBus 2 named them: {@code onEvent} (the posting thread), {@code onEventMainThread}
 * (the main thread), {@code onEventBackgroundThread} and {@code onEventAsync} (a worker thread).
 * A method hears the events its parameter type accepts.
 */
public final class ScreenEventBus {
    static final ScreenEventBus INSTANCE = new ScreenEventBus();

    private static final int POSTING = 0;
    private static final int MAIN = 1;
    private static final int BACKGROUND = 2;

    private final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newCachedThreadPool();

    private ScreenEventBus() {
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final int thread;

        Subscription(Object subscriber, Method method, int thread) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.thread = thread;
        }
    }

    /** Starts delivering events to subscriber's event methods (once, however often it registers). */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) return;
        List<Subscription> found = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getParameterTypes().length != 1 || Modifier.isStatic(method.getModifiers())) continue;
            switch (method.getName()) {
                case "onEvent":
                    found.add(new Subscription(subscriber, method, POSTING));
                    break;
                case "onEventMainThread":
                    found.add(new Subscription(subscriber, method, MAIN));
                    break;
                case "onEventBackgroundThread":
                case "onEventAsync":
                    found.add(new Subscription(subscriber, method, BACKGROUND));
                    break;
                default:
                    break;
            }
        }
        subscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) subscriptions.remove(s);
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) return true;
        }
        return false;
    }

    /**
     * Delivers event to every registered method that accepts it. A screen event ({@link GMKTEvent})
     * is first given one name and one value under all the field names the screens read it by.
     */
    public void post(Object event) {
        if (event == null) return;
        if (event instanceof GMKTEvent) settle((GMKTEvent) event);
        for (Subscription s : subscriptions) {
            if (!s.eventType.isInstance(event)) continue;
            switch (s.thread) {
                case MAIN:
                    if (Looper.myLooper() == Looper.getMainLooper()) invoke(s, event);
                    else mainHandler.post(() -> invoke(s, event));
                    break;
                case BACKGROUND:
                    worker.execute(() -> invoke(s, event));
                    break;
                default:
                    invoke(s, event);
                    break;
            }
        }
    }

    /** The event's name (type, name or eventName, whichever the poster set) and value (data, payload, eventData, param or value) under every name. */
    private static void settle(GMKTEvent event) {
        String key = event.type != null ? event.type : event.name != null ? event.name : event.eventName;
        event.type = key;
        event.name = key;
        event.eventName = key;
        Object value = event.data != null ? event.data : event.payload != null ? event.payload
                : event.eventData != null ? event.eventData : event.param != null ? event.param : event.value;
        event.data = value;
        event.payload = value;
        event.eventData = value;
        event.param = value;
        event.value = value;
    }

    private void invoke(Subscription s, Object event) {
        if (!subscriptions.contains(s)) return;
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            LogDispatcher.instance.logError(e.getCause() != null ? e.getCause() : e);
        } catch (IllegalAccessException e) {
            LogDispatcher.instance.logError(e);
        }
    }
}
