/*
 * Interprets values observed for a DetailFragment, where kind chooses what the value is and which
 * views it drives. Kind 0 treats it as an open flag that resizes the header area, and 1 as an item
 * response that styles the floating share layer and may show the buy box. Kind 2 treats it as
 * option-selection info to pass on only when it changed, and 3 as a header response for the app
 * header bar and status bar. Any other kind treats it as a flag that hides the header holder. Each
 * view update goes through fragment.binding, so view changes are skipped while there is no
 * binding, and each branch casts the value to its expected type.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import color.ColorParser
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.mage.common.extension.HexColorBackgroundListener
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.taobao.analysis.v3.b_2
import com.ebay.kr.gmarketui.common.header.HeaderItem
import log.LogDispatcher
import app.item.detail.ItemInfoMapper
import util.ViewUtils
import util.AppUtils
import vip.FloatingLayerResponse
import vip.HeaderResponse

class DetailStateObserver(
    val fragment: DetailFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val detailFragment = fragment
                val open = value as Boolean
                // Heights are given in dp and converted with the system display density. For
                // example, at density 3.0 the background image is 108 × 3 = 324 px when open and
                // 72 × 3 = 216 px when closed, and the bottom frame and coordinator layout are 300
                // px or 192 px.
                detailFragment.binding?.let { binding ->
                    ViewUtils.setHeight(binding.backgroundImage, ((if (open) 108 else 72) * Resources.getSystem().displayMetrics.density).toInt())
                    ViewUtils.setHeight(binding.frameBottom, ((if (open) 100f else 64f) * Resources.getSystem().displayMetrics.density).toInt())
                    ViewUtils.setHeight(binding.coordinatorLayout, ((if (open) 100f else 64f) * Resources.getSystem().displayMetrics.density).toInt())
                    // Only opening registers the one-shot listener on the header recycler view,
                    // which runs once before its next draw; closing only changes the heights.
                    if (open) {
                        (binding.toolbarView.recyclerView as RecyclerViewCompat).let { headerRecyclerView ->
                            androidx.core.view.OneShotPreDrawListener.add(headerRecyclerView, A.d_2(headerRecyclerView, 10, headerRecyclerView, detailFragment))
                        }
                    }
                }
            }

            1 -> {
                val detailFragment = fragment
                val itemResponse = value as ItemResponse?
                if (itemResponse != null) {
                    (itemResponse.getFloatingLayer()?.getSectionData() as FloatingLayerResponse?)?.let { sectionData ->
                        sectionData.shareButtonData?.let { buttonData ->
                            detailFragment.binding?.let { binding ->
                                val visibility = if (detailFragment.viewModel().isFloatingLayerEnabled()) 0 else 8
                                val bottomLayout = binding.bottomLayout
                                // 0 and 8 are View.VISIBLE and View.GONE. The layout is hidden
                                // when the view model disables the floating layer, and the tinting
                                // and text below are then skipped.
                                bottomLayout.setVisibility(visibility)
                                if (detailFragment.viewModel().isFloatingLayerEnabled()) {
                                    // When the response gives no button color, the figma_abs_black
                                    // resource color is used.
                                    val accentColor = buttonData.buttonColor?.let { colorName ->
                                        ColorParser.parseColor(colorName)
                                    } ?: binding.rootLayout.context.getColor(R.color.figma_abs_black)
                                    // With no balloon data this is null, and both text views are
                                    // set to null text.
                                    val balloon = buttonData.balloon?.let { balloonData ->
                                        val context = detailFragment.requireContext()
                                        toSpannableListDefault(balloonData, context, false, true, 10)
                                    }
                                    bottomLayout.getBackground()?.setTint(accentColor)
                                    binding.titleText.setText(balloon)
                                    binding.headerLayout.getBackground()?.setTint(accentColor)
                                    binding.subtitleText.setText(balloon)
                                }
                            }
                        }
                    }
                    // Runs for every non-null response, even one without a floating layer or share
                    // button.
                    detailFragment.updateStickyState()
                    // The buy box is shown only for a collapsed response. When the coach mark has
                    // been shown, the runner is passed inside a lambda to showLupinSnackBar
                    // instead of being run here.
                    if (!itemResponse.isExpanded) {
                        val runner = DetailActionRunner(detailFragment, 0)
                        if (detailFragment.coachMarkShown) {
                            detailFragment.showLupinSnackBar { runner() }
                        } else {
                            runner()
                        }
                    }
                }
            }

            2 -> {
                val detailFragment = fragment
                val itemInfoMapper = value as ItemInfoMapper?
                val optionVM = detailFragment.optionViewModel()
                if (itemInfoMapper != null) {
                    // The incoming info is checked against the value already in selectedStockData.
                    // It is passed on when the option response differs, when the order info
                    // differs, or when both match but there is no current info or the price or
                    // goods code differs. For example, equal option and order info with dcPrice
                    // 9900 against 8900 passes it on, while fully equal info does nothing.
                    val optionResponse = itemInfoMapper.info.optionResponse
                    val selectedStockData = optionVM.selectedStockData
                    // Publish only when the selection differs from the current one.
                    if (optionResponse == (selectedStockData.value as ItemInfoMapper?)?.info?.optionResponse) {
                        val farmingInfo = itemInfoMapper.info.orderInfo
                        if (farmingInfo == (selectedStockData.value as ItemInfoMapper?)?.info?.orderInfo) {
                            val currentInfo = (selectedStockData.value as ItemInfoMapper?)?.info
                            if (currentInfo == null ||
                                itemInfoMapper.info.dcPrice != currentInfo.dcPrice ||
                                itemInfoMapper.info.goodsCode != (selectedStockData.value as ItemInfoMapper?)?.info?.goodsCode
                            ) {
                                b_2.h(selectedStockData, itemInfoMapper)
                            }
                        } else {
                            b_2.h(selectedStockData, itemInfoMapper)
                        }
                    } else {
                        b_2.h(selectedStockData, itemInfoMapper)
                    }
                }
                // Selection is disabled after every value, including null.
                detailFragment.optionViewModel().setSelectionEnabled(false)
            }

            3 -> {
                val detailFragment = fragment
                val headerResponse = value as HeaderResponse?
                detailFragment.binding?.let { binding ->
                    if (headerResponse != null) {
                        (binding.toolbarView.headerBar as GMKTAppHeaderBar).showHeader(
                            HeaderItem().apply {
                                // The header bar's visible buttons, image, landing link and colors
                                // come straight from the response, and null image fields become
                                // empty strings.
                                showBack = headerResponse.goBack
                                showHome = headerResponse.goHome
                                showCart = headerResponse.goCart
                                showSearch = headerResponse.goSearch
                                imageUrl = headerResponse.imageUrl.orEmpty()
                                imageAltText = headerResponse.imageAltText.orEmpty()
                                landingUrl = headerResponse.landingUrl
                                clickTracking = headerResponse.tracking?.click
                                title = headerResponse.title
                                backgroundColor = headerResponse.backgroundColor
                                badgeBackgroundColor = headerResponse.badgeBackgroundColor
                                badgeTextColor = headerResponse.badgeTextColor
                                whiteIconTheme = headerResponse.whiteIconTheme ?: false
                                // A missing color counts as white. Only the exact strings
                                // "#FFFFFF" and "#ffffff" match, so "#FFF" or "#FfFfFf" count as
                                // non-white.
                                isWhiteBackground = (headerResponse.backgroundColor ?: "#FFFFFF").let {
                                    it == "#FFFFFF" || it == "#ffffff"
                                }
                                type = headerResponse.type
                            },
                            2,
                        )
                    }
                }

                // The status bar is only touched when the response has a non-empty background
                // color and the fragment still has an activity.
                if (headerResponse != null) {
                    val backgroundColor = headerResponse.backgroundColor
                    if (!backgroundColor.isNullOrEmpty()) {
                        detailFragment.activity?.let { activity ->
                            val context = detailFragment.context
                            val parsedColor = context?.let { ColorParser.parseColor(backgroundColor) }
                            // Dark status bar icons only when the header color matches one of the known light colors.
                            val useDarkIcons = context != null && parsedColor != null &&
                                detailFragment.colorResIds.any { colorRes -> context.getColor(colorRes) == parsedColor }
                            val window = activity.getWindow()
                            // On API 35 and above, the color is applied through an insets listener
                            // on the decor view; older versions set the status bar color directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                window.getDecorView().setOnApplyWindowInsetsListener(HexColorBackgroundListener(backgroundColor))
                            } else {
                                // For example, " FF 0000" becomes "FF0000" and then "#FF0000". A
                                // string with more than 9 characters keeps only "#" plus 8 digits.
                                // An input that is all whitespace, or any parse failure, is logged
                                // and falls back to black.
                                val justColor = runCatching {
                                    val cleansedHexColor = AppUtils.removeWhitespace(backgroundColor)
                                    val buffer = StringBuffer(cleansedHexColor)
                                    if (buffer.isEmpty()) throw IllegalArgumentException("Empty string is invalid")
                                    if (!buffer.contains('#')) buffer.insert(0, '#')
                                    if (buffer.length > 9) buffer.setLength(9)
                                    Color.parseColor(buffer.toString())
                                }.getOrElse { LogDispatcher.instance.logError(it); Color.BLACK }
                                window.setStatusBarColor(justColor)
                            }
                            val decorView = window.getDecorView()
                            val viewController = androidx.core.view.SoftwareKeyboardControllerCompat(decorView)
                            // Every SDK branch builds the same controller for the window and decor
                            // view, so on all versions setAppearanceLightStatusBars gets
                            // useDarkIcons, where true means dark icons.
                            val sdkInt = Build.VERSION.SDK_INT
                            (
                                if (sdkInt >= 35) {
                                    WindowInsetsControllerCompat(window, decorView)
                                } else if (sdkInt >= 30) {
                                    WindowInsetsControllerCompat(window, decorView)
                                } else if (sdkInt >= 26) {
                                    WindowInsetsControllerCompat(window, decorView)
                                } else {
                                    WindowInsetsControllerCompat(window, decorView)
                                }
                            ).setAppearanceLightStatusBars(useDarkIcons)
                        }
                    }
                }
            }

            else -> {
                // A true value hides the header holder and false shows it; nothing happens when
                // the header bar has no holder.
                val isHidden = value as Boolean
                fragment.binding?.let { binding ->
                    val headerBar = binding.toolbarView.headerBar as GMKTAppHeaderBar
                    val visible = !isHidden
                    headerBar.holder?.setVisible(visible)
                }
            }
        }
    }
}
