package list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.model2.DealLiveVideoItemData;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of DealLiveSectionKt.DealLiveItemContent (kind 15, the only one built): a
 * recomposition of its scope draws the deal's detail block (image, title, price and delivery tags)
 * again for the same item and view model.
 */
public final class ListTextRowContent implements Function2<Composer, Integer, Unit> {
    public final DealLiveVideoItemData item;
    public final ContentViewModel contentViewModel;
    public final int changed;
    public final int kind;

    public ListTextRowContent(DealLiveVideoItemData item, ContentViewModel contentViewModel, int changed, int kind) {
        this.item = item;
        this.contentViewModel = contentViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        DealLiveSectionKt.DealLiveItemContent(item, contentViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
