/*
 * Links a list of ScrollState objects so that a delta arriving at one of them is passed, negated,
 * to all the others. sourceIndex marks the list this connection belongs to and is skipped while
 * mirroring. Only L acts on its input: k0 returns 0L, p returns a Velocity built from 0L, and g0
 * returns whatever E0_2.b yields.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import density.Velocity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ListNestedScrollConnection implements NestedScrollConnection {

    public final List scrollStates;

    public final int sourceIndex;

    public ListNestedScrollConnection(int sourceIndex, List scrollStates) {
        this.scrollStates = scrollStates;
        this.sourceIndex = sourceIndex;
    }

    // Mirrors the horizontal scroll delta onto every other list.
    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long L(int source, long available) {
        // index tracks each state's position so the one at sourceIndex can be skipped; a negative
        // index can only come from the int counter wrapping, and that case is turned into a thrown
        // exception.
        int index = 0;
        for (Object obj : this.scrollStates) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ScrollState scrollState = (ScrollState) obj;
            if (index != this.sourceIndex) {
                // The upper 32 bits of available are read as float bits and negated; if they hold
                // 12.5f, every other state gets e(-12.5f) and the source state gets nothing.
                scrollState.e(-Float.intBitsToFloat((int) (available >> 32)));
            }
            index = nextIndex;
        }
        return 0L;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final Object g0(long available, Continuation continuation) {
        return E0_2.b();
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long k0(int source, long consumed, long available) {
        return 0L;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final Object p(long consumed, long available, Continuation continuation) {
        return new Velocity(0L);
    }
}
