package chat.messaging;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class EventHub {
    /**
     * Static and shared process-wide. With DROP_OLDEST, an overflowing emit discards the oldest
     * buffered event instead of waiting.
     */
    public static final MutableSharedFlow<Object> eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow<Object> eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);
}
