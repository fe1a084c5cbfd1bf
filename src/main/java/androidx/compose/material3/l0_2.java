/*
 * Captures every argument of one TrackVisibleItems call in final fields. When Compose runs the
 * block again with a composer, it repeats that call with the same arguments. The saved changed
 * mask has its lowest bit set, then goes through Compose's updateChangedFlags before it is passed
 * on.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The project's restart block of AtsSideEffectKt.TrackVisibleItems under a shrunk name (as k0_2
 * for MessagingHelper's composables): recomposition calls TrackVisibleItems again with the same
 * arguments.
 */
public final class l0_2 implements Function2 {
    public final ImmutableList items;
    public final boolean enable;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Kept as a function and not called here, so each rerun of TrackVisibleItems gets the supplier
     * itself rather than a list fixed when this block was made.
     */
    public final Function0 visibleItems;
    public final Function1 onVisible;
    public final Function1 onInvisible;
    /**
     * The changed mask of the original call. The mask given to invoke as its second argument is
     * not read; this saved one is used instead.
     */
    public final int changed;

    public l0_2(ImmutableList items, boolean enable, LifecycleOwner lifecycleOwner, Function0 visibleItems, Function1 onVisible,
            Function1 onInvisible, int changed) {
        this.items = items;
        this.enable = enable;
        this.lifecycleOwner = lifecycleOwner;
        this.visibleItems = visibleItems;
        this.onVisible = onVisible;
        this.onInvisible = onInvisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        AtsSideEffectKt.TrackVisibleItems(items, enable, lifecycleOwner, visibleItems, onVisible, onInvisible, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
