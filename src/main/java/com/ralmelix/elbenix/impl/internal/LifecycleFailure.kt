package com.ralmelix.elbenix.impl.internal

/** One release stage that failed: its name and what it failed with. */
data class LifecycleFailure(val stageName: String, @JvmField val cause: Throwable)
