package app.arch.event;

import java.util.HashSet;

/**
 * Delivers its value at most once per handle key, so every distinct key gets the value once.
 */
public class OneShotEvent<T> {
    public final T value;
    public final String key;
    public final HashSet<String> handledKeys;

    public OneShotEvent(T value, String key) {
        this.value = value;
        this.key = key;
        this.handledKeys = new HashSet<>();
    }

    /**
     * An event with no key of its own.
     */
    public OneShotEvent(T value) {
        this(value, null);
    }

    /**
     * Returns the value the first time a key asks and null after that. A null value cannot be told
     * apart from "already handled".
     */
    public final T consume(EventKeyOwner keyOwner) {
        String keyToBeHandled = keyOwner.getEventHandleKey();
        HashSet<String> keySet = this.handledKeys;
        if (keySet.contains(keyToBeHandled)) {
            return null;
        }
        keySet.add(keyToBeHandled);
        return value;
    }

    /**
     * Same as consume(EventKeyOwner), for callers that hold the handle key itself.
     */
    public final T consume(String keyToBeHandled) {
        HashSet<String> keySet = this.handledKeys;
        if (keySet.contains(keyToBeHandled)) {
            return null;
        }
        keySet.add(keyToBeHandled);
        return value;
    }

    /**
     * The value, whether or not a key handled it (the name the home screen reads it by).
     */
    public final T getContent() {
        return value;
    }

    /**
     * Marks the key as handled without reading the value.
     */
    public final void markHandled(EventKeyOwner keyOwner) {
        this.handledKeys.add(keyOwner.getEventHandleKey());
    }
}
