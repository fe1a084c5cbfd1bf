package app.work;

/**
 * A piece of work run once its trigger has come (the shared adapter's result role runs its job
 * when the result it waits for arrives, whatever that result is).
 */
public interface Job {
    void run();
}
