/*
 * Groups a duration range, a raw list of events, clock details and a source name into one
 * immutable record. The list is stored by reference, so later changes made through the caller's
 * list still show here.
 */
package transport.events;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    /**
     * Always 0; it is assigned in the static block rather than at the declaration.
     */
    public static final int DEFAULT_INDEX;

    public final DurationRange window;

    public final List events;

    public final ClockWrapper clockInfo;

    public final String sourceName;

    static {
        DEFAULT_INDEX = 0;
        // The empty list built here is discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public EventBatch(DurationRange window, List events, ClockWrapper clockInfo, String sourceName) {
        this.window = window;
        this.events = events;
        this.clockInfo = clockInfo;
        this.sourceName = sourceName;
    }
}
