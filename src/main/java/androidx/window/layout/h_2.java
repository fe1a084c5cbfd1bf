/*
 * Consumer that forwards each WindowLayoutInfo, together with the captured ProducerScope, to one
 * of two static lambda bodies that LibraryStatics.call looks up by class and method name strings.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

import app.internals.LibraryStatics;

public final class h_2 implements Consumer {
    public final int a;
    public final ProducerScope b;

    /**
     * The channel comes first and the kind second in the parameter list, the reverse of the field
     * order.
     */
    public h_2(ProducerScope channel, int kind) {
        this.a = kind;
        this.b = channel;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // kind selects which windowLayoutInfo flow receives the update
        switch (this.a) {
            // Only kind 0 reaches the $1 lambda.
            case 0:
                LibraryStatics.call("androidx.window.layout.WindowInfoTrackerImpl$windowLayoutInfo$1", "invokeSuspend$lambda$0", this.b, (WindowLayoutInfo) value);
                return;
            // Every other kind value, not just 1, goes to the $2 lambda.
            default:
                LibraryStatics.call("androidx.window.layout.WindowInfoTrackerImpl$windowLayoutInfo$2", "invokeSuspend$lambda$0", this.b, (WindowLayoutInfo) value);
                return;
        }
    }
}
