/*
 * A banner variant that binds an ActionButtonComponentModel into ActionBannerBinding. Assigning
 * actionButtonComponent sets the URL-or-coupon texts, the disabled and error state, the
 * accessibility description, the icon text and the loading animation. State properties mirror each
 * value into the binding through their setters.
 */
package com.ebay.kr.main.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import app.ui.binding.ActionBannerBinding

/**
 * 쿠폰 발급 버튼
 *
 */
class ActionComponentButton2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated unattached, then added as the only child in init.
     */
    val binding: ActionBannerBinding by lazy {
        ActionBannerBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)

        binding.actionButton = this
    }

    /**
     * Null is stored but leaves the binding unchanged.
     */
    var actionButtonComponent: ActionButtonComponentModel? = null
        set(value) {
            field = value
            value
                ?: return

            binding.borderColor = field?.borderColor

            binding.subtitle = field?.textColor

            //url버튼
            val urlLandingModel = field?.urlLandingData

            //쿠폰버튼
            val couponEventModel = field?.couponEventData

            // URL 버튼의 두번째 텍스트가 없으면 쿠폰 버튼 설정으로 넘어간다
            urlLandingModel?.let {
                // The let's result is its last expression. A null buttonText2 therefore yields
                // null, and the elvis also runs the coupon branch, which overwrites urlLink, error
                // and btnText. A non-null btnText2 is never cleared, so an earlier text can
                // remain.
                this.urlLink = true
                this.disable = false
                this.error = false
                this.btnText = it.buttonText
                it.buttonText2?.let { buttonText2 -> this.btnText2 = buttonText2 }
            } ?: couponEventModel?.let {
                this.urlLink = false
                this.disable = false
                this.error = value.isLoaded
                this.btnText = it.buttonText
                it.buttonText2?.let { buttonText2 -> this.btnText2 = buttonText2 }
            }

            // This runs after either branch, so a downloaded coupon disables even a URL-mode
            // button.
            if(couponEventModel?.isCouponDownload == true) {
                this.disable = true
            }

            // The description joins both texts, then adds "already complete" or the available
            // count, or nothing without coupon data.
            binding.root.apply {
                contentDescription = "$btnText$btnText2, ${ actionButtonComponent?.couponEventData?.run {
                    if (isCouponDownload) context?.getString(R.string.acc_coupon_complete_already)
                    else context?.getString(R.string.acc_coupon_count, availableCouponCount)
                } ?: ""}"

                isClickable = !disable

                isEnabled = !disable
            }

            // Complete beats error, which beats count. With the count exposed, 0 shows nothing,
            // 100 or more shows the generic available text, and for example 5 shows the
            // remaining-count text with 5.
            this.iconText = if(disable) {
                actionButtonComponent?.couponEventApplyResultButtonTexts?.firstOrNull { it.buttonType == "COMPLETE" }?.buttonText ?: ""
            } else if(error) {
                actionButtonComponent?.couponEventApplyResultButtonTexts?.firstOrNull { it.buttonType == "ERROR" }?.buttonText ?: ""
            } else if(actionButtonComponent?.couponEventData?.isCouponCountExpose == true) {
                val couponCount = actionButtonComponent?.couponEventData?.availableCouponCount ?: 0
                if(couponCount == 0) {
                    ""
                } else if(couponCount >= 100) {
                    context.getString(R.string.coupon_available)
                } else {
                    context.getString(R.string.coupon_remain, actionButtonComponent?.couponEventData?.availableCouponCount)
                }
            } else {
                ""
            }

            // A missing URL or a failed load falls back to the bundled animation picked by
            // componentType.
            val animationView = this.binding.animationView
            if (value.lottieLoadingJsonUrl.isNullOrEmpty()) {
                animationView.setAnimation(if (value.componentType == "SmileClub") R.raw.smile_club_lottie else R.raw.ssg_lottie)
            } else {
                animationView.loadAnimationUrl(
                    value.lottieLoadingJsonUrl
                ) { isLoaded ->
                    if (!isLoaded) animationView.setAnimation(if (value.componentType == "SmileClub") R.raw.smile_club_lottie else R.raw.ssg_lottie)
                }
            }
        }

    /**
     * 버튼 텍스트
     */
    var btnText: String? = ""
        set(value) {
            field = value
            binding.buttonText = value
        }

    /**
     * 버튼 텍스트2
     */
    var btnText2 = ""
        set(value) {
            field = value
            binding.btnText2 = value
        }

    /**
     * 버튼 텍스트3
     */
    var iconText = ""
        set(value) {
            field = value
            binding.iconText = value
        }

    /**
     * 비활성화 체크
     */
    var disable = false
        set(value) {
            field = value
            binding.disable = value
        }

    /**
     * URL 이동 버튼 여부
     */
    var urlLink = false
        set(value) {
            field = value
            binding.urlLink = value
        }

    /**
     * 쿠폰 콜백
     */
    var callBack: ((ActionButtonComponentModel, () -> Unit) -> Unit)? = null

    /**
     * 로딩 체크
     */
    var loading = false
        set(value) {
            field = value
            binding.loading = value
        }

    /**
     * 에러 체크
     */
    var error = false
        set(value) {
            field = value
            binding.error = value
        }

}
