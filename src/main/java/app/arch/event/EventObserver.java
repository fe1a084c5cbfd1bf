package app.arch.event;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer<OneShotEvent<T>> {
    public final EventKeyOwner keyProvider;
    public final Function2<? super T, ? super String, ?> action;

    /** The owner whose key marks events handled (keyProvider), under the field name the scene-event holders read. */
    public final EventKeyOwner key;

    /** The owner whose key marks events handled (keyProvider), as the event sources read it. */
    public final EventKeyOwner getKeyOwner() {
        return keyProvider;
    }

    /** The same owner under the name the alarm tab reads it by (key), to mark pending events handled. */
    public final EventKeyOwner getKey() {
        return keyProvider;
    }

    /** The key this observer consumes events under (its owner's), as the item page marks pending scene events handled. */
    public final String getConsumerKey() {
        return keyProvider.getEventHandleKey();
    }

    public EventObserver(EventKeyOwner keyProvider, Function2<? super T, ? super String, ?> action) {
        this.keyProvider = keyProvider;
        this.action = action;
        this.key = keyProvider;
    }

    /**
     * The action gets the value alone.
     */
    public EventObserver(EventKeyOwner keyProvider, Function1<? super T, ?> action) {
        this(keyProvider, (Function2) (value, key) -> action.invoke((T) value));
    }

    /**
     * An observer with a key of its own (a random one), so it gets each event once.
     */
    public EventObserver(Function1<? super T, ?> action) {
        this(new OwnKey(), action);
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

    private static final class OwnKey implements EventKeyOwner {
        private final String key = UUID.randomUUID().toString();

        @Override
        public String getEventHandleKey() {
            return key;
        }
    }
}
