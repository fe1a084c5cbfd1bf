// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: the
// failure callback its deep-link and tracking-link calls take beside OnSuccess.
package co.ab180.airbridge.common

fun interface OnFailure {
    fun invoke(throwable: Throwable)
}
