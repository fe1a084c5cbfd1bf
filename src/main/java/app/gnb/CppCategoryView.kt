/*
 * Gson-mapped category entry with a sequence number, a name and an image URL.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class CppCategoryView(
    @SerializedName("seq") val seq: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
)
