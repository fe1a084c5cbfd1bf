/*
 * Holds a video banner read by Gson and exposes its parts through the generic contracts ItemInfo,
 * ItemSections, ItemLink and ItemLabels. Each getter maps to one field, or to one field's altText
 * or link. content, close, volume, play, more and both ATS URLs must be filled before any getter
 * reading them runs, and before equals, hashCode or toString. Reading an unset lateinit property
 * throws UninitializedPropertyAccessException. The end card and button links carry no serialized
 * name and are set through the setNew setters. When one was never set, its getter returns a fresh
 * empty TrackedLinkData instead.
 */
package app.listing

import app.deals.contract.BannerSlotListener
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLabels
import app.deals.contract.ItemLink
import app.deals.contract.ItemSections

class VideoBannerComponent : ItemInfo, ItemSections, ItemLink, ItemLabels {

    /**
     * The private setter leaves Gson as the only writer outside this class.
     */
    @com.google.gson.annotations.SerializedName("content")
    lateinit var content: VideoBannerData
        private set

    /**
     * getTitle reads its altText, and getFooter returns it whole.
     */
    @com.google.gson.annotations.SerializedName("close")
    private lateinit var close: TrackedLinkData

    @com.google.gson.annotations.SerializedName("volume")
    lateinit var volume: TrackedLinkData
        private set

    @com.google.gson.annotations.SerializedName("play")
    lateinit var play: TrackedLinkData
        private set

    /**
     * Backs getThird, and through its link backs getPrice.
     */
    @com.google.gson.annotations.SerializedName("more")
    private lateinit var more: TrackedLinkData

    /**
     * Returned unchanged by getDiscount.
     */
    @com.google.gson.annotations.SerializedName("atsImpressionUrl")
    private lateinit var atsImpressionUrl: String

    /**
     * Returned unchanged by getLinkUrl.
     */
    @com.google.gson.annotations.SerializedName("atsClickUrl")
    private lateinit var atsClickUrl: String

    /**
     * Set through setADTitle and returned by getBadge; null until set.
     */
    private var adTitle: String? = null

    private var adType: String? = null

    private lateinit var layout: BannerSlotListener

    private var autoPlay: Boolean = false

    private lateinit var endCard: TrackedLinkData

    private lateinit var endCardSmall: TrackedLinkData

    private lateinit var replayButton: TrackedLinkData

    private lateinit var pauseButton: TrackedLinkData

    private lateinit var muteButton: TrackedLinkData

    fun setADTitle(adTitle: String?) {
        this.adTitle = adTitle
    }

    fun setNewEndCard(actionLink: TrackedLinkData) {
        endCard = actionLink
    }

    fun setNewEndCardSmall(actionLink: TrackedLinkData) {
        endCardSmall = actionLink
    }

    fun setNewReplayButton(actionLink: TrackedLinkData) {
        replayButton = actionLink
    }

    fun setNewPauseButton(actionLink: TrackedLinkData) {
        pauseButton = actionLink
    }

    fun setNewMuteButton(actionLink: TrackedLinkData) {
        muteButton = actionLink
    }

    override fun getTitle(): String? {
        return close.altText
    }

    override fun getName(): String? {
        return content.name
    }

    override fun getSubtitle(): String? {
        return content.videoUrl
    }

    override fun getUrl(): String? {
        return content.url
    }

    override fun getHeader(): ItemLink? {
        // The fallback is a new empty TrackedLinkData on every call, so two calls never return the same
        // instance.
        if (this::endCard.isInitialized) {
            return endCard
        } else {
            return TrackedLinkData()
        }
    }

    override fun getFooter(): ItemLink {
        return close

    }

    /**
     * getLabel and getDescription both return play's altText.
     */
    override fun getLabel(): String? {
        return play.altText
    }

    /**
     * getCode and getHint both return volume's altText.
     */
    override fun getCode(): String? {
        return volume.altText
    }

    override fun getThird(): ItemLink? {
        return more
    }

    override fun getImageUrl(): String? {
        return content.altText
    }

    override fun getLinkUrl(): String {
        return atsClickUrl
    }

    override fun getFourth(): ItemLink? {
        // Falls back as getHeader does when setNewReplayButton was never called.
        if (this::replayButton.isInitialized) {
            return replayButton
        } else {
            return TrackedLinkData()
        }
    }

    override fun getFifth(): ItemLink {
        // Falls back to an empty link when setNewMuteButton was never called.
        if (this::muteButton.isInitialized) {
            return muteButton
        } else {
            return TrackedLinkData()
        }
    }

    override fun getDescription(): String? {
        return play.altText
    }

    override fun getSixth(): ItemLink {
        // Falls back to an empty link when setNewPauseButton was never called.
        if (this::pauseButton.isInitialized) {
            return pauseButton
        } else {
            return TrackedLinkData()
        }
    }

    override fun getSeventh(): ItemLink? {
        // Falls back to an empty link when setNewEndCardSmall was never called.
        if (this::endCardSmall.isInitialized) {
            return endCardSmall
        }else {
            return TrackedLinkData()
        }
    }

    override fun getBadge(): String? {
        return adTitle
    }

    override fun getPrice(): String? {
        return more.link
    }

    override fun getHint(): String? {
        return volume.altText
    }

    override fun getDiscount(): String {
        return atsImpressionUrl
    }


    /**
     * Compares only the seven JSON-named fields. Two banners that differ only in adTitle or the
     * setter-fed links are equal, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoBannerComponent) return false

        if (content != other.content) return false
        if (close != other.close) return false
        if (volume != other.volume) return false
        if (play != other.play) return false
        if (more != other.more) return false
        if (atsImpressionUrl != other.atsImpressionUrl) return false
        if (atsClickUrl != other.atsClickUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + close.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + play.hashCode()
        result = 31 * result + more.hashCode()
        result = 31 * result + atsImpressionUrl.hashCode()
        result = 31 * result + atsClickUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoBannerComponent(content=$content, close=$close, volume=$volume, play=$play, more=$more, atsImpressionUrl=$atsImpressionUrl, atsClickUrl=$atsClickUrl)"
    }


}
