package dismiss;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument lambda class the shrinker merged, its body chosen by kind. The tree builds kind 18:
 * the report confirm dialog's onDismissRequest, which does nothing (the dialog closes only through
 * its own buttons; MessageReportComponents.ReportDialog remembers it once and it holds no state).
 */
public final class DismissRequestLambda implements Function0<Unit> {
    public final int kind;

    public DismissRequestLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
