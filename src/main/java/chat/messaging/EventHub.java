package chat.messaging;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.F0;
import kotlinx.coroutines.flow.L0_2;
import kotlinx.coroutines.flow.j_2;

public abstract class EventHub {
    /**
     * Static and shared process-wide. With DROP_OLDEST, an overflowing emit discards the oldest
     * buffered event instead of waiting.
     */
    public static final L0_2 eventChannel = j_2.b(0, 64, BufferOverflow.DROP_OLDEST, 1);
    public static final F0 eventFlow = new F0(eventChannel);
}
