package chat.messaging;

import components.ComponentLifecycle;

/**
 * Marker interface that adds nothing to ComponentLifecycle.
 */
public interface EventSource extends ComponentLifecycle {
}
