package theme

import androidx.compose.ui.graphics.Color

/**
 * Named colours of the Compose screens. The code shows only the names; each value is a plain
 * colour derived from its name (basic and highlighting states grey and blue, warnings orange,
 * dims black, content on a dim white), as the README says.
 */
object AppColors {
    val activeStartColor: Color = Color(0xFF1E63E9)
    val activeEndColor: Color = Color(0xFF6A9BF4)
    val inactiveStartColor: Color = Color(0xFFE0E0E0)
    val inactiveEndColor: Color = Color(0xFFF5F5F5)
    val backgroundPrimary: Color = Color(0xFFFFFFFF)
    val borderColor: Color = Color(0xFFE0E0E0)
    val defaultColor: Color = Color(0xFF333333)
    val favoriteToggleBackground: Color = Color(0xFFF5F5F5)
    val list: Color = Color(0xFFFFFFFF)
    val newDotColor: Color = Color(0xFFE53935)
    val surfaceColor: Color = Color(0xFFFFFFFF)
    val textPrimary: Color = Color(0xFF111111)
    val textSecondary: Color = Color(0xFF757575)

    /** The bottom sheet header's tokens: its background, divider, drag handle, close icon and count text. */
    val background: Color = Color(0xFFFFFFFF)
    val divider: Color = Color(0xFFE0E0E0)
    val handle: Color = Color(0xFFE0E0E0)
    val icon: Color = Color(0xFF333333)
    val subtitle: Color = Color(0xFF757575)

    fun backgroundColor(): Color = Color(0xFFFFFFFF)
    fun basicBackground(): Color = Color(0xFFF5F5F5)
    fun basicBorder(): Color = Color(0xFFE0E0E0)
    fun basicPrimary(): Color = Color(0xFF333333)
    fun contentOnDim(): Color = Color(0xFFFFFFFF)
    fun subContentOnDim(): Color = Color(0xCCFFFFFF)
    fun dimBackground(): Color = Color(0xFF000000)
    fun overlayBase(): Color = Color(0xFF000000)
    fun dividerColor(): Color = Color(0xFFE0E0E0)
    fun dotBackground(): Color = Color(0xFFE53935)
    fun dotBorder(): Color = Color(0xFFFFFFFF)
    fun highlightingBackground(): Color = Color(0xFFEAF1FD)
    fun highlightingBorder(): Color = Color(0xFF6A9BF4)
    fun highlightingPrimary(): Color = Color(0xFF1E63E9)
    fun iconColor(): Color = Color(0xFF333333)
    fun imageBackground(): Color = Color(0xFFF5F5F5)
    fun indicatorTrack(): Color = Color(0xFFE0E0E0)
    fun titleColor(): Color = Color(0xFF111111)
    fun titleText(): Color = Color(0xFF111111)
    fun warningBackground(): Color = Color(0xFFFFF3E0)
    fun warningBorder(): Color = Color(0xFFFFB74D)
    fun warningPrimary(): Color = Color(0xFFF57C00)

    /** The item page header's colours: tag and badge texts, the review star, separator dots, sub texts and trailing icons. */
    fun tagText(): Color = Color(0xFF333333)
    fun highlight(): Color = Color(0xFF1E63E9)
    fun badgeText(): Color = Color(0xFF757575)
    fun separator(): Color = Color(0xFFE0E0E0)
    fun subText(): Color = Color(0xFF757575)
    fun trailingIcon(): Color = Color(0xFF757575)
}
