/*
 * Defines label types, each paired with a background drawable. The Basic and AD types use the b300
 * shade, and all Nudging types use the b500 shade.
 */
package app.viewdata

import com.ralmelix.gds.R

class LabelViewData {

    enum class Type(val drawableId: Int) {
        Basic(R.drawable.gds_shade_bg_r2_b300),
        Basic_Small(R.drawable.gds_shade_bg_r2_b300),
        AD_Eng(R.drawable.gds_shade_bg_r2_b300),
        AD_Kor(R.drawable.gds_shade_bg_r2_b300),
        Nudging_Gift(R.drawable.gds_shade_bg_r2_b500),
        Nudging_Coupon(R.drawable.gds_shade_bg_r2_b500),
        Nudging_Card(R.drawable.gds_shade_bg_r2_b500),
        Nudging_Custom(R.drawable.gds_shade_bg_r2_b500);

        /**
         * Returns true only for Basic and Basic_Small. The AD types share their b300 background
         * but still return false.
         */
        fun isBasicType(): Boolean {
            return this == Basic || this == Basic_Small
        }
    }
}
