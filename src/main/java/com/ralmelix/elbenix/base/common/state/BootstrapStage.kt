/*
 * Enumerates six bootstrap stages, from IDLE through PUSH_READY, plus a FAILED stage.
 */
package com.ralmelix.elbenix.base.common.state

enum class BootstrapStage {
    IDLE,
    LOGIN_READY,
    SDK_READY,
    REALTIME_READY,
    PUSH_READY,
    FAILED
}
