package app.callback;

/**
 * Callback of one asynchronous result: onSuccess with the result, or onFailure with the cause.
 * (MultiTypeAdapter runs its job on success and ignores a failure.)
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable t);
}
