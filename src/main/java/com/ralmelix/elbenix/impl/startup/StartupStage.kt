/*
 * Names the three startup stages that plans and runs refer to.
 */
package com.ralmelix.elbenix.impl.startup

internal enum class StartupStage {
    ASSEMBLE,
    POST_PUBLISH,
    HOME_RENDERED,
}
