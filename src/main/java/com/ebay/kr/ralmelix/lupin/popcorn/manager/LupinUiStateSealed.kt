/*
 * Models popup presentations as a sealed Parcelable hierarchy: dimmed banners, bottom sheets
 * holding item, banner, coupon or push agreement components, snack bars, and one empty-or-error
 * object. The base class holds the popup-wide fields as mutable properties. They start null,
 * except isShowDim, which starts true, and are assigned after construction. Each branch adds its
 * own component list and any paging or step state. Display code reads derived values such as the
 * current carousel page or push agreement step, and calls such as onClickNextPage or copy move
 * that state forward. Parceling keeps only a marker or the few primitives a variant writes, so a
 * state rebuilt from a Parcel has default popup fields and an empty component list.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinPushAgreeComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts
import app.lupin.list.LupinItemListItem

/**
 * None of the base fields is a constructor parameter, so a state is built empty and then filled by
 * assignment. Because the class is sealed, a when over it is exhaustive.
 */
sealed class LupinUiStateSealed : Parcelable {
    open var popupDisplayId: String? = null
    open var closeButtonModel: LupinData.LupinPopup.CloseButtonModel? = null
    open var popupFrequencyType: LupinData.LupinPopup.PopupFrequencyType? = null
    /**
     * Both the list and its entries are nullable. The dimmed banner and the snack bars take their
     * button from the first entry, which can itself be null.
     */
    open var actionButtons: List<LupinActionButtonComponent?>? = null
    open var titleArea: LupinTitleComponent? = null
    open var appCloseButton: LupinActionButtonComponent? = null
    open var lupinBackground: String? = null
    open var templateCode: String? = null
    /**
     * Defaults to dimming behind the popup. SnackBarUiState overrides it through its constructor
     * with false, so snack bars are the only states that start undimmed.
     */
    open var isShowDim = true
    open var impressionTracking: TrackingUts? = null

