package chat.messaging;

import component.ComponentLifecycle;

/**
 * Marker interface that adds nothing to ComponentLifecycle.
 */
public interface EventSource extends ComponentLifecycle {
}
