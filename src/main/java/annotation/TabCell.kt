package annotation

/** Marks the data of a tab cell (a main screen tab's section data); no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TabCell
