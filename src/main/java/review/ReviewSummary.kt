/*
 * Holds a Gson-parsed review summary: the average star point, its preformatted text, an info popup
 * tree and tracking. The popup tree has titles, content sections with detail rows and landing
 * links, and open and close tracking. It also holds display texts and best-question fields that
 * callers set after parsing. Equality, hashing and printing are hand-written at every level and
 * cover only the serialized fields. So two summaries that differ only in the caller-set fields
 * compare equal and hash alike.
 */
package review

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * equals, hashCode and toString read averagePointFormat and popup, so both must be set first,
 * because reading an unset lateinit property throws; promotion() is the only member here that
 * checks popup before reading it.
 */
class ReviewSummary {
    @SerializedName("avgStarPoint")
    var averagePoint: Float = 0f

    @SerializedName("averagePointFormat")
    lateinit var averagePointFormat: String

    @SerializedName("popup")
    lateinit var popup: Popup

    @SerializedName("tracking")
    var tracking: ANNATrackingObject? = null

    /** The rating, review count and badge texts an item card shows (AppUtils2.isReviewInfoEmpty). */
    var ratingText: DisplayText? = null
    var reviewCount: DisplayText? = null
    var badgeText: DisplayText? = null

    /**
     * The best question a summary row shows (DetailBindingFunction kind 16): its number, title,
     * content and image; unset until a caller fills them.
     */
    var bestNumber: Int = 0
    var bestTitle: String? = null
    var bestContent: String? = null
    var bestImageUrl: String? = null

    /**
     * number, title, content and imageUrl just return the matching best* fields, so bestNumber
     * reads 0 and the others null until a caller assigns them.
     */
    fun number(): Int = bestNumber

    fun title(): String? = bestTitle

    fun content(): String? = bestContent

    fun imageUrl(): String? = bestImageUrl

    /** The summary's [popup] as the review header's info popover takes it; null when the reply has none. */
    fun promotion(): Popup? = if (this::popup.isInitialized) popup else null

    // Clamped to the 0.0..5.0 range and formatted with one decimal place
    val formattedAveragePoint: String
        get() = try {
            // Out-of-range values skip formatting: -1.0 gives "0.0" and 7.2 gives "5.0", while
            // 4.67 is formatted to "4.7"; Locale.US keeps the decimal mark a dot whatever the
            // device locale, and any exception falls back to "0.0".
            when {
                averagePoint < 0.0f -> "0.0"
                averagePoint > 5.0f -> "5.0"
                else -> String.format(Locale.US, "%.1f", averagePoint)
            }
        } catch (e: Exception) {

            "0.0"
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewSummary) return false

        // compareTo rather than == treats NaN as equal to NaN and tells 0.0 from -0.0, which
        // agrees with the toBits value hashCode uses.
        if (averagePoint.compareTo(other.averagePoint) != 0) return false

        if (averagePointFormat != other.averagePointFormat) return false
        if (popup != other.popup) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is added and the running sum multiplied by 31, with a null tracking adding 0;
        // for example, averagePoint 0f has bits 0, so the first term is 0.
        var result = averagePoint.toBits() * 31
        result = (result + averagePointFormat.hashCode()) * 31
        result = (result + popup.hashCode()) * 31
        result += tracking?.hashCode() ?: 0

        return result
    }

    override fun toString(): String {
        return "ReviewSummary(averagePoint=$averagePoint, averagePointFormat=$averagePointFormat, popup=$popup, tracking=$tracking)"
    }

    /**
     * The info popover's content: title is required (lateinit) while contents and tracking may be
     * null, and the lists compare element by element through List.equals.
     */
    class Popup {
        @SerializedName("title")
        lateinit var title: List<DisplayText>

        @SerializedName("contents")
        var contents: List<Content>? = null

        @SerializedName("tracking")
        var tracking: PopupTracking? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Popup) return false

            if (title != other.title) return false
            if (contents != other.contents) return false
            if (tracking != other.tracking) return false

            return true
        }

        /**
         * Same add-then-multiply-by-31 scheme as the outer hashCode; a null contents or tracking
         * counts as 0.
         */
        override fun hashCode(): Int {
            var result = title.hashCode() * 31
            result = (result + (contents?.hashCode() ?: 0)) * 31
            result += tracking?.hashCode() ?: 0

            return result
        }

        override fun toString(): String {
            return "Popup(title=$title, contents=$contents, tracking=$tracking)"
        }

        /**
         * One popup section: a title, detail texts grouped as a list of rows, and an optional
         * landing link.
         */
        class Content {
            @SerializedName("title")
            lateinit var title: List<DisplayText>

            @SerializedName("details")
            var details: List<List<DisplayText>>? = null

            @SerializedName("landing")
            var landing: Landing? = null
            /** The detail rows, under the name the popover's Java body reads them by. */
            val contents: List<List<DisplayText>>? get() = details

            /**
             * Equality and hashing use details, not the contents alias, since both name the same
             * list.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Content) return false

                if (title != other.title) return false
                if (details != other.details) return false
                if (landing != other.landing) return false

                return true
            }

            override fun hashCode(): Int {
                var result = title.hashCode() * 31
                result = (result + (details?.hashCode() ?: 0)) * 31
                result += landing?.hashCode() ?: 0

                return result
            }

            override fun toString(): String {
                return "Content(title=$title, details=$details, landing=$landing)"
            }

            /**
             * The link under a section, with label text, target url and click tracking; text must
             * be set before equals, hashCode or toString run.
             */
            class Landing {
                @SerializedName("text")
                lateinit var text: List<DisplayText>

                @SerializedName("url")
                var url: String? = null

                @SerializedName("tracking")
                var tracking: ANNATrackingObject? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Landing) return false

                    if (text != other.text) return false
                    if (url != other.url) return false
                    if (tracking != other.tracking) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = text.hashCode() * 31
                    result = (result + (url?.hashCode() ?: 0)) * 31
                    result += tracking?.hashCode() ?: 0

                    return result
                }

                override fun toString(): String {
                    return "Landing(text=$text, url=$url, tracking=$tracking)"
                }
            }
        }

        /**
         * Tracking objects for the popup's open and close events; either may be missing from the
         * reply.
         */
        class PopupTracking {
            @SerializedName("open")
            var open: ANNATrackingObject? = null

            @SerializedName("close")
            var close: ANNATrackingObject? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PopupTracking) return false

                if (open != other.open) return false
                if (close != other.close) return false

                return true
            }

            override fun hashCode(): Int {
                // open and close are nullable, so these calls resolve to Kotlin's nullable
                // hashCode extension, which yields 0 for null.
                var result = open.hashCode() * 31
                result += close.hashCode()

                return result
            }

            override fun toString(): String {
                return "PopupTracking(open=$open, close=$close)"
            }
        }
    }
}
