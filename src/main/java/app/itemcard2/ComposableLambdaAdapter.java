/*
 * A two-argument function, called with a Composer and an Integer, whose invoke picks one of five
 * composable calls by kind and forwards the stored fields to it. Fields are held as Object and
 * cast only in invoke, so the values given to a constructor must match the types that its kind's
 * branch expects, or the call throws ClassCastException. The general constructor takes kind as its
 * last argument, the List/int/DefaultLazyVerticalGridConfig constructor fixes kind 3, and the
 * List/LazyListState constructor fixes kind 4.
 */
package app.itemcard2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import app.compose.support.AppUtils;
import kotlinx.collections.immutable.ImmutableList;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleComposables;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Values 0 to 3 choose their own branch; every other value, 4 included, takes the default
     * branch.
     */
    public final int kind;
    public final Object items;
    public final Object modifier;
    public final boolean enabled;
    public final Object onClick;
    public final Function extra;
    /**
     * For kinds 0 to 2 this is the changed mask and goes to updateChangedFlags after OR 1, so 6
     * becomes 7; kinds 3 and 4 pass it on as a plain int argument.
     */
    public final int key;
    /**
     * Kinds 0 to 2 and 4 pass this straight through; only kind 3 ORs it with 1 and runs it through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposableLambdaAdapter(Object items, Object modifier, boolean enabled, Object onClick, Function extra, int key, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
        this.key = key;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed and discarded, but the cast still throws if any
                // other type arrives.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 to 2 OR key with 1 before updateChangedFlags, and pass flags through unchanged.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                // extra is cast to Function0 here, to Function1 for kinds 1, 2 and 4, and to
                // Function4 for kind 3.
                Function0 supplier = (Function0) this.extra;
                androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection((ItemCardData) this.items, (androidx.compose.ui.Modifier) this.modifier, this.enabled, (Function0) this.onClick, supplier, composer, changed, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                Function1 oneArgFunction = (Function1) this.extra;
                // Kinds 1 and 2 share a layout and differ only in the modifier type: LazyListState for
                // lists, LazyGridState for grids.
                AtsSideEffectKt.TrackVisibleLazyListItems((ImmutableList) this.items, (LazyListState) this.modifier, this.enabled, (LifecycleOwner) this.onClick, oneArgFunction, composer2, changed2, this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                Function1 oneArgFunction2 = (Function1) this.extra;
                AtsSideEffectKt.TrackVisibleLazyGridItems((ImmutableList) this.items, (LazyGridState) this.modifier, this.enabled, (LifecycleOwner) this.onClick, oneArgFunction2, composer3, changed3, this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 3 swaps the roles: key goes in as the second argument, and flags becomes
                // the changed mask.
                AppUtils.ResultGrid((List) this.items, this.key, (DefaultLazyVerticalGridConfig) this.modifier, this.enabled, (Function0) this.onClick, (Function4) this.extra, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 4 passes key and flags as plain ints, plus a fixed androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                V2ModuleComposables.trackVisibleItems((List) this.items, (LazyListState) this.modifier, this.key, this.flags, this.enabled, (LifecycleOwner) this.onClick, (Function1) this.extra, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from field order: key comes second and flags last, and there is no
     * kind parameter.
     */
    public ComposableLambdaAdapter(List items, int key, DefaultLazyVerticalGridConfig modifier, boolean enabled, Function0 onClick, Function4 extra, int flags) {
        this.kind = 3;
        this.items = items;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The changed argument is not stored. Kind 4 always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ComposableLambdaAdapter(List items, LazyListState modifier, int key, int flags, boolean enabled, LifecycleOwner onClick, Function1 extra, int changed) {
        this.kind = 4;
        this.items = items;
        this.modifier = modifier;
        this.key = key;
        this.flags = flags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
    }
}
