package app.listing

import app.deals.contract.ItemLink

/**
 * A plain class with mutable fields: instances compare by identity, not content.
 */
class VideoBannerData(
    @Tf.b_2("text")
    var text: String? = null,
    @Tf.b_2("videoUrl")
    var videoUrl: String? = null,
    @Tf.b_2("altText")
    var altText: String? = null,
    @Tf.b_2("link")
    var link: String? = null,
    @Tf.b_2("target")
    var target: String? = null,
    @Tf.b_2("trackingId")
    var trackingId: String? = null,
    @Tf.b_2("utsEvent")
    var utsEvent: String? = null,
    @Tf.b_2("utsCode")
    var utsCode: String? = null,
    @Tf.b_2("utsType")
    var utsType: String? = null,
    @Tf.b_2("utsValue")
    var utsValue: String? = null,
    @Tf.b_2("utsValueMap")
    var utsValueMap: Map<String, String>? = null,
    @Tf.b_2("utsVersion")
    var utsVersion: String? = null,
    @Tf.b_2("utsImpression")
    var utsImpression: Boolean = false,
): ItemLink {
    /**
     * The ItemLink name and url map to utsValue and utsCode, not text or link.
     */
    override fun getName(): String? = utsValue

    override fun getUrl(): String? = utsCode
}
