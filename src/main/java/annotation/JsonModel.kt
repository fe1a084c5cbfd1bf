package annotation

/** Marks a model that Gson fills from a JSON section; it has no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class JsonModel
