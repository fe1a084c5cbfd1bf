package app.wrapper;

/**
 * Called once a Task completes (successfully, with an exception, or canceled).
 */
public interface OnCompleteListener {

    void onComplete(com.google.android.gms.tasks.Task task);
}
