package jit

import json.JsonField

/**
 * Carries only the jitContext map, written under the JSON key "jitContext".
 */
data class JitRequest(
    @JsonField("jitContext") val jitContext: Map<String, Any>,
)
