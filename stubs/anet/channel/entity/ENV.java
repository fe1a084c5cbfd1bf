// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// the server environment.
package anet.channel.entity;

public enum ENV {
    ONLINE, PREPARE, TEST
}
