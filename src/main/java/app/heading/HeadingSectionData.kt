package app.heading

import androidx.compose.ui.graphics.Color

/**
 * Because hashCode and toString are overridden, any field added to the constructor must also be
 * added to both by hand, or equal objects may hash differently and be left out of the text.
 */
data class HeadingSectionData(
    // 메인 타이틀
    val mainTitle: String?,
    // 서브 타이틀
    val subTitle: String?,
    // 타이틀 텍스트 색상
    val titleTextColor: String?,

    //추가 TEXT
    val additionalText: String? = null,
    //추가 TEXT 컬러
    val additionalTextColor: Color? = null,

    //Title Image
    val titleImageUrl: String? = null,
    val titleImageAltText: String? = null,
    val titleImageHeight: Int? = null,

    // 바로가기 텍스트
    val shortCutText: String?,
    // 바로가기 텍스트 색상
    val shortcutTextColor: String?,
    // 이미지 바로가기 URL
    val imageShortCutUrl: String?,
    // 이미지 바로가기 대체 텍스트
    val shortcutImageAltText: String?,

    // 브랜드 로고 상단 이미지 URL
    val brandLogoTopImageUrl: String? = null,
    //브랜드 로고 상단 이미지 대체 텍스트
    val brandLogoTopImageAltText: String? = null

) {
    /**
     * The constructor's `$default` form as the title header builders call it from Java
     * (UiHelpers.createTitleModel): every argument, then the mask whose set bits leave a parameter
     * to its default, null (bit 3 additionalText, 4 additionalTextColor, 5 to 7 the title image,
     * 12 and 13 the brand logo image; the other bits name parameters without a default). The colour
     * comes boxed, as Java holds a Color.
     */
    constructor(
        mainTitle: String?,
        subTitle: String?,
        titleTextColor: String?,
        additionalText: String?,
        additionalTextColor: Any?,
        titleImageUrl: String?,
        titleImageAltText: String?,
        titleImageHeight: Int?,
        shortCutText: String?,
        shortcutTextColor: String?,
        imageShortCutUrl: String?,
        shortcutImageAltText: String?,
        brandLogoTopImageUrl: String?,
        brandLogoTopImageAltText: String?,
        mask: Int,
    ) : this(
        mainTitle,
        subTitle,
        titleTextColor,
        if (mask and (1 shl 3) != 0) null else additionalText,
        if (mask and (1 shl 4) != 0) null else additionalTextColor as Color?,
        if (mask and (1 shl 5) != 0) null else titleImageUrl,
        if (mask and (1 shl 6) != 0) null else titleImageAltText,
        if (mask and (1 shl 7) != 0) null else titleImageHeight,
        shortCutText,
        shortcutTextColor,
        imageShortCutUrl,
        shortcutImageAltText,
        if (mask and (1 shl 12) != 0) null else brandLogoTopImageUrl,
        if (mask and (1 shl 13) != 0) null else brandLogoTopImageAltText,
    )

    /**
     * The chain multiplies by 31 per field, and a null field adds 0, as in the generated version.
     */
    override fun hashCode(): Int {
        var result = mainTitle?.hashCode() ?: 0
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        result = result * 31 + (titleTextColor?.hashCode() ?: 0)
        result = result * 31 + (additionalText?.hashCode() ?: 0)
        result = result * 31 + (additionalTextColor?.hashCode() ?: 0)
        result = result * 31 + (titleImageUrl?.hashCode() ?: 0)
        result = result * 31 + (titleImageAltText?.hashCode() ?: 0)
        result = result * 31 + (titleImageHeight?.hashCode() ?: 0)
        result = result * 31 + (shortCutText?.hashCode() ?: 0)
        result = result * 31 + (shortcutTextColor?.hashCode() ?: 0)
        result = result * 31 + (imageShortCutUrl?.hashCode() ?: 0)
        result = result * 31 + (shortcutImageAltText?.hashCode() ?: 0)
        result = result * 31 + (brandLogoTopImageUrl?.hashCode() ?: 0)
        // 961 is 31 × 31. It stands for two more rounds of "× 31 + 0" for the two fixed trailing
        // fields.
        result = result * 31 + (brandLogoTopImageAltText?.hashCode() ?: 0)
        // shortcutAdLabelLanguage and popOverData are always null
        return result * 961
    }

    /**
     * The last two names are not properties. They are always printed as null.
     */
    override fun toString(): String {
        return "HeadingSectionData(mainTitle=$mainTitle, subTitle=$subTitle, titleTextColor=$titleTextColor" +
            ", additionalText=$additionalText, additionalTextColor=$additionalTextColor" +
            ", titleImageUrl=$titleImageUrl, titleImageAltText=$titleImageAltText" +
            ", titleImageHeight=$titleImageHeight, shortCutText=$shortCutText" +
            ", shortcutTextColor=$shortcutTextColor, imageShortCutUrl=$imageShortCutUrl" +
            ", shortcutImageAltText=$shortcutImageAltText, brandLogoTopImageUrl=$brandLogoTopImageUrl" +
            ", brandLogoTopImageAltText=$brandLogoTopImageAltText" +
            ", shortcutAdLabelLanguage=null, popOverData=null)"
    }
}
