/*
 * Groups the speech bubble, dynamic icon and static icon UI models with a visibility flag that
 * defaults to hidden.
 */
package app.gnb

data class GnbCenterAreaUiModel(
    val speechBubble: SpeechBubbleUiModel = SpeechBubbleUiModel(),
    val dynamicIcon: DynamicIconUiModel = DynamicIconUiModel(),
    val staticIcon: StaticIconUiModel = StaticIconUiModel(),
    val isVisible: Boolean = false
)
