package app.arch.event;

import com.ebay.kr.mage.arch.event.FetchStatus;

/**
 * One-shot event whose value is the fetch status. It also keeps the failure cause.
 */
public final class ErrorEvent extends OneShotEvent {
    public final Throwable error;

    public ErrorEvent(FetchStatus invocation, String startKey, Throwable error) {
        super(invocation, startKey);
        this.error = error;
    }

    /** The fetch status this event carries. */
    public FetchStatus getStatus() {
        return (FetchStatus) value;
    }
}
