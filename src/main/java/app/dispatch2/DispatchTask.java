/*
 * Wraps a handler and a rollout state so that running the task passes that state to the handler's
 * handle method, whatever kind it was given.
 */
package app.dispatch2;

import crashlytics.StateHandler;

import rollout.RolloutState;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final StateHandler handler;
    public final RolloutState state;

    public DispatchTask(StateHandler handler, RolloutState state, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.handler.handle(this.state);
        } else {
            this.handler.handle(this.state);
        }
    }
}
