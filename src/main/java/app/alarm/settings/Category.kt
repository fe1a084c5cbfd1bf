/*
 * Category name, image and landing link; its fields are var and have no null defaults.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("landingUrl")
    var landingUrl: String,
    @SerializedName("name")
    var name: String
)
