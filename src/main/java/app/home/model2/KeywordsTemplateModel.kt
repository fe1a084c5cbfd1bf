package app.home.model2

import app.json.JsonField

/**
 * Every field defaults to null; a missing keywords list stays null, not empty.
 */
data class KeywordsTemplateModel(
    @JsonField("titleArea")
    val titleArea: TitleComponentModel? = null,
    @JsonField("generatedDateTime")
    val generatedDateTime: String? = null,
    @JsonField("keywords")
    val keywords: List<KeywordComponentModel>? = null,
    @JsonField("nextButton")
    val nextButton: NextButton? = null
)
