/*
 * Holds one session's id, first session id, index and start time in microseconds. The hand-written
 * toString, equals and hashCode all use those same four fields.
 */
package com.google.firebase.sessions

internal class SessionDetails(
  val sessionId: String,
  val sessionIndex: Int,
  val sessionStartTimestampUs: Long,
  val firstSessionId: String,
) {
  override fun toString(): String {
    // Prints firstSessionId before sessionIndex, an order that differs from the constructor's.
    val sb = StringBuilder("SessionDetails(sessionId=")
    sb.append(this.sessionId)
    sb.append(", firstSessionId=")
    sb.append(this.firstSessionId)
    sb.append(", sessionIndex=")
    sb.append(this.sessionIndex)
    sb.append(", sessionStartTimestampUs=")
    sb.append(this.sessionStartTimestampUs)
    sb.append(')')
    return sb.toString()
  }

  override fun hashCode(): Int {
    // Folds the fields with the multiplier 31 in the same order that equals compares them, so
    // equal objects always get equal hashes.
    var result = sessionId.hashCode()
    result = 31 * result + firstSessionId.hashCode()
    result = 31 * result + sessionIndex
    result = 31 * result + sessionStartTimestampUs.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SessionDetails) {
      return false
    }
    if (sessionId != other.sessionId) {
      return false
    }
    if (firstSessionId != other.firstSessionId) {
      return false
    }
    if (sessionIndex != other.sessionIndex) {
      return false
    }
    return sessionStartTimestampUs == other.sessionStartTimestampUs
  }
}
