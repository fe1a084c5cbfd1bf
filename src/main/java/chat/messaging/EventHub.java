package chat.messaging;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.F0;
import kotlinx.coroutines.flow.L0_2;

public abstract class EventHub {
    /**
     * Static and shared process-wide. With DROP_OLDEST, an overflowing emit discards the oldest
     * buffered event instead of waiting.
     */
    public static final L0_2 eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public static final F0 eventFlow = new F0(eventChannel);
}
