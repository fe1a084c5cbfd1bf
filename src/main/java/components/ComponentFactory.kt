package components

/** Makes a component's value from the values of its declared dependencies, keyed by their class. */
fun interface ComponentFactory {
    fun create(dependencies: Map<Class<*>, Any?>): Any?
}
