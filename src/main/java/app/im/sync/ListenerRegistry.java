package app.im.sync;

import app.im.handler.SyncSessionHandler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry implements SyncSessionHandler {

    /**
     * ConcurrentHashMap allows concurrent reads and writes, and it rejects null keys and values.
     */
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();

    /**
     * The older screens' lifecycle listeners (list adapters, cells), held weakly: a screen's registry
     * shares its activity's lifecycle list, so what is added here hears the screen's lifecycle events.
     */
    public final List<WeakReference<Object>> references;

    public ListenerRegistry() {
        this(new CopyOnWriteArrayList<WeakReference<Object>>());
    }

    public ListenerRegistry(List<WeakReference<Object>> references) {
        this.references = references;
    }

    /** Adds a listener's weak reference (to {@link #references}). */
    @SuppressWarnings("unchecked")
    public void add(WeakReference reference) {
        references.add((WeakReference<Object>) reference);
    }

    /** Drops the listener's entries, and those whose listener is gone. */
    public void unregister(Object listener) {
        for (WeakReference<Object> reference : references) {
            Object held = reference.get();
            if (held == null || held == listener) references.remove(reference);
        }
    }

    /**
     * The map type of {@link #listeners} (the sync sessions' syncers by account key, as before); the
     * older screens also add their lifecycle listeners' weak references through it, which go to
     * {@link #references}, not into the map.
     */
    public final class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap<Object, Object> {
        /** Adds a lifecycle listener's weak reference to the registry's {@link #references}. */
        public boolean add(WeakReference reference) {
            ListenerRegistry.this.add(reference);
            return true;
        }
    }
}
