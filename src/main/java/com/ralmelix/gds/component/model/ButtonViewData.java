/*
 * Derives every display property of a design-system button from a type and a size, all inside the
 * constructor. The properties are start and end icon resources, background colour, height, icon
 * and text sizes in pixels, text colour and style ids, and an underline flag. The icon and colour
 * values are wrapped in new MutableLiveData holders; the rest are plain final fields. Text and
 * action types are checked against the supported sizes before their height is chosen, so an
 * unsupported combination fails construction with IllegalArgumentException. Equality and hashing
 * use only type and size, because everything else is computed from them, the display density and
 * application colours.
 */
package com.ralmelix.gds.component.model;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import java.util.List;

public final class ButtonViewData {

    /**
     * Only LARGE and SMALL pass validateSize for the text and action types; the BASIC types accept
     * all five.
     */
    public enum Size {
        XLARGE, LARGE, MEDIUM, SMALL, TINY
    }

    /**
     * The button kinds, the four BASIC kinds first (they take any size), each with its icon
     * drawable; text-only kinds carry 0.
     */
    public enum Type {
        BASIC_CTA(com.ralmelix.gds.R.drawable.ic_arrow_right),
        BASIC_PRIMARY(com.ralmelix.gds.R.drawable.ic_arrow_right),
        BASIC_CUSTOM(com.ralmelix.gds.R.drawable.ic_arrow_right),
        BASIC_SECONDARY(2131231256),
        ACTION(com.ralmelix.gds.R.drawable.ic_arrow_down),
        ACTION_EXPAND(com.ralmelix.gds.R.drawable.ic_arrow_down),
        ACTION_REFRESH(com.ralmelix.gds.R.drawable.ic_arrow_down),
        TEXT_RIGHT(0),
        TEXT_DOWN(0),
        TEXT_UNDERLINE(0),
        SYSTEM_FONT_TEXT_RIGHT(0),
        SYSTEM_FONT_TEXT_DOWN(0),
        SYSTEM_FONT_TEXT_UNDERLINE(0);

        public final int drawableId;

        Type(int drawableId) {
            this.drawableId = drawableId;
        }

        public final int getDrawableId() {
            return drawableId;
        }
    }

    public final Type type;
    public final Size size;
    public final List supportedSizes;
    public final MutableLiveData startIcon;
    /**
     * Both icon holders carry drawable resource ids, with 0 meaning no icon.
     */
    public final MutableLiveData startIconRes;
    public final MutableLiveData endIconRes;
    /**
     * Holds a colour int already resolved through the application, not a resource id; it is 0 for
     * types without a fill.
     */
    public final MutableLiveData backgroundColor;
    /**
     * A bare number (12, 14 or 16) with no density scaling, whereas iconSize and textSize are
     * already in pixels.
     */
    public final int height;
    public final int iconSize;
    public final int textSize;
    /**
     * A colour resource id, unlike backgroundColor, which is already resolved.
     */
    public final int textColor;
    public final int textStyle;
    public final boolean underlined;

