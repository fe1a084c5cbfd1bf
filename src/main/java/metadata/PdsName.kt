package metadata

/**
 * Names the PDS (page tracking) key under which the annotated field's value is logged.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PdsName(val name: String)
