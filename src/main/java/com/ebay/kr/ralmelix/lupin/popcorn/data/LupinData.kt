/*
 * Models a list of popups read from JSON by Gson and passes it between Android components with
 * hand-written Parcelable code. LupinData writes a presence flag and a count, then asks each
 * LupinPopup to write itself, and LupinPopup in turn asks its nested properties, frequency type,
 * template model, close button and tracking objects to do the same. Each writeToParcel and its
 * matching CREATOR.createFromParcel must handle the same fields in the same order, because a
 * Parcel carries no field names. Nullable nested objects are marked with a 0 or 1 flag, and lists
 * are marked with their element count.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * Top-level payload whose only content is the optional popup list, so its parcel form is a flag, a
 * count and then the popups.
 */
data class LupinData(
    @SerializedName("popups")
    val popups: List<LupinPopup>? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null and empty are kept apart on the wire: null writes a single 0, while an empty list
        // writes 1 followed by a size of 0, and both read back as they were written.
        if (popups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(popups.size)
            // Elements are written back to back with no per-element null flag, so every element
            // must be non-null; the reader calls the popup creator once per counted element.
            popups.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Creator<LupinData> {
        override fun createFromParcel(parcel: Parcel): LupinData {
            val popups = if (parcel.readInt() == 0) {
                null
            } else {
                // The post-decrement loop runs exactly size times; for example, a size of 2 tests
                // 2, 1 and then 0 before stopping. A size of zero or less yields an empty list.
                var size = parcel.readInt()
                mutableListOf<LupinPopup>().apply {
                    while (size-- > 0) {
                        add(LupinPopup.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return LupinData(popups)
        }

        /**
         * Used by the platform to build typed arrays; the slots start as null and are filled by
         * the caller.
         */
        override fun newArray(size: Int): Array<LupinData?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One popup definition; templateModel is the only non-null object field, so it is parcelled
     * without a presence flag.
     */
    data class LupinPopup(
        /**
         * 팝업 닫기시 백그라운드 활성화여부 (반투명 여부)
         *  default : false
         */
        @SerializedName("isDimmed")
        val isDimmed: Boolean = false,
        @SerializedName("popupContentName")
        val popupContentName: String? = null,
        @SerializedName("popupContentSeq")
        val popupContentSeq: Int = 0,
        //팝업을 구분하기 위한 키값
        @SerializedName("popupDisplayId") val popupDisplayId: String? = null,
        // 팝업 동작 관련 상태 및 정책 정보
        @SerializedName("popupProperties") val popupProperties: PopupProperties? = null,
        // 팝업의 표시 주기 유형 ONCE_A_DAY, ONLY_ONCE, ALWAYS, ONCE_N_DAYS, ONCE_VIEWED
        @SerializedName("popupFrequencyType")
        val popupFrequencyType: PopupFrequencyType? = null,
        //팝업의 명칭
        @SerializedName("popupName") val popupName: String? = null,
        //팝업 우선순위
        @SerializedName("popupPriority") val popupPriority: Int = 0,
        //고유 시퀀스값 Lupin 관리 팝업 번호,
        @SerializedName("popupSeq") val popupSeq: Int = 0,
        @SerializedName("recipeSeq") val recipeSeq: Int = 0,
        // 팝업의 템플릿 코드
        @SerializedName("templateCode") val templateCode: String? = null,
        // 팝업의 내부 View, 기능, 익션을 포함하는 Component의 집합
        @SerializedName("templateModel") val templateModel: LupinTemplateModel,
        @SerializedName("templateModelType") val templateModelType: String? = null,
        //팝업의 배경 색상,
        @SerializedName("backgroundColor") val backgroundColor: String? = null,
        // 팝업에서 사용하는 close 버튼 모델
        @SerializedName("closeButton") val closeButtonModel: CloseButtonModel? = null,
        // 팝업의 tracking 정보
        @SerializedName("tracking") val tracking: TrackingUts? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean travels as an int; the reader treats only 1 as true, so any other value
            // reads back as false.
            dest.writeInt(if (isDimmed) 1 else 0)

            dest.writeString(popupContentName)
            dest.writeInt(popupContentSeq)
            dest.writeString(popupDisplayId)

            // Presence flag: 0 means null and nothing follows, while 1 means the nested object's
            // own fields come next.
            if (popupProperties == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                popupProperties.writeToParcel(dest, flags)
            }

            if (popupFrequencyType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum writes itself as its name string, which PopupFrequencyType.CREATOR
                // turns back into a constant.
                popupFrequencyType.writeToParcel(dest, flags)
            }

            dest.writeString(popupName)
            dest.writeInt(popupPriority)
            dest.writeInt(popupSeq)
            dest.writeInt(recipeSeq)
            dest.writeString(templateCode)

            // Written with no flag because the property can't be null; the reader calls
            // LupinTemplateModel.CREATOR directly at the same position.
            templateModel.writeToParcel(dest, flags)
            dest.writeString(templateModelType)
            dest.writeString(backgroundColor)

            if (closeButtonModel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                closeButtonModel.writeToParcel(dest, flags)
            }

            // Tracking is written last, so a reader that gets out of step earlier will misread it.
            if (tracking == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tracking.writeToParcel(dest, flags)
            }
        }


        companion object CREATOR : Creator<LupinPopup> {
            /**
             * Reads fields strictly in writeToParcel's order: int, string, int, string, two
             * flagged objects, then the remaining primitives and objects. Reordering either side
             * corrupts every field after the change.
             */
            override fun createFromParcel(parcel: Parcel): LupinPopup {

                val isDimmed = parcel.readInt() == 1
                val popupContentName = parcel.readString()
                val popupContentSeq = parcel.readInt()
                val popupDisplayId = parcel.readString()


                val popupProperties = if (parcel.readInt() == 0) {
                    null
                } else {
                    PopupProperties.CREATOR.createFromParcel(parcel)
                }

                val popupFrequencyType = if (parcel.readInt() == 0) {
                    null
                } else {
                    PopupFrequencyType.CREATOR.createFromParcel(parcel)
                }

                val popupName = parcel.readString()
                val popupPriority = parcel.readInt()
                val popupSeq = parcel.readInt()
                val recipeSeq = parcel.readInt()
                val templateCode = parcel.readString()

                // Mirrors the unflagged write of templateModel; it consumes the template's own
                // flag and two counted lists.
                val templateModel = LupinTemplateModel.CREATOR.createFromParcel(parcel)
                val templateModelType = parcel.readString()
                val backgroundColor = parcel.readString()
                // Holds the close button model, which is passed to the constructor as
                // closeButtonModel.
                val ccm = if (parcel.readInt() == 0) {
                    null
                } else {
                    CloseButtonModel.CREATOR.createFromParcel(parcel)
                }

                val tracking = if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator finds TrackingUts's CREATOR through reflection, so
                    // TrackingUts must declare one that reads what its writeToParcel wrote.
                    parcelableCreator<TrackingUts>().createFromParcel(parcel)
                }


                // Named arguments keep the mapping explicit even though the read order differs
                // from the constructor's parameter order only in naming.
                return LupinPopup(
                    isDimmed = isDimmed,
                    popupContentName = popupContentName,
                    popupContentSeq = popupContentSeq,
                    popupDisplayId = popupDisplayId,
                    popupProperties = popupProperties,
                    popupFrequencyType = popupFrequencyType,
                    popupName = popupName,
                    popupPriority = popupPriority,
                    popupSeq = popupSeq,
                    recipeSeq = recipeSeq,
                    templateCode = templateCode,
                    templateModel = templateModel,
                    templateModelType = templateModelType,
                    backgroundColor = backgroundColor,
                    closeButtonModel = ccm,
                    tracking = tracking
                )
            }

            override fun newArray(size: Int): Array<LupinPopup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * LupinPopup.closeButtonModel
         */
        data class CloseButtonModel(
            // 닫기버튼 색상 hex
            @SerializedName("closeButtonColor")
            val closeButtonColor: String? = null,
            @SerializedName("tracking")
            val tracking: TrackingUts? = null
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Color string first, then the flagged tracking object; createFromParcel reads them in
             * this order inside its constructor call.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(closeButtonColor)

                if (tracking == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    tracking.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Creator<CloseButtonModel> {
                override fun createFromParcel(parcel: Parcel): CloseButtonModel {

                    // Kotlin evaluates arguments left to right, so the color is read before the
                    // tracking flag, which matches the write order.
                    return CloseButtonModel(
                        closeButtonColor = parcel.readString(),
                        tracking = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<TrackingUts>().createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<CloseButtonModel?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         *  LupinPopup.templateModel
         */
        data class LupinTemplateModel(
            //타이틀 component,
            @SerializedName("titleArea") val titleArea: LupinTitleComponent? = null,
            @SerializedName("tabs") val tabs: List<LupinTabComponent> = emptyList(),
            //액션버튼을 가지고 있는 컴포넌트 리스트
            @SerializedName("actionButtons") val actionButtons: List<LupinActionButtonComponent> = emptyList(),
        ) : Parcelable {


            override fun describeContents(): Int {
                return 0
            }

            /**
             * The title is flagged because it is nullable, while both lists are non-null and are
             * written as a count followed by their elements.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (titleArea == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    titleArea.writeToParcel(dest, flags)
                }

                // Each tab writes itself immediately after the count, so the reader must read
                // exactly that many tabs before it reads the action-button count.
                tabs.also {
                    dest.writeInt(it.size)
                    it.forEach { component ->
                        component.writeToParcel(dest, flags)
                    }
                }

                actionButtons.also {
                    dest.writeInt(it.size)
                    it.forEach { button ->
                        button.writeToParcel(dest, flags)
                    }
                }
            }

            companion object CREATOR : Creator<LupinTemplateModel> {
                override fun createFromParcel(parcel: Parcel): LupinTemplateModel {
                    val titleComponent = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<LupinTitleComponent>().createFromParcel(parcel)
                    }
                    // Reads the tab count and then that many tabs; for example, a count of 3 adds
                    // three components before moving on to the action buttons.
                    val tabs = mutableListOf<LupinTabComponent>().also {
                        var i = parcel.readInt()
                        while (i-- > 0) {
                            it.add(parcelableCreator<LupinTabComponent>().createFromParcel(parcel))
                        }
                    }

                    val actionButtons = mutableListOf<LupinActionButtonComponent>().also {
                        var i = parcel.readInt()
                        while (i-- > 0) {
                            it.add(parcelableCreator<LupinActionButtonComponent>().createFromParcel(parcel))
                        }
                    }
                    // The lists built here are mutable but are exposed through read-only List
                    // properties.
                    return LupinTemplateModel(
                        titleArea = titleComponent,
                        tabs = tabs,
                        actionButtons = actionButtons
                    )
                }

                override fun newArray(size: Int): Array<LupinTemplateModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         *  LupinPopup.popupProperties
         */
        data class PopupProperties(
            @SerializedName("exposureFrequencyDays")
            val exposureFrequencyDays: Int = 1
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * A single int makes up the whole parcel form, so the reader consumes exactly one int.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(exposureFrequencyDays)
            }

            companion object CREATOR : Creator<PopupProperties> {
                override fun createFromParcel(parcel: Parcel): PopupProperties {

                    return PopupProperties(
                        exposureFrequencyDays = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<PopupProperties?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Frequency values are bound to JSON by their annotated names, which equal the constant
         * names, so name-based parcelling round-trips.
         */
        enum class PopupFrequencyType : Parcelable {
            @SerializedName("ONCE_A_DAY") ONCE_A_DAY,
            @SerializedName("ONLY_ONCE") ONLY_ONCE,
            @SerializedName("ALWAYS") ALWAYS,
            @SerializedName("ONCE_N_DAYS") ONCE_N_DAYS,
            @SerializedName("ONCE_VIEWED") ONCE_VIEWED;

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object CREATOR : Creator<PopupFrequencyType> {
                override fun createFromParcel(parcel: Parcel): PopupFrequencyType {
                    // A null string falls back to ONCE_A_DAY; a non-null name that matches no
                    // constant makes valueOf throw IllegalArgumentException.
                    return PopupFrequencyType.valueOf(parcel.readString() ?: ONCE_A_DAY.name)
                }

                /**
                 * Array factory for the enum; the slots start as null.
                 */
                override fun newArray(size: Int): Array<PopupFrequencyType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
