/*
 * Ties a source name to a raw list of events; both are final. The list is kept by reference, not
 * copied, so the caller's later edits remain visible.
 */
package transport.events;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class LogBatch {

    public static final int DEFAULT_INDEX;

    public final String sourceName;

    public final List events;

    static {
        // Set to 0 once, when the class is initialized.
        DEFAULT_INDEX = 0;
        // The empty list built here is discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public LogBatch(String sourceName, List events) {
        this.sourceName = sourceName;
        this.events = events;
    }
}
