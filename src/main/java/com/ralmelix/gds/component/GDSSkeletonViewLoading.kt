package com.ralmelix.gds.component

/**
 * Shows or hides the skeleton ([GDSSkeletonView.loading]) for Kotlin callers that set it as the
 * Java setter reads (`setLoading`).
 */
fun GDSSkeletonView.setLoading(value: Boolean) {
    loading = value
}
