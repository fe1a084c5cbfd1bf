package o;

import app.event3.ScreenEventBus;

/** The older screens' event bus (app.event3.ScreenEventBus) under the name the mart and tour cells post their category events by. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static ScreenEventBus getInstance() {
        return app.event3.EventBus.getInstance();
    }
}
