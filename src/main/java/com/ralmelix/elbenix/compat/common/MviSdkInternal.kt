package com.ralmelix.elbenix.compat.common

/** Marks the parts of the MVI view model base that only its own screens may use. */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class MviSdkInternal
