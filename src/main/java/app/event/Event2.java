package app.event;

import java.util.Map;

/**
 * An event sent over the app's event bus: the topic it is sent under and, for some topics, a map
 * of data. Listeners are picked by the event's class.
 */
public abstract class Event2 {
    public final String topic;

    public final Map data;

    protected Event2() {
        this(null, null);
    }

    protected Event2(String topic) {
        this(topic, null);
    }

    protected Event2(String topic, Map data) {
        this.topic = topic;
        this.data = data;
    }
}
