package shared.analytics.core.model.log;

import java.util.Map;

/** One analytics log record: its priority, tag, event id, fields and the realtime topic it goes to. */
public final class MessageEvent {

    public final String priority;

    public final String tag;

    public final String eventId;

    public final Map fields;

    public final long time = System.currentTimeMillis();

    public int topicId;

    public MessageEvent(String priority, String tag, String eventId, Map fields) {
        this.priority = priority;
        this.tag = tag;
        this.eventId = eventId;
        this.fields = fields;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
