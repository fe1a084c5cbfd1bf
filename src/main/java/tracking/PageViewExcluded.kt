package tracking

/**
 * Marks a fragment whose page views are not tracked: MontelenaLifecycleCallbacks skips the
 * fragments that implement it.
 */
interface PageViewExcluded
