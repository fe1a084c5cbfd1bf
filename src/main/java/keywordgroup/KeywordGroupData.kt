package keywordgroup

/** A home v2 module's keyword group (V2HomeModuleUiData.keywordGroup): its title and its keywords. */
data class KeywordGroupData(
    val title: String? = null,
    val keywords: List<String> = emptyList(),
)