    public ButtonViewData(Type type, Size size) {
        this.type = type;
        this.size = size;
        // supportedSizes has to be assigned before the height switch, because that switch calls
        // validateSize, which reads this list.
        Size[] sizeArray = new Size[2];
        sizeArray[0] = Size.LARGE;
        sizeArray[1] = Size.SMALL;
        this.supportedSizes = kotlin.collections.CollectionsKt.listOf(sizeArray);
        this.startIcon = new MutableLiveData();

        int iconRes;
        int endIconRes;

        // Only ACTION_REFRESH has a start icon; every other type stores 0.
        switch (type) {
            case ACTION_REFRESH:
                iconRes = R.drawable.gds_ic_refresh_24;
                break;
            default:
                iconRes = 0;
                break;
        }

        this.startIconRes = new MutableLiveData(iconRes);

        // ACTION reuses the right-arrow end icon of the TEXT_RIGHT types. BASIC and underline
        // types get 0.
        switch (type) {
            case TEXT_RIGHT:
            case SYSTEM_FONT_TEXT_RIGHT:
            case ACTION:
                endIconRes = R.drawable.gds_ic_arrow_right;
                break;
            case ACTION_EXPAND:
                endIconRes = R.drawable.gds_ic_chevron_down_18;
                break;
            case TEXT_DOWN:
            case SYSTEM_FONT_TEXT_DOWN:
                endIconRes = R.drawable.gds_ic_arrow_down;
                break;
            default:
                endIconRes = 0;
                break;
        }

        this.endIconRes = new MutableLiveData(endIconRes);

        int backgroundColor;

        // The colour is read through RalmelixApplication.getInstance() at construction time.
        // BASIC_SECONDARY and all non-BASIC types store 0.
        switch (type) {
            case BASIC_CTA: {
                BaseApplication instance = BaseApplication.instance;
                backgroundColor = RalmelixApplication.getInstance().getColor(R.color.gds_color_red_500);
                break;
            }
            case BASIC_PRIMARY:
            case BASIC_CUSTOM: {
                BaseApplication instance = BaseApplication.instance;
                backgroundColor = RalmelixApplication.getInstance().getColor(R.color.gds_color_blue_500);
                break;
            }
            default:
                backgroundColor = 0;
                break;
        }

        this.backgroundColor = new MutableLiveData(backgroundColor);

        int height;
        switch (type) {
            case TEXT_UNDERLINE:
            case SYSTEM_FONT_TEXT_UNDERLINE:
            case TEXT_RIGHT:
            case SYSTEM_FONT_TEXT_RIGHT:
            case TEXT_DOWN:
            case SYSTEM_FONT_TEXT_DOWN:
                // Throws IllegalArgumentException for any size other than LARGE or SMALL, null
                // included. So TEXT_RIGHT gives 12 with SMALL and 14 with LARGE.
                validateSize(type, size);
                height = size == Size.SMALL ? 12 : 14;
                break;
            case ACTION_REFRESH:
            case ACTION:
            case ACTION_EXPAND:
                // Same size check; the height is 14 for both allowed sizes.
                validateSize(type, size);
                height = 14;
                break;
            default:
                // BASIC types skip validateSize: XLARGE and LARGE give 16, MEDIUM gives 14, and
                // SMALL and TINY give 12.
                if (size == Size.XLARGE || size == Size.LARGE) {
                    height = 16;
                } else if (size == Size.MEDIUM) {
                    height = 14;
                } else {
                    height = 12;
                }
                break;
        }

        this.height = height;
        int iconSize;
        switch (type) {
            case ACTION_REFRESH:
            case ACTION:
            case ACTION_EXPAND:
                // The value is multiplied by the system display density and truncated; at density
                // 2.625, 16 becomes 42 pixels.
                iconSize = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                break;
            case TEXT_RIGHT:
            case SYSTEM_FONT_TEXT_RIGHT:
            case TEXT_DOWN:
            case SYSTEM_FONT_TEXT_DOWN:
            case TEXT_UNDERLINE:
            case SYSTEM_FONT_TEXT_UNDERLINE:
                // Text-only types have no icon size, and their text size below is 0 as well.
                iconSize = 0;
                break;
            default:
                // A null size passed the height switch as 12, but it throws NullPointerException
                // in this switch.
                switch (size) {
                    case TINY:
                    case SMALL:
                        iconSize = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                    default:
                        iconSize = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                }
                break;
        }

        this.iconSize = iconSize;
        int textSize;
        switch (type) {
            case ACTION_REFRESH:
            case ACTION:
            case ACTION_EXPAND:
                // Only SMALL and LARGE get this far, so SMALL gives 8 density units and LARGE
                // gives 12.
                textSize = (int) ((size == Size.SMALL ? 8 : 12) * Resources.getSystem().getDisplayMetrics().density);
                break;
            case TEXT_RIGHT:
            case SYSTEM_FONT_TEXT_RIGHT:
            case TEXT_DOWN:
            case SYSTEM_FONT_TEXT_DOWN:
            case TEXT_UNDERLINE:
            case SYSTEM_FONT_TEXT_UNDERLINE:
                textSize = 0;
                break;
            default:
                // Example at density 2.625: TINY gives 15, SMALL and MEDIUM give 21, LARGE gives
                // 28 (11 × 2.625 = 28.875, truncated) and XLARGE gives 34.
                switch (size) {
                    case TINY:
                        textSize = (int) (6 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                    case SMALL:
                    case MEDIUM:
                        textSize = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                    case XLARGE:
                        textSize = (int) (13 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                    default:
                        textSize = (int) (11 * Resources.getSystem().getDisplayMetrics().density);
                        break;
                }
                break;
        }

        this.textSize = textSize;
        // The three filled BASIC types get the surface colour id; BASIC_SECONDARY and every other
        // type get gray 900.
        this.textColor = (type == Type.BASIC_PRIMARY ||
                           type == Type.BASIC_CTA ||
                           type == Type.BASIC_CUSTOM) ?
                         R.color.gds_color_surface :
                         R.color.gds_color_gray_900;

        // The SYSTEM_FONT variants get TextStyle_Bold; every other type gets GDSFont_Bold.
        this.textStyle = (type == Type.SYSTEM_FONT_TEXT_RIGHT ||
                           type == Type.SYSTEM_FONT_TEXT_DOWN ||
                           type == Type.SYSTEM_FONT_TEXT_UNDERLINE) ?
                         R.style.TextStyle_Bold :
                         R.style.GDSFont_Bold;

        this.underlined = (type == Type.TEXT_UNDERLINE || type == Type.SYSTEM_FONT_TEXT_UNDERLINE);
    }

    /**
     * Throws IllegalArgumentException when size is not in supportedSizes, null included. The
     * exemption tests ordinals 0 to 3, so reordering Type changes which types are exempt.
     */
    public final void validateSize(Type type, Size size) {
        // The first four declared types accept any size.
        switch (type.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                if (!supportedSizes.contains(size)) {
                    throw new IllegalArgumentException("unSupported Size");
                }
        }
    }

    @Override
    public final String toString() {
        return "ButtonViewData(type=" + this.type + ", size=" + this.size + ')';
    }

    @Override
    public final int hashCode() {
        // Computed as type*31 + size, matching equals, which compares only these two fields.
        return size.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ButtonViewData)) {
            return false;
        }

        ButtonViewData otherData = (ButtonViewData) other;
        if (this.type != otherData.type) {
            return false;
        }

        return this.size == otherData.size;
    }
}
