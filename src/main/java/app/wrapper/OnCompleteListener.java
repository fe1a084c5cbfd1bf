package app.wrapper;

/**
 * Called once a Task completes (successfully, with an exception, or canceled).
 */
public interface OnCompleteListener {

    void onComplete(Task task);
}
