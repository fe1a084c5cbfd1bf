package app.playback;

/**
 * Receives an event dispatched for a source (DispatchRunnable's default kind): the source's index
 * and key, and the event's argument.
 */
public interface EventReceiver {
    void dispatch(int index, Object key, int arg);
}
