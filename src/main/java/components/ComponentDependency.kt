package components

/** A class whose value a component needs (required) or can do without. */
class ComponentDependency(@JvmField val type: Class<*>, @JvmField val required: Boolean) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>): ComponentDependency = ComponentDependency(type, true)

        @JvmStatic
        fun optional(type: Class<*>): ComponentDependency = ComponentDependency(type, false)
    }
}
