package display;

import androidx.compose.foundation.draganddrop.a_2;

/**
 * This extends a_2 directly rather than SpanDisplayType, yet also returns 4 from t. A, v and y are
 * all true.
 */
public final class FlexibleDisplayType extends a_2 {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final int t() {
        return 4;
    }

    @Override
    public final boolean v() {
        return true;
    }

    @Override
    public final boolean y() {
        return true;
    }

    public FlexibleDisplayType() {
        super(0);
    }
}
