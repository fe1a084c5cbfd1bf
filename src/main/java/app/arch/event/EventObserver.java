package app.arch.event;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer<OneShotEvent<T>> {
    public final EventKeyOwner keyProvider;
    public final Function2<? super T, ? super String, ?> action;

    public EventObserver(EventKeyOwner keyProvider, Function2<? super T, ? super String, ?> action) {
        this.keyProvider = keyProvider;
        this.action = action;
    }

    /**
     * Runs the action with the value and the event key only on this key's first consume. A null
     * value never reaches the action.
     */
    @Override
    public final void onChanged(OneShotEvent<T> event) {
        T consumed = event.consume(this.keyProvider);
        if (consumed != null) {
            action.invoke(consumed, event.key);
        }
    }
}
