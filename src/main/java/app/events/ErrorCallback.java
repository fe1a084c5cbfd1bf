/*
 * Callback interface that receives an Exception through its one onError method.
 */
package app.events;

public interface ErrorCallback {

    void onError(Exception e);
}