    /**
     * Carries no state of its own. createFromParcel hands back this same object instead of
     * building one, so identity checks against it still hold after a round trip.
     */
    object EmptyOrErrorUiState: LupinUiStateSealed() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written 1 is a marker that no CREATOR in this hierarchy reads back. The same
            // holds for every other variant that writes 1.
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<EmptyOrErrorUiState> = object : Parcelable.Creator<EmptyOrErrorUiState> {
            override fun createFromParcel(source: Parcel): EmptyOrErrorUiState? = EmptyOrErrorUiState
            override fun newArray(size: Int): Array<EmptyOrErrorUiState?> = arrayOfNulls(size)
        }
    }

    /**
     * Dimmed banner variants share a banner component list and one derived action button. A1 and
     * A2 add nothing beyond their type.
     */
    sealed class BannerDimmedUiState: LupinUiStateSealed() {
        var componentData: ArrayList<LupinBannerComponent> = arrayListOf()
        /**
         * Built on first read from the first entry of actionButtons, with textSize set to 12 times
         * the system display density; at density 3.0 that is 36. It is null when actionButtons is
         * null, empty or starts with null. Once cached, later changes to actionButtons are not
         * seen.
         */
        val singleActionButton: LupinActionButtonComponent? by lazy {
            actionButtons?.firstOrNull()
                ?.copy(textSize = 12f * Resources.getSystem().displayMetrics.density)
        }

        companion object {
            /**
             * The single action button as [singleActionButton] builds it (the first action button at
             * 12 dp text), for Java's lazy initializer (the section provider's kind 19).
             */
            @JvmStatic
            fun createSingleActionButton(state: BannerDimmedUiState): LupinActionButtonComponent? =
                state.actionButtons?.firstOrNull()
                    ?.copy(textSize = 12f * Resources.getSystem().displayMetrics.density)
        }

        class BannerDimmedA1: BannerDimmedUiState(){
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Only the marker is written, so a rebuilt BannerDimmedA1 has an empty componentData
             * and default popup fields. This applies to every variant below that writes 1.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<BannerDimmedA1> = object : Parcelable.Creator<BannerDimmedA1> {
                    override fun createFromParcel(source: Parcel): BannerDimmedA1? = BannerDimmedA1()
                    override fun newArray(size: Int): Array<BannerDimmedA1?> = arrayOfNulls(size)
                }
            }
        }

        class BannerDimmedA2: BannerDimmedUiState(){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<BannerDimmedA2> = object : Parcelable.Creator<BannerDimmedA2> {
                    override fun createFromParcel(source: Parcel): BannerDimmedA2? = BannerDimmedA2()
                    override fun newArray(size: Int): Array<BannerDimmedA2?> = arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Generic over the component type, so each sub-branch fixes T to the component class it
     * renders while sharing componentData storage and the base popup fields.
     */
    sealed class BottomSheetUiState<T>: LupinUiStateSealed(){
        open var componentData: ArrayList<T> = arrayListOf()

        sealed class ItemUiState: BottomSheetUiState<LupinItemComponent>() {

            // Wraps each component in a new LupinItemListItem on every read. The list is rebuilt
            // rather than cached, so it always mirrors componentData. ItemCarouselA3 replaces it
            // with a single page.
            open val items: List<LupinItemListItem> get() = componentData.map { LupinItemListItem(it) }

            // A1, A2 and A4 add no state of their own and show all components through the
            // inherited items.
            class ItemCarouselA1: ItemUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<ItemCarouselA1> = object : Parcelable.Creator<ItemCarouselA1> {
                        override fun createFromParcel(source: Parcel): ItemCarouselA1? = ItemCarouselA1()
                        override fun newArray(size: Int): Array<ItemCarouselA1?> = arrayOfNulls(size)
                    }
                }
            }

            class ItemCarouselA2: ItemUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<ItemCarouselA2> = object : Parcelable.Creator<ItemCarouselA2> {
                        override fun createFromParcel(source: Parcel): ItemCarouselA2? = ItemCarouselA2()
                        override fun newArray(size: Int): Array<ItemCarouselA2?> = arrayOfNulls(size)
                    }
                }
            }

            // The paged item carousel. selectPosition is a zero-based page index into
            // componentData, with pages of ITEM_MAX_COUNT_4 items.
            class ItemCarouselA3: ItemUiState(){
                var selectPosition = 0
                /**
                 * Integer division, computed once on first read: 12 components give 3 pages, 7
                 * give 1, and fewer than 4 give 0. componentData has to be filled before the first
                 * read, including the one inside onClickNextPage, or the count stays fixed at the
                 * earlier size.
                 */
                val maxPage: Int by lazy {
                    componentData.size / ITEM_MAX_COUNT_4
                }
                // The list's JVM getter gets its own name: getRefreshTracking() is the selected page's entry below.
                @get:JvmName("getRefreshTrackingList")
                var refreshTracking: List<TrackingUts?>? = null

                // Tracking for the currently selected page
                fun getRefreshTracking(): TrackingUts? = refreshTracking?.getOrNull(selectPosition)

                /**
                 * Keeps indexes from selectPosition times 4 up to but not including the next
                 * multiple of 4. With selectPosition 1 and 10 components that is indexes 4 to 7,
                 * and a page past the end yields an empty list.
                 */
                override val items: List<LupinItemListItem> get() = componentData
                    .filterIndexed { index, _ -> index in
                        (selectPosition * ITEM_MAX_COUNT_4) until (selectPosition + 1) * ITEM_MAX_COUNT_4
                    }.map {
                    LupinItemListItem(it)
                }

                /**
                 * Advances one page and wraps to 0 when the new index reaches maxPage, then runs
                 * the callback, so the callback already sees the new page through items and
                 * getRefreshTracking. With 3 pages the index goes 0, 1, 2, 0. With maxPage 0 it
                 * becomes 1 and is reset to 0 at once.
                 */
                fun onClickNextPage(increaseFinish: () -> Unit) {
                    selectPosition += 1
                    if (selectPosition >= maxPage) selectPosition = 0
                    increaseFinish.invoke()
               }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    /** The page count as [maxPage] computes it, for Java's lazy initializer (the section provider's kind 20). */
                    @JvmStatic
                    fun computeMaxPage(carousel: ItemCarouselA3): Int = carousel.componentData.size / ITEM_MAX_COUNT_4

                    @JvmField val CREATOR: Parcelable.Creator<ItemCarouselA3> = object : Parcelable.Creator<ItemCarouselA3> {
                        override fun createFromParcel(source: Parcel): ItemCarouselA3? = ItemCarouselA3()
                        override fun newArray(size: Int): Array<ItemCarouselA3?> = arrayOfNulls(size)
                    }
                }
            }

            class ItemCarouselA4: ItemUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<ItemCarouselA4> = object : Parcelable.Creator<ItemCarouselA4> {
                        override fun createFromParcel(source: Parcel): ItemCarouselA4? = ItemCarouselA4()
                        override fun newArray(size: Int): Array<ItemCarouselA4?> = arrayOfNulls(size)
                    }
                }
            }

            companion object {
                /**
                 * Page size for ItemCarouselA3. The items filter and computeMaxPage both read it,
                 * so changing it changes paging and page count together.
                 */
                private const val ITEM_MAX_COUNT_4= 4
            }
        }
        /**
         * Banner bottom sheets whose six variants add no fields or behaviour, so they differ by
         * class alone. Each parcels only the marker.
         */
        sealed class BannerUiState: BottomSheetUiState<LupinBannerComponent>() {
            class BannerImageA1: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageA1> = object : Parcelable.Creator<BannerImageA1> {
                        override fun createFromParcel(source: Parcel): BannerImageA1? = BannerImageA1()
                        override fun newArray(size: Int): Array<BannerImageA1?> = arrayOfNulls(size)
                    }
                }
            }

            class BannerImageA2: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageA2> = object : Parcelable.Creator<BannerImageA2> {
                        override fun createFromParcel(source: Parcel): BannerImageA2? = BannerImageA2()
                        override fun newArray(size: Int): Array<BannerImageA2?> = arrayOfNulls(size)
                    }
                }
            }

            class BannerImageA3: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageA3> = object : Parcelable.Creator<BannerImageA3> {
                        override fun createFromParcel(source: Parcel): BannerImageA3? = BannerImageA3()
                        override fun newArray(size: Int): Array<BannerImageA3?> = arrayOfNulls(size)
                    }
                }
            }

            class BannerImageB1: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageB1> = object : Parcelable.Creator<BannerImageB1> {
                        override fun createFromParcel(source: Parcel): BannerImageB1? = BannerImageB1()
                        override fun newArray(size: Int): Array<BannerImageB1?> = arrayOfNulls(size)
                    }
                }
            }

            class BannerImageB2: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageB2> = object : Parcelable.Creator<BannerImageB2> {
                        override fun createFromParcel(source: Parcel): BannerImageB2? = BannerImageB2()
                        override fun newArray(size: Int): Array<BannerImageB2?> = arrayOfNulls(size)
                    }
                }
            }

            class BannerImageB3: BannerUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BannerImageB3> = object : Parcelable.Creator<BannerImageB3> {
                        override fun createFromParcel(source: Parcel): BannerImageB3? = BannerImageB3()
                        override fun newArray(size: Int): Array<BannerImageB3?> = arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Coupon bottom sheet with a single variant. Like the banner variants, it keeps only its
         * type through a parcel.
         */
        sealed class CouponUiState: BottomSheetUiState<LupinCouponComponent>() {
            class CouponTitleA1: CouponUiState(){
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<CouponTitleA1> = object : Parcelable.Creator<CouponTitleA1> {
                        override fun createFromParcel(source: Parcel): CouponTitleA1? = CouponTitleA1()
                        override fun newArray(size: Int): Array<CouponTitleA1?> = arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Push agreement bottom sheet that steps through componentData one component at a time.
         * showingComponentIndex is the step on screen, and the two flags record how the agreement
         * request ended.
         */
        sealed class BannerPushAgreeUiState: BottomSheetUiState<LupinPushAgreeComponent>(){
            /**
             * Zero-based step index that nothing in this class bounds. The readers below use
             * getOrNull or minOf so they tolerate an index past the end of the list.
             */
            var showingComponentIndex = 0
            /**
             * Open so each variant chooses its own default: true for A1 and A2, false for A3.
             */
            open var isShowPushAgreeText = false

            /** Set once the push agreement ran while OS push stayed off. */
            var isPushAgreeFinished = false

            /** Set when the push agreement request failed. */
            var isPushAgreeFailed = false

            /**
             * The same banner (same variant, popup fields, components and position) with the two
             * push agreement flags replaced.
             */
            fun copy(isPushAgreeFinished: Boolean = this.isPushAgreeFinished, isPushAgreeFailed: Boolean = this.isPushAgreeFailed): BannerPushAgreeUiState {
                // The when is exhaustive over the three sealed variants, so a new variant needs a
                // branch here before this compiles. Each branch builds a fresh instance with its
                // variant defaults, which the assignments below then overwrite.
                val copy = when (this) {
                    is BannerPushAgreeA1 -> BannerPushAgreeA1()
                    is BannerPushAgreeA2 -> BannerPushAgreeA2()
                    is BannerPushAgreeA3 -> BannerPushAgreeA3()
                }
                copy.popupDisplayId = popupDisplayId
                copy.closeButtonModel = closeButtonModel
                copy.popupFrequencyType = popupFrequencyType
                copy.actionButtons = actionButtons
                copy.titleArea = titleArea
                copy.appCloseButton = appCloseButton
                copy.lupinBackground = lupinBackground
                copy.templateCode = templateCode
                copy.isShowDim = isShowDim
                copy.impressionTracking = impressionTracking
                // Assigns the same ArrayList reference, so the copy and the original share one
                // component list and a change to it shows in both.
                copy.componentData = componentData
                copy.showingComponentIndex = showingComponentIndex
                copy.isShowPushAgreeText = isShowPushAgreeText
                // These two read the parameters, which shadow the properties and default to the
                // current values. So copy(isPushAgreeFailed = true) keeps isPushAgreeFinished as
                // it was.
                copy.isPushAgreeFinished = isPushAgreeFinished
                copy.isPushAgreeFailed = isPushAgreeFailed
                return copy
            }

            fun isFinalComponent(): Boolean {
                // With 3 components the final step is index 2. With an empty list, size minus 1 is
                // -1, so any non-negative index counts as final.
                return showingComponentIndex >= componentData.size - 1
            }

            fun needShowPushAgreeText(): Boolean {
                // True only on the final step of a state whose isShowPushAgreeText is set. A3
                // therefore hides the text unless that flag is set after construction or restored
                // from a parcel.
                return isFinalComponent() && isShowPushAgreeText
            }

            /**
             * Null when the index lies outside componentData, including when the list is empty.
             */
            val currentShowingComponent : LupinPushAgreeComponent?
                get() = componentData.getOrNull(showingComponentIndex)

            /**
             * False when there is no current component, when it has no action button, or when that
             * button is not the OS push kind.
             */
            fun isOsPushAgreeComponent(): Boolean = currentShowingComponent?.actionButtonComponent?.isOsPushAgreeButton ?: false

            /**
             * At step 0 this checks the first component's own button. At later steps it checks
             * only the earlier steps, not the current one, so at index 2 it looks at indexes 0 and
             * 1 and is true if either has a button. minOf clamps the end to the list size when the
             * index runs past it; a negative index makes subList throw.
             */
            fun isActionButtonVisible(): Boolean = if (showingComponentIndex == 0) {
                componentData.getOrNull(0)?.actionButtonComponent != null
            } else {
                componentData.subList(0, minOf(showingComponentIndex, componentData.size)).any {
                    it.actionButtonComponent != null
                }
            }

            companion object {
                // Shared parcel writer for the push agree variants
                fun writeBannerPushAgreeUiState(uiState: BannerPushAgreeUiState, dest: Parcel, flags: Int) {
                    // Writes the index, then the flag as 1 or 0, and each CREATOR reads them back
                    // in this order, so both sides have to change together. componentData, the
                    // popup fields and the two result flags are not written and come back at their
                    // defaults.
                    dest.writeInt(uiState.showingComponentIndex)
                    dest.writeInt(if (uiState.isShowPushAgreeText) 1 else 0)
                }
            }

            class BannerPushAgreeA1: BannerPushAgreeUiState(){
                override var isShowPushAgreeText = true

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int
                ) = writeBannerPushAgreeUiState(this, dest, flags)

                override fun describeContents() = 0

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<BannerPushAgreeA1> =
                        object : Parcelable.Creator<BannerPushAgreeA1> {
                            // Reads in the order the shared writer wrote. Any nonzero int restores
                            // the flag as true, overriding the variant default.
                            override fun createFromParcel(source: Parcel): BannerPushAgreeA1? = BannerPushAgreeA1().apply {
                                showingComponentIndex = source.readInt()
                                isShowPushAgreeText = source.readInt() != 0
                            }
                            override fun newArray(size: Int): Array<BannerPushAgreeA1?> = arrayOfNulls(size)
                        }
                }
            }

            class BannerPushAgreeA2: BannerPushAgreeUiState(){
                override var isShowPushAgreeText = true

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int
                ) = writeBannerPushAgreeUiState(this, dest, flags)

                override fun describeContents() = 0

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<BannerPushAgreeA2> =
                        object : Parcelable.Creator<BannerPushAgreeA2> {
                            override fun createFromParcel(source: Parcel): BannerPushAgreeA2? = BannerPushAgreeA2().apply {
                                showingComponentIndex = source.readInt()
                                isShowPushAgreeText = source.readInt() != 0
                            }
                            override fun newArray(size: Int): Array<BannerPushAgreeA2?> = arrayOfNulls(size)
                        }
                }
            }

            class BannerPushAgreeA3: BannerPushAgreeUiState(){
                /**
                 * The only push agreement variant that starts with the text hidden. A parcel still
                 * restores whatever flag value was written.
                 */
                override var isShowPushAgreeText = false

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int
                ) = writeBannerPushAgreeUiState(this, dest, flags)

                override fun describeContents() = 0

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<BannerPushAgreeA3> =
                        object : Parcelable.Creator<BannerPushAgreeA3> {
                            override fun createFromParcel(source: Parcel): BannerPushAgreeA3? = BannerPushAgreeA3().apply {
                                showingComponentIndex = source.readInt()
                                isShowPushAgreeText = source.readInt() != 0
                            }
                            override fun newArray(size: Int): Array<BannerPushAgreeA3?> = arrayOfNulls(size)
                        }
                }
            }
        }
    }

    /**
     * This constructor parameter overrides the base isShowDim with a false default, and every
     * subclass also passes false explicitly, so snack bars start without a dim.
     */
    sealed class SnackBarUiState(override var isShowDim: Boolean = false): LupinUiStateSealed() {
        /**
         * Set per variant through a constructor default: A1, A3, B1 and C1 default to the bottom,
         * while A2, A4, B2 and C2 do not. It is the one value a snack bar parcels.
         */
        abstract val isBottomPosition: Boolean
        /**
         * Read afresh from actionButtons on each access, unlike the cached button of the dimmed
         * banner. It is null when the list is null, empty or starts with null.
         */
        val actionButton: LupinActionButtonComponent?
            get() = actionButtons?.firstOrNull()

        /**
         * Ten times the system display density, taken once when the object is built; at density
         * 2.75 this is 27.5. As a plain stored property, it is not recomputed afterwards.
         */
        val verticalMargin = 10f * Resources.getSystem().displayMetrics.density

        class SnackBarA1(override val isBottomPosition: Boolean = true): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Written as 1 or 0 and read back by the CREATOR with a nonzero test, so the
                // position survives a round trip while the popup fields and action buttons do not.
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarA1> = object : Parcelable.Creator<SnackBarA1> {
                    override fun createFromParcel(source: Parcel): SnackBarA1? = SnackBarA1(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarA1?> = arrayOfNulls(size)
                }
            }
        }
        class SnackBarA2(override val isBottomPosition: Boolean = false): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarA2> = object : Parcelable.Creator<SnackBarA2> {
                    override fun createFromParcel(source: Parcel): SnackBarA2? = SnackBarA2(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarA2?> = arrayOfNulls(size)
                }
            }
        }

        class SnackBarA3(override val isBottomPosition: Boolean = true): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarA3> = object : Parcelable.Creator<SnackBarA3> {
                    override fun createFromParcel(source: Parcel): SnackBarA3? = SnackBarA3(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarA3?> = arrayOfNulls(size)
                }
            }
        }

        class SnackBarA4(override val isBottomPosition: Boolean = false): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarA4> = object : Parcelable.Creator<SnackBarA4> {
                    override fun createFromParcel(source: Parcel): SnackBarA4? = SnackBarA4(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarA4?> = arrayOfNulls(size)
                }
            }
        }

        class SnackBarB1(override val isBottomPosition: Boolean = true): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarB1> = object : Parcelable.Creator<SnackBarB1> {
                    override fun createFromParcel(source: Parcel): SnackBarB1? = SnackBarB1(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarB1?> = arrayOfNulls(size)
                }
            }
        }
        class SnackBarB2(override val isBottomPosition: Boolean = false): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }


            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarB2> = object : Parcelable.Creator<SnackBarB2> {
                    override fun createFromParcel(source: Parcel): SnackBarB2? = SnackBarB2(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarB2?> = arrayOfNulls(size)
                }
            }
        }

        class SnackBarC1(override val isBottomPosition: Boolean = true): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarC1> = object : Parcelable.Creator<SnackBarC1> {
                    override fun createFromParcel(source: Parcel): SnackBarC1? = SnackBarC1(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarC1?> = arrayOfNulls(size)
                }

            }
        }
        class SnackBarC2(override val isBottomPosition: Boolean = false): SnackBarUiState(false){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if(isBottomPosition) 1 else 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<SnackBarC2> = object : Parcelable.Creator<SnackBarC2> {
                    override fun createFromParcel(source: Parcel): SnackBarC2? = SnackBarC2(source.readInt() != 0)
                    override fun newArray(size: Int): Array<SnackBarC2?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Callers that read appCloseButtonModel all get the same instance. It is built with the
     * AppClose type, four null arguments and three colour strings.
     */
    companion object{
        /**
         * JvmField exposes the value to Java as a static field on the class, with no companion
         * getter needed.
         */
        @JvmField
        val appCloseButtonModel = LupinActionButtonComponent(
            LupinActionButtonComponent.ButtonComponentType.AppClose,
            null,
            null,
            null,
            null,
            "#FFFFFF",
            "#bdbdbd",
            "#222222",
        )
    }
}
