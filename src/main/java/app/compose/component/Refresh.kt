package app.compose.component

import androidx.compose.ui.text.AnnotatedString
import com.ralmelix.gds.compose.common.ImagePosition
import color.ColorParser

/**
 * 새로 고침을 나타냅니다.
 * 이 클래스는 [ContentSpec] 인터페이스를 구현합니다.
 *
 * @property text 새로 고침의 텍스트입니다.
 * @property isAnimate 애니메이션이 활성화되었는지 여부를 나타냅니다.
 * @property imagePosition 이미지의 위치입니다.
 * @property prefixText 새로 고침의 접두사 텍스트입니다.
 */
data class Refresh(
    val text: AnnotatedString,
    val isAnimate: Boolean,
    val imagePosition: ImagePosition,
    val prefixText: AnnotatedString?,
) : ContentSpec {
    /**
     * Builds the text by parsing a plain string with ColorParser and leaves prefixText null.
     */
    constructor(text: String, isAnimate: Boolean, imagePosition: ImagePosition) : this(
        text = ColorParser.toAnnotatedString(text),
        isAnimate = isAnimate,
        imagePosition = imagePosition,
        null
    )
}
