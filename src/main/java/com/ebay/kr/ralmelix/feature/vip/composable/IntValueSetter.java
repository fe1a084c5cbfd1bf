/*
 * Writes a measurement taken from a layout callback argument into a MutableIntState. Kind 0 stores
 * the bottom edge of a node in root coordinates. Every other kind stores the high 32 bits of the
 * packed size of its argument.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.jvm.functions.Function1;
import app.compose.jvm.LayoutJvm;
import kotlin.Unit;

public final class IntValueSetter implements Function1 {
    public final int kind;
    /**
     * Only setIntValue is called on the state, so each invoke replaces the previous value.
     */
    public final androidx.compose.runtime.MutableIntState state;

    public IntValueSetter(androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                // y position in root plus the measured height
                int bottom = (int) (Float.intBitsToFloat((int) (LayoutJvm.localToRoot(it, 0L) & 0xffffffffL)) + (int) (0xffffffffL & LayoutJvm.layoutSize(it)));
                this.state.setIntValue(bottom);
                return Unit.INSTANCE;
            }
            case 1: {
                long size = LayoutJvm.packedSize(obj);
                // Takes the high half of the packed long, so a size packed as 300 << 32 | 50
                // stores 300.
                int width = (int) (size >> 32);
                this.state.setIntValue(width);
                return Unit.INSTANCE;
            }
            case 2: {
                long size = LayoutJvm.packedSize(obj);
                int width = (int) (size >> 32);
                this.state.setIntValue(width);
                return Unit.INSTANCE;
            }
            case 3: {
                long size = LayoutJvm.packedSize(obj);
                int width = (int) (size >> 32);
                this.state.setIntValue(width);
                return Unit.INSTANCE;
            }
            default: {
                long size = LayoutJvm.packedSize(obj);
                int width = (int) (size >> 32);
                this.state.setIntValue(width);
                return Unit.INSTANCE;
            }
        }
    }
}
