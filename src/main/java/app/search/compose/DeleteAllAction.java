/*
 * A stateless search action: every DeleteAllAction equals every other, all share Unit's hash, and
 * toString prints DeleteAll with Unit as its state.
 */
package app.search.compose;

import kotlin.Unit;

public final class DeleteAllAction implements SearchAction {
    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof DeleteAllAction)) {
            return false;
        }
        Unit unit = Unit.INSTANCE;

        // Both operands are the same Unit, so any two instances compare equal.
        return unit.equals(unit);
    }

    @Override
    public final int hashCode() {
        return Unit.INSTANCE.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAll(state=" + Unit.INSTANCE + ")";
    }
}
