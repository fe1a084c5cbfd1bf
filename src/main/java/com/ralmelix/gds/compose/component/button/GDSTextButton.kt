/*
 * Renders a text-style button by checking the requested size, asking a style provider from the
 * service locator for text style, padding, shape, icon and icon size, and passing these to
 * GDSButton. The button's content comes from the TextButtonType variant. The two icon variants
 * draw their text with an icon on the right, the label variant draws underlined text, and the
 * custom variant runs the caller's composable.
 */
package com.ralmelix.gds.compose.component.button

import android.util.Log
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import buttonstyle.DefaultButtonColors
import buttonstyle.TextButtonStyleProvider
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.common.displayStyledTextWithImage
import theme.AppTheme

/**
 * @param modifier - Modifier
 * @param textButtonType - TextButtonType
 *  1) TextButtonType.DrawableIconType  VectorDrawable 아이콘을 사용
 *  2) TextButtonType.ResourceIconType  일반 아이콘 이미지를 사용
 *  3) TextButtonType.TextLabelType     글씨 Only - 밑에 밑줄포함
 *  4) CustomContentType                커스텀 컨텐츠
 * @param buttonSize - ButtonSize     buttonSize 지정
 * @param colors - ButtonColors     button colors 지정
 * @param isSystemFont - Boolean    SystemFont를 사용할지 여부
 * @param onClick - () -> Unit      클릭 리스너
 */
@Composable
fun GDSTextButton(
    modifier: Modifier = Modifier,
    textButtonType: TextButtonType,
    buttonSize: ButtonSize = ButtonSize.ButtonSizeDefaults,
    colors: ButtonColors = DefaultButtonColors.defaultColors(),
    isSystemFont : Boolean = true,
    onClick: () -> Unit
){
    // Only the default, medium and small sizes go on. Any other size logs a debug message and
    // returns early, so no button is composed at all.
    when(buttonSize){
        is ButtonSize.ButtonSizeDefaults,
        is ButtonSize.MediumSize,
        is ButtonSize.SmallSize->{ /* Supported ButtonSize  */ }
        else->{
            /* Not Supported ButtonSize  */
            Log.d("GDS", "[$buttonSize] Not Supported ButtonSize in TextButton")
            return
        }
    }
    // The provider instance is fetched from the service locator on every run of this composable.
    val textStyleProvider = ServiceLocator.get().create(TextButtonStyleProvider::class.java)

    val textStyle = textStyleProvider.textStyle(buttonSize,isSystemFont)
    val contentPadding = textStyleProvider.padding(buttonSize)
    val shape = textStyleProvider.shape(buttonSize)
    val iconResource = textStyleProvider.iconResource(textButtonType)
    // When the provider returns no size, a 16 by 16 dp pair is used. Below, the pair's first value
    // becomes the icon height and its second the width.
    val iconSize = textStyleProvider.imageSize(buttonSize) ?: Pair(16.dp,16.dp)

    // The caller's content color is replaced with the theme's content color, while the other
    // entries of colors are kept.
    GDSButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors.copy(contentColor = AppTheme.contentColor()),
        contentPadding = contentPadding,
        textStyle = textStyle,
        content = {
            val textButtonSpec = ChipIconSpec(
                drawableResId = iconResource,
                width = iconSize.second,
                height = iconSize.first
            )
            when(textButtonType){
                is TextButtonType.DrawableIconType ->{
                  // Icon name and size come from the provider, keyed by the button type and size.
                  displayStyledTextWithImage(
                      text = textButtonType.value,
                      imageData = textButtonSpec,
                      imagePosition = ImagePosition.RIGHT
                  )
                }
                is TextButtonType.ResourceIconType ->{
                    // This is drawn the same way as the drawable variant, with the icon placed to
                    // the right of the text.
                    displayStyledTextWithImage(
                        text = textButtonType.value,
                        imageData = textButtonSpec,
                        imagePosition = ImagePosition.RIGHT
                    )
                }
                is TextButtonType.TextLabelType->{
                       // The underline is added on top of the provider's text style for this size
                       // and font choice.
                       Text(
                          text = textButtonType.value,
                          style = textStyle.copy(
                             textDecoration = TextDecoration.Underline
                         )
                 )
               }
                is TextButtonType.CustomContentType->{
                    // The caller's composable is invoked as given, and the icon spec built above
                    // is not used here.
                    textButtonType.value()
                }
            }
        }
    )

}
