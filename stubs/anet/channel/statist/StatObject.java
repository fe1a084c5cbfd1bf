// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// the base of the statistics that AppMonitor commits.
package anet.channel.statist;

import java.io.Serializable;

public abstract class StatObject implements Serializable {
    /** Whether the statistic is to be committed; the stand-in commits every one. */
    public boolean beforeCommit() {
        return true;
    }
}
