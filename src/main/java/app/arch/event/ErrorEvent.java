package app.arch.event;

import com.ebay.kr.mage.arch.event.FetchStatus;

/**
 * One-shot event whose value is the fetch status. It also keeps the failure cause.
 */
public final class ErrorEvent extends OneShotEvent {
    public final Throwable error;
    /**
     * The fetch status this event carries ({@link #getStatus()}), under the name the image search
     * result sheet reads it by.
     */
    public final FetchStatus status_code;

    public ErrorEvent(FetchStatus invocation, String startKey, Throwable error) {
        super(invocation, startKey);
        this.error = error;
        this.status_code = invocation;
    }

    /** The fetch status this event carries. */
    public FetchStatus getStatus() {
        return (FetchStatus) value;
    }
}
