package model

import com.google.gson.annotations.SerializedName

/** The mount layer search's answer: the places found (none when null). */
data class LocationResult(
    @SerializedName(value = "locations", alternate = ["Locations"])
    val locations: List<LocationItem>? = null,
)
