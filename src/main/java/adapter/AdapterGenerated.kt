package adapter

/** Marks a section model whose list adapter entry is generated; it has no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class AdapterGenerated
