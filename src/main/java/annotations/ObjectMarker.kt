package annotations

/**
 * Marks an object for the tools that read the app's classes; it changes no behaviour.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectMarker
