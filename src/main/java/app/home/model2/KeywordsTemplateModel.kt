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
) {
    /** The section's title ([titleArea]), as the keyword section binding (app/ui SearchItemBinding2) reads it. */
    fun getTitleComponent(): TitleComponentModel? = titleArea
}
