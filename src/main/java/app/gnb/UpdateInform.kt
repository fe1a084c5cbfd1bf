/*
 * Gson-mapped update notice whose fields are all private vars, so Gson fills them by reflection
 * while other code cannot read them directly.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class UpdateInform(
    @SerializedName("startDate")
    private var startDate: String? = null,
    @SerializedName("imageUrl")
    private var imageUrl: String? = null,
    @SerializedName("appVersion")
    private var appVersion: String? = null,
    @SerializedName("minVersion")
    private var minVersion: String? = null,
    @SerializedName("seq")
    private var seq: Int = 0,
)
