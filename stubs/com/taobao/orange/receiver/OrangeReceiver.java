// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// the network receiver's shared flag, which the app's startup task keeps (the receiver itself
// registers nothing here).
package com.taobao.orange.receiver;

public final class OrangeReceiver {
    /** Whether the network was valid at the last report; failed requests retry on the switch to valid. */
    public static volatile boolean networkValid;

    private OrangeReceiver() {}
}
