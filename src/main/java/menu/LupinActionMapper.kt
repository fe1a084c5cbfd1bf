package menu

import app.menu.ExitAppItem
import app.menu.IconMenuItem
import app.menu.IconMenuItemB
import app.menu.IconMenuItemC
import app.menu.IconTextMenuItem
import app.menu.IconTextMenuItemExt
import app.menu.LinkMenuItem
import app.menu.LinkMenuItemB
import app.menu.MenuItem2
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent.ButtonComponentType

/**
 * The Lupin popup's action button as the menu item its button binding shows and its click
 * listeners dispatch on (WidgetActionClickListener, ViewHolderActionClickListener):
 * - a URL landing button is an [IconMenuItemC] with the landing's texts;
 * - a cash button is an [IconMenuItemB] (apply the cash event), an [IconMenuItem] when it asks for
 *   the push agreement first, or, once the cash is taken, an [IconTextMenuItem] with the result
 *   text of type "COMPLETE" (the button text when there is none);
 * - a coupon (or event id) button is a [LinkMenuItemB] with the coupon's apply URL, a [LinkMenuItem]
 *   when it asks for the push agreement first, or, once the coupon is downloaded, an
 *   [IconTextMenuItemExt] with the coupon's "COMPLETE" result text;
 * - an app close button is an [ExitAppItem].
 * A button whose data is missing, or of an unknown type, maps to no item (null). [inList] tells
 * the list holder's button (true) from the popup's own (false); both map the same way.
 */
object LupinActionMapper {
    private const val RESULT_COMPLETE = "COMPLETE"

    /** [toMenuItem], under the name the action button's click (ActionClickListener kind 13) uses. */
    @JvmStatic
    fun of(component: LupinActionButtonComponent, inList: Boolean): MenuItem2? = toMenuItem(component, inList)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toMenuItem(component: LupinActionButtonComponent, inList: Boolean): MenuItem2? =
        when (component.buttonComponentType) {
            ButtonComponentType.UrlLanding -> component.urlLandingData?.let {
                IconMenuItemC(it.buttonText, it.buttonText2)
            }
            ButtonComponentType.Cash -> component.cashEventData?.let { data ->
                when {
                    data.isCashDownload -> IconTextMenuItem(
                        data.cashEventApplyResultButtonTexts
                            ?.firstOrNull { it.buttonType == RESULT_COMPLETE }?.buttonText ?: data.buttonText,
                        0,
                        data.buttonText2,
                        true,
                    )
                    component.isOsPushAgreeButton -> IconMenuItem(data.buttonText, data.buttonText2)
                    else -> IconMenuItemB(data.buttonText, data.buttonText2)
                }
            }
            ButtonComponentType.Coupon, ButtonComponentType.Eid -> component.couponEventData?.let { data ->
                when {
                    data.isCouponDownload -> IconTextMenuItemExt(
                        data.couponEventApplyResultButtonTexts
                            ?.firstOrNull { it.buttonType == RESULT_COMPLETE }?.buttonText ?: data.buttonText,
                        0,
                        data.buttonText2,
                        true,
                    )
                    component.isOsPushAgreeButton -> LinkMenuItem(data.buttonText, data.buttonText2, data.couponEventApplyUrl)
                    else -> LinkMenuItemB(0, data.buttonText, data.buttonText2, data.couponEventApplyUrl)
                }
            }
            ButtonComponentType.AppClose -> ExitAppItem()
            else -> null
        }?.apply {
            // the popup button's own colours and its request's loading animation
            backgroundColor = component.backgroundColor
            borderColor = component.borderColor
            contentColor = component.textColor
            animationUrl = component.cashEventData?.lottieLoadingJsonUrl ?: component.couponEventData?.lottieLoadingJsonUrl
            loading = component.cashEventData?.loading == true || component.couponEventData?.loading == true
        }
}
