/*
 * Batches analytics events for upload. add appends under the instance lock; flush, under the same
 * lock, copies and empties the queue, then a single background thread turns the copy into one
 * payload and posts it through SpdyConnectionHelper.postData. Events added while an upload runs
 * wait for the next flush.
 */
package dispatch;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import shared.analytics.core.model.log.MessageEvent;

/**
 * The analytics log's store: events are queued as they are logged and {@link #flush} uploads the
 * queued ones in one payload (one line an event) through the push channel's upload, off the
 * caller's thread.
 */
public final class EventDispatcher {

    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<MessageEvent> queued = new ArrayList<>();

    /**
     * One thread, so uploads run one at a time in the order flush queued them.
     */
    private final ExecutorService uploader = Executors.newSingleThreadExecutor();

    private EventDispatcher() {
    }

    public synchronized void add(MessageEvent event) {
        queued.add(event);
    }

    public void flush() {
        final List<MessageEvent> events;
        synchronized (this) {
            if (queued.isEmpty()) {
                return;
            }
            // Copying lets add keep filling the queue while the upload task reads its own list.
            events = new ArrayList<>(queued);
            queued.clear();
        }
        uploader.execute(() -> {
            StringBuilder payload = new StringBuilder();
            for (MessageEvent event : events) {
                // Each event becomes one line such as 2|click|5|k=v, with one key=value per field.
                payload.append(event.priority).append('|').append(event.eventId).append('|').append(event.time);
                if (event.fields != null) {
                    for (Object entry : event.fields.entrySet()) {
                        Map.Entry field = (Map.Entry) entry;
                        payload.append('|').append(field.getKey()).append('=').append(field.getValue());
                    }
                }
                payload.append('\n');
            }
            SpdyConnectionHelper.postData(payload.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
