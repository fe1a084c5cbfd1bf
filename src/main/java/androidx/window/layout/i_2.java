/*
 * Function0 that, when invoked, runs the static a helper of
 * WindowInfoTrackerImpl$windowLayoutInfo$1 for kind 0, or of $2 for any other kind, with the
 * captured tracker and consumer, and returns that helper's result.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public final int a;
    public final j_2 b;
    public final Consumer c;

    /**
     * The kind is the last parameter here, while the field a holds it.
     */
    public i_2(j_2 tracker, Consumer consumer, int kind) {
        this.a = kind;
        this.b = tracker;
        this.c = consumer;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                // The stored Consumer must be an androidx.window.layout.h_2, or this cast throws
                // ClassCastException.
                h_2 windowLayoutInfoConsumer = (h_2) this.c;
                return WindowInfoTrackerImpl$windowLayoutInfo$1.a(this.b, windowLayoutInfoConsumer);
            }
            default: {
                h_2 windowLayoutInfoConsumer2 = (h_2) this.c;
                return WindowInfoTrackerImpl$windowLayoutInfo$2.a(this.b, windowLayoutInfoConsumer2);
            }
        }
    }
}
