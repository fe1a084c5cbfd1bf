/*
 * A ConstraintLayout that shows an ActionButtonComponentModel as either a URL landing button or a
 * coupon issuing button. Assigning actionButtonComponent picks the mode and pushes text, state and
 * animation into the inflated ActionCardBinding, and every state property's setter mirrors its
 * value into that binding. clickButton reads the same model: it either runs the landing URL or
 * asks couponApiHelper and/or callBack to issue the coupon. apiResult feeds the helper's response
 * back through actionButtonComponent, so its setter runs again. clickButton ends by building the
 * tracking area from the model's UTS data.
 */
package com.ebay.kr.main.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.ui.binding.ActionCardBinding
import extensions.fadeIn
import androidx.core.content.res.ResourcesCompat
import app.navigation.UrlExecutorFactory
import tracking.AreaBuilder
import com.ebay.kr.montelena.ObjectBuilder
import com.ebay.kr.montelena.TitleBuilder

/**
 * 쿠폰 발급 버튼
 *
 */
class ActionComponentButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated without attaching it to this view, and init adds its root. Setters
     * reach the binding only after init, because property initializers do not run custom setters.
     */
    val binding: ActionCardBinding by lazy {
        ActionCardBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * 버튼 텍스트
     */
    var btnText: String? = ""
        set(value) {
            field = value
            binding.btnText = value
        }

    /**
     * 버튼 텍스트2
     */
    var btnText2: String? = ""
        set(value) {
            field = value
            binding.btnText2 = value
        }

    /**
     * 스마일 버튼 여부
     */
    var smileButton = true
        set(value) {
            field = value
            binding.smileButton = value
        }

    /**
     * 하단 여백 사용 여부
     */
    var useBottomPadding = true
        set(value) {
            field = value
            binding.useBottomPadding = value
        }

    /**
     * 버튼 종류 (URL 이동 / 쿠폰)
     */
    var actionComponentButtonType = ActionComponentButtonType.COUPON
        set(value) {
            field = value
            binding.actionComponentButtonType = value
        }

    /**
     * Property initializers skip their setters, so useBottomPadding's default true is pushed here
     * by hand; the other defaults are not pushed.
     */
    init {
        addView(binding.root)

        binding.component = this
        binding.useBottomPadding = useBottomPadding
    }

    /**
     * The field is stored before the null check, so null clears the model but leaves the binding
     * as it was.
     */
    var actionButtonComponent: ActionButtonComponentModel? = null
        set(value) {
            field = value
            value
                ?: return

            binding.borderColor = field?.borderColor

            binding.subtitle = field?.textColor

            val textTypeface = ResourcesCompat.getFont(context, R.font.appm_light)
            val boldTypeface = ResourcesCompat.getFont(context, R.font.appm_bold)

            //url버튼
            val urlLandingModel = value.urlLandingData

            // URL mode needs both urlLandingData and its buttonText. Without buttonText the coupon
            // branch is tried instead. The return skips the coupon branch and the animation setup.
            if (urlLandingModel != null) {
                if (urlLandingModel.buttonText != null) {
                    this.btnText = urlLandingModel.buttonText
                    this.btnText2 = urlLandingModel.buttonText2
                    this.disable = false
                    this.setCouponCountExpose(false)
                    this.actionComponentButtonType = ActionComponentButtonType.URL_LANDING
                    this.binding.subText.typeface = boldTypeface
                    this.binding.captionText.typeface = boldTypeface
                    return
                }
            }
            //쿠폰버튼
            val couponEventModel = value.couponEventData
            // error follows isLoaded, so a model already marked loaded shows the ERROR text.
            if (couponEventModel != null) {
                this.disable = false
                this.smileButton = value.isVisible
                this.availableCouponCount = couponEventModel.availableCouponCount
                this.setCouponCountExpose(couponEventModel.isCouponCountExpose)
                this.error = value.isLoaded
                this.actionComponentButtonType = ActionComponentButtonType.COUPON

                // Later entries of the same buttonType overwrite earlier ones. Other types are
                // ignored, and a missing text stays "".
                var errorText = ""
                var completeText = ""
                field?.couponEventApplyResultButtonTexts?.forEach {
                    when (it.buttonType) {
                        "COMPLETE" -> {
                            completeText = it.buttonText ?: ""
                        }
                        "ERROR" -> {
                            errorText = it.buttonText ?: ""
                        }
                    }
                }

                if (couponEventModel.isCouponDownload) {
                    this.disable = true
                }

                // Error wins over disable. For example, isLoaded true with isCouponDownload true
                // shows errorText, not completeText.
                this.btnText = when {
                    this.error -> {
                        errorText
                    }
                    this.disable -> {
                        completeText
                    }
                    else -> {
                        couponEventModel.buttonText
                    }
                }
                this.binding.subText.typeface = textTypeface

                val animationView = this.binding.animationView
                // With no URL, a bundled animation is chosen by componentType ("SmileClub" or the
                // other raw file). A failed URL load falls back to the same choice.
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
        }

    // 보유 쿠폰 숫자
    var availableCouponCount: Int = 0
        set(value) {
            field = value
            binding.availableCouponCount = value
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

    /**
     * A non-null response is counted on the helper and then becomes the new model. Null re-assigns
     * the current model after markLoaded. Either way the setter reruns, and loading is then
     * cleared.
     */
    private fun apiResult(actionButtonComponentModel: ActionButtonComponentModel?) {
        if (null != actionButtonComponentModel) {
            (couponApiHelper as ContentViewModel?)?.applyCouponCount(actionButtonComponentModel)
            this.actionButtonComponent = actionButtonComponentModel
        } else {
            this.actionButtonComponent =
                this.actionButtonComponent?.also { actionButtonComponent -> actionButtonComponent.markLoaded() }
        }
        binding.rootLayout.fadeIn()
        loading = false
    }

    /**
     * 쿠폰 api등록을 위한 Helper
     */
    var couponApiHelper: PageViewModel? = null

    /**
     * 메인쿠폰버튼을 클릭했을 때
     *
     */
    fun clickButton() {
        // Nothing happens, including no tracking, until a model is set.
        val model = actionButtonComponent ?: return
        //쿠폰버튼
        val couponEventModel = model.couponEventData
        //url버튼
        val urlLandingModel = model.urlLandingData

        var uts: UTSTrackingDataV2? = null

        // URL landing is checked first whenever urlLandingData exists, whether or not it has
        // buttonText.
        when {
            urlLandingModel != null -> {
                UrlExecutorFactory.instance
                    .resolveExecutorFromString(context, urlLandingModel.landingUrl, false, true)
                    .execute(context)
                uts = urlLandingModel.uts
            }
            couponEventModel != null -> {
                // No request is made if the model is loaded, the coupon is already downloaded, or
                // a request is still in flight.
                if (!model.isLoaded && !couponEventModel.isCouponDownload && !loading) {
                    if (!LoginPreferences.isMemberSession()) {
                        LoginWebViewActivity.buildSpmIntent(context)
                    } else {
                        // Both helper and callBack run if both are set. The helper path is
                        // finished by apiResult, and the callBack path clears loading through the
                        // completion lambda it passes.
                        couponApiHelper?.let {
                            (it as ContentViewModel).requestCouponApplyEvent(context, model) { actionButtonComponentModel ->
                                apiResult(actionButtonComponentModel)
                            }
                            loading = true
                        }
                        callBack?.let {
                            loading = true
                            it.invoke(model) {
                                loading = false
                            }
                        }
                    }
                }
                uts = couponEventModel.uts
            }
        }

        // If the chosen branch has no UTS data, or neither branch applied, the model's own uts is
        // used.
        if (uts == null) {
            uts = model.uts
        }

        // build() runs even without tracking data. origin is set only when areaCode is non-empty
        // too.
        AreaBuilder(this.binding.rootLayout).apply {
            uts?.let { trackingData ->
                val areaCode = trackingData.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    this.areaCode = TitleBuilder { areaCode }
                    if (!trackingData.origin.isNullOrEmpty()) {
                        origin = ObjectBuilder { trackingData.origin }
                    }
                }
            }
        }.build()
    }

    // Kotlin callers set these properties through setter calls; the JVM names differ from the
    // properties' own setters.
    @JvmName("applyActionButtonComponent")
    fun setActionButtonComponent(component: ActionButtonComponentModel?) {
        actionButtonComponent = component
    }

    @JvmName("applyCouponApiHelper")
    fun setCouponApiHelper(helper: PageViewModel?) {
        couponApiHelper = helper
    }

    @JvmName("applyUseBottomPadding")
    fun setUseBottomPadding(use: Boolean) {
        useBottomPadding = use
    }

    /**
     * Coupon-count visibility goes only to the binding and is not kept in a field.
     */
    fun setCouponCountExpose(couponCountExpose: Boolean) {
        binding.couponCountExpose = couponCountExpose
    }

    enum class ActionComponentButtonType {
        URL_LANDING,
        COUPON,
    }
}
