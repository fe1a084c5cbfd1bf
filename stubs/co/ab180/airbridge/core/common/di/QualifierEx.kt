// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// makes a bean qualifier from a name.
package co.ab180.airbridge.core.common.di

fun named(name: String): Qualifier = Qualifier(name)

@JvmName("namedOf")
fun String.named(): Qualifier = Qualifier(this)
