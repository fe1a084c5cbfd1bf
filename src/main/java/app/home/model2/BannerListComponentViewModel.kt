/*
 * Gson-mapped banner list response whose equals compares the component type, order type and banner
 * list, with a hashCode over the same three fields in the same order.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

/** 배너 컴포넌트 조회 */
class BannerListComponentViewModel(
    @SerializedName("componentType")
    val componentType: String? = null,
    @SerializedName("orderType")
    val orderType: String? = null,
    @SerializedName("banners")
    val banners: List<BannerComponentModel>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is BannerListComponentViewModel) return false

        if (componentType != other.componentType) return false
        if (orderType != other.orderType) return false
        if (banners != other.banners) return false
        return true
    }
    /**
     * Each field is nullable; Kotlin's hashCode on a null receiver gives 0, so a missing value
     * still folds into the 31-based combination.
     */
    override fun hashCode(): Int {
        var result = componentType.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + banners.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerListComponentViewModel(componentType=$componentType, orderType=$orderType, banners=$banners)"
    }
}
