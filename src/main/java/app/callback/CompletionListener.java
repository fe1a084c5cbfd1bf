/*
 * Callback with a single no-argument method, called when some work completes.
 */
package app.callback;

public interface CompletionListener {
    void onCompleted();
}
