/*
 * Wraps one broadcast sequence number under the JSON key "broadcastSeq"; equality, hashing and
 * toString all depend on it alone.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

class AlarmExceptionParam(
    @SerializedName("broadcastSeq")
    private val broadcastSeq : Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmExceptionParam) return false

        if (broadcastSeq != other.broadcastSeq) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the sequence itself, so broadcastSeq 7 hashes to 7 and equal sequences
        // always hash alike.
        return broadcastSeq
    }

    override fun toString(): String {
        return "AlarmExceptionParam(bSeq=$broadcastSeq)"
    }
}
