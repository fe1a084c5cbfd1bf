package autosave

/**
 * A field whose value is saved with the screen's state and restored when it is recreated (see
 * saveAutoSavedFields / restoreAutoSavedFields). [name] is its key; [type] "bundle" keeps it in the
 * saved-state Bundle, any other value in the in-memory store.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AutoSave(val name: String = "", val type: String = "bundle")
