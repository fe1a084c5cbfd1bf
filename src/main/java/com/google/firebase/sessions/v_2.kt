package com.google.firebase.sessions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class v_2(
  private val downstream: FlowCollector<l>,
  private val sessionDatastore: x_2,
) : FlowCollector<Any?> {
  /**
   * Receives each Preferences snapshot and forwards it to downstream wrapped in l.
   */
  override suspend fun emit(value: Any?) {
    val prefs = value as Preferences
    // A key absent from the snapshot reads as null and is passed to l as is.
    downstream.emit(l(prefs[u_2.a]))
  }
}
