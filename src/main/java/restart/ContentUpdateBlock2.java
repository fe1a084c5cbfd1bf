package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.ralmelix.feature.common.tab.TabComponents;
import com.ebay.kr.ralmelix.feature.common.tab.TabSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged (the block a composable's recompose scope runs), its
 * composable chosen by kind. The tree builds kind 13: TabComponents.TabComponentComposable's
 * restart, which calls the tab row again with its tabs, modifier, selected index and click callback.
 */
public final class ContentUpdateBlock2 implements Function2<Composer, Integer, Unit> {
    public final TabSource tabItem;
    public final Modifier.Companion modifier;
    public final int selectedIndex;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public ContentUpdateBlock2(TabSource tabItem, Modifier.Companion modifier, int selectedIndex, Function1 onClick, int changed, int kind) {
        this.tabItem = tabItem;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 13) {
            TabComponents.TabComponentComposable(tabItem, modifier, selectedIndex, onClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
