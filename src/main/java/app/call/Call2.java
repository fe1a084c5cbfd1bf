/*
 * Contract for a call that can be run asynchronously or cancelled.
 */
package app.call;

public interface Call2 {
    void enqueue(Callback2 responseCallback);
    void cancel();
}
