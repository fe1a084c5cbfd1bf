package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralmelix.elbenix.im.message.report.MessageReportComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged (the block a composable's recompose scope runs), its
 * composable chosen by kind. The tree builds kind 6: MessageReportComponents.ReasonItem's restart,
 * which calls ReasonItem again with its reason, selected flag and click callback.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, boolean flag, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 6) {
            MessageReportComponents.ReasonItem((String) first, flag, (Function0) second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
