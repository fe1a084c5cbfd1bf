package components

/**
 * A registered component: the class it provides, its kind (0 a single value, 1 one of a set of
 * values, as the SDK version components are), the dependencies it needs and the factory of its value.
 */
class ComponentSpec<T>(
    @JvmField val providedType: Class<T>,
    @JvmField val type: Int,
    @JvmField val dependencies: List<ComponentDependency>,
    @JvmField val factory: ComponentFactory,
) {
    /** The value, made from [values] (keyed by class); a required dependency missing throws. */
    fun create(values: Map<Class<*>, Any?>): Any? {
        for (dependency in dependencies) {
            if (dependency.required && values[dependency.type] == null) {
                throw IllegalStateException("Missing required dependency " + dependency.type.name + " of " + providedType.name)
            }
        }
        return factory.create(values)
    }

    companion object {
        @JvmStatic
        fun builder(type: Class<*>): ComponentBuilder = ComponentBuilder(type)
    }
}
