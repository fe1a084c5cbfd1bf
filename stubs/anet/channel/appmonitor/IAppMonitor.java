// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// the monitor that statistics are committed to.
package anet.channel.appmonitor;

import anet.channel.statist.StatObject;

public interface IAppMonitor {
    void commitStat(StatObject statObject);
}
