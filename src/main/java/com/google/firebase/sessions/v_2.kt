// Copies SessionDatastoreImpl's data-to-sessions map step, whose types are internal to firebase-sessions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.firebase.sessions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector and turns each upstream value into FirebaseSessionsData before
 * passing it on.
 */
internal class v_2(
  private val downstream: FlowCollector<FirebaseSessionsData>,
  private val sessionDatastore: SessionDatastoreImpl,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any upstream value that is not Preferences throws ClassCastException, and a missing
    // SESSION_ID key yields FirebaseSessionsData with a null id.
    val prefs = value as Preferences
    downstream.emit(FirebaseSessionsData(prefs[SessionDatastoreImpl.FirebaseSessionDataKeys.SESSION_ID]))
  }
}
