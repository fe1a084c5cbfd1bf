package videocard;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import app.home.BroadcastVideoCardUiData;

import com.ebay.kr.main.domain.home.content.section.composable.v2module.AdapterStateCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AdapterStateCollector.BroadcastVideoCard (kind 5, the only one built): a
 * recomposition of its scope draws the broadcast's video card again with the same data, page,
 * list state, width and the caller's own onClick.
 */
public final class BroadcastVideoCardLambda implements Function2<Composer, Integer, Unit> {
    public final BroadcastVideoCardUiData data;
    public final int pageIndex;
    public final LazyListState listState;
    public final Dp videoWidth;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public BroadcastVideoCardLambda(BroadcastVideoCardUiData data, int pageIndex, LazyListState listState, Dp videoWidth,
            Function0 onClick, int changed, int kind) {
        this.data = data;
        this.pageIndex = pageIndex;
        this.listState = listState;
        this.videoWidth = videoWidth;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AdapterStateCollector.BroadcastVideoCard(data, pageIndex, listState, videoWidth, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
