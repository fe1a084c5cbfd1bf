/*
 * Holds one private Boolean read from the JSON key IsEnableHermes, false if that key is absent.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class StarGateInfoResult(
    @SerializedName("IsEnableHermes")
    private var isEnableStarGate: Boolean = false,
)
