package app.compose.layout

import com.google.firebase.components.Component
import com.google.firebase.components.Qualified

/**
 * One interface in the component graph that [AppUtils.validateComponentGraph] checks: the
 * interface and whether it is provided as a set (many providers share the key) or as a single
 * value. Two keys are equal when both parts are.
 */
data class DependencyKey(val qualified: Qualified<*>, val isSet: Boolean)

/**
 * One component in that graph, with the nodes it needs ([dependencies]) and the nodes that need it
 * ([dependents]); the check removes edges from these sets as it drains the graph.
 */
class ComponentNode(val component: Component<*>) {
    val dependencies = HashSet<ComponentNode>()
    val dependents = HashSet<ComponentNode>()
}
