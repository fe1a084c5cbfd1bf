package app.event3;

import app.eventbus.TopicEventListener;

/**
 * One listener of the IM suite's event bus ([EventBus]): the event class it listens for (an event
 * of that class or a subclass reaches it) and the listener. Two entries are the same registration
 * when both match, so adding one twice keeps one and removing takes it out.
 */
public final class ListenerEntry {
    public final Class eventType;
    public final TopicEventListener topicListener;

    public ListenerEntry(Class eventType, TopicEventListener topicListener) {
        this.eventType = eventType;
        this.topicListener = topicListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerEntry)) {
            return false;
        }
        ListenerEntry entry = (ListenerEntry) other;
        return eventType.equals(entry.eventType) && topicListener.equals(entry.topicListener);
    }

    @Override
    public int hashCode() {
        return eventType.hashCode() * 31 + topicListener.hashCode();
    }
}
