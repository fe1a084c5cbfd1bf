package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; a missing keywords list stays null, not empty.
 */
data class KeywordsTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("generatedDateTime")
    val generatedDateTime: String? = null,
    @SerializedName("keywords")
    val keywords: List<KeywordComponentModel>? = null,
    @SerializedName("nextButton")
    val nextButton: NextButton? = null
)
