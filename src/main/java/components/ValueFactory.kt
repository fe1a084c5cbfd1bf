package components

/** A factory that hands out one value made beforehand. */
class ValueFactory(private val value: Any?) : ComponentFactory {
    override fun create(dependencies: Map<Class<*>, Any?>): Any? = value
}
