package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleBannerComposables;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The project's merged restart lambda under the name SimpleBannerComposables gives it: a restart runs
 * the composable again with the same arguments and the caller's changed flags with the force bit; the
 * int argument is not read. Kind 18 is the simple content list banner's item list
 * (SimpleBannerComposables.ItemList).
 */
public final class ListTextRowContent implements Function2 {
    public final Object items;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public ListTextRowContent(Object items, Object modifier, int changed, int kind) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SimpleBannerComposables.ItemList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                (ImmutableList) this.items, composer, (Modifier) this.modifier);
        return Unit.INSTANCE;
    }
}
