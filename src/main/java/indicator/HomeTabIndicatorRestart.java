/*
 * Holds the arguments of one HomeTabIndicator call so Compose can replay that call. The
 * constructor sets the fields once, and each invoke reads them unchanged.
 */
package indicator;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.home.main.widget.TabComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TabComposablesKt.HomeTabIndicator: a recomposition of its scope draws the
 * home's tab indicator again with the same modifier, tabs, view model, click and selected index.
 */
public final class HomeTabIndicatorRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final List items;
    public final HomeViewModel viewModel;
    public final Function1 onItemClick;
    public final int selectedIndex;
    public final int changed;

    public HomeTabIndicatorRestart(Modifier modifier, List items, HomeViewModel viewModel, Function1 onItemClick,
            int selectedIndex, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The expression changed | 1 sets bit 0, which the Compose runtime reads as a forced
        // recomposition. updateChangedFlags then adjusts the saved bits, so the replay redraws
        // instead of skipping. The Integer the runtime passes in is not read.
        TabComposablesKt.HomeTabIndicator(modifier, items, viewModel, onItemClick, selectedIndex, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Kotlin's Function2 needs a return value from Java, so Unit.INSTANCE stands in for
        // Kotlin's Unit.
        return Unit.INSTANCE;
    }
}
