package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.q_2;

public final class h_2 implements Consumer {
    public final int a;
    public final q_2 b;

    public h_2(q_2 channel, int kind) {
        this.a = kind;
        this.b = channel;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // kind selects which windowLayoutInfo flow receives the update
        switch (this.a) {
            case 0:
                WindowInfoTrackerImpl$windowLayoutInfo$1.e(this.b, (k_2) value);
                return;
            // Every kind other than 0 goes to the second flow. value must be a k_2 or the cast
            // throws.
            default:
                WindowInfoTrackerImpl$windowLayoutInfo$2.e(this.b, (k_2) value);
                return;
        }
    }
}
