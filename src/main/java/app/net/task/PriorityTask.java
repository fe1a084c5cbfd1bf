/*
 * A Runnable that is also Comparable and reports an int priority.
 */
package app.net.task;

public interface PriorityTask extends Runnable, Comparable {
    int getPriority();
}
