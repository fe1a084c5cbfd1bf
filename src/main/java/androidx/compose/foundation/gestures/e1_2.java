package androidx.compose.foundation.gestures;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailItemComposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's content block (LazyListScope.() -> Unit),
 * its rows chosen by kind. The tree builds kind 3: the home thumbnail strip
 * (ThumbnailRowComposable), one row per thumbnail keyed by its position and the thumbnail's
 * hashCode (so equal thumbnails never share a key), each drawn
 * as ThumbnailItemComposable's thumbnail card of the given size with the click callback, as
 * Kotlin ThumbnailA's LazyRow draws them. Other kinds add no rows.
 */
public final class e1_2 implements Function1<LazyListScope, Unit> {
    public final float itemSize;
    public final int kind;
    public final Function1 onItemClick;
    public final List items;

    public e1_2(float itemSize, int kind, Function1 onItemClick, List items) {
        this.itemSize = itemSize;
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.items = items;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        if (kind == 3) {
            final List rows = items;
            scope.items(rows.size(), index -> index + ":" + rows.get(index).hashCode(), index -> null,
                    (Function4) ComposableLambdaKt.composableLambdaInstance(672943204, true,
                            new ThumbnailItemComposable(rows, itemSize, onItemClick)));
        }
        return Unit.INSTANCE;
    }
}
