/*
 * Holds one banner's image, texts, landing and tracking data, filled by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel writes every constructor field in
 * declaration order, and ParcelCreator.createFromParcel reads them back in that same order, so the
 * two lists must change together. Booleans travel as ints (1 or 0), and the nullable imageRatio
 * travels as a presence int followed by the float.
 */
package com.ebay.kr.main.domain.home.content.section.data

import android.os.Parcel
import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * When parsing, Gson also accepts the keys clickUrl and impUrl for clickSecureUrl and
 * impSecureUrl.
 */
data class BannerComponentModel(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("mainText")
    val mainText: String? = null,
    @SerializedName("text1")
    val text1: String? = null,
    @SerializedName("text2")
    val text2: String? = null,
    @SerializedName("text3")
    val text3: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean = false,
    @SerializedName("alternativeText")
    val alternativeText: String? = null,
    @SerializedName("isAdBanner")
    val isAdBanner: Boolean = false,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName(value = "clickSecureUrl", alternate = ["clickUrl"])
    val clickSecureUrl: String? = null,
    @SerializedName(value = "impSecureUrl", alternate = ["impUrl"])
    val impSecureUrl: String? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
    @SerializedName("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    @SerializedName("imageRatio")
    var imageRatio: Float? = null,
    var isMoreIcon: Boolean = false,
    ) : Parcelable {
    @Suppress("unused")
    class ParcelCreator : Parcelable.Creator<BannerComponentModel> {
        /**
         * Arguments are positional and must mirror the write order; one extra or missing read
         * shifts every later field. For imageRatio, a leading 0 gives null without reading a
         * float, and a leading 1 reads the float that follows.
         */
        override fun createFromParcel(parcel: Parcel) = BannerComponentModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(BannerComponentModel::class.java.classLoader),
            parcel.readParcelable(BannerComponentModel::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<BannerComponentModel>(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(landingUrl)
        parcel.writeString(mainText)
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(text3)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(alternativeText)
        parcel.writeInt(if (isAdBanner) 1 else 0)
        parcel.writeString(bgColor)
        parcel.writeString(clickSecureUrl)
        parcel.writeString(impSecureUrl)
        // A null uts or impressionUts is written as a null marker, and readParcelable returns null
        // for it.
        parcel.writeParcelable(uts, flags)
        parcel.writeParcelable(impressionUts, flags)
        // The local copy lets the mutable property smart-cast to Float after the null check.
        val imageRatio = this.imageRatio
        if (imageRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(imageRatio)
        }
        // isMoreIcon is the last value written, matching the final readInt in createFromParcel.
        parcel.writeInt(if (isMoreIcon) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerComponentModel> = ParcelCreator()
    }
}
