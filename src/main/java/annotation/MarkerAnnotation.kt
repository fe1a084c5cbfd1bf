package annotation

/** Marks a type for readers; it has no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class MarkerAnnotation
