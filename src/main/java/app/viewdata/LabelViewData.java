package app.viewdata;

import android.content.res.Resources;

import androidx.credentials.r_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.ui3.UiHelpers;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ralmelix.gds.component.model.LabelViewData$Type;

/**
 * Label style derived from its type. equals and hashCode cover only type and primaryColor, not the
 * text, icon or derived sizes.
 */
public final class LabelViewData {

    public final X_2 text;
    public final X_2 icon;
    public LabelViewData$Type type;
    public int primaryColor;
    public int textColor;
    public float horizontalPadding;
    public float textSize;

    /**
     * Each case overwrites only the fields it names. Untouched fields keep their earlier values,
     * so the constructor defaults must already be set.
     */
    public final void applyStyle() {
        final S_2 text = this.text;
        final S_2 icon = this.icon;
        LabelViewData$Type currentType = this.type;
        switch (currentType) {
            // Basic and AD types replace the primaryColor passed in. The Nudging types keep it.
            case Basic:
            case Basic_Small: {
                BaseApplication instance = BaseApplication.instance;
                primaryColor = r_2.D().getColor(R.color.gds_color_blue_300);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
                // Only Basic_Small shrinks the text, to 10 dp; Basic keeps the 12 dp default.
                if (type == LabelViewData$Type.Basic_Small) {
                    textSize = Resources.getSystem().getDisplayMetrics().density * 10;
                }
                break;
            }
            case AD_Eng: {
                BaseApplication instance = BaseApplication.instance;
                text.l(r_2.D().getString(2131886695));
                primaryColor = r_2.D().getColor(R.color.gds_color_blue_800);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 6;
                break;
            }
            case AD_Kor: {
                BaseApplication instance = BaseApplication.instance;
                text.l(r_2.D().getString(2131886696));
                primaryColor = r_2.D().getColor(R.color.gds_color_blue_800);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
                textSize = Resources.getSystem().getDisplayMetrics().density * 10;
                break;
            }
            case Nudging_Gift:
                icon.l(R.drawable.gds_ic_gift_important_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            case Nudging_Coupon:
                icon.l(R.drawable.gds_ic_coupon_important_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            case Nudging_Card:
                icon.l(R.drawable.gds_ic_card_important_line_18);
                horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 8;
                break;
            default:
                break;
        }

        // This must run after the first switch. Outside the Nudging types it copies the
        // primaryColor just set there, or the constructor value.
        int textColorCandidate;
        switch (currentType) {
            case Nudging_Gift:
            case Nudging_Coupon:
            case Nudging_Card: {
                BaseApplication instance = BaseApplication.instance;
                textColorCandidate = r_2.D().getColor(R.color.gds_color_gray_900);
                break;
            }
            default:
                textColorCandidate = primaryColor;
                break;
        }

        textColor = textColorCandidate;
    }

    public LabelViewData(LabelViewData$Type type, int primaryColor) {
        this.type = type;
        this.primaryColor = primaryColor;
        this.text = new X_2();
        this.icon = new X_2();
        // This is a provisional value; applyStyle recomputes textColor.
        this.textColor = this.primaryColor;
        this.horizontalPadding = Resources.getSystem().getDisplayMetrics().density * 4;
        this.textSize = Resources.getSystem().getDisplayMetrics().density * 12;
        // This call must come last, because it overrides the defaults set above.
        applyStyle();
    }

    @Override
    public final int hashCode() {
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
