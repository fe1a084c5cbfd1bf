package app.json.adapter2

/**
 * Marks a response model that AnnotatedConstructorAdapterFactory builds through its Kotlin primary
 * constructor. Kept at run time, where the factory looks for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ResponseModel
