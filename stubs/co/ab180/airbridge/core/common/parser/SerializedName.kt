// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the JSON key of a model field.
package co.ab180.airbridge.core.common.parser

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedName(val value: String)
