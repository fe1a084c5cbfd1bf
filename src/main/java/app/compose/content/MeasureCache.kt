package app.compose.content

/**
 * What ComposeContentLambda variant 0 (a subcompose layout that gives its content the height of a
 * reference content) keeps between measurements: whether the reference was measured, for which
 * key, and the tallest reference height in pixels.
 */
class MeasureCache {
    var measured: Boolean = false
    var key: Any? = null
    var maxHeight: Int = 0
}
