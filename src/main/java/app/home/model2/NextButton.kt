package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * The "next" button of a keywords module as the home payload sends it: it turns the ranking to
 * its other page, and reports [tracking] when tapped.
 */
class NextButton {
    @SerializedName("tracking")
    val tracking: KeywordTrackingData? = null
}
