/*
 * Builds the request body for a one-click setting call from a required feature name and five
 * optional device identifiers. A device category is also sent, but the constructor never takes it.
 * Equality, hashing and toString span all seven fields, the category included.
 */
package app.oneclick

import com.google.gson.annotations.SerializedName

/**
 * Request body serialized under SerializedName names; every property is private, so values are set only
 * through the constructor.
 */
class OneClickSettingRequest(
    @SerializedName("feature")
    private val feature: String,

    @SerializedName("innerShopDeviceId")
    private val innerShopDeviceId: String?,

    @SerializedName("innerShopBradevanDeviceId")
    private val innerShopBradevanDeviceId: String?,

    @SerializedName("innerShopModelName")
    private val innerShopModelName: String?,

    @SerializedName("innerShopPCID")
    private val innerShopPCID: String?,

    @SerializedName("innerShopDGUID")
    private val innerShopDGUID: String?) {

    /**
     * Fixed at "M" for every instance built through the constructor, since no parameter feeds it
     * and it is a private val.
     */
    @SerializedName("innerShopDeviceCategory")

    private val innerShopDeviceCategory: String? = "M"



    /**
     * Compares field by field with ==. The category is the same "M" in every constructed instance,
     * so in practice only the feature and the five device fields decide equality.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is OneClickSettingRequest) return false



        if (feature != other.feature) return false

        if (innerShopDeviceId != other.innerShopDeviceId) return false

        if (innerShopBradevanDeviceId != other.innerShopBradevanDeviceId) return false

        if (innerShopDeviceCategory != other.innerShopDeviceCategory) return false

        if (innerShopModelName != other.innerShopModelName) return false

        if (innerShopPCID != other.innerShopPCID) return false

        if (innerShopDGUID != other.innerShopDGUID) return false



        return true

    }



    override fun hashCode(): Int {

        // Feature is non-null and needs no null fallback, while each nullable field adds 0 when
        // absent. This keeps the hash consistent with equals.
        var result = feature.hashCode()

        result = 31 * result + (innerShopDeviceId?.hashCode() ?: 0)

        result = 31 * result + (innerShopBradevanDeviceId?.hashCode() ?: 0)

        result = 31 * result + (innerShopDeviceCategory?.hashCode() ?: 0)

        result = 31 * result + (innerShopModelName?.hashCode() ?: 0)

        result = 31 * result + (innerShopPCID?.hashCode() ?: 0)

        result = 31 * result + (innerShopDGUID?.hashCode() ?: 0)

        return result

    }



    override fun toString(): String {

        return "OneClickSettingRequest(" +

                "feature=$feature, " +

                "innerShopDeviceId=$innerShopDeviceId, " +

                "innerShopBradevanDeviceId=$innerShopBradevanDeviceId, " +

                "innerShopDeviceCategory=$innerShopDeviceCategory, " +

                "innerShopModelName=$innerShopModelName, " +

                "innerShopPCID=$innerShopPCID, " +

                "innerShopDGUID=$innerShopDGUID)"

    }
}
