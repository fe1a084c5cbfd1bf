/*
 * Renders a solid-background button by resolving a SolidButtonStyle through the ServiceLocator and
 * handing its values to GDSButton; colors follow solidButtonType, while shape, text style and
 * padding follow buttonSize, which defaults to Large.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttonstyle.ButtonSize
import buttonstyle.SolidButtonStyle
import com.ralmelix.gds.compose.arch.ServiceLocator

/**
 * 커스터마이징 된 배경색 버튼
 *
 * large Default
 *
 */
@Composable
fun GDSSolidButton(
    modifier: Modifier = Modifier,
    solidButtonType: SolidButtonType,
    buttonSize: ButtonSize = ButtonSize.Large,
    enabled: Boolean = true,
    onClick: () -> Unit,
    label: @Composable () -> Unit
) {
    val serviceLocator = ServiceLocator.get()
    val buttonStyle = serviceLocator.create(SolidButtonStyle::class.java)

    // Unlike the outlined variant, no border argument is passed, so GDSButton's own default for
    // border applies.
    GDSButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = buttonStyle.colors(solidButtonType),
        shape = buttonStyle.shape(buttonSize),
        textStyle = buttonStyle.textStyle(buttonSize),
        padding = buttonStyle.padding(buttonSize),
        content = { label() }
    )
}
