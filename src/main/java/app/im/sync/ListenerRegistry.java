package app.im.sync;

import app.im.handler.SyncSessionHandler;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry implements SyncSessionHandler {

    /**
     * ConcurrentHashMap allows concurrent reads and writes, and it rejects null keys and values.
     */
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
}
