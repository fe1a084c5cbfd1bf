// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// names the Rule that reads and writes a model class as JSON.
package co.ab180.airbridge.core.common.parser

import co.ab180.airbridge.core.common.parser.define.Rule
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuleWith(val value: KClass<out Rule<*>>)
