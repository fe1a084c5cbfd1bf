/*
 * One-argument callback whose kind picks among small Compose helpers: a magnifier helper, a
 * draw-scope call, a no-op, a composition-local factory, a semantics setter and a ScrollState
 * factory. Kinds 1, 2 and 4 return Unit; kind 3 may return null.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class g0 implements Function1 {
    /**
     * Selects the case: 0 through 4 have their own branch, and any other value builds a
     * ScrollState.
     */
    public final int a;

    public g0(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // No state is kept between calls besides a; kinds 3 and the default build a new object
        // each time.
        switch (this.a) {
            case 0:
                // Passes the boxed Long to the magnifier helper and returns its result.
                return MagnifierNode$onAttach$1.a((Long) obj);
            case 1:
                ((androidx.compose.ui.node.G_2) (androidx.compose.ui.graphics.drawscope.c_2) obj).a();
                return unit;
            case 2:
                {
                    // Takes a layout scope, does nothing with it and returns Unit.
                    androidx.compose.ui.layout.o0 scope = (androidx.compose.ui.layout.o0) obj;
                    return unit;
                }
            case 3:
                {
                    // Factory for a composition local: reads the context, the density and the p0_2
                    // local through the accessor scope.
                    androidx.compose.runtime.p_2 accessorScope = (androidx.compose.runtime.p_2) obj;
                    // reading the field makes sure f_2 is initialized
                    int defaultValue = f_2.a;
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    androidx.compose.runtime.internal.g_2 accessor = (androidx.compose.runtime.internal.g_2) accessorScope;
                    accessor.getClass();
                    Context context = (Context) androidx.compose.runtime.g_2.R(accessor, localContext);
                    Density density = (Density) androidx.compose.runtime.g_2.R(accessor,
                            androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    o0 local = (o0) androidx.compose.runtime.g_2.R(accessor, p0_2.a);
                    // Without a p0_2 value the result is null; otherwise e_2 gets the context, the
                    // density and that value's fields a and b.
                    return local == null ? null : new e_2(context, density, local.a, local.b);
                }
            case 4:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.k_2 semanticsValue = androidx.compose.ui.semantics.k_2.c;
                    kotlin.reflect.KProperty[] delegatedProperties = androidx.compose.ui.semantics.z_2.a;
                    androidx.compose.ui.semantics.A_2 key = androidx.compose.ui.semantics.x_2.c;
                    kotlin.reflect.KProperty kProperty = androidx.compose.ui.semantics.z_2.a[1];
                    key.getClass();
                    // Sets the semantics key x_2.c to the fixed value k_2.c on the receiver, the
                    // same on every call.
                    receiver.a(key, semanticsValue);
                    return unit;
                }
            default:
                {
                    // Any Integer is wrapped in a new ScrollState, and a null obj throws
                    // NullPointerException on unboxing.
                    int intValue = (Integer) obj;
                    return new androidx.compose.foundation.ScrollState(intValue);
                }
        }
    }
}
