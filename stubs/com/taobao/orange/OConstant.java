// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// the constants that the app's files name.
package com.taobao.orange;

public final class OConstant {
    /** How index updates reach the client. */
    public enum UPDMODE { O_XMD, O_EVENT, O_ALL }

    /** Index query hosts of the sub process, by environment (online, pre, daily). */
    public static final String[] SUB_PROCESS_INDEX_QUERY_HOSTS = {"", "", ""};

    private OConstant() {}
}
