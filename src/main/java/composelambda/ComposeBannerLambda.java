package composelambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.jvm.ComposerCalls;

import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerPagerItemLambda;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the home image banner carousel (BannerComposeKt.renderBanner), as the Kotlin composable
 * BannerA4 draws it: a horizontal pager over the banner's pager state whose pages wrap onto the
 * real items (page % itemCount, BannerPagerItemLambda), each drawn as the banner's image card with
 * the click callback. The pager keeps its library defaults (full-width pages, no padding).
 * modifier is the one renderBanner hands its cards (Modifier itself there).
 */
public final class ComposeBannerLambda implements Function2<Composer, Integer, Unit> {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final int itemCount;
    public final ImmutableList items;
    public final Function1 onItemClick;

    public ComposeBannerLambda(PagerState pagerState, Modifier modifier, int itemCount, ImmutableList items, Function1 onItemClick) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        // Bit 0 forces the body; with only "unchanged" bits (2) and no forcing the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Default mask 16382 leaves every pager parameter between the state and the page
            // content to its default.
            ComposerCalls.horizontalPager(pagerState, null, null, null, 0, 0f, null, null, false, false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1144264485, true,
                            new BannerPagerItemLambda(itemCount, onItemClick, items), composer, 54),
                    composer, 0, 0, 16382);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
