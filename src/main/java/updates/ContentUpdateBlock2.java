package updates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged (the block a composable's recompose scope runs), its
 * composable chosen by kind. The tree builds kind 19: the restart of
 * SearchImageResultBottomSheetKt.ItemCardGeneral, which draws the result card again with the same
 * modifier, card data, grid position and cart action.
 */
public final class ContentUpdateBlock2 implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ItemCardGeneralViewModelData itemCardData;
    public final int position;
    public final Function0 content;
    public final int changed;
    public final int kind;

    public ContentUpdateBlock2(Modifier modifier, ItemCardGeneralViewModelData itemCardData, int position, Function0 content,
            int changed, int kind) {
        this.modifier = modifier;
        this.itemCardData = itemCardData;
        this.position = position;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 19) {
            SearchImageResultBottomSheetKt.ItemCardGeneral(modifier, itemCardData, position, content, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
