// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the DSL markers of its small dependency container (Debris).
package co.ab180.airbridge.core.common.di

@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class DebrisDslMarker

@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class DebrisApplicationDslMarker
