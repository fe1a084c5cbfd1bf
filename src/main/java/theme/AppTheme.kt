package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens as its Compose screens read them, some as properties, some as calls.
 * The code shows only the token names; each value is a plain colour derived from its name (text
 * dark grey, secondary text mid grey, dividers and borders light grey, backgrounds white, price
 * and discount accents red, highlights blue), as the README says.
 */
object AppTheme {
    private val Black = Color(0xFF111111)
    private val DarkGray = Color(0xFF333333)
    private val Gray = Color(0xFF757575)
    private val MidGray = Color(0xFF9E9E9E)
    private val LightGray = Color(0xFFE0E0E0)
    private val PaleGray = Color(0xFFF5F5F5)
    private val White = Color(0xFFFFFFFF)
    private val Red = Color(0xFFE53935)
    private val Blue = Color(0xFF1E63E9)

    val background: Color = White
    val backgroundColor: Color = White
    fun backgroundColor(): Color = White
    val bgBg3: Color = PaleGray
    val border: Color = LightGray
    val borderColor: Color = LightGray
    fun borderColor(): Color = LightGray
    /** The background drawn under a thumbnail's Border overlay. */
    fun borderBackgroundColor(): Color = White
    val bottomTextColor: Color = Gray
    val cardBackground: Color = White
    fun cardBackgroundColor(): Color = White
    fun cartBackgroundColor(): Color = White
    fun cartBorderColor(): Color = LightGray
    fun cartIconTint(): Color = DarkGray
    fun checkIconColor(): Color = Blue
    val colDim10: Color = Color(0x1A000000)
    val colDim50: Color = Color(0x80000000)
    val containerColor: Color = PaleGray
    fun contentColor(): Color = DarkGray
    fun defaultBackground(): Color = White
    fun defaultColor(): Color = DarkGray
    val disabledColor: Color = MidGray
    fun disabledColor(): Color = MidGray
    val discountColor: Color = Red
    val divider: Color = LightGray
    val dividerColor: Color = LightGray
    fun dividerColor(): Color = LightGray
    val dotColor: Color = MidGray
    fun expiredColor(): Color = MidGray
    fun guideIconColor(): Color = MidGray
    fun guideTextColor(): Color = Gray
    val headerBackground: Color = White
    val highlight: Color = Blue
    fun highlightBackground(): Color = Color(0xFFEAF1FD)
    val icon: Color = DarkGray
    val iconColor: Color = DarkGray
    val iconTint: Color = DarkGray
    fun iconTint(): Color = DarkGray
    fun itemTextColor(): Color = DarkGray
    val labelBackground: Color = PaleGray
    val labelBorder: Color = LightGray
    val labelColor: Color = Gray
    fun labelDefault(): Color = Gray
    val labelText: Color = Gray
    val lineColor: Color = LightGray
    val mainPriceColor: Color = Black
    fun neutralColor(): Color = Gray
    val outline: Color = LightGray
    fun outlineColor(): Color = LightGray
    val placeholder: Color = PaleGray
    val placeholderColor: Color = PaleGray
    fun placeholderColor(): Color = PaleGray
    val priceAccentColor: Color = Red
    val primary: Color = Blue
    fun primaryColor(): Color = Blue
    val primaryText: Color = Black
    fun refreshColor(): Color = Gray
    fun reviewIconTint(): Color = Color(0xFFFFB300)
    val secondaryText: Color = Gray
    val selectedColor: Color = Blue
    val strikeColor: Color = MidGray
    fun subtleColor(): Color = MidGray
    val surface: Color = White
    val text: Color = DarkGray
    val textColor: Color = DarkGray
    fun textColor(): Color = DarkGray
    fun textButtonColor(): Color = Gray
    val textPrimary: Color = Black
    val textSecondary: Color = Gray
    val textTextDetails: Color = Gray
    val textTextSupport: Color = MidGray
    val thumbnailBackground: Color = PaleGray
    fun timerDefaultColor(): Color = Gray
    fun timerHighlightColor(): Color = Red
    val titleText: Color = Black
    fun titleTextColor(): Color = Black
    /** The section heading's shortcut label and its arrow icon (GDSHeading), grey like the other secondary texts. */
    val shortCutText: Color = Gray
    val trackColor: Color = LightGray
    fun accentColor(): Color = Red
    fun alarmColor(): Color = Red
    fun badgeBackgroundColor(): Color = Red
    fun badgeColor(): Color = Red
    fun baseColor(): Color = White
    val accent: Color = Red
    val secondary: Color = Gray
    val separator: Color = MidGray
    val subIcon: Color = MidGray
    val subText: Color = Gray
    val tagText: Color = Gray

    /** The GDS components' colour set (the review line's star, secondary text and dot). */
    val colors: AppThemeColors
        get() = AppThemeColors
}
