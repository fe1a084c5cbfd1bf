/*
 * Holds the look of a small label: observable text and icon, plus plain fields for type, primary
 * colour, text colour, horizontal padding and text size. The constructor sets density-based
 * defaults and the caller's colour, and then applyStyle overwrites the values that each type
 * defines. Fields that a type's branch leaves alone keep whatever they held before, and textColor
 * is derived last, from the primary colour or a fixed gray. Equality and hashing look only at type
 * and primaryColor.
 */
package com.ralmelix.gds.component.model;

import android.content.res.Resources;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui3.UiHelpers;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.BaseApplication;

public final class LabelViewData {

    /**
     * Declaration order is the integer the Label xml type attribute selects, so reordering changes
     * which type a layout gets. The two Basic types and the two AD types share the b300
     * background; Nudging types use b500.
     */
    public enum Type {
        Basic(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b300),
        Basic_Small(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b300),
        AD_Eng(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b300),
        AD_Kor(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b300),
        Nudging_Gift(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b500),
        Nudging_Coupon(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b500),
        Nudging_Card(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b500),
        Nudging_Custom(com.ralmelix.gds.R.drawable.gds_shade_bg_r2_b500);

        public final int drawableId;

        Type(int drawableId) {
            this.drawableId = drawableId;
        }

        public boolean isBasicType() {
            return this == Basic || this == Basic_Small;
        }

        /** The background drawable of the type ({@link #drawableId}). */
        public int getDrawableId() {
            return drawableId;
        }
    }

    /**
     * Set only for the two AD types, from a string resource; applyStyle never sets it for other
     * types.
     */
    public final MutableLiveData text;
    /**
     * Set only for Nudging_Gift, Nudging_Coupon and Nudging_Card, each to its own icon drawable
     * id.
     */
    public final MutableLiveData icon;
    public Type type;
    /**
     * A resolved colour int. applyStyle replaces the constructor's value for Basic, Basic_Small
     * and both AD types.
     */
    public int primaryColor;
    public int textColor;
    /**
     * Both values are in pixels, already multiplied by the system display density.
     */
    public float horizontalPadding;
    public float textSize;

    /**
     * Can be called again after type changes, but only the fields that the new type's branch sets
     * are refreshed. For example, switching from Basic_Small to Basic keeps textSize at 10 density
     * units instead of the default 12.
     */
    public final void applyStyle() {
        final MutableLiveData text = this.text;
        final MutableLiveData icon = this.icon;
        Type currentType = this.type;
        switch (currentType) {
            case Basic:
            case Basic_Small: {
                BaseApplication instance = BaseApplication.instance;
                primaryColor = RalmelixApplication.getInstance().getColor(R.color.gds_color_blue_300);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
                // Basic keeps the constructor's 12-unit text size; only Basic_Small shrinks to 10.
                if (type == Type.Basic_Small) {
                    textSize = Resources.getSystem().getDisplayMetrics().density * 10;
                }
                break;
            }
            case AD_Eng: {
                BaseApplication instance = BaseApplication.instance;
                // Sets the label text from an app string resource. AD_Kor uses a different string
                // and also shrinks the text.
                text.setValue(RalmelixApplication.getInstance().getString(2131886695));
                primaryColor = RalmelixApplication.getInstance().getColor(R.color.gds_color_blue_800);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 6;
                break;
            }
            case AD_Kor: {
                BaseApplication instance = BaseApplication.instance;
                text.setValue(RalmelixApplication.getInstance().getString(2131886696));
                primaryColor = RalmelixApplication.getInstance().getColor(R.color.gds_color_blue_800);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
                textSize = Resources.getSystem().getDisplayMetrics().density * 10;
                break;
            }
            // Nudging types keep the caller's primaryColor and get 8 units of padding; their text
            // colour is set to gray below.
            case Nudging_Gift:
                icon.setValue(R.drawable.gds_ic_gift_important_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            case Nudging_Coupon:
                icon.setValue(R.drawable.gds_ic_coupon_important_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            case Nudging_Card:
                icon.setValue(R.drawable.gds_ic_card_important_line_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            // Nudging_Custom lands here and keeps every constructor value, including the caller's
            // primaryColor and the 4-unit padding.
            default:
                break;
        }

        int textColorCandidate;
        // This has to run after the first switch, because the non-Nudging text colour copies
        // primaryColor as that switch left it; for example, Basic ends with its text in blue 300.
        switch (currentType) {
            case Nudging_Gift:
            case Nudging_Coupon:
            case Nudging_Card: {
                BaseApplication instance = BaseApplication.instance;
                textColorCandidate = RalmelixApplication.getInstance().getColor(R.color.gds_color_gray_900);
                break;
            }
            default:
                textColorCandidate = primaryColor;
                break;
        }

        textColor = textColorCandidate;
    }

    public LabelViewData(Type type, int primaryColor) {
        this.type = type;
        this.primaryColor = primaryColor;
        this.text = new MutableLiveData();
        this.icon = new MutableLiveData();
        // Provisional: applyStyle sets textColor again at its end.
        this.textColor = this.primaryColor;
        // Example at density 2.0: padding 8 pixels and text size 24 pixels, before applyStyle
        // adjusts them.
        this.horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
        this.textSize = Resources.getSystem().getDisplayMetrics().density * 12;
        // Runs last, so its per-type values win over the defaults above.
        applyStyle();
    }

    @Override
    public final int hashCode() {
        // Computed as type*31 + primaryColor, matching equals; text, icon, padding and sizes play
        // no part.
        return primaryColor + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return UiHelpers.appendIntAndChar(new StringBuilder("LabelViewData(type=").append(type).append(", primaryColor="), primaryColor, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LabelViewData)) {
            return false;
        }

        LabelViewData otherData = (LabelViewData) other;
        if (this.type != otherData.type) {
            return false;
        }

        return this.primaryColor == otherData.primaryColor;
    }
}
