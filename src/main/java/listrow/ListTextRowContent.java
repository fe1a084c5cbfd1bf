package listrow;

import androidx.compose.runtime.Composer;

import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerKt;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The project's merged restart lambda under the name ItemCardSelectiContainerKt gives it: a restart
 * runs the composable again with the same arguments and the caller's changed flags with the force
 * bit; the int argument is not read. Kind 17 is the Selecti container's title row
 * (ItemCardSelectiContainerKt.TitleRow).
 */
public final class ListTextRowContent implements Function2 {
    public final Object titleData;
    public final Object onTitleClick;
    public final int changed;
    public final int kind;

    public ListTextRowContent(Object titleData, Object onTitleClick, int changed, int kind) {
        this.titleData = titleData;
        this.onTitleClick = onTitleClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ItemCardSelectiContainerKt.TitleRow((ItemCardSelectiTitleData) this.titleData, (Function1) this.onTitleClick, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
