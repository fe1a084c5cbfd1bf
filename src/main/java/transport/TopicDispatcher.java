/*
 * Keeps the latest analytics message events for each topic id, at most 100 per topic, by dropping
 * the oldest. Callers share one instance, and dispatch is synchronized on it, so concurrent events
 * update the queues one at a time.
 */
package transport;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import shared.analytics.core.model.log.MessageEvent;

/** The realtime topics of the analytics log: each topic keeps its latest events (at most 100). */
public final class TopicDispatcher {

    private static final int LIMIT = 100;

    private static final TopicDispatcher INSTANCE = new TopicDispatcher();

    private final Map<Integer, Deque<MessageEvent>> topics = new HashMap<>();

    private TopicDispatcher() {
    }

    public static TopicDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(MessageEvent event) {
        Deque<MessageEvent> events = topics.get(event.topicId);
        if (events == null) {
            events = new ArrayDeque<>();
            topics.put(event.topicId, events);
        }
        // A full queue drops its oldest event first, so the 101st event leaves events 2 to 101.
        if (events.size() == LIMIT) {
            events.removeFirst();
        }
        events.addLast(event);
    }
}
