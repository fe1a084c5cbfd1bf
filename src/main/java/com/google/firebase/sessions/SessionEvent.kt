/*
 * Groups an eventType with sessionData and applicationInfo, using data-class equality.
 */
package com.google.firebase.sessions

internal data class SessionEvent(
  val eventType: EventType,
  val sessionData: E_2,
  val applicationInfo: b_2,
)
