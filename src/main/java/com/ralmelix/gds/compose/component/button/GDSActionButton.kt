/*
 * Renders an action button whose look comes from a ButtonTheme resolved through ServiceLocator and
 * whose content depends on the concrete ActionButtonType. The size check runs first, so an
 * unsupported size never reaches the theme lookups. Text style, padding, shape, border stroke,
 * icon resource and colors are then read from the theme and passed to GDSButton. Inside the
 * button, the text, icon and badge types draw their text() next to the themed icon, picking the
 * helper by whether the text is a String or an AnnotatedString. The custom type supplies its own
 * composable content.
 */
package com.ralmelix.gds.compose.component.button

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage
import com.ralmelix.gds.compose.common.displayStyledTextWithImage
import buttonstyle.ButtonSize
import style.ButtonTheme
import theme.AppTheme

/**
 * Button whose content is drawn from [actionButtonType].
 * Sizes other than the three supported ones are only logged and nothing is drawn.
 */
@Composable
fun GDSActionButton(
    modifier: Modifier = Modifier,
    actionButtonType: ActionButtonType,
    buttonSize: ButtonSize = ButtonSize.ButtonSizeDefaults,
    enabled: Boolean = true,
    borderColor: Color = AppTheme.borderColor(),
    borderWidth: Dp = 1.dp,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) {
    // Message for an unsupported size, null when the size is supported
    fun underConstruction() = when (buttonSize) {
        is ButtonSize.ButtonSizeDefaults, is ButtonSize.MediumSize, is ButtonSize.SmallSize -> {
            // Returning null marks the size as supported, so the let block below is skipped and
            // drawing continues.
            null
        }

        else -> {
            "[${buttonSize}] Not Supported ButtonSize in ActionButton"
        }
    }

    // The early return comes before GDSButton is called, so no button is composed at all, not even
    // an empty one.
    underConstruction()?.let {
        Log.d("GDS", it)
        return
    }

    // Every value read from the theme uses the same buttonSize, so text style, padding and shape
    // always describe one size.
    val theme = ServiceLocator.get().create(ButtonTheme::class.java)
    val textStyle = theme.textStyle(buttonSize)
    val paddingValues = theme.paddingValues(buttonSize)
    val shape = theme.shape(buttonSize = buttonSize)
    // The stroke depends on enabled as well as on the given color and width; .value reads the
    // result here.
    val border = theme.borderStroke(
        enabled = enabled, borderColor = borderColor, borderWidth = borderWidth
    ).value

    // The icon is chosen by the button type, not by the size, and this one resId feeds the
    // ChipIconSpec of every text-based branch below.
    val resId = theme.iconRes(actionButtonType)
    // Colors passed by the caller win; theme.colors() is used only when colors is null.
    val buttonColor = colors ?: theme.colors()

    GDSButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColor,
        border = border,
        contentPadding = paddingValues,
        textStyle = textStyle,
    ) {
        // Each branch casts explicitly before calling subtype members. A type matching no branch
        // leaves GDSButton with empty content, but the button is still shown and clickable.
        when (actionButtonType) {
            is ActionButtonType.TextType -> {
                val textType = (actionButtonType as ActionButtonType.TextType).text()
                // text() may return any value; only String and AnnotatedString draw something, and
                // anything else leaves the button empty.
                when (textType) {
                    is String -> {
                        displayStyledTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(resId),
                            iconTint = (actionButtonType as ActionButtonType.TextType).iconTint(),
                        )
                    }

                    is AnnotatedString -> {
                        displayAnnotatedTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(resId),
                            iconTint = (actionButtonType as ActionButtonType.TextType).iconTint(),
                        )
                    }

                    else -> Unit
                }

            }

            is ActionButtonType.IconType -> {
                // IconType renders exactly like TextType; any visual difference comes only from
                // theme.iconRes for this type.
                val textType = (actionButtonType as ActionButtonType.IconType).text()
                when (textType) {
                    is String -> {
                        displayStyledTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(resId),
                            iconTint = (actionButtonType as ActionButtonType.IconType).iconTint(),
                        )
                    }

                    is AnnotatedString -> {
                        displayAnnotatedTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(resId),
                            iconTint = (actionButtonType as ActionButtonType.IconType).iconTint(),
                        )
                    }

                    else -> Unit
                }
            }

            is ActionButtonType.BadgeType -> {
                val textType = (actionButtonType as ActionButtonType.BadgeType).text()
                when (textType) {
                    is String -> {
                        // BadgeType is the only branch that passes tinted to ChipIconSpec; the
                        // other branches leave it at its default.
                        displayStyledTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(
                                resId, tinted = (actionButtonType as ActionButtonType.BadgeType).tinted()
                            ),
                            iconTint = (actionButtonType as ActionButtonType.BadgeType).iconTint(),
                        )
                    }

                    is AnnotatedString -> {
                        // This is the same badge setup as above, sent to the helper for
                        // AnnotatedString text.
                        displayAnnotatedTextWithImage(
                            text = textType,
                            imageData = ChipIconSpec(
                                resId, tinted = (actionButtonType as ActionButtonType.BadgeType).tinted()
                            ),
                            iconTint = (actionButtonType as ActionButtonType.BadgeType).iconTint(),
                        )
                    }

                    else -> Unit
                }

            }

            is ActionButtonType.CustomType -> {
                (actionButtonType as ActionButtonType.CustomType).content()
            }

            else -> Unit
        }
    }
}
