/*
 * Renders a vertical list of product-detail info rows from a list of AdditionalInfoItemInfo
 * entries, such as text, buttons, dividers, images, tables, info boxes, "see more" links and
 * titles. bindAdditionalInfos clears the container and calls buildView once per entry. buildView
 * inflates a row binding for each type and wires up its click handlers. Those handlers either call
 * landingListener.onLanding or open a PopoverView through showPopup. Two fields are shared across
 * rows and read only when a click happens: the single popup field used by CONTENT rows, and
 * montelenaSender, used by DETAIL_IMAGE rows.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview

import tracking.UtsInfo2

import adapter.TextListAdapter

import android.content.Context
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat

import color.ColorHelper

import com.ebay.kr.gmarket.benchmarkable.databinding.AdditionalInfoLayoutBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoButtonBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoContentBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailImageBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailTextBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailTextRowBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDividerBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoInfoBoxBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoInfoBoxRowBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoMoreLandingBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoTitleBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.gmarket.benchmarkable.vip.ext.setupSpannable
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.mage.ui.common.setDisplayTexts
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.mage.ui.databinding.LayoutPopupContentBinding
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData

import kotlin.math.roundToInt

import bindingholder.BindingHolder

class AdditionalInfoLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, var landingListener: LandingListener? = null,
) : FrameLayout(context, attributeSet), BindingHolder<AdditionalInfoLayoutBinding>, PopupShowable {
    /**
     * Inflated with attachToRoot true, so the bound layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    override var binding: AdditionalInfoLayoutBinding? =
        AdditionalInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned at the end of bindAdditionalInfos, after the rows are built. DETAIL_IMAGE click
     * lambdas read this property when the click happens, so they always use the most recently
     * bound sender.
     */
    var montelenaSender: (() -> Pair<View, UtsInfo2>) -> Unit = {}
    /**
     * A single field shared by every CONTENT row. Each row with a popup overwrites it, and a
     * tapped row sets it back to its own popup before opening it.
     */
    var popup: AdditionalInfoItemInfo.PopupInfoItem.Popup? = null

    /**
     * Does nothing when popup is null. Otherwise it builds a fresh popup content view on each call
     * and anchors the popover to the given view.
     */
    override fun showPopup(view: View) {
        popup?.let { popup ->
            PopoverView(
                context,
                    PopoverViewData(
                        type = PopoverViewData.Type.WithTitle,
                        title = popup.title
                    ),
                createPopupView(popup).root,
                true,
                true,
            ).show(view)
        }
    }

    /**
     * Removes every existing row before adding the new ones, so calling it again replaces the list
     * instead of appending. A null or empty list leaves the container empty. Each row's index
     * becomes the suffix of its test tags, for example "tvDeliveryInfo_3".
     */
    fun bindAdditionalInfos(
        additionalInfos: List<AdditionalInfoItemInfo>?,
        sender: (() -> Pair<View, UtsInfo2>) -> Unit = {},
    ) {
        withBinding {
            it.container.removeAllViews()
            additionalInfos?.forEachIndexed { index, info ->
                it.container.addView(buildView(context, index, info))
            }
        }
        montelenaSender = sender
    }

    /**
     * The when is the function's return value, so it must cover every item type. Each branch casts
     * item.data with as?, so data of the wrong class reaches the binding as null instead of
     * throwing.
     */
    private fun buildView(context: Context, index: Int, item: AdditionalInfoItemInfo): View {
        return when (item.type) {
            AdditionalInfoItemInfo.AdditionalInfoItemType.CONTENT -> {
                val itemBinding = ItemAdditionalInfoContentBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    // The indent is set only when data is a PopupInfoItem whose isIndent is true.
                    // Any other data, or null, counts as not indented.
                    setIndent((item.data as? AdditionalInfoItemInfo.PopupInfoItem)?.isIndent == true)
                    (item.data as? AdditionalInfoItemInfo.PopupInfoItem)?.let {
                        // Rows with a popup get spannable, clickable text. Rows without one get
                        // plain display text. Data that is not a PopupInfoItem falls to the run
                        // block below and gets null texts.
                        if (it.popup != null) {
                            // Runs while the rows are being built, so after binding, popup holds
                            // the popup of the last CONTENT row that has one. The click listener
                            // below resets it so that each row opens its own popup.
                            popup =  it.popup
                            val builder = toSpannableStringBuilder(
                                it.texts,
                                context
                            )
                            setupSpannable(
                                tvDeliveryInfo,
                                builder
                            )
                            // The movement method lets link spans inside the text receive taps.
                            tvDeliveryInfo.movementMethod = LinkMovementMethod()
                            tvDeliveryInfo.setOnClickListener { _ ->
                                popup = it.popup
                                // Tracking is sent before the popover opens and uses the text view
                                // as the source. The uts value can be null if the popup has no
                                // open tracking.
                                sendTracking(tvDeliveryInfo, popup?.tracking?.open?.uts)
                                showPopup(tvDeliveryInfo)
                            }
                            tvDeliveryInfo.text = builder
                        } else {
                            setDisplayTexts(tvDeliveryInfo, it.texts)
                        }
                    } ?: run {
                        setDisplayTexts(tvDeliveryInfo, null)
                    }

                    tvDeliveryInfo.setTestTag("tvDeliveryInfo_$index")
                    ivIndent.setTestTag("ivIndent_$index")
                }

                itemBinding.root.apply {
                    setTestTag("AdditionalInfoType.CONTENT_$index")
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    )
                    isFocusable = true
                }

            }
            // BUTTON rows fill the width. They have a 16dp top margin converted with toInt, which
            // truncates: at density 2.0 the margin is 32px, and at 1.5 it is 24px.
            AdditionalInfoItemInfo.AdditionalInfoItemType.BUTTON -> {
                val buttonBinding = ItemAdditionalInfoButtonBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    setData(item.data as? AdditionalInfoItemInfo.TextInfo)
                    // runCatching discards any exception from parsing or tinting, so a colour
                    // string that cannot be parsed leaves the background untinted and does not
                    // crash the bind.
                    runCatching {
                        data?.backgroundColor?.let {
                            buttonBackground.background?.let { background ->
                                DrawableCompat.setTint(
                                    DrawableCompat.wrap(
                                        background
                                    ), ColorHelper.parseColor(it)
                                )
                            }
                        }
                    }
                    ivButtonRight.setTestTag("ivButtonRight_$index")
                    // The click handler is attached only if landingListener is already set when
                    // the row is built. Setting the listener later does not affect rows that
                    // already exist. A tap sends tracking with this whole layout as the view, then
                    // passes landingUrl, which may be null.
                    landingListener?.let {  listener ->
                        root.setOnClickListener {
                            sendTracking(this@AdditionalInfoLayout, data?.tracking?.uts)

                            listener.onLanding(data?.landingUrl)
                        }
                    }
                }
                buttonBinding.root.apply {
                    setTestTag("AdditionalInfoType.BUTTON_$index")
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    ).also {
                        it.topMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
                    }
                    isFocusable = true
                }
            }
            // Divider rows get no explicit layout params and no click handling.
            AdditionalInfoItemInfo.AdditionalInfoItemType.DIVIDER -> {
                ItemAdditionalInfoDividerBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).root.apply {
                    setTestTag("AdditionalInfoType.DIVIDER_$index")
                }
            }
            AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_IMAGE -> {
                val imageBinding = ItemAdditionalInfoDetailImageBinding.inflate(LayoutInflater.from(context), null, false)
                imageBinding.apply {
                    setData(item.data as? AdditionalInfoItemInfo.ImageInfo)

                    ibSeeMore.setTestTag("ibSeeMore_$index")

                    // The button becomes clickable only for a non-null, non-empty landingUrl. The
                    // listener is read at tap time, and tracking goes through montelenaSender only
                    // when uts is non-null.
                    data?.landingUrl?.let {
                        if(it.isNotEmpty()) {
                            ibSeeMore.setOnClickListener { _ ->
                                this@AdditionalInfoLayout.landingListener?.onLanding(it)

                                imageBinding.data?.tracking?.uts?.let { v ->
                                    montelenaSender {
                                        Pair(ibSeeMore, v)
                                    }
                                }
                            }
                        }
                    }
                }


                imageBinding.root.apply {
                    setTestTag("AdditionalInfoType.DETAIL_IMAGE_$index")
                    isFocusable = true
                }

            }
            // Adds one row view per table row to rowContainer, tagged by its position within the
            // table. A null rows list gives an empty table.
            AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_TEXT -> {
                val detailBinding = ItemAdditionalInfoDetailTextBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    root.setTestTag("AdditionalInfoType.DETAIL_TEXT_$index")
                    this@AdditionalInfoLayout.isFocusable = true
                    (item.data as? AdditionalInfoItemInfo.TableInfo)?.let { tableInfo ->
                        tableInfo.rows?.forEachIndexed { rowIndex, row ->
                            this.rowContainer.addView(
                                ItemAdditionalInfoDetailTextRowBinding.inflate(LayoutInflater.from(context), null, false).apply {
                                    this.setData(row)
                                }.root.apply {
                                    setTestTag("AdditionalInfoType.DETAIL_TEXT_row_$rowIndex")
                                    isFocusable = true
                                }
                            )
                        }
                    }
                }

                detailBinding.root

            }
            // Inside the box, the first row has no top margin and each later row has 8dp. For
            // three rows at density 3.0, that gives 0, 24 and 24px. The box itself also gets an
            // 8dp top margin below.
            AdditionalInfoItemInfo.AdditionalInfoItemType.INFO_BOX -> {
                val infoBoxBinding = ItemAdditionalInfoInfoBoxBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    root.setTestTag("AdditionalInfoType.INFO_BOX_$index")
                    this@AdditionalInfoLayout.isFocusable = true
                    (item.data as? AdditionalInfoItemInfo.ListInfo)?.let { listInfo ->
                        listInfo.rows?.forEachIndexed { rowIndex, row ->
                            rowContainer.addView(
                                ItemAdditionalInfoInfoBoxRowBinding.inflate(LayoutInflater.from(context), null, false).apply {
                                    setData(row)
                                }.root.apply {
                                    setTestTag("AdditionalInfoType.INFO_BOX_row_$rowIndex")
                                    isFocusable = true
                                },
                                LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                ).apply {  if (rowIndex > 0)
                                    topMargin = (8 * Resources.getSystem().displayMetrics.density).toInt() }
                            )
                        }
                    }
                }
                infoBoxBinding.root.apply {
                    layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                        }
                }

            }
            // Like BUTTON, the click handler depends on landingListener being set at build time.
            // Tracking is sent with this layout as the view, and landingUrl may be null.
            AdditionalInfoItemInfo.AdditionalInfoItemType.MORE_LANDING -> {
                val seeMoreBinding = ItemAdditionalInfoMoreLandingBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    setData(item.data as? AdditionalInfoItemInfo.MoreLanding)
                    this.tvSeeMore.setTestTag("tvSeeMore_$index")
                    this.ivSeeMoreIcon.setTestTag("ivSeeMoreIcon_$index")
                    landingListener?.let { listener ->
                        root.setOnClickListener { _ ->
                            sendTracking(this@AdditionalInfoLayout, data?.tracking?.uts)
                            listener.onLanding(data?.landingUrl)
                        }
                    }
                }

                seeMoreBinding.root.apply {
                    setTestTag("AdditionalInfoType.MORE_LANDING_$index")
                    isFocusable = true
                }

            }
            AdditionalInfoItemInfo.AdditionalInfoItemType.TITLE -> {
                val titleBinding = ItemAdditionalInfoTitleBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    setData(item.data as? AdditionalInfoItemInfo.TitleInfo)
                }
                titleBinding.root.apply {
                    setTestTag("AdditionalInfoType.TITLE_$index")
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    ).also {
                        // Uses roundToInt, unlike the toInt margins above. At density 1.3125, 8dp
                        // is 10.5, which rounds to 11px here but would truncate to 10px with
                        // toInt.
                        it.topMargin = (8 * Resources.getSystem().displayMetrics.density).roundToInt()
                    }
                    isFocusable = true
                }
            }
        }
    }

    /**
     * Creates a new binding on each call. Each popup text is converted with toChar and the result
     * is shown as one entry of the recycler view's TextListAdapter.
     */
    private fun createPopupView(popup: AdditionalInfoItemInfo.PopupInfoItem.Popup): LayoutPopupContentBinding {
        return LayoutPopupContentBinding.inflate(LayoutInflater.from(context), null, false).apply {
            recyclerView.adapter = TextListAdapter(popup.texts.map {
                toChar(it, context)
            })
        }
    }

    /**
     * Receives the landing URL of tapped BUTTON, MORE_LANDING and DETAIL_IMAGE rows. Only
     * DETAIL_IMAGE guarantees a non-empty value, so implementations must handle null.
     */
    interface LandingListener {
        fun onLanding(landingUrl: String?)
    }
}
