package callbacks;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of the paging impression trackers in AtsSideEffectKt: a recomposition of their
 * scope tracks the same paging items again with the same owner and callback and the caller's
 * changed flags marked forced. Kind 9 is TrackVisibleItemsInPaging (source: its visible-items
 * supplier); kind 10 is TrackVisibleGridItemsInPaging (source: its grid state).
 */
public final class ConfigurationChangeCallbacks implements Function2 {
    public final LazyPagingItems<Object> items;
    public final Object source;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onVisibleItem;
    public final int changed;
    public final int kind;

    public ConfigurationChangeCallbacks(LazyPagingItems<Object> items, Object source, LifecycleOwner lifecycleOwner,
            Function1 onVisibleItem, int changed, int kind) {
        this.items = items;
        this.source = source;
        this.lifecycleOwner = lifecycleOwner;
        this.onVisibleItem = onVisibleItem;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 9) {
            AtsSideEffectKt.TrackVisibleItemsInPaging(this.items, (Function0) this.source, this.lifecycleOwner, this.onVisibleItem,
                    (Composer) composer, flags);
        } else {
            AtsSideEffectKt.TrackVisibleGridItemsInPaging(this.items, (LazyGridState) this.source, this.lifecycleOwner,
                    this.onVisibleItem, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
