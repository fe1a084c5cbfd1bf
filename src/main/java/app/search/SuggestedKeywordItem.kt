/*
 * Gson-parsed suggested keyword with its type, date, landing URL and tracking data;
 * AutoCompleteKeywordItem compares these through data-class equality over every field.
 */
package app.search

import app.tracking5.DataTracking

data class SuggestedKeywordItem(
    @com.google.gson.annotations.SerializedName("type")
    val type: String? = null,
    @com.google.gson.annotations.SerializedName("date")
    val date: String? = null,
    @com.google.gson.annotations.SerializedName("keyword")
    val keyword: String? = null,
    @com.google.gson.annotations.SerializedName("landingUrl")
    val landingUrl: String? = null,
    @com.google.gson.annotations.SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
)
