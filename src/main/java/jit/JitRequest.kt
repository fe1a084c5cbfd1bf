/*
 * Holds one map that Gson writes or reads under the JSON key jitContext.
 */
package jit

import com.google.gson.annotations.SerializedName

data class JitRequest(
    @SerializedName("jitContext") val jitContext: Map<String, Any>,
)
