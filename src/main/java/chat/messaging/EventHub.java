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

    /** The older screens' event bus (app.event3.EventBus's default), which they register with to hear GMKTEvents. */
    public static app.event3.ScreenEventBus getInstance() {
        return app.event3.EventBus.getDefault();
    }
}
