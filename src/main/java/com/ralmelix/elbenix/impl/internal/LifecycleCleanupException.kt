package com.ralmelix.elbenix.impl.internal

/** Every release stage that failed, in stage order. */
class LifecycleCleanupException(val failures: List<LifecycleFailure>) :
    IllegalStateException("lifecycle cleanup failed: " + failures.joinToString("; ") { fromFailure(it) }) {

    init {
        failures.forEach { addSuppressed(it.cause) }
    }

    companion object {
        @JvmStatic
        fun fromFailure(failure: LifecycleFailure): String = failure.stageName + ": " + failure.cause
    }
}
