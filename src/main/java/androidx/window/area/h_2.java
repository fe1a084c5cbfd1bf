/*
 * Consumer2 adapter that passes each received status, together with the k_2 and q_2 captured at
 * construction, to WindowAreaControllerImpl$windowAreaInfos$1.e.
 */
package androidx.window.area;

import androidx.window.reflection.Consumer2;

import kotlinx.coroutines.channels.q_2;

public final class h_2 implements Consumer2 {
    public final k_2 a;
    public final q_2 b;

    public h_2(k_2 controller, q_2 channel) {
        this.a = controller;
        this.b = channel;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object status) {
        // A status that is not an Integer fails here with ClassCastException.
        WindowAreaControllerImpl$windowAreaInfos$1.e(this.a, this.b, (Integer) status);
    }
}
