/*
 * Carries the optional strings, UI-state object and string map for a Lupin open request, and
 * flattens them into a Parcel. writeToParcel and CREATOR.createFromParcel must use the same order:
 * four strings, the parcelable state, a presence flag, then the map entries. Reordering either
 * side shifts every later read. The companion also holds the item-number and keyword key names.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import android.os.Parcel
import android.os.Parcelable
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed

data class LupinOpenParameter(
    val lupinDomain: String? = null,
    val lupinAction: String? = null,
    val lupinKey: String? = null,
    val lupinParams: String? = null,
    val lupinSealed: LupinUiStateSealed? = null,
    val domainContext: Map<String, String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lupinDomain)
        parcel.writeString(lupinAction)
        parcel.writeString(lupinKey)
        parcel.writeString(lupinParams)
        parcel.writeParcelable(lupinSealed, flags)
        // A null map writes only 0; otherwise it writes 1, the entry count, then each key followed
        // by its value, e.g. {itemNo=5} writes 1, 1, "itemNo", "5".
        domainContext?.entries?.also { entry ->
            parcel.writeInt(1)
            parcel.writeInt(entry.size)
            entry.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LupinOpenParameter> = object : Parcelable.Creator<LupinOpenParameter> {
            override fun createFromParcel(parcel: Parcel): LupinOpenParameter {
                val lupinDomain = parcel.readString()
                val lupinAction = parcel.readString()
                val lupinKey = parcel.readString()
                val lupinParams = parcel.readString()
                // Reading with this class's class loader lets the Parcel resolve the concrete
                // UI-state class.
                val lupinSealed = parcel.readParcelable<LupinUiStateSealed>(LupinOpenParameter::class.java.classLoader)
                // 0 이면 domainContext 없음, 아니면 크기와 key/value 쌍이 이어짐
                val domainContext = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written, and the size
                    // avoids regrowing.
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }
                return LupinOpenParameter(lupinDomain, lupinAction, lupinKey, lupinParams, lupinSealed, domainContext)
            }

            // Creator contract hook used when the framework unparcels arrays of this type.
            override fun newArray(size: Int): Array<LupinOpenParameter?> = arrayOfNulls(size)
        }

        /**
         * 상품 아이템번호 코드
         */
        const val ITEM_NO = "itemNo"

        /**
         * 키워드 코드
         */
        const val KEYWORD = "keyword"


    }


}
