/*
 * Defines info box usage types, each holding a color resource for six parts: card stroke, card
 * background, icon, title, body and button text.
 */
package app.viewdata

import com.ralmelix.gds.R

class InfoBoxViewData {

    /**
     * BASIC takes every color from group_b. HIGHLIGHTING and WARNING take their stroke,
     * background, icon and body colors from their own group (group_a and group_d), while the title
     * and button colors still come from group_b.
     */
    enum class UsageType(
        val cardStrokeColorRes: Int,
        val cardBackgroundColorRes: Int,
        val iconColorRes: Int,
        val titleStyleColorRes: Int,
        val bodyStyleColorRes: Int,
        val buttonStyleColorRes: Int
    ) {
        BASIC(
            cardStrokeColorRes = R.color.group_b_shade_gray400,
            cardBackgroundColorRes = R.color.group_b_shade_gray800,
            iconColorRes = R.color.group_b_shade_variant_variant,
            titleStyleColorRes = R.color.group_b_shade_gray50,
            bodyStyleColorRes = R.color.group_b_shade_gray200,
            buttonStyleColorRes = R.color.group_b_shade_gray150
        ),
        HIGHLIGHTING(
            cardStrokeColorRes = R.color.group_a_shade_variant_variant,
            cardBackgroundColorRes = R.color.group_a_shade_gray800,
            iconColorRes = R.color.group_a_shade_gray50,
            titleStyleColorRes = R.color.group_b_shade_gray50,
            bodyStyleColorRes = R.color.group_a_shade_gray50,
            buttonStyleColorRes = R.color.group_b_shade_gray200
        ),
        WARNING(
            cardStrokeColorRes = R.color.group_d_shade_variant_variant,
            cardBackgroundColorRes = R.color.group_d_shade_gray800,
            iconColorRes = R.color.group_d_shade_gray50,
            titleStyleColorRes = R.color.group_b_shade_gray50,
            bodyStyleColorRes = R.color.group_d_shade_gray50,
            buttonStyleColorRes = R.color.group_b_shade_gray150
        )
    }
}
