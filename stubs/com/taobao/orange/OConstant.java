// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// the constants that the app's files name.
package com.taobao.orange;

public final class OConstant {
    /** How index updates reach the client. */
    public enum UPDMODE { O_XMD, O_EVENT, O_ALL }

    /** The server environment; its mode indexes the per-environment host tables. */
    public enum ENV {
        ONLINE(0), PREPARE(1), TEST(2);

        private final int envMode;

        ENV(int envMode) {
            this.envMode = envMode;
        }

        public int getEnvMode() {
            return envMode;
        }
    }

    /** Index query hosts of the sub process, by environment (online, pre, daily). */
    public static final String[] SUB_PROCESS_INDEX_QUERY_HOSTS = {"", "", ""};

    private OConstant() {}
}
