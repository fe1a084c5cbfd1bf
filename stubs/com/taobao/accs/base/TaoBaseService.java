// Stand-in for the ACCS push channel (com.taobao.accs), which no registry serves: the base of a
// push service, with the extra information that comes with each callback.
package com.taobao.accs.base;

import android.app.Service;

public abstract class TaoBaseService extends Service implements AccsDataListener {

    /** What comes with a push or a send answer. */
    public static class ExtraInfo {
    }

    /** The state of the channel's connection. */
    public static class ConnectInfo {
    }
}
