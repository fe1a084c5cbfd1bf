/*
 * Enumerates three sync sources: PULL, ACCS and PUSH.
 */
package com.ralmelix.elbenix.base.im.model

enum class SyncSource {
    PULL,
    ACCS,
    PUSH,
}
