/*
 * Defines button sizes and types. Each type carries a drawable resource id: the CTA, primary and
 * custom types use a right arrow, and the action types use a down arrow. The text types carry 0,
 * which is never a valid resource id, so they have no icon.
 */
package app.viewdata

import com.ralmelix.gds.R

class ButtonViewData {

    enum class Size {
        XLARGE, LARGE, MEDIUM, SMALL, TINY

    }

    enum class Type(val drawableId: Int) {
        BASIC_CTA(R.drawable.ic_arrow_right),
        BASIC_PRIMARY(R.drawable.ic_arrow_right),
        BASIC_CUSTOM(R.drawable.ic_arrow_right),
        BASIC_SECONDARY(2131231256),
        ACTION(R.drawable.ic_arrow_down),
        ACTION_EXPAND(R.drawable.ic_arrow_down),
        ACTION_REFRESH(R.drawable.ic_arrow_down),
        TEXT_RIGHT(0),
        TEXT_DOWN(0),
        TEXT_UNDERLINE(0),
        SYSTEM_FONT_TEXT_RIGHT(0),
        SYSTEM_FONT_TEXT_DOWN(0),
        SYSTEM_FONT_TEXT_UNDERLINE(0),
    }
}
