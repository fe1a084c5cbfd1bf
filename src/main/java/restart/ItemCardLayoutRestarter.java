package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.ralmelix.feature.common.itemcard.ComposeLayoutType;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import itemcard.ItemCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged, its composable chosen by kind. The tree builds kind
 * 7: the restart of SpdyConnectionHelper.ItemCardLayout, which draws the item card again with the
 * same data, layout type, modifier and thumbnail click.
 */
public final class ItemCardLayoutRestarter implements Function2<Composer, Integer, Unit> {
    public final ItemCardData data;
    public final ComposeLayoutType type;
    public final Modifier modifier;
    public final Function0 onThumbnailClick;
    public final int changed;
    public final int kind;

    public ItemCardLayoutRestarter(ItemCardData data, ComposeLayoutType type, Modifier modifier,
            Function0 onThumbnailClick, int changed, int kind) {
        this.data = data;
        this.type = type;
        this.modifier = modifier;
        this.onThumbnailClick = onThumbnailClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 7) {
            SpdyConnectionHelper.ItemCardLayout(data, type, modifier, onThumbnailClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
