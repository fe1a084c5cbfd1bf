package background;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import app.home.model2.DealLiveVideoItemData;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of DealLiveSectionKt.DealLiveCItemCard (kind 4, the only one built): a
 * recomposition of its scope draws the deal-live card again with the same item, index, list state,
 * view model and width, comparing the parameters again from the caller's change bits.
 */
public final class DealLiveSectionLambda implements Function2<Composer, Integer, Unit> {
    public final DealLiveVideoItemData item;
    public final int index;
    public final LazyListState lazyListState;
    public final ContentViewModel contentViewModel;
    public final Dp dimensionValue;
    public final int changed;
    public final int kind;

    public DealLiveSectionLambda(DealLiveVideoItemData item, int index, LazyListState lazyListState,
            ContentViewModel contentViewModel, Dp dimensionValue, int changed, int kind) {
        this.item = item;
        this.index = index;
        this.lazyListState = lazyListState;
        this.contentViewModel = contentViewModel;
        this.dimensionValue = dimensionValue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        DealLiveSectionKt.DealLiveCItemCard(item, index, lazyListState, contentViewModel, dimensionValue, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
