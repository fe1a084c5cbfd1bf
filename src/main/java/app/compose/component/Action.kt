package app.compose.component

import androidx.compose.ui.text.AnnotatedString
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * 작업 액션을 나타냅니다.
 * 이 클래스는 [ContentSpec] 인터페이스를 구현합니다.
 *
 * @property text 작업 액션의 텍스트입니다.
 * @property imagePosition 이미지의 위치입니다.
 * @property prefixText 작업 액션의 접두사 텍스트입니다.
 */
data class Action(
    val text: AnnotatedString,
    val imagePosition: ImagePosition,
    val prefixText: AnnotatedString?,
) : ContentSpec
