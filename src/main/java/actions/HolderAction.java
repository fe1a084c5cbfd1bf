package actions;

import app.core.listener.DispatchingAction;
import kotlin.jvm.functions.Function0;

/**
 * The stock option row's popover action under the name its popover content uses: the same
 * kinds as DispatchingAction, which does the work (kind 1 dismisses the row's tooltip popover,
 * its loading flag going back to false).
 */
public final class HolderAction implements Function0 {
    private final DispatchingAction action;

    public HolderAction(Object holder, int kind) {
        this.action = new DispatchingAction(holder, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
