/*
 * No-argument callback whose kind picks the action on the h0_2 target: kind 0 calls T0, kind 1
 * wraps its w value in a BannerDrawScope, and any other kind wraps a position taken from its
 * stored layout coordinates.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;
import geometry.BannerDrawScope;

public final class f0_2 implements Function0 {
    public final int a;
    public final h0_2 b;

    public f0_2(h0_2 target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                this.b.T0();
                return kotlin.Unit.INSTANCE;
            case 1:
                return new BannerDrawScope(this.b.w);
            default:
                // The coordinates are read from the state in u on each call and may be null.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.b.u.getValue();
                // without coordinates, both packed halves are NaN
                long j = layoutCoordinates != null ? layoutCoordinates.N(0L) : 9205357640488583168L;
                return new BannerDrawScope(j);
        }
    }
}
