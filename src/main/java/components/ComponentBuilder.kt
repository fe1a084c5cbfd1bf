/*
 * Gathers one provided class's kind, dependencies and factory into a ComponentSpec: add chains and
 * refuses a dependency on the provided class itself, and build throws IllegalStateException while
 * no factory is set.
 */
package components

/** Collects a component's kind, dependencies and factory; [build] needs a factory. */
class ComponentBuilder(private val providedType: Class<*>) {
    @JvmField
    var type: Int = 0

    @JvmField
    var factory: ComponentFactory? = null

    private val dependencies = ArrayList<ComponentDependency>()

    fun add(dependency: ComponentDependency): ComponentBuilder {
        require(dependency.type != providedType) { "Components are not allowed to depend on interfaces they themselves provide." }
        dependencies.add(dependency)
        return this
    }

    fun build(): ComponentSpec<*> {
        val f = checkNotNull(factory) { "Missing required property: factory." }
        // The dependency list is copied, so add calls made after build leave an already built spec
        // unchanged.
        return ComponentSpec(providedType, type, ArrayList(dependencies), f)
    }
}
