package display;

import androidx.compose.foundation.draganddrop.a_2;

/**
 * Because t is final at 4, no subclass can change it; a_2 always receives 0.
 */
public abstract class SpanDisplayType extends a_2 {
    @Override
    public final int t() {
        return 4;
    }

    public SpanDisplayType() {
        super(0);
    }
}
