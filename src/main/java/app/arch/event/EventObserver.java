package app.arch.event;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Y_2;

public final class EventObserver implements Y_2 {
    public final EventKeyOwner keyProvider;
    public final Function2 action;

    public EventObserver(EventKeyOwner keyProvider, Function2 action) {
        this.keyProvider = keyProvider;
        this.action = action;
    }

    /**
     * Runs the action with the value and the event key only on this key's first consume. A null
     * value never reaches the action.
     */
    @Override
    public final void j(Object value) {
        OneShotEvent event = (OneShotEvent) value;
        Object consumed = event.consume(this.keyProvider);
        if (consumed != null) {
            action.invoke(consumed, event.key);
        }
    }
}
