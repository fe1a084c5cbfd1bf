/*
 * Keeps the arguments of one MainTabCellCompose call so the same cell can be drawn again later.
 * Each invoke repeats the call with the stored arguments, the composer it is handed and a changed
 * mask built from the stored flags.
 */
package cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.tabs.MainTabCellViewData;
import com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData;
import com.ebay.kr.main.domain.home.main.widget.TabComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TabComposablesKt.MainTabCellCompose: a recomposition of its scope draws the
 * tab cell again with the same modifier, tab, indicator and clicks.
 */
public final class MainTabCellRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final MainTabCellViewData tab;
    public final SelectedIndicatorData indicator;
    public final Function1 onActionClick;
    public final Function1 onSelectClick;
    /**
     * The caller's changed bit mask as the original call received it; each restart derives its
     * mask from this value.
     */
    public final int changed;

    public MainTabCellRestart(Modifier modifier, MainTabCellViewData tab, SelectedIndicatorData indicator,
            Function1 onActionClick, Function1 onSelectClick, int changed) {
        this.modifier = modifier;
        this.tab = tab;
        this.indicator = indicator;
        this.onActionClick = onActionClick;
        this.onSelectClick = onSelectClick;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored; the mask comes only from the stored changed field.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of the stored mask, then passes it through Compose's updateChangedFlags
        // before repeating the call.
        TabComposablesKt.MainTabCellCompose(modifier, tab, indicator, onActionClick, onSelectClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
