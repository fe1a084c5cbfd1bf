/*
 * Renders a list of AdditionalInfoItemInfo entries as stacked child views inside the inflated
 * container. Each entry gets one view, and the entry's type decides which item binding is inflated
 * and how it is tagged, spaced and wired. bindAdditionalInfos clears the container, rebuilds it
 * through setAdditionalInfoType, then stores the tracking sender. Click handlers send landing URLs
 * to landingListener and click data to TrackerDsl or montelenaSender. CONTENT entries with a popup
 * store it in the shared popup field, which showPopup reads later, so every popup click shows the
 * last such entry bound.
 */
package com.ebay.kr.gmarket.feature.vip.customview

import textview.applyDisplayTexts
import color.ColorParser
import adapter.DisplayTextAdapter
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import viewbinding.BindingHost
import android.content.Context
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.gmarket.feature.databinding.AdditionalInfoBinding
import com.ebay.kr.gmarket.feature.databinding.ButtonItemBinding
import com.ebay.kr.gmarket.feature.databinding.ContentItemBinding
import com.ebay.kr.gmarket.feature.databinding.DetailImageBinding
import com.ebay.kr.gmarket.feature.databinding.DetailRowBinding
import com.ebay.kr.gmarket.feature.databinding.DetailTextBinding
import com.ebay.kr.gmarket.feature.databinding.DividerItemBinding
import com.ebay.kr.gmarket.feature.databinding.InfoBoxBinding
import com.ebay.kr.gmarket.feature.databinding.InfoRowBinding
import com.ebay.kr.gmarket.feature.databinding.MoreLandingBinding
import com.ebay.kr.gmarket.feature.databinding.TitleItemBinding
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo.AdditionalInfoItemType
import com.ebay.kr.gmarket.feature.vip.ext.applyLinkText
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.mage.ui.databinding.PopoverListBinding
import com.ralmelix.gds.component.PopoverController
import com.ralmelix.gds.component.model.PopoverViewData
import kotlin.math.roundToInt

class AdditionalInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var landingListener: LandingListener? = null
) : FrameLayout(context, attrs), BindingHost<AdditionalInfoBinding>, PopupShowable {
    /**
     * Receives a lambda that yields the clicked view and its UtsInfo; the default discards it, so
     * DETAIL_IMAGE clicks send nothing until bindAdditionalInfos supplies a sender.
     */
    var montelenaSender: (() -> Pair<View, UtsInfo>) -> Unit = ::emptyMontelenaSender
    /**
     * Shared between CONTENT items and showPopup; each CONTENT item with a popup overwrites it
     * during binding.
     */
    var popup: AdditionalInfoItemInfo.PopupItem.Popup? = null

    override var binding: AdditionalInfoBinding? = null

    init {
        binding = AdditionalInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Does nothing while popup is null; otherwise opens a closable, dimmed popover titled with the
     * popup's title, whose body is built by createPopupView.
     */
    override fun showPopup(anchor: View) {
        popup?.let {
            PopoverController(
                context,
                PopoverViewData(PopoverViewData.Type.WithTitle, title = it.title),
                createPopupView(it).root,
                closable = true,
                dimBackground = true,
            ).show(anchor)
        }
    }

    interface LandingListener {
        fun onLandingUrlSelected(landingUrl: String?)
    }

    /**
     * A null list leaves the container empty after clearing it. The sender is assigned after the
     * views are built, which works because the DETAIL_IMAGE click handler reads the property at
     * click time, not at bind time.
     */
    fun bindAdditionalInfos(
        additionalInfos: List<AdditionalInfoItemInfo>?,
        montelenaSender: (() -> Pair<View, UtsInfo>) -> Unit = ::emptyMontelenaSender
    ) {
        withBinding { binding ->
            binding.container.removeAllViews()
            // The index becomes the suffix of every test tag set for this entry, e.g. the third
            // entry of type TITLE is tagged "AdditionalInfoType.TITLE_2".
            additionalInfos?.forEachIndexed { pos, item ->
                binding.container.addView(setAdditionalInfoType(context, pos, item))
            }
        }

        this.montelenaSender = montelenaSender
    }

    /**
     * Views are inflated with no parent, so a branch that needs specific sizing or margins sets
     * layoutParams itself; the rest keep whatever addView gives them.
     */
    private fun setAdditionalInfoType(
        context: Context,
        pos: Int,
        item: AdditionalInfoItemInfo
    ): View {
        return when (item.type) {
            AdditionalInfoItemType.TITLE -> {
                val binding = TitleItemBinding.inflate(LayoutInflater.from(context), null, false)
                val titleItem = item.data as? AdditionalInfoItemInfo.TitleItem

                binding.setData(titleItem)

                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.TITLE_${pos}")
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    // Converts 8dp to pixels with the system density, rounded; at density 2.75
                    // this is 22px.
                    params.topMargin =
                        (8 * Resources.getSystem().displayMetrics.density).roundToInt()

                    isFocusable = true
                    layoutParams = params
                }
            }

            AdditionalInfoItemType.CONTENT -> {
                val binding = ContentItemBinding.inflate(LayoutInflater.from(context), null, false)
                // A missing or differently typed payload leaves popupItem null, so the row is not
                // expandable and takes the plain-text branch with null texts.
                val popupItem = item.data as? AdditionalInfoItemInfo.PopupItem

                binding.isExpandable = popupItem?.isExpandable ?: false

                // With a popup, the text becomes a spannable with links, and LinkMovementMethod
                // lets those spans receive touches.
                if (popupItem?.popup != null) {
                    popup = popupItem.popup
                    val linkText = popupItem.texts.toSpannableStringBuilder(context)
                    binding.tvDeliveryInfo.run {
                        applyLinkText(linkText)
                        movementMethod = LinkMovementMethod()
                        // The click tracks the open event from the shared popup field as it stands
                        // at click time, then anchors the popover on this text view.
                        setOnClickListener { view ->
                            TrackerDsl.track {
                                click(
                                    view,
                                    popup?.tracking?.open?.utsData
                                )
                            }

                            showPopup(binding.tvDeliveryInfo)
                        }
                        text = linkText
                    }
                } else {
                    binding.tvDeliveryInfo.applyDisplayTexts(popupItem?.texts)
                }

                binding.ivIndent.setTestTag("ivIndent_${pos}")
                binding.tvDeliveryInfo.setTestTag("tvDeliveryInfo_${pos}")
                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.CONTENT_${pos}")
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    isFocusable = true
                }
            }

            AdditionalInfoItemType.DIVIDER -> {
                val binding = DividerItemBinding.inflate(LayoutInflater.from(context), null, false)
                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.DIVIDER_${pos}")
                }
            }

            AdditionalInfoItemType.DETAIL_TEXT -> {
                val binding = DetailTextBinding.inflate(LayoutInflater.from(context), null, false)

                binding.root.setTestTag("AdditionalInfoType.DETAIL_TEXT_${pos}")
                // Marks the outer layout focusable, not this item's root; the rows below are made
                // focusable one by one.
                this@AdditionalInfoLayout.isFocusable = true
                (item.data as? AdditionalInfoItemInfo.DetailListItem)?.rows?.forEachIndexed { pos, row ->
                    val rowBinding =
                        DetailRowBinding.inflate(LayoutInflater.from(context), null, false)
                    rowBinding.setData(row)
                    rowBinding.root.run {
                        this.setTestTag("AdditionalInfoType.DETAIL_TEXT_row_${pos}")
                        isFocusable = true
                        binding.container.addView(this)
                    }
                }

                binding.root
            }

            AdditionalInfoItemType.DETAIL_IMAGE -> {
                val binding = DetailImageBinding.inflate(LayoutInflater.from(context), null, false)

                val info = item.data as? AdditionalInfoItemInfo.DetailItem
                binding.setData(info)

                binding.ibSeeMore.setTestTag("ibSeeMore_${pos}")

                // The see-more button gets a click handler only when title2 is non-null and
                // non-empty; title2 is what is sent as the landing URL.
                binding.data?.title2?.let { url ->
                    if (url.isNotEmpty()) {
                        binding.ibSeeMore.setOnClickListener {
                            landingListener?.onLandingUrlSelected(url)
                            // Tracking happens only when the item carries utsData; the button is
                            // paired with it and handed to montelenaSender.
                            binding.data?.tracking?.utsData?.let {
                                montelenaSender {
                                    binding.ibSeeMore to it
                                }
                            }
                        }
                    }
                }

                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.DETAIL_IMAGE_${pos}")
                    isFocusable = true
                }
            }

            AdditionalInfoItemType.INFO_BOX -> {
                val binding = InfoBoxBinding.inflate(LayoutInflater.from(context), null, false)

                binding.root.setTestTag("AdditionalInfoType.INFO_BOX_${pos}")
                // As with DETAIL_TEXT, focusability is set on the outer layout.
                this@AdditionalInfoLayout.isFocusable = true
                (item.data as? AdditionalInfoItemInfo.InfoBoxItem)?.rows?.forEachIndexed { pos, row ->
                    val rowBinding = InfoRowBinding.inflate(LayoutInflater.from(context), null, false)
                    rowBinding.setData(row)
                    rowBinding.root.run {
                        this.setTestTag("AdditionalInfoType.INFO_BOX_row_${pos}")
                        isFocusable = true

                        val params = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        )
                        // The first row sits flush at the top and later rows get an 8dp gap,
                        // truncated: at density 2.625, 21px.
                        if (pos > 0) {
                            params.topMargin =
                                (8 * Resources.getSystem().displayMetrics.density).toInt()
                        }

                        binding.container.addView(this, params)
                    }
                }

                // The box itself is also pushed down 8dp from the previous item.
                binding.root.apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin =
                            (8 * Resources.getSystem().displayMetrics.density).toInt()
                    }
                }
            }

            AdditionalInfoItemType.MORE_LANDING -> {
                val binding = MoreLandingBinding.inflate(LayoutInflater.from(context), null, false)
                val moreLandingItem = item.data as? AdditionalInfoItemInfo.MoreLanding

                binding.setData(moreLandingItem)

                binding.tvSeeMore.setTestTag("tvSeeMore_${pos}")
                binding.ivSeeMoreIcon.setTestTag("ivSeeMoreIcon_${pos}")
                // The listener is captured when the item is bound; if landingListener is null at
                // that moment, the root gets no click handler, even if a listener is set later.
                landingListener?.let {
                    binding.root.setOnClickListener { view ->
                        TrackerDsl.track {
                            click(
                                view,
                                binding.data?.tracking?.utsData
                            )
                        }
                        // Forwards landingUrl, which may be null, after the click is tracked.
                        it.onLandingUrlSelected(binding.data?.landingUrl)
                    }
                }

                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.MORE_LANDING_${pos}")
                    isFocusable = true
                }
            }
            AdditionalInfoItemType.BUTTON -> {
                val binding = ButtonItemBinding.inflate(LayoutInflater.from(context), null, false)
                val textItem = item.data as? AdditionalInfoItemInfo.TextItem

                binding.setData(textItem)

                // linkText is parsed as a color to tint the button background; any parse failure
                // is swallowed and the background keeps its own color.
                runCatching {
                    binding.data?.linkText?.let { linkText ->
                        binding.buttonView.background?.let { bg ->
                            DrawableCompat.setTint(DrawableCompat.wrap(bg), ColorParser.parseColor(linkText))
                        }
                    }
                }

                binding.ivButtonRight.setTestTag("ivButtonRight_${pos}")
                // Like MORE_LANDING, the click handler exists only if a listener was present at
                // bind time.
                landingListener?.let {
                    binding.root.setOnClickListener { view ->
                        TrackerDsl.track {
                            click(
                                view,
                                binding.data?.tracking?.utsData
                            )
                        }
                        // For buttons, the description field is the value sent as the landing URL.
                        it.onLandingUrlSelected(binding.data?.description)
                    }
                }

                binding.root.apply {
                    this.setTestTag("AdditionalInfoType.BUTTON_${pos}")
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    // Buttons get a larger 16dp top gap, truncated to whole pixels: at density 3.0
                    // this is 48px.
                    params.topMargin =
                        (16 * Resources.getSystem().displayMetrics.density).toInt()
                    layoutParams = params

                    isFocusable = true
                }
            }
        }
    }

    /**
     * Builds the popover body as a list whose adapter holds the popup texts, each converted with
     * toChar for this context.
     */
    private fun createPopupView(popup: AdditionalInfoItemInfo.PopupItem.Popup): PopoverListBinding {
        val popupViewBinding = PopoverListBinding.inflate(LayoutInflater.from(context), null, false)

        popup.texts.apply {
            popupViewBinding.recyclerView.adapter = DisplayTextAdapter(map { it.toChar(context) })
        }

        return popupViewBinding
    }

    /**
     * Default sender that ignores the callback without invoking it.
     */
    private fun emptyMontelenaSender(layoutCallback: () -> Pair<View, UtsInfo>) {}
}
