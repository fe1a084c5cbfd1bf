/*
 * Names the four states a startup stage can be in.
 */
package com.ralmelix.elbenix.impl.startup

internal enum class StartupStageState {
    NOT_TRIGGERED,
    PENDING,
    RUNNING,
    COMPLETED,
}
