/*
 * Carries a required domain string and an optional app context. Gson names them domain and
 * appContext, and the object can also be parcelled.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.o_2
import com.google.gson.annotations.SerializedName

data class LupinRequestBodyData(
    @SerializedName("domain")
    val domain: String,
    @SerializedName("appContext")
    val appContext: LupinAppContextRequestBodyData? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LupinRequestBodyData> =
            o_2(20) as Parcelable.Creator<LupinRequestBodyData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // domain is written first with no presence flag. appContext follows as 1 plus its own
        // data, or as 0 when it is null.
        writeString(domain)
        if (appContext != null) {
            writeInt(1)
            appContext.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
    }
}
