package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.home.model2.BannerA4ItemViewData;

import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the home image banner's card (BannerComposeKt.renderItemCard): draws the
 * card again with the same modifier, index, banner and click callback. The banner is the image
 * banner's item (BannerA4ItemViewData, as the pager page hands it in).
 */
public final class ItemCardRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int index;
    public final BannerA4ItemViewData item;
    public final Function1 onItemClick;
    public final int changed;

    public ItemCardRestartLambda(Modifier modifier, int index, BannerA4ItemViewData item, Function1 onItemClick, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.item = item;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BannerComposeKt.renderItemCard(modifier, index, item, onItemClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
