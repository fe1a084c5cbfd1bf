// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the
// connection-strategy store the channel consults.
package anet.channel.strategy;

import android.content.Context;

public interface IStrategyInstance {
    void initialize(Context context);
}
