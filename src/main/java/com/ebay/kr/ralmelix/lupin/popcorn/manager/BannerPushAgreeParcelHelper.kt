/*
 * Saves a push-agree bottom-sheet state into an Android Parcel and rebuilds it from one, one field
 * at a time. The reader must take fields in exactly the order the writer puts them in, because a
 * Parcel has no field names. The reader picks the concrete state subclass from the template code
 * that is written first. The two read helpers catch exceptions. A failed single read becomes null,
 * and a failed list read keeps only the items read before the failure.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager

import android.os.Build
import android.os.Parcel
import androidx.core.os.ParcelCompat
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinPushAgreeComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts

object BannerPushAgreeParcelHelper {

    /**
     * Writes the fields in a fixed order, and readBannerPushAgreeUiState must consume them in that
     * same order. The flags are passed on to each nested Parcelable.
     */
    fun writeBannerPushAgreeUiState(
        state: LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState,
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(state.templateCode)
        // The reader reads this value back with readInt() and treats any nonzero value as true, so
        // both branches are expected to leave the same int encoding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ParcelCompat.writeBoolean(parcel, state.isShowDim)
        } else {
            parcel.writeInt(if (state.isShowDim) 1 else 0)
        }
        parcel.writeParcelable(state.titleArea, flags)
        parcel.writeList(state.actionButtons)
        parcel.writeString(state.lupinBackground)
        parcel.writeString(state.popupDisplayId)
        parcel.writeParcelable(state.popupFrequencyType, flags)
        parcel.writeParcelable(state.impressionTracking, flags)
        parcel.writeParcelable(state.closeButtonModel, flags)
        parcel.writeList(state.componentData)
        parcel.writeInt(state.showingComponentIndex)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ParcelCompat.writeBoolean(parcel, state.isShowPushAgreeText)
        } else {
            parcel.writeInt(if (state.isShowPushAgreeText) 1 else 0)
        }
    }

    @JvmStatic
    fun readBannerPushAgreeUiState(parcel: Parcel): LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState {
        val templateCode: String? = parcel.readString()
        // Both an unknown code and a null code fall through to BannerPushAgreeA3. For example,
        // "BANNER_PUSH_AGREE_A-2" gives A2, and null gives A3.
        val state = when (templateCode) {
            LupinItemType.BannerPushAgreeA1.typeName -> LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA1()
            LupinItemType.BannerPushAgreeA2.typeName -> LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2()
            else -> LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA3()
        }
        // The code that was read is stored as it came, even when the subclass was chosen by the
        // fallback.
        state.templateCode = templateCode
        state.isShowDim = parcel.readInt() != 0
        state.titleArea = readParcelable(parcel, LupinTitleComponent::class.java)
        state.actionButtons = readComponentList(parcel, LupinActionButtonComponent::class.java)
        state.lupinBackground = parcel.readString()
        state.popupDisplayId = parcel.readString()
        state.popupFrequencyType = readParcelable(parcel, LupinData.LupinPopup.PopupFrequencyType::class.java)
        state.impressionTracking = readParcelable(parcel, TrackingUts::class.java)
        state.closeButtonModel = readParcelable(parcel, LupinData.LupinPopup.CloseButtonModel::class.java)
        // The list is copied into an ArrayList because readComponentList returns a read-only List.
        // LupinUiStateFactory calls add on componentData.
        state.componentData = ArrayList(readComponentList(parcel, LupinPushAgreeComponent::class.java))
        state.showingComponentIndex = parcel.readInt()
        state.isShowPushAgreeText = parcel.readInt() != 0
        return state
    }

    /**
     * Returns null instead of throwing if the read fails. The class's own class loader is used to
     * resolve the stored type.
     */
    fun <T : android.os.Parcelable> readParcelable(parcel: Parcel, clazz: Class<T>): T? = runCatching {
        ParcelCompat.readParcelable(parcel, clazz.classLoader, clazz)
    }.getOrNull()

    fun <T> readComponentList(
        parcel: Parcel,
        clazz: Class<T>
    ): List<T> {
        // Items are added here as they are read, so a read that fails partway still returns the
        // items it read before the exception.
        val tempList = mutableListOf<T>()
        runCatching {
            val classLoader = clazz.classLoader
            // On API 34 and above, the typed readList is used. Older versions use the readList
            // overload that takes only a class loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ParcelCompat.readList(parcel, tempList, classLoader, clazz)
            } else {
                parcel.readList(tempList, classLoader)
            }
        }

        // Returns a read-only copy, which is empty if nothing could be read.
        return tempList.toList()
    }
}
