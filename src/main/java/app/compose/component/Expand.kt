package app.compose.component

import androidx.compose.ui.text.AnnotatedString
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * 기본 값이 null인 prefixText를 가지는 확장된 콘텐츠 사양을 나타냅니다.
 * 이 클래스는 [ContentSpec] 인터페이스를 구현합니다.
 *
 * @property text 콘텐츠의 텍스트입니다.
 * @property isExpand 콘텐츠가 확장되었는지 여부를 나타냅니다.
 * @property imagePosition 이미지의 위치입니다.
 * @property prefixText 콘텐츠의 접두사 텍스트입니다 (기본 값: null).
 */
data class Expand(
    val text: AnnotatedString,
    val isExpand: Boolean,
    val imagePosition: ImagePosition,
    val prefixText: AnnotatedString? = null,
) : ContentSpec
{
    /** [isExpand] as the action button's Java body reads it (a field). */
    @JvmField
    val expanded: Boolean = isExpand
}
