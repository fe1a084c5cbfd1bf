package annotation

/**
 * Marks a constructor parameter the Kotlin class gives a default for (the Hilt base fragments'
 * optional view ids, which may be null): [value] is that default as written, empty for none. It has
 * no effect at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class DefaultValue(val value: String)
