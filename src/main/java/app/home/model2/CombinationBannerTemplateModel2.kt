/*
 * Holds the one combination banner Gson reads under "combinationBanner"; equality and hash come
 * from that banner alone.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

public class CombinationBannerTemplateModel2 {

    @SerializedName("combinationBanner")
    public var combinationBanner: CombinationBannerComponentModelA? = null
        /**
         * The private setter means code outside the class can read the banner but not replace it.
         */
        private set

    override fun toString(): String {
        return "CombinationBannerTemplateModelA(combinationBanner=$combinationBanner)"
    }

    /**
     * A null combinationBanner hashes to 0.
     */
    override fun hashCode(): Int {
        return combinationBanner?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        // Two templates are equal when their banners are equal, both null included; any other type
        // is unequal.
        return when (other) {
            is CombinationBannerTemplateModel2 -> combinationBanner == other.combinationBanner
            else -> false
        }
    }
}
