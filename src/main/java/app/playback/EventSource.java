package app.playback;

/**
 * Where an event comes from: its index and key, which DispatchRunnable's default kind hands to the
 * EventReceiver with the event's argument.
 */
public final class EventSource {
    public final int index;
    public final Object key;

    public EventSource(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
