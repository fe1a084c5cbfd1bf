/*
 * Wraps an arbitrary payload as a one-shot event keyed by startKey.
 */
package app.event.payload;

import app.arch.event.OneShotEvent;

public final class PayloadEvent extends OneShotEvent {
    public PayloadEvent(Object payload, String startKey) {
        super(payload, startKey);
    }
}
