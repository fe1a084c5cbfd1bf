/*
 * Supplies the key under which a one-shot event records handling.
 */
package app.arch.event;

public interface EventKeyOwner {
    String getEventHandleKey();
}
