package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.ralmelix.feature.vip.composable.VipCarouselV3Module;
import com.ebay.kr.vip.presentation.detail.data.PopupData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged, its composable chosen by kind. The tree builds kind
 * 8: VipCarouselV3Module.VipCarouselV3Header's restart, which calls the header again with its
 * modifier, title, popup and popup click callback.
 */
public final class HeaderRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final PopupData popupData;
    public final Function1 onPopupClick;
    public final int changed;
    public final int kind;

    public HeaderRestartLambda(Modifier modifier, String title, PopupData popupData, Function1 onPopupClick, int changed, int kind) {
        this.modifier = modifier;
        this.title = title;
        this.popupData = popupData;
        this.onPopupClick = onPopupClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 8) {
            VipCarouselV3Module.VipCarouselV3Header(modifier, title, popupData, onPopupClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
