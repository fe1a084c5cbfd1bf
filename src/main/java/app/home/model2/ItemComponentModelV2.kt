/*
 * Gson-mapped item card model: each field comes from the JSON key in its annotation and is null
 * when the key is absent, except the component type, which falls back to None. Three read-only
 * properties expose the tracking, card image and landing URL under the names other card code
 * reads. equals and hashCode cover all twenty-one constructor fields, so any difference in a
 * nested model changes both.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.main.domain.home.content.section.data.GuideLabel
import com.ebay.kr.main.domain.home.content.section.data.ImageLabel
import com.ebay.kr.main.domain.home.content.section.data.ItemPrice
import com.ebay.kr.main.domain.home.content.section.data.TabContentComponent
import com.ebay.kr.main.domain.home.content.section.data.Trigger
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * List fields compare element by element through each element's equals, so equality reaches into
 * every nested card.
 */
class ItemComponentModelV2
                                          (
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("landingAction")
    val landingAction: LandingAction? = null,
    @SerializedName("itemCardImage")
    val itemCardImage: ImageComponentData? = null,
    @SerializedName("itemPrice")
    val itemPrice: ItemPrice? = null,
    @SerializedName("tags")
    val tags: List<ImageComponentData>? = null,
    @SerializedName("deliveryFee")
    val deliveryFee: DeliveryFee? = null,
    @SerializedName("hooks")
    val hooks: List<HookInfoCard>? = null,
    @SerializedName("serviceDelivery")
    val serviceDelivery: List<ServiceDeliveryInfoCard>? = null,
    @SerializedName("lmos")
    val lmos: List<InfoCard>? = null,
    @SerializedName("reviewPointText")
    val reviewPointText: DisplayText? = null,
    @SerializedName("reviewCountText")
    val reviewCountText: DisplayText? = null,
    @SerializedName("buyCountText")
    val buyCountText: DisplayText? = null,
    @SerializedName("guideLabel")
    val guideLabel: GuideLabel? = null,
    @SerializedName("imageLabel")
    val imageLabel: ImageLabel? = null,
    @SerializedName("adTag")
    val adTag: ImageComponentData? = null,
    @SerializedName("reward")
    val reward: RewardDisplayData? = null,
    @SerializedName("campaignTag")
    val campaignTag: ImageComponentData? = null,
    @SerializedName("trigger")
    val trigger: Trigger? = null,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,

    @SerializedName("_componentType")
    val componentType: TabContentComponent.Type = TabContentComponent.Type.None,
) : SectionMarker {

    /** The item's tracking ([dataTracking]), as the broadcast cards' visibility events read it. */
    val tracking: DataTracking?
        get() = dataTracking

    /** The item card's image ([itemCardImage]), as the broadcast module's fallback card reads it. */
    val image: ImageComponentData?
        get() = itemCardImage

    /** The page the item opens ([landingAction]'s landingUrl), as the same fallback card reads it. */
    val landingUrl: String?
        get() = landingAction?.landingUrl

    // Checks fields in declaration order and stops at the first mismatch; the derived tracking,
    // image and landingUrl properties are not compared separately because they read dataTracking,
    // itemCardImage and landingAction, which already are.
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ItemComponentModelV2) return false

        // itemNo compares first, so items with different numbers fail fast before the nested
        // models are compared.
        if (itemNo != other.itemNo) return false
        if (itemName != other.itemName) return false
        if (landingAction != other.landingAction) return false
        if (itemCardImage != other.itemCardImage) return false
        if (itemPrice != other.itemPrice) return false
        if (tags != other.tags) return false
        if (deliveryFee != other.deliveryFee) return false
        if (hooks != other.hooks) return false
        if (serviceDelivery != other.serviceDelivery) return false
        if (lmos != other.lmos) return false
        if (reviewPointText != other.reviewPointText) return false
        if (reviewCountText != other.reviewCountText) return false
        if (buyCountText != other.buyCountText) return false
        if (guideLabel != other.guideLabel) return false
        if (imageLabel != other.imageLabel) return false
        if (adTag != other.adTag) return false
        if (reward != other.reward) return false
        if (campaignTag != other.campaignTag) return false
        if (trigger != other.trigger) return false
        if (dataTracking != other.dataTracking) return false
        // componentType is an enum value, so this compares by identity; the default None makes two
        // items without the _componentType key equal on this field.
        if (componentType != other.componentType) return false

        return true
    }
    // Folds the same twenty-one fields in the same order as equals, multiplying by 31 at each
    // step, and a null field adds 0 through Kotlin's nullable hashCode. For example, an item whose
    // only non-null field besides the default type is itemNo hashes to itemNo.hashCode() times 31
    // to the twentieth power plus the None enum's hash, in Int arithmetic that wraps on overflow.
    override fun hashCode(): Int {
        var result = itemNo.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + landingAction.hashCode()
        result = 31 * result + itemCardImage.hashCode()
        result = 31 * result + itemPrice.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + deliveryFee.hashCode()
        result = 31 * result + hooks.hashCode()
        result = 31 * result + serviceDelivery.hashCode()
        result = 31 * result + lmos.hashCode()
        result = 31 * result + reviewPointText.hashCode()
        result = 31 * result + reviewCountText.hashCode()
        result = 31 * result + buyCountText.hashCode()
        result = 31 * result + guideLabel.hashCode()
        result = 31 * result + imageLabel.hashCode()
        result = 31 * result + adTag.hashCode()
        result = 31 * result + reward.hashCode()
        result = 31 * result + campaignTag.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + dataTracking.hashCode()
        // Enum hashCode is identity-based, so this term can differ between process runs even for
        // equal items; it stays consistent within one run, which is what equals needs.
        result = 31 * result + componentType.hashCode()
        return result
    }

    // Prints componentType under its JSON key _componentType rather than the property name.
    override fun toString(): String {
        return "ItemComponentModelV2(itemNo=$itemNo, itemName=$itemName, landingAction=$landingAction, itemCardImage=$itemCardImage, itemPrice=$itemPrice, tags=$tags, deliveryFee=$deliveryFee, hooks=$hooks, serviceDelivery=$serviceDelivery, lmos=$lmos, reviewPointText=$reviewPointText, reviewCountText=$reviewCountText, buyCountText=$buyCountText, guideLabel=$guideLabel, imageLabel=$imageLabel, adTag=$adTag, reward=$reward, campaignTag=$campaignTag, trigger=$trigger, dataTracking=$dataTracking, _componentType=$componentType)"
    }
}
