package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.compose.content.ComposeContentLambda2;
import app.compose.jvm.PaddingJvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

/**
 * Grid content of one theme-deal carousel (ThemeDealCarouselKt.ItemCarouselSection), the Java form of
 * the Kotlin theme-deal grid's content: the items as 136-wide medium cards (ComposeContentLambda2 case 20)
 * in a horizontally scrolling grid of `rows` rows (ThemeDealCarouselKt.ContentLayout), with the
 * round more button (ClickableIcon) as the trailing cell when moreVisible is set. The arguments
 * arrive as Objects in ItemV2CarouselLayout's order: key, button background and icon colors,
 * end-visible flag, end-visible callback, composer and change flags. It always returns Unit.
 */
public final class ThemeDealSection implements Function7 {
    public final List items;
    public final boolean moreVisible;
    public final int rows;
    public final Function1 onItemVisible;
    public final Function0 onMoreClick;
    public final String label;
    public final Function1 onItemClick;

    public ThemeDealSection(List items, boolean moreVisible, int rows, Function1 onItemVisible, Function0 onMoreClick,
            String label, Function1 onItemClick) {
        this.items = items;
        this.moreVisible = moreVisible;
        this.rows = rows;
        this.onItemVisible = onItemVisible;
        this.onMoreClick = onMoreClick;
        this.label = label;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object keyArg, Object colorArg, Object secondColorArg, Object visibleArg, Object callbackArg,
            Object composerArg, Object changedArg) {
        long buttonColor = app.compose.jvm.ColorJvm.rawValue(colorArg);
        long iconColor = app.compose.jvm.ColorJvm.rawValue(secondColorArg);
        Function1 onEndVisible = (Function1) callbackArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The captured list and callbacks are not stable, so the body runs on every pass.
        if (composer.shouldExecute(true, changed & 1)) {
            // A new item list gets a fresh scroll state, so the grid starts again at its first column.
            boolean itemsChanged = composer.changed(this.items);
            Object remembered = composer.rememberedValue();
            if (itemsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ScrollState(0);
                composer.updateRememberedValue(remembered);
            }
            ScrollState scrollState = (ScrollState) remembered;
            PaddingValues contentPadding = PaddingJvm.paddingValues(16, 0);
            // Cards are emitted in list order, one per item, so the grid index reported on placement
            // maps straight back into items.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1410358027, true,
                    new ComposeContentLambda2(this.items, 20, this.label, this.onItemClick), composer, 54);
            ComposableLambdaImpl moreButton;
            if (this.moreVisible) {
                composer.startReplaceGroup(-1410337185);
                moreButton = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1196734561, true,
                        new MoreButtonContent(buttonColor, iconColor, this.onMoreClick), composer, 54);
            } else {
                // No more button at all: the grid then has no trailing cell.
                composer.startReplaceGroup(-1410299366);
                moreButton = null;
            }
            composer.endReplaceGroup();
            // 8 between the cards of a row, 12 between rows; reaching the end of the grid reports the
            // end as seen to the carousel.
            ThemeDealCarouselKt.ContentLayout(androidx.compose.ui.Modifier.Companion, scrollState, this.rows, 12, 8, contentPadding,
                    new ItemVisibleAction(this.items, this.onItemVisible), new EndVisibleAction(onEndVisible), content, moreButton,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The grid's placement report: item number index came into view, so its item is reported. */
    static final class ItemVisibleAction implements Function1 {
        final List items;
        final Function1 onItemVisible;

        ItemVisibleAction(List items, Function1 onItemVisible) {
            this.items = items;
            this.onItemVisible = onItemVisible;
        }

        @Override
        public Object invoke(Object index) {
            int position = ((Number) index).intValue();
            if (position >= 0 && position < items.size()) {
                onItemVisible.invoke(items.get(position));
            }
            return Unit.INSTANCE;
        }
    }

    /** The grid's end report: the carousel's end-visible callback gets true. */
    static final class EndVisibleAction implements Function0 {
        final Function1 onEndVisible;

        EndVisibleAction(Function1 onEndVisible) {
            this.onEndVisible = onEndVisible;
        }

        @Override
        public Object invoke() {
            onEndVisible.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    /** The trailing more button; with no onMoreClick it still shows, and a tap does nothing. */
    static final class MoreButtonContent implements Function2<Composer, Integer, Unit>, Function0<Unit> {
        final long buttonColor;
        final long iconColor;
        final Function0 onMoreClick;

        MoreButtonContent(long buttonColor, long iconColor, Function0 onMoreClick) {
            this.buttonColor = buttonColor;
            this.iconColor = iconColor;
            this.onMoreClick = onMoreClick;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ThemeDealCarouselKt.ClickableIcon(androidx.compose.ui.Modifier.Companion, buttonColor, iconColor, this, composer, 0, 1);
            return Unit.INSTANCE;
        }

        @Override
        public Unit invoke() {
            if (onMoreClick != null) {
                onMoreClick.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
