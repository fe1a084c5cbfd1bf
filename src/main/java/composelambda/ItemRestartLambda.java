package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.home.model2.BannerThumbnailEItemViewData;

import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart block for one indexed item card (the block a card composable's recompose scope runs),
 * its card chosen by kind. The tree builds kind 3: the home text banner's card
 * (BannerComposeKt.renderBannerCard), drawn again with the same modifier, index, banner and click
 * callback. Other kinds draw nothing.
 */
public final class ItemRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int index;
    public final Object item;
    public final Function1 onItemClick;
    public final int changed;
    public final int kind;

    public ItemRestartLambda(Modifier modifier, int index, Object item, Function1 onItemClick, int changed, int kind) {
        this.modifier = modifier;
        this.index = index;
        this.item = item;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 3) {
            BannerComposeKt.renderBannerCard(modifier, index, (BannerThumbnailEItemViewData) item, onItemClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
