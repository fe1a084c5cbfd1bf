package common;

import app.event3.ScreenEventBus;

/** The older screens' event bus (app.event3.ScreenEventBus) under the name the tour cells post their category events by. */
public final class EventCenter {
    private EventCenter() {
    }

    public static ScreenEventBus getInstance() {
        return app.event3.EventBus.getInstance();
    }
}
