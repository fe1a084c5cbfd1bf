/*
 * Two callbacks: onComplete with no argument, and onResult carrying ErrorResponseNotifyData.
 */
package app.net.task;

public interface TaskCallback {
    void onComplete();
    void onResult(final ErrorResponseNotifyData data);
}
